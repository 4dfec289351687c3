/*
 * One page of followed shops: a count plus a list of entries, each holding an int oid and an image
 * string.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 关注的店铺（分页） */
public class FocuesVo extends BaseVo {
    /**
     * Set separately from list, so it need not equal list.size(); it reads 0 until set.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private int oid;
        private String image;

        public int getOid() { return oid; }
        public void setOid(int oid) { this.oid = oid; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
    }
}
