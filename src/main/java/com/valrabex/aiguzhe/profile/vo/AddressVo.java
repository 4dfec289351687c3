/*
 * Holds the address list. Only the nested ListBean is Serializable, not the outer list class.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/** 收货地址列表；ListBean 随 Intent 传递，故可序列化 */
public class AddressVo extends BaseVo {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * All fields are primitives or String, so default serialization covers them. No
     * serialVersionUID is declared, so Java derives one from the class shape.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String name;
        private String mobile;
        private String address;
        /**
         * Marks the default address; false unless set.
         */
        private boolean isDefault;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public boolean isIsDefault() { return isDefault; }
        public void setIsDefault(boolean isDefault) { this.isDefault = isDefault; }
    }
}
