/*
 * Detail of a single received payment: name, amount, status name, finish time, payment type and
 * trade number, all held as strings with plain accessors.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 单笔收款详情 */
public class PayMentItemVo extends BaseVo {
    private String name;
    private String amount;
    /**
     * Only a display name for the status is held; there is no status code here to branch on.
     */
    private String payStatusName;
    private String finishTime;
    private String paymentType;
    /**
     * Kept as a string, so a long trade number keeps every digit as set.
     */
    private String paymentTradeNo;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getPayStatusName() { return payStatusName; }
    public void setPayStatusName(String payStatusName) { this.payStatusName = payStatusName; }
    public String getFinishTime() { return finishTime; }
    public void setFinishTime(String finishTime) { this.finishTime = finishTime; }
    public String getPaymentType() { return paymentType; }
    public void setPaymentType(String paymentType) { this.paymentType = paymentType; }
    public String getPaymentTradeNo() { return paymentTradeNo; }
    public void setPaymentTradeNo(String paymentTradeNo) { this.paymentTradeNo = paymentTradeNo; }
}
