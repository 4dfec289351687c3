/*
 * A page of wholesale items with a count, plus a separate list of PurchaseAdBean entries. Each
 * ListBean carries stock and sale counts and a ladder_amount list of LadderAmountBean tiers.
 * Nothing in these classes sorts the tiers or picks one for a quantity, so that choice rests with
 * the caller.
 */
package com.valrabex.aiguzhe.wholesale.entity;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 批发商品列表（分页）及广告 */
public class WholesaleVo extends BaseVo {
    private int count;
    private List<ListBean> list;
    /**
     * purchase_ad is null until set and is independent of list.
     */
    private List<PurchaseAdBean> purchase_ad;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }
    public List<PurchaseAdBean> getPurchase_ad() { return purchase_ad; }
    public void setPurchase_ad(List<PurchaseAdBean> purchase_ad) { this.purchase_ad = purchase_ad; }

    public static class ListBean {
        private int id;
        private String name;
        private String img;
        private String selling_point;
        /**
         * stock_qty and sale_quantity are independent ints that read 0 when unset; no link between
         * them is checked.
         */
        private int stock_qty;
        private int sale_quantity;
        /**
         * May be null or empty. Callers choosing a tier must handle both and must not assume the
         * list is sorted by qty.
         */
        private List<LadderAmountBean> ladder_amount;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getSelling_point() { return selling_point; }
        public void setSelling_point(String selling_point) { this.selling_point = selling_point; }
        public int getStock_qty() { return stock_qty; }
        public void setStock_qty(int stock_qty) { this.stock_qty = stock_qty; }
        public int getSale_quantity() { return sale_quantity; }
        public void setSale_quantity(int sale_quantity) { this.sale_quantity = sale_quantity; }
        public List<LadderAmountBean> getLadder_amount() { return ladder_amount; }
        public void setLadder_amount(List<LadderAmountBean> ladder_amount) { this.ladder_amount = ladder_amount; }

        /**
         * One tier: an int qty and two doubles; DoubleUtil.decimalToString(amount) turns 12.5 into
         * "12.50" for display.
         */
        public static class LadderAmountBean {
            private int qty;
            private double amount;
            private double zhekoujin;

            public int getQty() { return qty; }
            public void setQty(int qty) { this.qty = qty; }
            public double getAmount() { return amount; }
            public void setAmount(double amount) { this.amount = amount; }
            public double getZhekoujin() { return zhekoujin; }
            public void setZhekoujin(double zhekoujin) { this.zhekoujin = zhekoujin; }
        }
    }

    /**
     * Ad entry. url and urlType are both free Strings, no accepted urlType values are defined
     * here, and the class is not Serializable.
     */
    public static class PurchaseAdBean {
        private String name;
        private String img;
        private String url;
        private String urlType;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getUrlType() { return urlType; }
        public void setUrlType(String urlType) { this.urlType = urlType; }
    }
}
