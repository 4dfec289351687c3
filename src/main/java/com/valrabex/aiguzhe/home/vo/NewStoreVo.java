/*
 * Holds a list of new stores on a BaseVo subclass and overrides two BaseVo hooks for array data:
 * elementType names StoreInfoEntity as the element class, and setDataList stores the list it is
 * given.
 */
package com.valrabex.aiguzhe.home.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 新开店铺；data 为数组时经 setDataList 填入 list */
public class NewStoreVo extends BaseVo {
    private List<StoreInfoEntity> list;

    @Override
    public Class<?> elementType() { return StoreInfoEntity.class; }

    @Override
    public void setDataList(List<?> dataSet) { list = (List<StoreInfoEntity>) dataSet; }

    public List<StoreInfoEntity> getList() { return list; }
    public void setList(List<StoreInfoEntity> list) { this.list = list; }

    public static class StoreInfoEntity {
        private String name;
        private String shopName;
        private String icon;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getShopName() { return shopName; }
        public void setShopName(String shopName) { this.shopName = shopName; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
    }
}
