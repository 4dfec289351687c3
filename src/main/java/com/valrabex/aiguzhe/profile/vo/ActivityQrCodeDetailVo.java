/*
 * Wraps a single InfoBean under info. The outer class declares no other field, so callers read
 * everything through getInfo, which returns null until set.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 活动收款码详情 */
public class ActivityQrCodeDetailVo extends BaseVo {
    private InfoBean info;

    public InfoBean getInfo() { return info; }
    public void setInfo(InfoBean info) { this.info = info; }

    /**
     * Every field is a String, including amount and endTime, so any arithmetic or date comparison
     * needs parsing first. The three share fields sit beside name, amount and qrcodeImg to
     * describe one code.
     */
    public static class InfoBean {
        private String name;
        private String amount;
        private String endTime;
        private String qrcodeImg;
        private String shareTitle;
        private String shareDescript;
        private String shareUrl;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public String getQrcodeImg() { return qrcodeImg; }
        public void setQrcodeImg(String qrcodeImg) { this.qrcodeImg = qrcodeImg; }
        public String getShareTitle() { return shareTitle; }
        public void setShareTitle(String shareTitle) { this.shareTitle = shareTitle; }
        public String getShareDescript() { return shareDescript; }
        public void setShareDescript(String shareDescript) { this.shareDescript = shareDescript; }
        public String getShareUrl() { return shareUrl; }
        public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    }
}
