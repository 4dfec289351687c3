/*
 * Lists goods offered for purchase together with one agreement text, and prints both through
 * toString.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class BuyQrGoodsListVo extends BaseVo implements Serializable {

    public List<GoodsBean> list;
    /**
     * A single string for the whole list, not one per item.
     */
    public String agreement;

    @Override
    public String toString() {
        return "BuyQrGoodsListVo{" +
                "list=" + list +
                ", agreement='" + agreement + '\'' +
                '}';
    }

    /**
     * GoodsBean is an inner class, not static, so each instance keeps a reference to its
     * BuyQrGoodsListVo; its price is held as a string, not a number.
     */
    public class GoodsBean{
        public int id;
        public String name;
        public String pi;
        public String price;
        public String description;
        public int oid;

        @Override
        public String toString() {
            return "GoodsBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", pi='" + pi + '\'' +
                    ", price='" + price + '\'' +
                    ", description='" + description + '\'' +
                    ", oid='" + oid + '\'' +
                    '}';
        }
    }
}
