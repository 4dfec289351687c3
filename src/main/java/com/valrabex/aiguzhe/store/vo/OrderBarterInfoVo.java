/*
 * Response model for one after-sales record. It holds ids, type and status strings, the seller, a
 * remark, the creation time, the returned products, the refund split, the milestone times and one
 * block per stage. SEND, BACK and ACCEPT share ExpressBean, which holds a courier name and number.
 * PASS carries contact details, an address and a list of couriers. REJECT carries a review remark
 * and a time. Nothing here checks which blocks are filled; each stays null until set, so readers
 * must test the one they use.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 售后单详情；各状态的物流 / 审核信息在同名字段里 */
public class OrderBarterInfoVo extends BaseVo {
    private int orderId;
    private String no;
    /**
     * type and status are plain strings with no enum, so comparisons must match the received
     * spelling exactly.
     */
    private String type;
    private String status;
    private String sellerName;
    private String remark;
    /**
     * A string as received; nothing here parses it as a time.
     */
    private String createTime;
    private List<ProductBean> product;
    /**
     * Has the same four fields as BarterApplyInfoVo.AmountBean, but it is a separate class, so a
     * change to one does not reach the other.
     */
    private BackPriceBean backPrice;
    private TopTimeBean topTime;
    /**
     * Upper-case fields with getPASS and setPASS accessors. Bean-style naming keeps a name whose
     * first two letters are capitals unchanged, so getPASS yields the property name PASS, matching
     * the field.
     */
    private PASSBean PASS;
    private REJECTBean REJECT;
    /**
     * SEND, BACK and ACCEPT all use ExpressBean, so each stage has the same name-and-number
     * layout. Only the field tells which stage a pair belongs to.
     */
    private ExpressBean SEND;
    private ExpressBean BACK;
    private ExpressBean ACCEPT;

    public int getOrderId() { return orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
    public String getNo() { return no; }
    public void setNo(String no) { this.no = no; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getSellerName() { return sellerName; }
    public void setSellerName(String sellerName) { this.sellerName = sellerName; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public List<ProductBean> getProduct() { return product; }
    public void setProduct(List<ProductBean> product) { this.product = product; }
    public BackPriceBean getBackPrice() { return backPrice; }
    public void setBackPrice(BackPriceBean backPrice) { this.backPrice = backPrice; }
    public TopTimeBean getTopTime() { return topTime; }
    public void setTopTime(TopTimeBean topTime) { this.topTime = topTime; }
    public PASSBean getPASS() { return PASS; }
    public void setPASS(PASSBean PASS) { this.PASS = PASS; }
    public REJECTBean getREJECT() { return REJECT; }
    public void setREJECT(REJECTBean REJECT) { this.REJECT = REJECT; }
    public ExpressBean getSEND() { return SEND; }
    public void setSEND(ExpressBean SEND) { this.SEND = SEND; }
    public ExpressBean getBACK() { return BACK; }
    public void setBACK(ExpressBean BACK) { this.BACK = BACK; }
    public ExpressBean getACCEPT() { return ACCEPT; }
    public void setACCEPT(ExpressBean ACCEPT) { this.ACCEPT = ACCEPT; }

    /**
     * One product on the record. itemQty is the count for this line.
     */
    public static class ProductBean {
        private String name;
        private String img;
        private double price;
        private String spec;
        private int itemQty;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public double getPrice() { return price; }
        public void setPrice(double price) { this.price = price; }
        public String getSpec() { return spec; }
        public void setSpec(String spec) { this.spec = spec; }
        public int getItemQty() { return itemQty; }
        public void setItemQty(int itemQty) { this.itemQty = itemQty; }
    }

    /**
     * Refund split across four balances. Each value is separate and nothing totals them.
     */
    public static class BackPriceBean {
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

    /**
     * Milestone times, one string per stage from check to finish. Any time that is not provided
     * stays null.
     */
    public static class TopTimeBean {
        private String checkTime;
        private String checkPassTime;
        private String backTime;
        private String acceptTime;
        private String sellerSendTime;
        private String finishTime;

        public String getCheckTime() { return checkTime; }
        public void setCheckTime(String checkTime) { this.checkTime = checkTime; }
        public String getCheckPassTime() { return checkPassTime; }
        public void setCheckPassTime(String checkPassTime) { this.checkPassTime = checkPassTime; }
        public String getBackTime() { return backTime; }
        public void setBackTime(String backTime) { this.backTime = backTime; }
        public String getAcceptTime() { return acceptTime; }
        public void setAcceptTime(String acceptTime) { this.acceptTime = acceptTime; }
        public String getSellerSendTime() { return sellerSendTime; }
        public void setSellerSendTime(String sellerSendTime) { this.sellerSendTime = sellerSendTime; }
        public String getFinishTime() { return finishTime; }
        public void setFinishTime(String finishTime) { this.finishTime = finishTime; }
    }

    /**
     * Contact name, mobile and address, plus the couriers on offer.
     */
    public static class PASSBean {
        private String name;
        private String mobile;
        private String address;
        /**
         * Couriers as id and name pairs. An unset list is null, while an empty list means there
         * are no choices.
         */
        private List<ExpCompanyBean> expCompany;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public List<ExpCompanyBean> getExpCompany() { return expCompany; }
        public void setExpCompany(List<ExpCompanyBean> expCompany) { this.expCompany = expCompany; }

        public static class ExpCompanyBean {
            private int id;
            private String name;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }

    /**
     * The review remark and the time of rejection, both as strings.
     */
    public static class REJECTBean {
        private String checkRemark;
        private String rejectTime;

        public String getCheckRemark() { return checkRemark; }
        public void setCheckRemark(String checkRemark) { this.checkRemark = checkRemark; }
        public String getRejectTime() { return rejectTime; }
        public void setRejectTime(String rejectTime) { this.rejectTime = rejectTime; }
    }

    /**
     * A courier name and a tracking number as plain strings, shared by three stages.
     */
    public static class ExpressBean {
        private String expressName;
        private String expressNo;

        public String getExpressName() { return expressName; }
        public void setExpressName(String expressName) { this.expressName = expressName; }
        public String getExpressNo() { return expressNo; }
        public void setExpressNo(String expressNo) { this.expressNo = expressNo; }
    }
}
