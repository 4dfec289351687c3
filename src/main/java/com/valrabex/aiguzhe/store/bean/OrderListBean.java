/*
 * One order in a list: identifiers and status, buyer and seller details, totals, a freight link,
 * an OperateBean of permitted actions and the ordered products. Every member is a plain field with
 * accessors, so nothing here derives one value from another. Unlike CateBean and DrinkBean, it
 * implements no serialization interface, so it cannot be put into an Intent or Bundle as a
 * Serializable extra as it stands.
 */
package com.valrabex.aiguzhe.store.bean;

import java.util.List;

/** 订单列表项 */
public class OrderListBean {
    private int id;
    /**
     * no is a string order number, separate from the int id; the two are never checked against
     * each other.
     */
    private String no;
    private String status;
    /**
     * status and statusName are both strings set independently, so a code and its label can
     * disagree.
     */
    private String statusName;
    private String createTime;
    private boolean isSelf;
    private String sellerName;
    private String deskNo;
    private String consigneeName;
    private String consigneeMobile;
    /**
     * productTotalQty is stored, not counted from productList, so it may differ from the list
     * size; for example, two entries in productList can show a total of 3 pieces.
     */
    private int productTotalQty;
    private double totalPrice;
    private String freightUrl;
    /**
     * operate is null until set, so reading its flags without a null check throws
     * NullPointerException.
     */
    private OperateBean operate;
    private List<ProductListBean> productList;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNo() { return no; }
    public void setNo(String no) { this.no = no; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getStatusName() { return statusName; }
    public void setStatusName(String statusName) { this.statusName = statusName; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public boolean isIsSelf() { return isSelf; }
    public void setIsSelf(boolean isSelf) { this.isSelf = isSelf; }
    public String getSellerName() { return sellerName; }
    public void setSellerName(String sellerName) { this.sellerName = sellerName; }
    public String getDeskNo() { return deskNo; }
    public void setDeskNo(String deskNo) { this.deskNo = deskNo; }
    public String getConsigneeName() { return consigneeName; }
    public void setConsigneeName(String consigneeName) { this.consigneeName = consigneeName; }
    public String getConsigneeMobile() { return consigneeMobile; }
    public void setConsigneeMobile(String consigneeMobile) { this.consigneeMobile = consigneeMobile; }
    public int getProductTotalQty() { return productTotalQty; }
    public void setProductTotalQty(int productTotalQty) { this.productTotalQty = productTotalQty; }
    public double getTotalPrice() { return totalPrice; }
    public void setTotalPrice(double totalPrice) { this.totalPrice = totalPrice; }
    public String getFreightUrl() { return freightUrl; }
    public void setFreightUrl(String freightUrl) { this.freightUrl = freightUrl; }
    public OperateBean getOperate() { return operate; }
    public void setOperate(OperateBean operate) { this.operate = operate; }
    public List<ProductListBean> getProductList() { return productList; }
    public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

    /**
     * Each flag reads false until set, so an OperateBean created without values leaves all five
     * actions off.
     */
    public static class OperateBean {
        private boolean isCanCancel;
        private boolean isCanPay;
        private boolean isCanConfirmAccept;
        private boolean isCanEvaluate;
        private boolean isCanScanFreight;

        public boolean isIsCanCancel() { return isCanCancel; }
        public void setIsCanCancel(boolean isCanCancel) { this.isCanCancel = isCanCancel; }
        public boolean isIsCanPay() { return isCanPay; }
        public void setIsCanPay(boolean isCanPay) { this.isCanPay = isCanPay; }
        public boolean isIsCanConfirmAccept() { return isCanConfirmAccept; }
        public void setIsCanConfirmAccept(boolean isCanConfirmAccept) { this.isCanConfirmAccept = isCanConfirmAccept; }
        public boolean isIsCanEvaluate() { return isCanEvaluate; }
        public void setIsCanEvaluate(boolean isCanEvaluate) { this.isCanEvaluate = isCanEvaluate; }
        public boolean isIsCanScanFreight() { return isCanScanFreight; }
        public void setIsCanScanFreight(boolean isCanScanFreight) { this.isCanScanFreight = isCanScanFreight; }
    }

    /**
     * A lighter product entry than DrinkBean, holding only id, name and picture.
     */
    public static class ProductListBean {
        private int id;
        private String name;
        private String pic;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
    }
}
