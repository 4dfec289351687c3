/*
 * Holds one int count, totalQty, from a response shaped like the sample below. The count stays 0
 * until it is set.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

import com.valrabex.mvp.model.BaseVo;

public class TotalQtyVo extends BaseVo {
    /**
     * {"totalQty":0,
     * "errmsg":null,
     * "errcode":0}
     */

    private int totalQty;

    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }
}
