/*
 * count carries a total beside the current page in list, the same pair the paged screens here
 * compare before enabling load-more.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 活动收款码列表（分页） */
public class ActivityQrCodeVo extends BaseVo {
    private int count;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Each entry has an int id, a String amount, an int soldQty and an isExpired flag. Unlike the
     * detail InfoBean, it carries no share fields.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String amount;
        private int soldQty;
        private String endTime;
        private String qrcodeImg;
        /**
         * Defaults to false, so an entry whose flag is never set counts as not expired.
         */
        private boolean isExpired;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public int getSoldQty() { return soldQty; }
        public void setSoldQty(int soldQty) { this.soldQty = soldQty; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public String getQrcodeImg() { return qrcodeImg; }
        public void setQrcodeImg(String qrcodeImg) { this.qrcodeImg = qrcodeImg; }
        public boolean isIsExpired() { return isExpired; }
        public void setIsExpired(boolean isExpired) { this.isExpired = isExpired; }
    }
}
