/*
 * Holds one order's detail as plain fields with getters and setters: order header text, price
 * figures, an optional freight block, operate data typed by OrderListBean.OperateBean, and the
 * product lines as ProductListBean. Nothing is derived or checked here, and each getter returns
 * exactly what its setter stored. Unset ints and doubles read as 0 and booleans as false. Strings,
 * freight, operate and productList read as null. Callers must therefore treat zero and null as
 * possibly meaning the value was never set.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.aiguzhe.store.bean.OrderListBean;

import java.util.List;

/** 订单详情 */
public class OrderInfoVo extends BaseVo {
    /**
     * Numeric id, unlike the String no beside it; an id of 0 cannot be told apart from one that
     * was never set.
     */
    private int id;
    private String no;
    private String type;
    private String status;
    private String statusName;
    private String createTime;
    private String sellerName;
    private String sellerLogo;
    private String deskNo;
    private String shippingMethod;
    private String remark;
    private String note;
    /**
     * Amounts are doubles; for display, DoubleUtil.decimalToString rounds half up to two places,
     * e.g. 12.5 becomes "12.50".
     */
    private double totalPrice;
    private double expressPrice;
    /**
     * Each boolean sits next to a double with the same stem, but nothing here ties them together,
     * so a false flag can still come with a nonzero amount. The getters isIsZhekou and isIsGouwu
     * keep the whole field name after the is prefix.
     */
    private boolean isZhekou;
    private double zhekou;
    private boolean isGouwu;
    private double gouwu;
    /**
     * Held as a String, unlike the double totals. DoubleUtil.decimalToString(String) can format
     * it, but it throws NumberFormatException on non-numeric text and NullPointerException on
     * null.
     */
    private String actualPayment;
    private String freightUrl;
    /**
     * Null whenever no freight block was set; check it before reading the receiver or express
     * fields.
     */
    private FreightBean freight;
    /**
     * Reuses the list row's nested type, so order detail and list rows share one type for this
     * data.
     */
    private OrderListBean.OperateBean operate;
    /**
     * Null until set; callers that iterate must handle null and an empty list separately.
     */
    private List<ProductListBean> productList;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNo() { return no; }
    public void setNo(String no) { this.no = no; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getStatusName() { return statusName; }
    public void setStatusName(String statusName) { this.statusName = statusName; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getSellerName() { return sellerName; }
    public void setSellerName(String sellerName) { this.sellerName = sellerName; }
    public String getSellerLogo() { return sellerLogo; }
    public void setSellerLogo(String sellerLogo) { this.sellerLogo = sellerLogo; }
    public String getDeskNo() { return deskNo; }
    public void setDeskNo(String deskNo) { this.deskNo = deskNo; }
    public String getShippingMethod() { return shippingMethod; }
    public void setShippingMethod(String shippingMethod) { this.shippingMethod = shippingMethod; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public double getTotalPrice() { return totalPrice; }
    public void setTotalPrice(double totalPrice) { this.totalPrice = totalPrice; }
    public double getExpressPrice() { return expressPrice; }
    public void setExpressPrice(double expressPrice) { this.expressPrice = expressPrice; }
    public boolean isIsZhekou() { return isZhekou; }
    public void setIsZhekou(boolean isZhekou) { this.isZhekou = isZhekou; }
    public double getZhekou() { return zhekou; }
    public void setZhekou(double zhekou) { this.zhekou = zhekou; }
    public boolean isIsGouwu() { return isGouwu; }
    public void setIsGouwu(boolean isGouwu) { this.isGouwu = isGouwu; }
    public double getGouwu() { return gouwu; }
    public void setGouwu(double gouwu) { this.gouwu = gouwu; }
    public String getActualPayment() { return actualPayment; }
    public void setActualPayment(String actualPayment) { this.actualPayment = actualPayment; }
    public String getFreightUrl() { return freightUrl; }
    public void setFreightUrl(String freightUrl) { this.freightUrl = freightUrl; }
    public FreightBean getFreight() { return freight; }
    public void setFreight(FreightBean freight) { this.freight = freight; }
    public OrderListBean.OperateBean getOperate() { return operate; }
    public void setOperate(OrderListBean.OperateBean operate) { this.operate = operate; }
    public List<ProductListBean> getProductList() { return productList; }
    public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

    /**
     * Receiver and shipment data. Every field is a String, including mobile and expressNo, so
     * leading zeros are kept.
     */
    public static class FreightBean {
        private String name;
        private String mobile;
        private String address;
        private String expressName;
        private String expressNo;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getExpressName() { return expressName; }
        public void setExpressName(String expressName) { this.expressName = expressName; }
        public String getExpressNo() { return expressNo; }
        public void setExpressNo(String expressNo) { this.expressNo = expressNo; }
    }

    /**
     * One product line. subtotal is stored, not computed from price and qty, so a caller that
     * changes qty must also set subtotal if it needs the two to agree.
     */
    public static class ProductListBean {
        private int id;
        private String name;
        private String pic;
        private String attr;
        private double price;
        private int qty;
        private double subtotal;
        private double totalZhekouPoint;
        /**
         * isReturned is read through isIsReturned; barterOrderId is an int that reads 0 when
         * unset.
         */
        private boolean isReturned;
        private int barterOrderId;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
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
        public double getSubtotal() { return subtotal; }
        public void setSubtotal(double subtotal) { this.subtotal = subtotal; }
        public double getTotalZhekouPoint() { return totalZhekouPoint; }
        public void setTotalZhekouPoint(double totalZhekouPoint) { this.totalZhekouPoint = totalZhekouPoint; }
        public boolean isIsReturned() { return isReturned; }
        public void setIsReturned(boolean isReturned) { this.isReturned = isReturned; }
        public int getBarterOrderId() { return barterOrderId; }
        public void setBarterOrderId(int barterOrderId) { this.barterOrderId = barterOrderId; }
    }
}
