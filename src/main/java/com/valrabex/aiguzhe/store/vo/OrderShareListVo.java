/*
 * Same paging shape as the order list, but with OrderShareListBean rows: an int count that reads 0
 * when unset, and a list that stays null until set.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.aiguzhe.store.bean.OrderShareListBean;

import java.util.List;

/** 分润订单列表（分页） */
public class OrderShareListVo extends BaseVo {
    private int count;
    private List<OrderShareListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<OrderShareListBean> getList() { return list; }
    public void setList(List<OrderShareListBean> list) { this.list = list; }
}
