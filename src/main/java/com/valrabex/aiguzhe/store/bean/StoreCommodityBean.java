/*
 * Holder for one product listed in a store: id, name, image, sale and market prices, the pi value,
 * the stock count and the recommended flag. Each field has only a getter and a setter, with no
 * checks.
 */
package com.valrabex.aiguzhe.store.bean;

import com.valrabex.aiguzhe.store.bean.StoreCommodityBean;

/** 店铺商品；isRec 为是否推荐 */
public class StoreCommodityBean {
    private int pid;
    private String name;
    private String image;
    private double price;
    private double marketPrice;
    private double pi;
    /**
     * The underscore name is kept in the accessors too (getStock_qty). An unset value reads 0,
     * which looks the same as no stock.
     */
    private int stock_qty;
    private boolean isRec;

    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public double getMarketPrice() { return marketPrice; }
    public void setMarketPrice(double marketPrice) { this.marketPrice = marketPrice; }
    public double getPi() { return pi; }
    public void setPi(double pi) { this.pi = pi; }
    public int getStock_qty() { return stock_qty; }
    public void setStock_qty(int stock_qty) { this.stock_qty = stock_qty; }
    /**
     * With the name isIsRec, bean-style naming derives the property name isRec, which matches the
     * field.
     */
    public boolean isIsRec() { return isRec; }
    public void setIsRec(boolean isRec) { this.isRec = isRec; }
}
