/*
 * Holds one page of auction sellers on a BaseVo subclass: a count and a list of ListBean entries.
 * Each ListBean is Serializable so it can be put into an Intent whole, and its fields are plain
 * storage with getters and setters.
 */
package com.valrabex.aiguzhe.home.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/** 拍卖商家列表（分页）；ListBean 随 Intent 传到地图页 */
public class PaiStoreVo extends BaseVo {
    private int count;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Java serialization needs every non-transient field to be serializable; all six here are
     * Strings or doubles, so any new field of another type must keep that true.
     */
    public static class ListBean implements Serializable {
        private String name;
        private String pic;
        private String address;
        private String distance;
        private double latitude;
        private double longitude;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getDistance() { return distance; }
        public void setDistance(String distance) { this.distance = distance; }
        public double getLatitude() { return latitude; }
        public void setLatitude(double latitude) { this.latitude = latitude; }
        public double getLongitude() { return longitude; }
        public void setLongitude(double longitude) { this.longitude = longitude; }
    }
}
