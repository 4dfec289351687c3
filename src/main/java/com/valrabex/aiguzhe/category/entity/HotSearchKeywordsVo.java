/*
 * Response model extending BaseVo that holds one hot-search keyword string, read and written
 * through a plain getter and setter.
 */
package com.valrabex.aiguzhe.category.entity;

import com.valrabex.mvp.model.BaseVo;

/**
 * Description: 热门搜索关键词
 */

public class HotSearchKeywordsVo extends BaseVo {


    private String hotSearchKeywords;

    public String getHotSearchKeywords() {
        return hotSearchKeywords;
    }

    public void setHotSearchKeywords(String hot_search) {
        this.hotSearchKeywords = hot_search;
    }
}
