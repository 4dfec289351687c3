/*
 * Products of an order that is waiting for review, as a productList of entries holding pid,
 * picture and name.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 待评价订单的商品 */
public class OrderCommentVo extends BaseVo {
    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() { return productList; }
    public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

    public static class ProductListBean {
        /**
         * pid is a primitive int, so an entry without one reads 0 rather than null.
         */
        private int pid;
        private String pic;
        private String name;

        public int getPid() { return pid; }
        public void setPid(int pid) { this.pid = pid; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
