/*
 * Holds one user's profile data as plain mutable fields, each with a getter and setter, plus four
 * static nested beans that group related values. Nothing here computes or checks a value: every
 * getter returns exactly what the matching setter last stored. A field that was never set keeps
 * the Java default of false, 0, 0.0 or null. Callers read the flags, counts and strings directly,
 * and must null-check the nested beans before using them.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoVo extends BaseVo {

    /**
     * Capability flags all start false, so an object whose flags were never set reports every one
     * of them as off.
     */
    private boolean isAdvancedCustomer;
    private boolean hasWarehouse;
    private boolean hasShop;
    private boolean isPieMember;
    private boolean isPartner;
    private boolean canOpenShop;
    private boolean canBuyExam;
    /**
     * Plain int with no validation; 0 is both the default and a storable value, so the two cannot
     * be told apart.
     */
    private int customerId;
    /**
     * The String fields stay null until set, so any caller that displays them has to handle null.
     */
    private String avatar;
    private String showName;
    private String customerTypeName;
    /**
     * Nested bean that is null until setWealth runs, so getWealth() can return null and its
     * getters must not be chained without a check.
     */
    private WealthBean wealth;
    /**
     * Held as a double and returned unrounded; any formatting to a fixed number of decimals is
     * left to the caller.
     */
    private double pamoneyAvailableAmount;
    /**
     * Counts default to 0, and no setter rejects a negative value.
     */
    private int unreadMsgQty;
    private int allProductNums;
    private int commissionOrderQty;
    /**
     * Like wealth, these nested count beans stay null until their setters are called.
     */
    private OrderCountBean orderCount;
    private DistributionCountBean distributionCount;
    private String relationCode;
    private PipayBean pipay;
    /**
     * Boolean fields whose names already begin with "is" get accessors named isIsXxx and setIsXxx,
     * the pattern the getters below mostly follow.
     */
    private boolean isCanBS;
    /**
     * bsExamTimes defaults to 0 and the three URL strings below default to null; no URL format is
     * checked.
     */
    private int bsExamTimes;
    private String bsExamUrl;
    private String bsAdsUrl;
    private String spreadUrl;

    /**
     * The getter is formed as "is" plus the field name, which gives the doubled isIs prefix.
     */
    public boolean isIsAdvancedCustomer() {
        return isAdvancedCustomer;
    }

    public void setIsAdvancedCustomer(boolean IsAdvancedCustomer) {
        this.isAdvancedCustomer = IsAdvancedCustomer;
    }

    public boolean isHasWarehouse() {
        return hasWarehouse;
    }

    public void setHasWarehouse(boolean hasWarehouse) {
        this.hasWarehouse = hasWarehouse;
    }

    public boolean isHasShop() {
        return hasShop;
    }

    public void setHasShop(boolean hasShop) {
        this.hasShop = hasShop;
    }

    public boolean isIsPieMember() {
        return isPieMember;
    }

    public void setIsPieMember(boolean IsPieMember) {
        this.isPieMember = IsPieMember;
    }

    /**
     * Unlike the other is-prefixed flags, this getter is isPartner() while its setter is
     * setIsPartner, so the read and write names do not share one suffix.
     */
    public boolean isPartner() {
        return isPartner;
    }

    public void setIsPartner(boolean IsPartner) {
        this.isPartner = IsPartner;
    }

    public boolean isCanOpenShop() {
        return canOpenShop;
    }

    public void setCanOpenShop(boolean CanOpenShop) {
        this.canOpenShop = CanOpenShop;
    }

    public boolean isCanBuyExam() {
        return canBuyExam;
    }

    public void setCanBuyExam(boolean CanBuyExam) {
        this.canBuyExam = CanBuyExam;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int CustomerId) {
        this.customerId = CustomerId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String Avatar) {
        this.avatar = Avatar;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String ShowName) {
        this.showName = ShowName;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String CustomerTypeName) {
        this.customerTypeName = CustomerTypeName;
    }

    /**
     * Returns the stored double as-is; no rounding or currency formatting happens here.
     */
    public double getPamoneyAvailableAmount() {
        return pamoneyAvailableAmount;
    }

    public void setPamoneyAvailableAmount(double pamoneyAvailableAmount) {
        this.pamoneyAvailableAmount = pamoneyAvailableAmount;
    }

    public int getUnreadMsgQty() {
        return unreadMsgQty;
    }

    public void setUnreadMsgQty(int UnreadMsgQty) {
        this.unreadMsgQty = UnreadMsgQty;
    }

    public boolean isIsCanBS() {
        return isCanBS;
    }

    public void setIsCanBS(boolean isCanBS) {
        this.isCanBS = isCanBS;
    }

    public int getBsExamTimes() {
        return bsExamTimes;
    }

    public void setBsExamTimes(int bsExamTimes) {
        this.bsExamTimes = bsExamTimes;
    }

    public String getBsExamUrl() {
        return bsExamUrl;
    }

    public void setBsExamUrl(String bsExamUrl) {
        this.bsExamUrl = bsExamUrl;
    }

    public String getBsAdsUrl() {
        return bsAdsUrl;
    }

    public void setBsAdsUrl(String bsAdsUrl) {
        this.bsAdsUrl = bsAdsUrl;
    }

    public String getSpreadUrl() {
        return spreadUrl;
    }

    public void setSpreadUrl(String spreadUrl) {
        this.spreadUrl = spreadUrl;
    }

    /**
     * Returns the same WealthBean instance that was set, not a copy, so changes made through it
     * are seen by every holder of this object.
     */
    public WealthBean getWealth() {
        return wealth;
    }

    public void setWealth(WealthBean Wealth) {
        this.wealth = Wealth;
    }

    public int getAllProductNums() {
        return allProductNums;
    }

    public void setAllProductNums(int AllProductNums) {
        this.allProductNums = AllProductNums;
    }

    public int getCommissionOrderQty() {
        return commissionOrderQty;
    }

    public void setCommissionOrderQty(int CommissionOrderQty) {
        this.commissionOrderQty = CommissionOrderQty;
    }

    /**
     * Returns the stored reference, which is null until setOrderCount has been called.
     */
    public OrderCountBean getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(OrderCountBean OrderCount) {
        this.orderCount = OrderCount;
    }

    public DistributionCountBean getDistributionCount() {
        return distributionCount;
    }

    public void setDistributionCount(DistributionCountBean DistributionCount) {
        this.distributionCount = DistributionCount;
    }

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    /**
     * Returns the stored reference; PipayBean is the only nested type here that implements
     * Serializable.
     */
    public PipayBean getPipay() {
        return pipay;
    }

    public void setPipay(PipayBean pipay) {
        this.pipay = pipay;
    }

    /**
     * Groups five double balances, each starting at 0.0 and returned exactly as set.
     */
    public static class WealthBean {

        /**
         * Each balance is independent; no getter derives one value from another.
         */
        private double gouwuPoint;
        private double wallet;
        private double availableAmount;
        private double profitPi;
        private double zhekouPoint;

        public double getGouwuPoint() {
            return gouwuPoint;
        }

        public void setGouwuPoint(double gouwuPoint) {
            this.gouwuPoint = gouwuPoint;
        }

        public double getWallet() {
            return wallet;
        }

        public void setWallet(double wallet) {
            this.wallet = wallet;
        }

        public double getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(double availableAmount) {
            this.availableAmount = availableAmount;
        }

        public double getProfitPi() {
            return profitPi;
        }

        public void setProfitPi(double profitPi) {
            this.profitPi = profitPi;
        }

        public double getZhekouPoint() {
            return zhekouPoint;
        }

        public void setZhekouPoint(double zhekouPoint) {
            this.zhekouPoint = zhekouPoint;
        }
    }

    /**
     * Groups six int order counts. Nothing here keeps allQty equal to the sum of the other five,
     * so each count must be read as it was set.
     */
    public static class OrderCountBean {

        private int allQty;
        private int waitPayQty;
        private int waitSendQty;
        private int sendQty;
        private int waitEvaluateQty;
        private int backQty;

        public int getAllQty() {
            return allQty;
        }

        public void setAllQty(int allQty) {
            this.allQty = allQty;
        }

        public int getWaitPayQty() {
            return waitPayQty;
        }

        public void setWaitPayQty(int waitPayQty) {
            this.waitPayQty = waitPayQty;
        }

        public int getWaitSendQty() {
            return waitSendQty;
        }

        public void setWaitSendQty(int waitSendQty) {
            this.waitSendQty = waitSendQty;
        }

        public int getSendQty() {
            return sendQty;
        }

        public void setSendQty(int sendQty) {
            this.sendQty = sendQty;
        }

        public int getWaitEvaluateQty() {
            return waitEvaluateQty;
        }

        public void setWaitEvaluateQty(int waitEvaluateQty) {
            this.waitEvaluateQty = waitEvaluateQty;
        }

        public int getBackQty() {
            return backQty;
        }

        public void setBackQty(int backQty) {
            this.backQty = backQty;
        }
    }

    /**
     * Holds two int counts plus stockQty, which is a String; a caller that wants a number must
     * parse it and handle null or non-numeric text.
     */
    public static class DistributionCountBean {

        private int purchaseQty;
        private int distributionQty;
        private String stockQty;

        public int getPurchaseQty() {
            return purchaseQty;
        }

        public void setPurchaseQty(int purchaseQty) {
            this.purchaseQty = purchaseQty;
        }

        public int getDistributionQty() {
            return distributionQty;
        }

        public void setDistributionQty(int distributionQty) {
            this.distributionQty = distributionQty;
        }

        public String getStockQty() {
            return stockQty;
        }

        public void setStockQty(String stockQty) {
            this.stockQty = stockQty;
        }
    }

    /**
     * Implements Serializable on its own. Every field is a boolean, a long or a String, so default
     * Java serialization can write an instance without extra work, separately from the enclosing
     * object.
     */
    public static class PipayBean implements Serializable{

        /**
         * Status flags default to false until set.
         */
        private boolean isWait;
        private boolean isAuthSuccess;
        private boolean isExpired;
        private boolean isFinancing;
        private boolean hasMerchantInfo;
        private boolean hasEnterInfo;
        private String merchantName;
        private String shopAvatar;
        private String merchantTypeStr;
        private String merchantRate;
        private String statusStr;
        private String merchantStatus;
        /**
         * Kept as a raw long with no conversion in either accessor; 0 means it was never set or
         * was set to 0, and the two cannot be distinguished.
         */
        private long merchantEndTime;
        private String merchantNotes;
        private String explain;

        public boolean isHasMerchantInfo() {
            return hasMerchantInfo;
        }

        public void setHasMerchantInfo(boolean hasMerchantInfo) {
            this.hasMerchantInfo = hasMerchantInfo;
        }

        public boolean isHasEnterInfo() {
            return hasEnterInfo;
        }

        public void setHasEnterInfo(boolean hasEnterInfo) {
            this.hasEnterInfo = hasEnterInfo;
        }

        /**
         * Uses the same isIs accessor naming as the outer class for fields whose names start with
         * "is".
         */
        public boolean isIsWait() {
            return isWait;
        }

        public void setIsWait(boolean isWait) {
            this.isWait = isWait;
        }

        public boolean isIsAuthSuccess() {
            return isAuthSuccess;
        }

        public void setIsAuthSuccess(boolean isAuthSuccess) {
            this.isAuthSuccess = isAuthSuccess;
        }

        public boolean isIsExpired() {
            return isExpired;
        }

        public void setIsExpired(boolean isExpired) {
            this.isExpired = isExpired;
        }

        public boolean isIsFinancing() {
            return isFinancing;
        }

        public void setIsFinancing(boolean isFinancing) {
            this.isFinancing = isFinancing;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public void setShopAvatar(String shopAvatar) {
            this.shopAvatar = shopAvatar;
        }

        public String getMerchantTypeStr() {
            return merchantTypeStr;
        }

        public void setMerchantTypeStr(String merchantTypeStr) {
            this.merchantTypeStr = merchantTypeStr;
        }

        public String getMerchantRate() {
            return merchantRate;
        }

        public void setMerchantRate(String merchantRate) {
            this.merchantRate = merchantRate;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public long getMerchantEndTime() {
            return merchantEndTime;
        }

        public void setMerchantEndTime(long merchantEndTime) {
            this.merchantEndTime = merchantEndTime;
        }

        public String getMerchantNotes() {
            return merchantNotes;
        }

        public void setMerchantNotes(String merchantNotes) {
            this.merchantNotes = merchantNotes;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }
    }
}
