/*
 * An orderable drink item holding id, name, image, several price values as doubles, an is_pi_price
 * flag, a qty and the local shoppingNum.
 */
package com.valrabex.aiguzhe.store.bean;

import java.io.Serializable;

/** 点餐商品；shoppingNum 为本地已选数量，随 Intent 传递故可序列化 */
public class DrinkBean implements Serializable {
    private int id;
    private String name;
    private String img;
    private double price;
    private double marketPrice;
    private double pi;
    /**
     * Stored next to piPrice and computePrice, but this class does not use it to pick any price;
     * that choice lies with the code reading the bean.
     */
    private boolean is_pi_price;
    private double piPrice;
    /**
     * A stored value, not computed here; changing price or piPrice leaves computePrice unchanged.
     */
    private double computePrice;
    private int qty;
    /**
     * shoppingNum and qty are independent ints; nothing here keeps shoppingNum within qty, and a
     * value below 0 is not rejected.
     */
    private int shoppingNum;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public double getMarketPrice() { return marketPrice; }
    public void setMarketPrice(double marketPrice) { this.marketPrice = marketPrice; }
    public double getPi() { return pi; }
    public void setPi(double pi) { this.pi = pi; }
    public boolean isIs_pi_price() { return is_pi_price; }
    public void setIs_pi_price(boolean is_pi_price) { this.is_pi_price = is_pi_price; }
    public double getPiPrice() { return piPrice; }
    public void setPiPrice(double piPrice) { this.piPrice = piPrice; }
    public double getComputePrice() { return computePrice; }
    public void setComputePrice(double computePrice) { this.computePrice = computePrice; }
    public int getQty() { return qty; }
    public void setQty(int qty) { this.qty = qty; }
    public int getShoppingNum() { return shoppingNum; }
    public void setShoppingNum(int shoppingNum) { this.shoppingNum = shoppingNum; }
}
