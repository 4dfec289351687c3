/*
 * Models a wholesale product detail: name, images, market price, quantities, a purchase flag and
 * tiered prices at the top level. A SpecBean adds variant dimensions and per-variant tiers. Tiers
 * appear in two shapes. The product-level ladderAmount uses the outer LadderAmountBean with qty,
 * price, amount and zhekoujin. Each SpecToProductBean holds its own ladderAmount of a nested
 * two-field LadderAmountBean. The two classes share a simple name but are distinct types, so a
 * list of one cannot be assigned to the other.
 */
package com.valrabex.aiguzhe.category.entity;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/** 批发商品详情 */
public class WholesaleGoodsVo extends BaseVo {
    private int oid;
    private String name;
    private List<String> img;
    private String sellingPoint;
    private double marketPrice;
    private int saleQty;
    private int stockQty;
    private String unit;
    private String description;
    /**
     * A plain flag; nothing in this class reads it or gates other values on it.
     */
    private boolean canPurchasePifenxiao;
    private List<LadderAmountBean> ladderAmount;
    private SpecBean spec;

    public int getOid() { return oid; }
    public void setOid(int oid) { this.oid = oid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<String> getImg() { return img; }
    public void setImg(List<String> img) { this.img = img; }
    public String getSellingPoint() { return sellingPoint; }
    public void setSellingPoint(String sellingPoint) { this.sellingPoint = sellingPoint; }
    public double getMarketPrice() { return marketPrice; }
    public void setMarketPrice(double marketPrice) { this.marketPrice = marketPrice; }
    public int getSaleQty() { return saleQty; }
    public void setSaleQty(int saleQty) { this.saleQty = saleQty; }
    public int getStockQty() { return stockQty; }
    public void setStockQty(int stockQty) { this.stockQty = stockQty; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean isCanPurchasePifenxiao() { return canPurchasePifenxiao; }
    public void setCanPurchasePifenxiao(boolean canPurchasePifenxiao) { this.canPurchasePifenxiao = canPurchasePifenxiao; }
    public List<LadderAmountBean> getLadderAmount() { return ladderAmount; }
    public void setLadderAmount(List<LadderAmountBean> ladderAmount) { this.ladderAmount = ladderAmount; }
    public SpecBean getSpec() { return spec; }
    public void setSpec(SpecBean spec) { this.spec = spec; }

    /**
     * Each tier stores its values exactly as set; amount is not derived here, so qty 10 with price
     * 2.5 does not force amount 25.
     */
    public static class LadderAmountBean implements Serializable {
        private int qty;
        private double price;
        private double amount;
        private double zhekoujin;

        public int getQty() { return qty; }
        public void setQty(int qty) { this.qty = qty; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        public double getAmount() { return amount; }
        public void setAmount(double amount) { this.amount = amount; }
        public double getZhekoujin() { return zhekoujin; }
        public void setZhekoujin(double zhekoujin) { this.zhekoujin = zhekoujin; }
    }

    /**
     * Same shape as the spec classes in GoodsindexVo but separate types, so values from one must
     * be copied field by field into the other.
     */
    public static class SpecBean implements Serializable {
        private List<SpecToSpecBean> specToSpec;
        private List<SpecToProductBean> specToProduct;

        public List<SpecToSpecBean> getSpecToSpec() { return specToSpec; }
        public void setSpecToSpec(List<SpecToSpecBean> specToSpec) { this.specToSpec = specToSpec; }
        public List<SpecToProductBean> getSpecToProduct() { return specToProduct; }
        public void setSpecToProduct(List<SpecToProductBean> specToProduct) { this.specToProduct = specToProduct; }

        public static class SpecToSpecBean implements Serializable {
            private String name;
            private List<ValueBean> value;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public List<ValueBean> getValue() { return value; }
            public void setValue(List<ValueBean> value) { this.value = value; }

            /** onclic 为本地状态：true 未选中，false 选中 */
            public static class ValueBean implements Serializable {
                private String name;
                private String value;
                /**
                 * on is an int held apart from the local onclic flag; neither is set from the
                 * other.
                 */
                private int on;
                /**
                 * Starts true at construction for every ValueBean until setOnclic changes it.
                 */
                private boolean onclic = true;

                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public String getValue() { return value; }
                public void setValue(String value) { this.value = value; }
                public int getOn() { return on; }
                public void setOn(int on) { this.on = on; }
                public boolean isOnclic() { return onclic; }
                public void setOnclic(boolean onclic) { this.onclic = onclic; }
            }
        }

        /**
         * A variant entry with no price or stock field of its own; its pricing lives only in its
         * ladderAmount list.
         */
        public static class SpecToProductBean implements Serializable {
            private int id;
            private String key;
            private List<LadderAmountBean> ladderAmount;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getKey() { return key; }
            public void setKey(String key) { this.key = key; }
            public List<LadderAmountBean> getLadderAmount() { return ladderAmount; }
            public void setLadderAmount(List<LadderAmountBean> ladderAmount) { this.ladderAmount = ladderAmount; }

            /**
             * Inside SpecToProductBean this nested class hides the outer LadderAmountBean by
             * simple name, so the ladderAmount field above refers to this two-field type.
             */
            public static class LadderAmountBean implements Serializable {
                private int qty;
                private double amount;

                public int getQty() { return qty; }
                public void setQty(int qty) { this.qty = qty; }
                public double getAmount() { return amount; }
                public void setAmount(double amount) { this.amount = amount; }
            }
        }
    }
}
