/*
 * A page of stock items with an int count. ListBean and its nested SpecBean both implement
 * Serializable, so an item and its spec list can travel as one Serializable extra. This works only
 * if the list object itself is serializable, as ArrayList is.
 */
package com.valrabex.aiguzhe.wholesale.entity;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/** 我的库存商品（分页）；ListBean 随 Intent 传递，isshow 为本地状态 */
public class ProductStockIndexVo extends BaseVo {
    private int count;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean implements Serializable {
        private int id;
        /**
         * org_id is a String here, unlike the int ids beside it.
         */
        private String org_id;
        private String name;
        private String img;
        private int stock_qty;
        /**
         * stock_qty and all_stock_aty are separate stored ints that read 0 when unset; neither is
         * derived from the other or from spec.
         */
        private int all_stock_aty;
        private List<SpecBean> spec;
        private boolean isshow;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getOrg_id() { return org_id; }
        public void setOrg_id(String org_id) { this.org_id = org_id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public int getStock_qty() { return stock_qty; }
        public void setStock_qty(int stock_qty) { this.stock_qty = stock_qty; }
        public int getAll_stock_aty() { return all_stock_aty; }
        public void setAll_stock_aty(int all_stock_aty) { this.all_stock_aty = all_stock_aty; }
        public List<SpecBean> getSpec() { return spec; }
        public void setSpec(List<SpecBean> spec) { this.spec = spec; }
        public boolean isshow() { return isshow; }
        public void setIsshow(boolean isshow) { this.isshow = isshow; }

        /**
         * SpecBean is a name and value pair of Strings. Neither Serializable class here declares a
         * serialVersionUID, so changing their fields changes the derived id.
         */
        public static class SpecBean implements Serializable {
            private String name;
            private String value;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getValue() { return value; }
            public void setValue(String value) { this.value = value; }
        }
    }
}
