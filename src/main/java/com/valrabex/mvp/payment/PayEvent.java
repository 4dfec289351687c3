/*
 * Carries a payment outcome posted on the event bus, with the channel in payType and the result in
 * payResult. Success and Ali-pay share value 1, so callers must read the right field.
 */
package com.valrabex.mvp.payment;

public class PayEvent {
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_ALI_PAY = 1;
    public static final int TYPE_WE_CHAT_PAY = 2;
    public int payResult;
    public int payType;
    public int payResultMsg;

    /**
     * Leaves payResult and payResultMsg at 0, which matches neither TYPE_SUCCESS nor TYPE_ERROR
     * until set.
     */
    public PayEvent(int payType) {
        this.payType = payType;
    }

    public PayEvent(int payType, int payResult, int payResultMsg) {
        this.payType = payType;
        this.payResult = payResult;
        this.payResultMsg = payResultMsg;
    }
}
