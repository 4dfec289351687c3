/*
 * One String field with a getter and setter; it is null until set.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 注册协议 */
public class AgreementVo extends BaseVo {
    private String agreement;

    public String getAgreement() { return agreement; }
    public void setAgreement(String agreement) { this.agreement = agreement; }
}
