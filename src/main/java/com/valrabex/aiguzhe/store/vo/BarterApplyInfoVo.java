/*
 * Response model for the after-sales application page: an order id and a list of returnable line
 * items. Each item has product, seller, spec, price and ordered quantity data, plus a map from a
 * quantity to the refund for returning that many. The page can look up the refund for whichever
 * count the user picks; for example, key 2 gives the amounts for returning two units. All classes
 * only store values, with no logic.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;
import java.util.Map;

/** 申请售后页信息；backAmount 以退货数量为键 */
public class BarterApplyInfoVo extends BaseVo {
    private int orderId;
    private List<ListBean> list;

    public int getOrderId() { return orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * One line item of the order. The item id and the product id are kept as separate fields.
     */
    public static class ListBean {
        private int pid;
        private int itemId;
        private String avatar;
        private String sellerName;
        private String img;
        private String name;
        private double price;
        private String spec;
        /**
         * Quantity as received. Nothing here ties it to the keys present in backAmount.
         */
        private int qty;
        /**
         * Integer keys, so lookups must use the quantity as an int. A quantity with no key returns
         * null from get.
         */
        private Map<Integer, AmountBean> backAmount;

        public int getPid() { return pid; }
        public void setPid(int pid) { this.pid = pid; }
        public int getItemId() { return itemId; }
        public void setItemId(int itemId) { this.itemId = itemId; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getSellerName() { return sellerName; }
        public void setSellerName(String sellerName) { this.sellerName = sellerName; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        public String getSpec() { return spec; }
        public void setSpec(String spec) { this.spec = spec; }
        public int getQty() { return qty; }
        public void setQty(int qty) { this.qty = qty; }
        public Map<Integer, AmountBean> getBackAmount() { return backAmount; }
        public void setBackAmount(Map<Integer, AmountBean> backAmount) { this.backAmount = backAmount; }

        /**
         * Refund amounts for one quantity, split across cash, wallet, zhekouPoint and gouwuPoint.
         * The four values are independent and are never summed here.
         */
        public static class AmountBean {
            private double cash;
            private double wallet;
            private double zhekouPoint;
            private double gouwuPoint;

            public double getCash() { return cash; }
            public void setCash(double cash) { this.cash = cash; }
            public double getWallet() { return wallet; }
            public void setWallet(double wallet) { this.wallet = wallet; }
            public double getZhekouPoint() { return zhekouPoint; }
            public void setZhekouPoint(double zhekouPoint) { this.zhekouPoint = zhekouPoint; }
            public double getGouwuPoint() { return gouwuPoint; }
            public void setGouwuPoint(double gouwuPoint) { this.gouwuPoint = gouwuPoint; }
        }
    }
}
