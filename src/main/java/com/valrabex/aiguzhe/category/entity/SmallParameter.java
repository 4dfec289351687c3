/*
 * Carries a supplier search keyword, which can be set, and a page number that starts at 1. Page
 * has no setter, so it stays 1.
 */
package com.valrabex.aiguzhe.category.entity;

/** 供货商检索条件 */
public class SmallParameter {
    private String keyword;
    private int page = 1;

    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public int getPage() { return page; }
}
