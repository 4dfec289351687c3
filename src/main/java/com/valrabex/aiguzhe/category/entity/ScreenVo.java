/*
 * Holds filter options in two lists, categories and countries. Each entry has an id, a name and a
 * boolean flag that defaults to false, so no option starts selected.
 */
package com.valrabex.aiguzhe.category.entity;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 筛选项：分类与国家；onclic / onclick 为本地选中状态 */
public class ScreenVo extends BaseVo {
    private List<CategoryBean> category;
    private List<CountryBean> country;

    public List<CategoryBean> getCategory() { return category; }
    public void setCategory(List<CategoryBean> category) { this.category = category; }
    public List<CountryBean> getCountry() { return country; }
    public void setCountry(List<CountryBean> country) { this.country = country; }

    public static class CategoryBean {
        private int id;
        private String name;
        /**
         * CategoryBean spells its flag onclic while CountryBean spells it onclick. Code that
         * toggles both must call isOnclic/setOnclic on one and isOnclick/setOnclick on the other.
         */
        private boolean onclic;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean isOnclic() { return onclic; }
        public void setOnclic(boolean onclic) { this.onclic = onclic; }
    }

    public static class CountryBean {
        private int id;
        private String name;
        /**
         * Spelled onclick, with its accessors following that spelling.
         */
        private boolean onclick;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean isOnclick() { return onclick; }
        public void setOnclick(boolean onclick) { this.onclick = onclick; }
    }
}
