/*
 * Keeps a private list of ListBean entries, each an id and a newField string, reachable through
 * getters and setters as well as through the BaseVo overrides.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

public class BankProvinceVo extends BaseVo {

    private List<ListBean> list;

    @Override
    public void setDataList(List<?> dataSet) {
        this.list = (List<ListBean>) dataSet;
    }

    @Override
    public Class<?> elementType() {
        return ListBean.class;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String newField;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNewField() {
            return newField;
        }

        public void setNewField(String newField) {
            this.newField = newField;
        }
    }
}
