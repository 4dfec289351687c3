/*
 * Wraps a single CateBean list that is read and replaced as a whole; it is null until setCate
 * runs.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.aiguzhe.store.bean.CateBean;

import java.util.List;

/** 店铺可选分类 */
public class StoreCateVo extends BaseVo {
    private List<CateBean> cate;

    public List<CateBean> getCate() { return cate; }
    public void setCate(List<CateBean> cate) { this.cate = cate; }
}
