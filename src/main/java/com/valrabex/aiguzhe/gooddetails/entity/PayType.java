/*
 * Defines three int codes for payment kinds, numbered 1 to 3.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

public class PayType {
    public static final int PAY_ORDINARY_ORDER = 1;//普通订单支付
    public static final int PAY_ORDER = 2;//订单支付
    public static final int PAY_MEMBERSHIP_UPGRASE = 3;//会员升级支付金额
}
