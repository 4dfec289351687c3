/*
 * Holds one store's details: name, avatar, address, contact way, coordinates, picture list and
 * activity list. As a BaseVo it can be filled from a reply's "data" object, and being Serializable
 * it can travel in an Intent. It has plain getters and setters and no logic of its own.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.aiguzhe.store.bean.ActivityListBean;

import java.util.List;

/** 体验店详情；随 Intent 传到地图页 */
public class ExperienceStoreInfoVo extends BaseVo {
    private String name;
    private String avatar;
    private String addressName;
    private String contentWay;
    /**
     * Latitude and longitude stay 0.0 when the reply leaves them out.
     */
    private double lat;
    private double lng;
    /**
     * Null when the reply has no such key; the getter returns the list itself, not a copy.
     */
    private List<String> imgSrc;
    private List<ActivityListBean> activityList;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getAddressName() { return addressName; }
    public void setAddressName(String addressName) { this.addressName = addressName; }
    public String getContentWay() { return contentWay; }
    public void setContentWay(String contentWay) { this.contentWay = contentWay; }
    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLng() { return lng; }
    public void setLng(double lng) { this.lng = lng; }
    public List<String> getImgSrc() { return imgSrc; }
    public void setImgSrc(List<String> imgSrc) { this.imgSrc = imgSrc; }
    public List<ActivityListBean> getActivityList() { return activityList; }
    public void setActivityList(List<ActivityListBean> activityList) { this.activityList = activityList; }
}
