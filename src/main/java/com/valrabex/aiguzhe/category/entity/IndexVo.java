/*
 * Describes the category landing page as a list of top-level entries. Each entry has an image and
 * a child list of sub-categories carrying an id, a name and an image.
 */
package com.valrabex.aiguzhe.category.entity;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 分类首页：一级分类及其子分类 */
public class IndexVo extends BaseVo {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * A top-level entry has only img and child here, with no id or name of its own.
     */
    public static class ListBean {
        private String img;
        private List<ChildBean> child;

        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public List<ChildBean> getChild() { return child; }
        public void setChild(List<ChildBean> child) { this.child = child; }

        /**
         * Each sub-category's id is an int; its fields default to 0 or null until set.
         */
        public static class ChildBean {
            private int id;
            private String name;
            private String img;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getImg() { return img; }
            public void setImg(String img) { this.img = img; }
        }
    }
}
