/*
 * Confirm-order model for a drink order. It has the cop and desk strings, five order-level totals,
 * and the products grouped by seller, with each seller holding its own item list. Nesting runs
 * from this class to ProductListBean for each seller to ItemListBean for each item, and each item
 * carries its own totalZhekouPoint. Every class only stores values; the totals are kept as
 * received and are never checked against the items.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 点餐确认订单 */
public class DrinkOrderVo extends BaseVo {
    private String cop;
    private String desk;
    /**
     * All money fields are doubles, so any arithmetic on them carries binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004. DrinkChooseActivity sums such values through
     * DoubleUtil.
     */
    private double totalProductAmount;
    private double totalZhekouAmount;
    private double totalGouwuAmount;
    private double totalWalletAmount;
    private double totalPayAmount;
    /**
     * Null until set, so a reader must handle a missing list before walking the sellers.
     */
    private List<ProductListBean> productList;

    public String getCop() { return cop; }
    public void setCop(String cop) { this.cop = cop; }
    public String getDesk() { return desk; }
    public void setDesk(String desk) { this.desk = desk; }
    public double getTotalProductAmount() { return totalProductAmount; }
    public void setTotalProductAmount(double totalProductAmount) { this.totalProductAmount = totalProductAmount; }
    public double getTotalZhekouAmount() { return totalZhekouAmount; }
    public void setTotalZhekouAmount(double totalZhekouAmount) { this.totalZhekouAmount = totalZhekouAmount; }
    public double getTotalGouwuAmount() { return totalGouwuAmount; }
    public void setTotalGouwuAmount(double totalGouwuAmount) { this.totalGouwuAmount = totalGouwuAmount; }
    public double getTotalWalletAmount() { return totalWalletAmount; }
    public void setTotalWalletAmount(double totalWalletAmount) { this.totalWalletAmount = totalWalletAmount; }
    public double getTotalPayAmount() { return totalPayAmount; }
    public void setTotalPayAmount(double totalPayAmount) { this.totalPayAmount = totalPayAmount; }
    public List<ProductListBean> getProductList() { return productList; }
    public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

    /**
     * One seller's group. sellerId, name and avatar label the items listed under it.
     */
    public static class ProductListBean {
        private int sellerId;
        private String sellerName;
        private String sellerAvatar;
        /**
         * A seller's items, stored as given. An unset list is null, not empty.
         */
        private List<ItemListBean> itemList;

        public int getSellerId() { return sellerId; }
        public void setSellerId(int sellerId) { this.sellerId = sellerId; }
        public String getSellerName() { return sellerName; }
        public void setSellerName(String sellerName) { this.sellerName = sellerName; }
        public String getSellerAvatar() { return sellerAvatar; }
        public void setSellerAvatar(String sellerAvatar) { this.sellerAvatar = sellerAvatar; }
        public List<ItemListBean> getItemList() { return itemList; }
        public void setItemList(List<ItemListBean> itemList) { this.itemList = itemList; }

        /**
         * One ordered drink with its name, picture, price, qty and totalZhekouPoint.
         */
        public static class ItemListBean {
            private String name;
            private String pic;
            private double price;
            private int qty;
            private double totalZhekouPoint;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            public double getPrice() { return price; }
            public void setPrice(double price) { this.price = price; }
            public int getQty() { return qty; }
            public void setQty(int qty) { this.qty = qty; }
            public double getTotalZhekouPoint() { return totalZhekouPoint; }
            public void setTotalZhekouPoint(double totalZhekouPoint) { this.totalZhekouPoint = totalZhekouPoint; }
        }
    }
}
