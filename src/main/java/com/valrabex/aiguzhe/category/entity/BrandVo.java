/*
 * Carries brands grouped under a brandCate label. The outer list holds the groups, and each group
 * owns a brandList of entries, each with an id, a name and a logo.
 */
package com.valrabex.aiguzhe.category.entity;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 品牌列表，按品牌分类分组 */
public class BrandVo extends BaseVo {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        /**
         * A plain string heading; groups keep whatever order the list was filled in.
         */
        private String brandCate;
        private List<BrandListBean> brandList;

        public String getBrandCate() { return brandCate; }
        public void setBrandCate(String brandCate) { this.brandCate = brandCate; }
        public List<BrandListBean> getBrandList() { return brandList; }
        public void setBrandList(List<BrandListBean> brandList) { this.brandList = brandList; }

        /**
         * Each entry is a flat value holder. Every field defaults to null or 0 until set.
         */
        public static class BrandListBean {
            private int id;
            private String name;
            private String logo;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getLogo() { return logo; }
            public void setLogo(String logo) { this.logo = logo; }
        }
    }
}
