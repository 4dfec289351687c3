/*
 * Holds a cart response as a list of seller groups, each with its own goods list. The classes only
 * store values and run no logic, so callers must compute any totals or select-all behaviour by
 * walking list and then each goodsList. The seller-level selected flag and the item-level
 * goodlistSelected flag are separate fields that nothing here keeps in step. Ticking a seller
 * therefore ticks none of its goods unless the caller sets each item too.
 */
package com.valrabex.aiguzhe.cart.entity;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 购物车：按卖家分组的商品；selected / goodlistSelected 为本地勾选状态 */
public class CarInfoVo extends BaseVo {
    /**
     * Null until set. The getter returns the stored reference, so edits made through it change
     * this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * One seller group: sellerId and sellerName identify the seller, and goodsList holds the items
     * shown under it.
     */
    public static class ListBean {
        private int sellerId;
        private String sellerName;
        /**
         * Defaults to false, so a newly built group starts unticked.
         */
        private boolean selected;
        private List<GoodsListBean> goodsList;

        public int getSellerId() { return sellerId; }
        public void setSellerId(int sellerId) { this.sellerId = sellerId; }
        public String getSellerName() { return sellerName; }
        public void setSellerName(String sellerName) { this.sellerName = sellerName; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public List<GoodsListBean> getGoodsList() { return goodsList; }
        public void setGoodsList(List<GoodsListBean> goodsList) { this.goodsList = goodsList; }

        public static class GoodsListBean {
            private int id;
            private String index;
            /**
             * An int flag kept apart from the boolean goodlistSelected; this class never derives
             * one from the other.
             */
            private int isChoose;
            private String name;
            private String pic;
            private String spec;
            private String status;
            private String promoInfo;
            /**
             * actualPrice is text, while price and totalActualPrice are doubles, so arithmetic
             * that mixes them needs a conversion first.
             */
            private String actualPrice;
            private double price;
            private double totalActualPrice;
            /**
             * Setting qty does not consult stockQty, so any caller that limits quantity to stock
             * has to compare the two itself.
             */
            private int qty;
            private int stockQty;
            private boolean goodlistSelected;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getIndex() { return index; }
            public void setIndex(String index) { this.index = index; }
            public int getIsChoose() { return isChoose; }
            public void setIsChoose(int isChoose) { this.isChoose = isChoose; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            public String getSpec() { return spec; }
            public void setSpec(String spec) { this.spec = spec; }
            public String getStatus() { return status; }
            public void setStatus(String status) { this.status = status; }
            public String getPromoInfo() { return promoInfo; }
            public void setPromoInfo(String promoInfo) { this.promoInfo = promoInfo; }
            public String getActualPrice() { return actualPrice; }
            public void setActualPrice(String actualPrice) { this.actualPrice = actualPrice; }
            public double getPrice() { return price; }
            public void setPrice(double price) { this.price = price; }
            public double getTotalActualPrice() { return totalActualPrice; }
            public void setTotalActualPrice(double totalActualPrice) { this.totalActualPrice = totalActualPrice; }
            public int getQty() { return qty; }
            public void setQty(int qty) { this.qty = qty; }
            public int getStockQty() { return stockQty; }
            public void setStockQty(int stockQty) { this.stockQty = stockQty; }
            public boolean isGoodlistSelected() { return goodlistSelected; }
            public void setGoodlistSelected(boolean goodlistSelected) { this.goodlistSelected = goodlistSelected; }
        }
    }
}
