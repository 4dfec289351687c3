/*
 * Holds a membership expiry flag, an end time string and an already_pi_info text, each behind a
 * getter and setter.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

public class PaiMemberVo extends BaseVo {

    private boolean isUnExpired;
    private String endTime;
    private String already_pi_info;

    public boolean isUnExpired() {
        return isUnExpired;
    }

    /**
     * The setter is named setIsUnExpired while the getter is isUnExpired, so the two do not share
     * one bean property name.
     */
    public void setIsUnExpired(boolean isUnExpired) {
        this.isUnExpired = isUnExpired;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAlready_pi_info() {
        return already_pi_info;
    }

    public void setAlready_pi_info(String already_pi_info) {
        this.already_pi_info = already_pi_info;
    }
}
