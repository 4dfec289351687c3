/*
 * Combines one InfoBean of promotion data with count and a page of ListBean rows. info and list
 * are null until set, and count is 0.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 我的开店推广（分页） */
public class BusinessVo extends BaseVo {
    private InfoBean info;
    private int count;
    private List<ListBean> list;

    public InfoBean getInfo() { return info; }
    public void setInfo(InfoBean info) { this.info = info; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Holds code, an int qty, profit as a String, qrcode, and two url strings, howUrl and
     * ziliaoUrl. Every field except qty is text.
     */
    public static class InfoBean {
        private String code;
        private int qty;
        /**
         * Text, so a value like 12.50 keeps its two decimals but must be parsed before any
         * arithmetic.
         */
        private String profit;
        private String qrcode;
        private String howUrl;
        private String ziliaoUrl;

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public int getQty() { return qty; }
        public void setQty(int qty) { this.qty = qty; }
        public String getProfit() { return profit; }
        public void setProfit(String profit) { this.profit = profit; }
        public String getQrcode() { return qrcode; }
        public void setQrcode(String qrcode) { this.qrcode = qrcode; }
        public String getHowUrl() { return howUrl; }
        public void setHowUrl(String howUrl) { this.howUrl = howUrl; }
        public String getZiliaoUrl() { return ziliaoUrl; }
        public void setZiliaoUrl(String ziliaoUrl) { this.ziliaoUrl = ziliaoUrl; }
    }

    /**
     * Each row has an int id plus logo, name, profit and time as Strings. profit is text here but
     * a double in BusinessDetailVo.
     */
    public static class ListBean {
        private int id;
        private String logo;
        private String name;
        private String profit;
        private String time;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getLogo() { return logo; }
        public void setLogo(String logo) { this.logo = logo; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getProfit() { return profit; }
        public void setProfit(String profit) { this.profit = profit; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
    }
}
