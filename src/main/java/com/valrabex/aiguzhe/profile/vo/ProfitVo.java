/*
 * Holds a count, a total amount and a list of profit entries, each with order id, order amount,
 * profit, name, order number, time and type.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

public class ProfitVo extends BaseVo {

    public int count;
    public double totalAmount;
    public List<ListBean> list;

    public static class ListBean {

        public int orderId;
        public int orderAmount;
        public double profit;
        public String name;
        public String orderNo;
        public String time;
        public String type;
    }
}
