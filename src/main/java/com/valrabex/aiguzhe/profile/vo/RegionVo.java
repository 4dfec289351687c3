/*
 * The next level of regions below a chosen one, as region_list entries that each hold an id and a
 * name.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 下一级地区列表 */
public class RegionVo extends BaseVo {
    private List<RegionListBean> region_list;

    public List<RegionListBean> getRegion_list() { return region_list; }
    public void setRegion_list(List<RegionListBean> region_list) { this.region_list = region_list; }

    public static class RegionListBean {
        /**
         * A primitive int, so an entry without an id reads 0; region_list itself is null until
         * set.
         */
        private int id;
        private String name;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
