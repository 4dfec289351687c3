/*
 * Collects string constants for orders: list filters such as waitPay or all, order type codes such
 * as MALL_CARD, return type codes, and the statuses a return can have. Each one is a public static
 * final String, so code that uses them compares or sends exactly these texts.
 */
package com.valrabex.aiguzhe.store.bean;

public class OrderConstantFields {
    // 请求参数
    public static final String waitPay = "waitPay";
    public static final String send = "send";
    public static final String all = "all";
    public static final String waitEvaluate = "waitEvaluate";
    public static final String confirmAccept = "confirmAccept";
    public static final String waitSend = "waitSend";

    /**
     * Here the Java name and the value differ: MALL_WHOLESALE holds MALL_PURCHASE, so searching
     * for the value will not find this constant by its name.
     */
    public static final String MALL_WHOLESALE = "MALL_PURCHASE";
    public static final String MALL_CARD = "MALL_CARD";
    public static final String MALL_DISTRIBUTION = "MALL_DISTRIBUTION";
    public static final String SPECIAL_ACTIVITY = "SPECIAL_ACTIVITY";
    public static final String MALL_ORDER = "MALL_ORDER";
    public static final String MALL_SPREAD = "MALL_SPREAD";
    public static final String MALL_RESTAURANT = "MALL_RESTAURANT";
    public static final String MALL_DIRECT_PRODUCT = "MALL_DIRECT_PRODUCT";
    public static final String MALL_ACTIVITY_REBATE = "MALL_ACTIVITY_REBATE";
    public static final String MALL_DIRECT_RETAIL = "MALL_DIRECT_RETAIL";
    public static final String SPECIAL_CASH_COUPON = "SPECIAL_CASH_COUPON";

    //换货
    public static final String barter_huanhou = "MALL_REBATE";
    public static final String barter_tuihuotuikuan = "MALL_REBATE_MONEY";
    public static final String barter_tuikuan = "MALL_BACK_MONEY";
    public static final String barter = "barter";

    /**
     * The status values below carry no barter prefix in their text; only the Java names group them
     * together.
     */
    public static final String barter_UNCHECK = "UNCHECK";
    public static final String barter_PASS = "PASS";
    public static final String barter_SEND = "SEND";
    public static final String barter_ACCEPT = "ACCEPT";
    public static final String barter_CANCEL = "CANCEL";
    public static final String barter_BACK = "BACK";
    public static final String barter_FINISH = "FINISH";
    public static final String barter_REJECT = "REJECT";
}
