/*
 * A page of sale items: an int count and a list of ListBean rows. Field and accessor names keep
 * the underscore form, as in getPromo_price. Each getter returns what its setter stored, with
 * nothing derived.
 */
package com.valrabex.aiguzhe.subject.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 专场/限时抢购商品（分页） */
public class SpecialProductVo extends BaseVo {
    private int count;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private int id;
        /**
         * org_id is an int here, while the stock holder in the wholesale package keeps its org_id
         * as a String.
         */
        private int org_id;
        private String name;
        /**
         * img and promo_img are separate strings, and either may be null.
         */
        private String img;
        private String promo_img;
        private String selling_point;
        private String unit;
        /**
         * Both prices are doubles that are never compared or rounded here;
         * DoubleUtil.decimalToString gives fixed two-place text, e.g. 9.9 becomes "9.90".
         */
        private double market_price;
        private double promo_price;
        private double pi;
        private double zhekoujin;
        /**
         * Three independent counts, each 0 when unset. Nothing here keeps them consistent, so any
         * difference a caller computes, such as stock_qty minus sold_qty, can go negative.
         */
        private int limit_qty;
        private int sold_qty;
        private int stock_qty;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getOrg_id() { return org_id; }
        public void setOrg_id(int org_id) { this.org_id = org_id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getPromo_img() { return promo_img; }
        public void setPromo_img(String promo_img) { this.promo_img = promo_img; }
        public String getSelling_point() { return selling_point; }
        public void setSelling_point(String selling_point) { this.selling_point = selling_point; }
        public String getUnit() { return unit; }
        public void setUnit(String unit) { this.unit = unit; }
        public double getMarket_price() { return market_price; }
        public void setMarket_price(double market_price) { this.market_price = market_price; }
        public double getPromo_price() { return promo_price; }
        public void setPromo_price(double promo_price) { this.promo_price = promo_price; }
        public double getPi() { return pi; }
        public void setPi(double pi) { this.pi = pi; }
        public double getZhekoujin() { return zhekoujin; }
        public void setZhekoujin(double zhekoujin) { this.zhekoujin = zhekoujin; }
        public int getLimit_qty() { return limit_qty; }
        public void setLimit_qty(int limit_qty) { this.limit_qty = limit_qty; }
        public int getSold_qty() { return sold_qty; }
        public void setSold_qty(int sold_qty) { this.sold_qty = sold_qty; }
        public int getStock_qty() { return stock_qty; }
        public void setStock_qty(int stock_qty) { this.stock_qty = stock_qty; }
    }
}
