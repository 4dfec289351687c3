/*
 * Carries one remark string per seller through a plain getter and setter.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

/** 下单时每个卖家的留言，序列化后提交 */
public class EvaluationContent {
    private String remark;

    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
