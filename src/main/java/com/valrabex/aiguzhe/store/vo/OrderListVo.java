/*
 * Paged order list: an int count beside a page of OrderListBean rows. count is stored on its own,
 * so it can differ from list.size(), and list stays null until set.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.aiguzhe.store.bean.OrderListBean;

import java.util.List;

/** 订单列表（分页） */
public class OrderListVo extends BaseVo {
    private int count;
    private List<OrderListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<OrderListBean> getList() { return list; }
    public void setList(List<OrderListBean> list) { this.list = list; }
}
