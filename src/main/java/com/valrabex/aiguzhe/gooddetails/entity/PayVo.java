/*
 * Holds a payment record: amount, actualAmount, paymentId, an orderType string, and two nested
 * blocks, wallet and pamoney. Each field has a plain getter and setter with no checks, so numbers
 * stay 0 and objects stay null until set. PaySuccessVo reuses the nested WalletBean and
 * PamoneyBean types for its own fields.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

import com.valrabex.mvp.model.BaseVo;

public class PayVo extends BaseVo {
    private double amount;
    private int paymentId;
    /**
     * Kept as a String, so the values in PayType are not applied to it here.
     */
    private String orderType;
    private double actualAmount;
    private WalletBean wallet;
    private PamoneyBean pamoney;

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    public PamoneyBean getPamoney() {
        return pamoney;
    }

    public void setPamoney(PamoneyBean pamoney) {
        this.pamoney = pamoney;
    }

    public static class WalletBean {
        /**
         * Kept as text, unlike the double amounts beside it, so it is never parsed into a number
         * in this class.
         */
        private String walletChannelRate;
        private double payWallet;
        private double myWallet;

        public String getWalletChannelRate() {
            return walletChannelRate;
        }

        public void setWalletChannelRate(String walletChannelRate) {
            this.walletChannelRate = walletChannelRate;
        }

        public double getPayWallet() {
            return payWallet;
        }

        public void setPayWallet(double payWallet) {
            this.payWallet = payWallet;
        }

        public double getMyWallet() {
            return myWallet;
        }

        public void setMyWallet(double myWallet) {
            this.myWallet = myWallet;
        }
    }

    public static class PamoneyBean {
        private double payPamoney;
        private double myPamoney;

        public double getPayPamoney() {
            return payPamoney;
        }

        public void setPayPamoney(double payPamoney) {
            this.payPamoney = payPamoney;
        }

        public double getMyPamoney() {
            return myPamoney;
        }

        public void setMyPamoney(double myPamoney) {
            this.myPamoney = myPamoney;
        }
    }
}
