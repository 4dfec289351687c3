/*
 * Collects filter and paging values for a goods list query in a single mutable object. All filters
 * are Strings, so an unset filter stays null rather than becoming 0. Only mShowId and page are
 * ints, and both default to 0.
 */
package com.valrabex.aiguzhe.category.entity;

/** 商品列表的检索条件（由 Intent 填入，不来自接口） */
public class GoodListVo {
    private int mShowId;
    private String title;
    private String keyword;
    private String cid;
    private String country_id;
    private String bid;
    private String org_id;
    private String recommend;
    private String is_new;
    private String price;
    private String sort;
    private String order;
    /**
     * Defaults to 0 and has a plain setter; nothing here advances or validates it.
     */
    private int page;

    /**
     * The accessor is named getmShowId, following the field name mShowId, so any reflective lookup
     * of this property uses that spelling.
     */
    public int getmShowId() { return mShowId; }
    public void setmShowId(int mShowId) { this.mShowId = mShowId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public String getCountry_id() { return country_id; }
    public void setCountry_id(String country_id) { this.country_id = country_id; }
    public String getBid() { return bid; }
    public void setBid(String bid) { this.bid = bid; }
    public String getOrg_id() { return org_id; }
    public void setOrg_id(String org_id) { this.org_id = org_id; }
    public String getRecommend() { return recommend; }
    public void setRecommend(String recommend) { this.recommend = recommend; }
    public String getIs_new() { return is_new; }
    public void setIs_new(String is_new) { this.is_new = is_new; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getSort() { return sort; }
    public void setSort(String sort) { this.sort = sort; }
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
}
