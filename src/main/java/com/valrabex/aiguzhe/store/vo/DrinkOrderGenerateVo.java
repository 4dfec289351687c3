/*
 * Result of placing a drink order: the amount as a double and the order numbers in a single
 * string, which nothing here splits or parses.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;

/** 点餐下单结果 */
public class DrinkOrderGenerateVo extends BaseVo {
    private double amount;
    private String orderNos;

    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getOrderNos() { return orderNos; }
    public void setOrderNos(String orderNos) { this.orderNos = orderNos; }
}
