/*
 * Holds one shop's header (logo, name, profit and time), then count and a page of orders. Profit
 * appears both in the header and on each order.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 开店商家收益明细（分页） */
public class BusinessDetailVo extends BaseVo {
    private String logo;
    private String name;
    /**
     * profit is a double here but a String in BusinessVo, so one cannot be assigned to the other
     * without conversion.
     */
    private double profit;
    private String time;
    private int count;
    private List<ListBean> list;

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getProfit() { return profit; }
    public void setProfit(double profit) { this.profit = profit; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Each order row keeps orderAmount and profit as separate doubles; nothing here computes one
     * from the other.
     */
    public static class ListBean {
        private String orderNo;
        private String time;
        private double orderAmount;
        private double profit;

        public String getOrderNo() { return orderNo; }
        public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public double getOrderAmount() { return orderAmount; }
        public void setOrderAmount(double orderAmount) { this.orderAmount = orderAmount; }
        public double getProfit() { return profit; }
        public void setProfit(double profit) { this.profit = profit; }
    }
}
