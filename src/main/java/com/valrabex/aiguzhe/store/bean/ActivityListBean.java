/*
 * Serializable holder for two strings, ad and adName, read and written through plain getters and
 * setters with no checks.
 */
package com.valrabex.aiguzhe.store.bean;

import java.io.Serializable;

public class ActivityListBean implements Serializable {

    private String ad;
    private String adName;

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
