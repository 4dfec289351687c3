/*
 * A page of ListBean suppliers with their count, plus a list of TagBean entries held in the same
 * object. The three fields are independent, and none is checked against another.
 */
package com.valrabex.aiguzhe.subject.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 供货商列表（分页）及分类标签；isFavorite 可本地改 */
public class SmallForestVo extends BaseVo {
    private int count;
    private List<ListBean> list;
    private List<TagBean> tag;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }
    public List<TagBean> getTag() { return tag; }
    public void setTag(List<TagBean> tag) { this.tag = tag; }

    public static class ListBean {
        private int id;
        private String name;
        private String pic;
        /**
         * Read through isIsFavorite, which keeps the whole field name after the is prefix; it
         * reads false when unset.
         */
        private boolean isFavorite;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public boolean isIsFavorite() { return isFavorite; }
        public void setIsFavorite(boolean isFavorite) { this.isFavorite = isFavorite; }
    }

    /**
     * TagBean carries only an int id and a name; the id reads 0 when unset.
     */
    public static class TagBean {
        private int id;
        private String name;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
