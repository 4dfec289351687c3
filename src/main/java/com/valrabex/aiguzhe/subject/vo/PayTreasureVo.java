/*
 * Holds two string values, signParams and pay_code, on top of BaseVo, each read and written
 * through a plain getter and setter with no checks.
 */
package com.valrabex.aiguzhe.subject.vo;

import com.valrabex.mvp.model.BaseVo;

public class PayTreasureVo extends BaseVo {
    private String signParams;
    private String pay_code;

    public String getSignParams() {
        return signParams;
    }

    public void setSignParams(String signParams) {
        this.signParams = signParams;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }
}
