/*
 * Holds paToMoneyRate as a double and fixedQty as a list of strings, each behind a plain getter
 * and setter with no checks.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

public class TopUpVo extends BaseVo {

    private double paToMoneyRate;
    private List<String> fixedQty;

    public double getPaToMoneyRate() {
        return paToMoneyRate;
    }

    public void setPaToMoneyRate(double paToMoneyRate) {
        this.paToMoneyRate = paToMoneyRate;
    }

    public List<String> getFixedQty() {
        return fixedQty;
    }

    public void setFixedQty(List<String> fixedQty) {
        this.fixedQty = fixedQty;
    }
}
