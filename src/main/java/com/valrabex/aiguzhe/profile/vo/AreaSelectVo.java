/*
 * Wraps a list of areas for selection, where each AreaVo can hold child areas in sub, so the data
 * forms a tree. elementType and setDataList both override BaseVo and work as a pair: the first
 * names AreaVo as the element class, and the second stores a list of that class through an
 * unchecked cast.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class AreaSelectVo extends BaseVo implements Serializable {

    public List<AreaVo> data;

    @Override
    public Class<AreaVo> elementType() {
        return AreaVo.class;
    }

    @Override
    public void setDataList(List<?> dataSet) {
        this.data = (List<AreaVo>) dataSet;
    }

    public static class AreaVo implements Serializable {

        public int code;
        public String name;
        public int level;
        public List<AreaVo> sub;

        @Override
        public String toString() {
            return "AreaVo{" +
                    "code=" + code +
                    ", name='" + name + '\'' +
                    ", level=" + level +
                    ", sub=" + sub +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AreaSelectVo{" +
                "data=" + data +
                '}';
    }
}
