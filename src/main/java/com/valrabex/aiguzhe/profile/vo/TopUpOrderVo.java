/*
 * Result of placing a top-up order; orderId reads 0 when the value was never set.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 充值下单结果 */
public class TopUpOrderVo extends BaseVo {
    private int orderId;

    public int getOrderId() { return orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
}
