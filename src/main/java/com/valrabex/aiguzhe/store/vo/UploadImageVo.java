/*
 * Upload result: a String id and a list of UrlsBean, each wrapping one url string. Reading the
 * first address is getUrls().get(0).getUrl(), which needs a list that is neither null nor empty.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 上传图片结果 */
public class UploadImageVo extends BaseVo {
    private String id;
    private List<UrlsBean> urls;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public List<UrlsBean> getUrls() { return urls; }
    public void setUrls(List<UrlsBean> urls) { this.urls = urls; }

    public static class UrlsBean {
        private String url;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
