/*
 * Holds a supplier's page data on a BaseVo subclass: text fields, a favourite count and flag,
 * product counts and a list of brand images. Each accessor only stores or returns its field, so
 * unset ints read 0, the flag reads false, and strings and the list read null.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 供货商主页信息 */
public class SupplierSKvo extends BaseVo {
    private String name;
    private String avatar;
    private String notes;
    private int favoriteNums;
    /**
     * The getter is named isIsFavorite and the setter setIsFavorite, following the field name as
     * it stands.
     */
    private boolean isFavorite;
    private int allProductQty;
    private int newProductQty;
    private List<BigBrandBean> bigBrand;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public int getFavoriteNums() { return favoriteNums; }
    public void setFavoriteNums(int favoriteNums) { this.favoriteNums = favoriteNums; }
    public boolean isIsFavorite() { return isFavorite; }
    public void setIsFavorite(boolean isFavorite) { this.isFavorite = isFavorite; }
    public int getAllProductQty() { return allProductQty; }
    public void setAllProductQty(int allProductQty) { this.allProductQty = allProductQty; }
    public int getNewProductQty() { return newProductQty; }
    public void setNewProductQty(int newProductQty) { this.newProductQty = newProductQty; }
    public List<BigBrandBean> getBigBrand() { return bigBrand; }
    public void setBigBrand(List<BigBrandBean> bigBrand) { this.bigBrand = bigBrand; }

    /**
     * Each BigBrandBean holds a single image address string, and the list keeps whatever order
     * setBigBrand received.
     */
    public static class BigBrandBean {
        private String img;

        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
    }
}
