/*
 * Holds one QR code image string behind a plain getter and setter.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

public class CommonlyQrcodeVo extends BaseVo {

    private String qrcodeImg;

    public String getQrcodeImg() {
        return qrcodeImg;
    }

    public void setQrcodeImg(String qrcodeImg) {
        this.qrcodeImg = qrcodeImg;
    }
}
