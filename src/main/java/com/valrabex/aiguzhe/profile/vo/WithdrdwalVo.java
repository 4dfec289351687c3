/*
 * Withdrawal page data: two available amounts, the minimum withdrawal, and the bound bank card's
 * id, name and holder.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 提现页信息 */
public class WithdrdwalVo extends BaseVo {
    private double walletAvailableAmount;
    private double commissionAvailableAmount;
    /**
     * Nothing here enforces the minimum; a caller compares a requested sum with it, e.g. a request
     * of 50.0 is below a withdrawMinMoney of 100.0.
     */
    private double withdrawMinMoney;
    /**
     * bankId reads 0 when unset, which cannot be told apart from a real id of 0; bankName and
     * holder are null in the same case.
     */
    private int bankId;
    private String bankName;
    private String holder;

    public double getWalletAvailableAmount() { return walletAvailableAmount; }
    public void setWalletAvailableAmount(double walletAvailableAmount) { this.walletAvailableAmount = walletAvailableAmount; }
    public double getCommissionAvailableAmount() { return commissionAvailableAmount; }
    public void setCommissionAvailableAmount(double commissionAvailableAmount) { this.commissionAvailableAmount = commissionAvailableAmount; }
    public double getWithdrawMinMoney() { return withdrawMinMoney; }
    public void setWithdrawMinMoney(double withdrawMinMoney) { this.withdrawMinMoney = withdrawMinMoney; }
    public int getBankId() { return bankId; }
    public void setBankId(int bankId) { this.bankId = bankId; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getHolder() { return holder; }
    public void setHolder(String holder) { this.holder = holder; }
}
