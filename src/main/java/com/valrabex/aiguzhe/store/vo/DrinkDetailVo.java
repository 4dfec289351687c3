/*
 * Response model for a drink's detail page. It holds the name, selling point, market and sale
 * prices, pi with its is_pi_price flag, stock, a description and a list of image strings. Each
 * field has only a getter and a setter, with no checks.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 点餐商品详情 */
public class DrinkDetailVo extends BaseVo {
    private String name;
    private String sellingPoint;
    private double marketPrice;
    private double salePrice;
    private double pi;
    private boolean is_pi_price;
    /**
     * A primitive, so an unset value reads 0, the same as no stock.
     */
    private int stockQty;
    private String description;
    private List<String> img;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSellingPoint() { return sellingPoint; }
    public void setSellingPoint(String sellingPoint) { this.sellingPoint = sellingPoint; }
    public double getMarketPrice() { return marketPrice; }
    public void setMarketPrice(double marketPrice) { this.marketPrice = marketPrice; }
    public double getSalePrice() { return salePrice; }
    public void setSalePrice(double salePrice) { this.salePrice = salePrice; }
    public double getPi() { return pi; }
    public void setPi(double pi) { this.pi = pi; }
    /**
     * The boolean accessors keep the underscore form of the field, isIs_pi_price and
     * setIs_pi_price.
     */
    public boolean isIs_pi_price() { return is_pi_price; }
    public void setIs_pi_price(boolean is_pi_price) { this.is_pi_price = is_pi_price; }
    public int getStockQty() { return stockQty; }
    public void setStockQty(int stockQty) { this.stockQty = stockQty; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public List<String> getImg() { return img; }
    public void setImg(List<String> img) { this.img = img; }
}
