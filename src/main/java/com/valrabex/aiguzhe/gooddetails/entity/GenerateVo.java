/*
 * Holds order ids and order numbers, each as a single String, along with a double amount. It is
 * Serializable and has a public no-argument constructor, so Java serialization can write it, for
 * example into an Intent extra.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;

public class GenerateVo extends BaseVo implements Serializable {
    public GenerateVo(){}

    private String orderIds;
    private double amount;
    private String orderNos;

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(String orderNos) {
        this.orderNos = orderNos;
    }
}
