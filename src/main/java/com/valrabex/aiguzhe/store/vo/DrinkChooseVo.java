/*
 * Menu response used by DrinkChooseActivity. A non-empty notTime sends the user to the
 * closed-hours screen; otherwise list feeds the drink adapter.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.aiguzhe.store.bean.DrinkSetBean;
import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 门店饮品菜单：按分类的饮品；notTime 非空表示不在营业时间，内容为提示 */
public class DrinkChooseVo extends BaseVo {
    private String notTime;
    private List<DrinkSetBean> list;

    public String getNotTime() { return notTime; }
    public void setNotTime(String notTime) { this.notTime = notTime; }
    public List<DrinkSetBean> getList() { return list; }
    public void setList(List<DrinkSetBean> list) { this.list = list; }
}
