/*
 * Holds one page of goods together with side data for the same screen: category entries, country
 * signs and ad items. The ad list reuses HomeVo.AdsItemEntity, so its shape is defined by the home
 * package. All parts are plain holders, and nothing links count to the size of list.
 */
package com.valrabex.aiguzhe.category.entity;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.aiguzhe.home.vo.HomeVo;

import java.util.List;

/** 商品列表（分页）及其分类、国家、拍卖广告 */
public class GoodsListVo extends BaseVo {
    /**
     * count is set independently of list, so it need not equal list.size().
     */
    private int count;
    private List<ListBean> list;
    private List<CategoryListBean> categoryList;
    private List<CountryBean> country;
    /**
     * Reuses the home screen's ad type, so any change to HomeVo.AdsItemEntity also changes what
     * this list holds.
     */
    private List<HomeVo.AdsItemEntity> pi_ad;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }
    public List<CategoryListBean> getCategoryList() { return categoryList; }
    public void setCategoryList(List<CategoryListBean> categoryList) { this.categoryList = categoryList; }
    public List<CountryBean> getCountry() { return country; }
    public void setCountry(List<CountryBean> country) { this.country = country; }
    public List<HomeVo.AdsItemEntity> getPi_ad() { return pi_ad; }
    public void setPi_ad(List<HomeVo.AdsItemEntity> pi_ad) { this.pi_ad = pi_ad; }

    public static class ListBean {
        private int id;
        private int org_id;
        private String name;
        private String img;
        private double sale_price;
        /**
         * market_price is a float while sale_price and pi_price are doubles. Comparing them mixes
         * precisions: a float 19.9 widens to 19.899999618530273.
         */
        private float market_price;
        private double pi;
        private boolean is_pi_price;
        private double pi_price;
        private int stock_qty;
        private int sale_quantity;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getOrg_id() { return org_id; }
        public void setOrg_id(int org_id) { this.org_id = org_id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public double getSale_price() { return sale_price; }
        public void setSale_price(double sale_price) { this.sale_price = sale_price; }
        public float getMarket_price() { return market_price; }
        public void setMarket_price(float market_price) { this.market_price = market_price; }
        public double getPi() { return pi; }
        public void setPi(double pi) { this.pi = pi; }
        /**
         * getIs_pi_price and is_pi_price both return the same flag, and setIs_pi_price is its only
         * writer.
         */
        public boolean getIs_pi_price() { return is_pi_price; }
        public boolean is_pi_price() { return is_pi_price; }
        public void setIs_pi_price(boolean is_pi_price) { this.is_pi_price = is_pi_price; }
        public double getPi_price() { return pi_price; }
        public void setPi_price(double pi_price) { this.pi_price = pi_price; }
        public int getStock_qty() { return stock_qty; }
        public void setStock_qty(int stock_qty) { this.stock_qty = stock_qty; }
        public int getSale_quantity() { return sale_quantity; }
        public void setSale_quantity(int sale_quantity) { this.sale_quantity = sale_quantity; }
    }

    public static class CategoryListBean {
        private int id;
        private String name;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    /**
     * Carries only a sign string, unlike the fuller entries in CountriesVo.
     */
    public static class CountryBean {
        private String sign;

        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
    }
}
