/*
 * Holds one address: contact name, mobile, region text, street text and region_id, an int that
 * stays 0 until set. Accessor names follow the field names, underscore included.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 收货地址详情 */
public class AddressDetailVo extends BaseVo {
    private String name;
    private String mobile;
    private String regionName;
    private String address;
    private int region_id;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String regionName) { this.regionName = regionName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getRegion_id() { return region_id; }
    public void setRegion_id(int region_id) { this.region_id = region_id; }
}
