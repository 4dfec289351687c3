/*
 * Holds a flat list of countries or regions, each with an id, a name, an English name and a sign
 * string. The class only stores these values.
 */
package com.valrabex.aiguzhe.category.entity;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 国家/地区列表 */
public class CountriesVo extends BaseVo {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private int id;
        private String name;
        private String enName;
        /**
         * sign is kept as text and is not interpreted or checked here.
         */
        private String sign;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getEnName() { return enName; }
        public void setEnName(String enName) { this.enName = enName; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
    }
}
