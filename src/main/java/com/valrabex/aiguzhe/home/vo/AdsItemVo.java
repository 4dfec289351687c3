/*
 * Wraps a list of HomeVo.AdsItemEntity objects for a BaseVo response: elementType names the
 * element class, and setDataList stores the given list with an unchecked cast and without copying
 * it.
 */
package com.valrabex.aiguzhe.home.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

public class AdsItemVo extends BaseVo {
    private List<HomeVo.AdsItemEntity> list;

    @Override
    public Class<?> elementType() {
        return HomeVo.AdsItemEntity.class;
    }

    @Override
    public void setDataList(List<?> dataSet) {
        list = (List<HomeVo.AdsItemEntity>) dataSet;
    }

    public List<HomeVo.AdsItemEntity> getList() {
        return list;
    }

    public void setList(List<HomeVo.AdsItemEntity> list) {
        this.list = list;
    }
}
