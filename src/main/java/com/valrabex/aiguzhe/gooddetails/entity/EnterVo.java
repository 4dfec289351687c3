/*
 * Holds an order confirmation: a delivery address, per-seller product groups with their items, and
 * a set of totals plus two deduction flags. All amounts are stored as given doubles. Nothing here
 * recomputes one total from the others, so any shown value is exactly what was set.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/** 确认订单信息；随 Intent 传递，故嵌套类可序列化 */
public class EnterVo extends BaseVo {
    private AddressBean address;
    private String cop;
    private List<ProductListBean> productList;
    /**
     * The six totals have independent setters. For example, setting totalProductAmount to 100 and
     * totalFreightAmount to 10 leaves totalPayAmount at its last set value, 0.0 by default.
     */
    private double totalProductAmount;
    private double totalFreightAmount;
    private double totalZhekouAmount;
    private double totalGouwuAmount;
    private double totalWalletAmount;
    private double totalPayAmount;
    /**
     * isZhekou and isGouwu sit beside totalZhekouAmount and totalGouwuAmount, but nothing links a
     * flag to its amount, so a false flag does not zero the amount. Their accessors are named
     * isIsZhekou and isIsGouwu.
     */
    private boolean isZhekou;
    private boolean isGouwu;

    public AddressBean getAddress() { return address; }
    public void setAddress(AddressBean address) { this.address = address; }
    public String getCop() { return cop; }
    public void setCop(String cop) { this.cop = cop; }
    public List<ProductListBean> getProductList() { return productList; }
    public void setProductList(List<ProductListBean> productList) { this.productList = productList; }
    public double getTotalProductAmount() { return totalProductAmount; }
    public void setTotalProductAmount(double totalProductAmount) { this.totalProductAmount = totalProductAmount; }
    public double getTotalFreightAmount() { return totalFreightAmount; }
    public void setTotalFreightAmount(double totalFreightAmount) { this.totalFreightAmount = totalFreightAmount; }
    public double getTotalZhekouAmount() { return totalZhekouAmount; }
    public void setTotalZhekouAmount(double totalZhekouAmount) { this.totalZhekouAmount = totalZhekouAmount; }
    public double getTotalGouwuAmount() { return totalGouwuAmount; }
    public void setTotalGouwuAmount(double totalGouwuAmount) { this.totalGouwuAmount = totalGouwuAmount; }
    public double getTotalWalletAmount() { return totalWalletAmount; }
    public void setTotalWalletAmount(double totalWalletAmount) { this.totalWalletAmount = totalWalletAmount; }
    public double getTotalPayAmount() { return totalPayAmount; }
    public void setTotalPayAmount(double totalPayAmount) { this.totalPayAmount = totalPayAmount; }
    public boolean isIsZhekou() { return isZhekou; }
    public void setIsZhekou(boolean isZhekou) { this.isZhekou = isZhekou; }
    public boolean isIsGouwu() { return isGouwu; }
    public void setIsGouwu(boolean isGouwu) { this.isGouwu = isGouwu; }

    /**
     * A single address object that stays null until set.
     */
    public static class AddressBean implements Serializable {
        private int id;
        private String name;
        private String mobile;
        private String address;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
    }

    /**
     * Each seller group carries its own itemList, so items are reached through the seller first.
     */
    public static class ProductListBean implements Serializable {
        private int sellerId;
        private String sellerName;
        private String sellerAvatar;
        private List<ItemListBean> itemList;

        public int getSellerId() { return sellerId; }
        public void setSellerId(int sellerId) { this.sellerId = sellerId; }
        public String getSellerName() { return sellerName; }
        public void setSellerName(String sellerName) { this.sellerName = sellerName; }
        public String getSellerAvatar() { return sellerAvatar; }
        public void setSellerAvatar(String sellerAvatar) { this.sellerAvatar = sellerAvatar; }
        public List<ItemListBean> getItemList() { return itemList; }
        public void setItemList(List<ItemListBean> itemList) { this.itemList = itemList; }

        public static class ItemListBean implements Serializable {
            private String name;
            private String pic;
            /**
             * attr here is one string, not a structured object as in GoodsindexVo.
             */
            private String attr;
            /**
             * price and qty are stored separately with no line total. For example, price 12.5 with
             * qty 3 gives 37.5 only if a caller multiplies them.
             */
            private double price;
            private int qty;
            /**
             * A per-item double that this class does not sum into the outer totalZhekouAmount.
             */
            private double totalZhekouPoint;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            public String getAttr() { return attr; }
            public void setAttr(String attr) { this.attr = attr; }
            public double getPrice() { return price; }
            public void setPrice(double price) { this.price = price; }
            public int getQty() { return qty; }
            public void setQty(int qty) { this.qty = qty; }
            public double getTotalZhekouPoint() { return totalZhekouPoint; }
            public void setTotalZhekouPoint(double totalZhekouPoint) { this.totalZhekouPoint = totalZhekouPoint; }
        }
    }
}
