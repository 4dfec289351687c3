/*
 * A plain Serializable holder, not a BaseVo, for the receiver name, mobile, region id and two
 * address strings. Every field is a String or an int, so default serialization carries them whole.
 * regionId reads 0 when unset.
 */
package com.valrabex.aiguzhe.wholesale.entity;

import java.io.Serializable;

/** 配送单收货地址，随 Intent 传到确认页 */
public class WholesaleAddressVo implements Serializable {
    private String name;
    private String mobile;
    private int regionId;
    private String provinces;
    private String address;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getRegionId() { return regionId; }
    public void setRegionId(int regionId) { this.regionId = regionId; }
    public String getProvinces() { return provinces; }
    public void setProvinces(String provinces) { this.provinces = provinces; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
