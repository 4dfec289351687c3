/*
 * Payment details for a top-up: a payment id, the amount to pay and two balances, all numeric.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 充值支付信息 */
public class TopUpPayVo extends BaseVo {
    private int paymentId;
    private double amount;
    /**
     * walletBalance and gowujinBalance are separate doubles; this class does not compare either
     * with amount, so any check that a balance covers the amount is left to callers.
     */
    private double walletBalance;
    private double gowujinBalance;

    public int getPaymentId() { return paymentId; }
    public void setPaymentId(int paymentId) { this.paymentId = paymentId; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getWalletBalance() { return walletBalance; }
    public void setWalletBalance(double walletBalance) { this.walletBalance = walletBalance; }
    public double getGowujinBalance() { return gowujinBalance; }
    public void setGowujinBalance(double gowujinBalance) { this.gowujinBalance = gowujinBalance; }
}
