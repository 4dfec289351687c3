/*
 * Membership level cards plus one apply_pi_info string. Each card holds two int ids, an image, a
 * validYear count, price and pi as strings, and the select flag.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 会员等级卡列表；select 为本地选中状态 */
public class PaiLevelVo extends BaseVo {
    /**
     * A single string for the whole response, kept apart from the per-card entries.
     */
    private String apply_pi_info;
    private List<ListBean> list;

    public String getApply_pi_info() { return apply_pi_info; }
    public void setApply_pi_info(String apply_pi_info) { this.apply_pi_info = apply_pi_info; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private int id;
        private int oid;
        private String img;
        private int validYear;
        private String price;
        private String pi;
        /**
         * Starts false on every new card; nothing here clears the other cards' flags when one is
         * set, so single selection must be kept by the code that sets it.
         */
        private boolean select;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getOid() { return oid; }
        public void setOid(int oid) { this.oid = oid; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public int getValidYear() { return validYear; }
        public void setValidYear(int validYear) { this.validYear = validYear; }
        /**
         * price and pi are strings, so comparing or adding them needs parsing first.
         */
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getPi() { return pi; }
        public void setPi(String pi) { this.pi = pi; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }
}
