/*
 * Plain Serializable holder that callers fill and ShareUtil.share reads: platformName picks the
 * ShareSDK platform, the rest become share parameters.
 */
package com.valrabex.mvp.share;

import java.io.Serializable;

/** 分享内容：平台名（Wechat.NAME / WechatMoments.NAME）、标题、描述、图片和链接 */
public class ShareInfoVo implements Serializable {
    /**
     * Passed as-is to ShareSDK.getPlatform.
     */
    private String platformName;
    private String title;
    private String content;
    /**
     * Becomes the share's image address; url becomes the link the share opens.
     */
    private String imgUrl;
    private String url;

    public String getPlatformName() { return platformName; }
    public void setPlatformName(String platformName) { this.platformName = platformName; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
