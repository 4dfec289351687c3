/*
 * Holds an account's available and historical amounts as doubles and a sharing flag, each behind a
 * plain getter and setter with no range check.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

public class MoneyVo extends BaseVo {

    /**
     * availableAmount : 可用金额
     * shareAble : 分享权限
     */

    private double availableAmount;
    private boolean shareAble;
    /**
     * Read and written only through its own getter and setter; nothing here ties it to
     * availableAmount.
     */
    private double historyAmount;

    public double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public boolean isShareAble() {
        return shareAble;
    }

    public void setShareAble(boolean shareAble) {
        this.shareAble = shareAble;
    }
    public double getHistoryAmount() {
        return historyAmount;
    }

    public void setHistoryAmount(double historyAmount) {
        this.historyAmount = historyAmount;
    }
}
