/*
 * One page of browsing or favourite records: a total count and product entries with two ids,
 * image, name, two prices, a pi string and a sales quantity.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 浏览 / 收藏记录（分页） */
public class RecordVo extends BaseVo {
    private int count;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        /**
         * Both ids are primitive ints, so an entry missing either reads 0.
         */
        private int pid;
        private int oid;
        private String image;
        private String name;
        /**
         * marketPrice and price are doubles with no rule tying them; nothing here keeps price at
         * or below marketPrice.
         */
        private double marketPrice;
        private double price;
        /**
         * pi is a string while both prices are doubles, so it has to be parsed separately before
         * any arithmetic.
         */
        private String pi;
        /**
         * Reads 0 when unset.
         */
        private int salesQty;

        public int getPid() { return pid; }
        public void setPid(int pid) { this.pid = pid; }
        public int getOid() { return oid; }
        public void setOid(int oid) { this.oid = oid; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public double getMarketPrice() { return marketPrice; }
        public void setMarketPrice(double marketPrice) { this.marketPrice = marketPrice; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        public String getPi() { return pi; }
        public void setPi(String pi) { this.pi = pi; }
        public int getSalesQty() { return salesQty; }
        public void setSalesQty(int salesQty) { this.salesQty = salesQty; }
    }
}
