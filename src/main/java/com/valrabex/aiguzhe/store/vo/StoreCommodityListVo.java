/*
 * Has the same fields as the recommended-goods holder, a count and a StoreCommodityBean list, so
 * code typed on StoreCommodityBean can take items from either; list is null until set.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.aiguzhe.store.bean.StoreCommodityBean;

import java.util.List;

/** 店铺分类下的商品（分页） */
public class StoreCommodityListVo extends BaseVo {
    private int count;
    private List<StoreCommodityBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<StoreCommodityBean> getList() { return list; }
    public void setList(List<StoreCommodityBean> list) { this.list = list; }
}
