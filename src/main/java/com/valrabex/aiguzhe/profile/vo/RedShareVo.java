/*
 * Share content for a red packet: title, description, image and the link to share, all strings
 * with plain accessors.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 红包的分享内容 */
public class RedShareVo extends BaseVo {
    private String title;
    private String describe;
    private String img;
    /**
     * Returned as set; this class neither validates nor encodes the link.
     */
    private String shareUrl;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescribe() { return describe; }
    public void setDescribe(String describe) { this.describe = describe; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getShareUrl() { return shareUrl; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
}
