/*
 * Event that wraps one bank list entry, held in a public field that can be changed.
 */
package com.valrabex.aiguzhe.profile.event;

import com.valrabex.aiguzhe.profile.vo.BankVo;

public class BankVoEvent {
    public BankVo.ListBean listBean;


    public BankVoEvent(BankVo.ListBean listBean) {
        this.listBean = listBean;
    }

}
