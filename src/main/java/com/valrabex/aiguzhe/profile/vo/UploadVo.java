/*
 * Holds an id and a list of UrlsBean entries, each a size and url string, and prints both through
 * toString.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class UploadVo extends BaseVo implements Serializable {

    public String id;
    public List<UrlsBean> urls;

    /**
     * UrlsBean is an inner class, not static, so serializing one also writes its enclosing
     * UploadVo.
     */
    public class UrlsBean implements Serializable {
        public String size;
        public String url;

        @Override
        public String toString() {
            return "UrlsBean{" +
                    "size='" + size + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "UploadVo{" +
                "id=" + id +
                ", urls=" + urls +
                '}';
    }
}
