/*
 * Holds a list of recommended products on a BaseVo subclass; each ListBean is a plain field holder
 * with no logic, and the list stays null until setList is called.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 同类商品推荐 */
public class SameCateProductListVo extends BaseVo {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private int id;
        private String name;
        private String img;
        /**
         * price and market_price are ints while pi and pi_price are doubles, so only the pi values
         * can carry a fractional part.
         */
        private int price;
        private int market_price;
        private double pi;
        private boolean is_pi_price;
        private double pi_price;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public int getPrice() { return price; }
        public void setPrice(int price) { this.price = price; }
        public int getMarket_price() { return market_price; }
        public void setMarket_price(int market_price) { this.market_price = market_price; }
        public double getPi() { return pi; }
        public void setPi(double pi) { this.pi = pi; }
        /**
         * Accessor names keep the underscored field names, so the boolean getter reads
         * isIs_pi_price; nothing here ties is_pi_price to whether pi_price holds a value.
         */
        public boolean isIs_pi_price() { return is_pi_price; }
        public void setIs_pi_price(boolean is_pi_price) { this.is_pi_price = is_pi_price; }
        public double getPi_price() { return pi_price; }
        public void setPi_price(double pi_price) { this.pi_price = pi_price; }
    }
}
