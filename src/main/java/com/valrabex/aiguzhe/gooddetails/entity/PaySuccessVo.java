/*
 * Carries the same fields as PayVo plus a payAmount double, each with a plain getter and setter
 * and no checks. Numbers stay 0 and objects stay null until set.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

import com.valrabex.mvp.model.BaseVo;

public class PaySuccessVo extends BaseVo {
    private double amount;
    private int paymentId;
    private String orderType;
    private double actualAmount;
    private double payAmount;
    /**
     * Typed with PayVo's nested classes rather than the ones declared below, so wallet and pamoney
     * values can be moved between a PayVo and this class directly.
     */
    private PayVo.WalletBean wallet;
    private PayVo.PamoneyBean pamoney;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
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

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public PayVo.WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(PayVo.WalletBean wallet) {
        this.wallet = wallet;
    }

    public PayVo.PamoneyBean getPamoney() {
        return pamoney;
    }

    public void setPamoney(PayVo.PamoneyBean pamoney) {
        this.pamoney = pamoney;
    }

    /**
     * Has the same three fields as PayVo.WalletBean but is a separate type, so the wallet field
     * above does not accept it.
     */
    public static class WalletBean {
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

    /**
     * Mirrors PayVo.PamoneyBean field for field but is a separate type, so the pamoney field above
     * does not accept it.
     */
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
