/*
 * Pairs a category image string with its list of DrinkBean products. Both fields are plain
 * getter/setter properties and stay null until set.
 */
package com.valrabex.aiguzhe.store.bean;

import java.util.List;

public class DrinkSetBean {

    private String cateImg;
    private List<DrinkBean> productList;

    public String getCateImg() {
        return cateImg;
    }

    public void setCateImg(String cateImg) {
        this.cateImg = cateImg;
    }

    public List<DrinkBean> getProductList() {
        return productList;
    }

    public void setProductList(List<DrinkBean> productList) {
        this.productList = productList;
    }


}
