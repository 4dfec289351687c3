/*
 * A store goods category with id and name, Serializable so it can travel in Intent or Bundle
 * extras.
 */
package com.valrabex.aiguzhe.store.bean;

import java.io.Serializable;

/** 店铺商品分类；isSelect 为本地勾选状态 */
public class CateBean implements Serializable {
    private int id;
    private String name;
    private boolean isSelect;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Getter named isIsSelect; the flag reads false on a new instance.
     */
    public boolean isIsSelect() { return isSelect; }
    public void setIsSelect(boolean isSelect) { this.isSelect = isSelect; }
}
