/*
 * Plain holder for one profit-sharing order in a list. It keeps the order number, the amount, the
 * profit and the total goods count, plus a nested list of goods entries that hold only a name and
 * a picture string. Each field has just a getter and a setter, and nothing is checked or computed.
 */
package com.valrabex.aiguzhe.store.bean;

import com.valrabex.aiguzhe.store.bean.OrderShareListBean;

import java.util.List;

/** 分润订单列表项 */
public class OrderShareListBean {
    private String orderNo;
    private double orderAmount;
    private double profit;
    private int totalGoodsQty;
    /**
     * Stays null until setGoodsList is called, so code that loops over it must handle null. The
     * list is stored as given, not copied.
     */
    private List<GoodsListBean> goodsList;

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public double getOrderAmount() { return orderAmount; }
    public void setOrderAmount(double orderAmount) { this.orderAmount = orderAmount; }
    public double getProfit() { return profit; }
    public void setProfit(double profit) { this.profit = profit; }
    public int getTotalGoodsQty() { return totalGoodsQty; }
    public void setTotalGoodsQty(int totalGoodsQty) { this.totalGoodsQty = totalGoodsQty; }
    public List<GoodsListBean> getGoodsList() { return goodsList; }
    public void setGoodsList(List<GoodsListBean> goodsList) { this.goodsList = goodsList; }

    /**
     * A slim goods entry holding only a display name and a picture reference.
     */
    public static class GoodsListBean {
        private String goodsName;
        private String pic;

        public String getGoodsName() { return goodsName; }
        public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
    }
}
