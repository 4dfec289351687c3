/*
 * Holds one list of entries, and every entry field is a String, id included.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 可选银行 / 省市 / 支行列表 */
public class AvailableBankVo extends BaseVo {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Ids here are Strings, while BankDetailVo stores parentBankId and subBankId as int, so
     * matching one to the other needs a conversion.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String icon;
        private String newField;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getNewField() { return newField; }
        public void setNewField(String newField) { this.newField = newField; }
    }
}
