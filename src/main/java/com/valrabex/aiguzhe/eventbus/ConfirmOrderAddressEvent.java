/*
 * Wraps one AddressVo.ListBean in the public field mAddressList, assigned once by the constructor
 * without any check.
 */
package com.valrabex.aiguzhe.eventbus;

import com.valrabex.aiguzhe.profile.vo.AddressVo;

public class ConfirmOrderAddressEvent {

    public AddressVo.ListBean mAddressList;

    public ConfirmOrderAddressEvent(AddressVo.ListBean listBean) {
        mAddressList = listBean;

    }
}
