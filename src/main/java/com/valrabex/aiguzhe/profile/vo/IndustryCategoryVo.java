/*
 * Holds industry categories as a tree: each DataBean carries a code, name and level, plus sub for
 * its children. elementType names DataBean as the element class, and setDataList stores a list of
 * that class through an unchecked cast.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class IndustryCategoryVo extends BaseVo implements Serializable{

    public List<DataBean> data;

    @Override
    public Class<DataBean> elementType() {
        return DataBean.class;
    }

    @Override
    public void setDataList(List<?> dataSet) {
        this.data = (List<DataBean>) dataSet;
    }

    public static class DataBean{
        public int code;
        public String name;
        public int level;
        /**
         * Same type as the parent, so toString recurses through every level of the tree.
         */
        public List<DataBean> sub;

        @Override
        public String toString() {
            return "DataBean{" +
                    "code=" + code +
                    ", name='" + name + '\'' +
                    ", level=" + level +
                    ", sub=" + sub +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "IndustryCategoryVo{" +
                "data=" + data +
                '}';
    }
}
