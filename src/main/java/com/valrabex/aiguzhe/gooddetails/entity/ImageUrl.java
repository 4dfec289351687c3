/*
 * Wraps one image address in a Serializable object that is set only through the constructor and
 * has no setter.
 */
package com.valrabex.aiguzhe.gooddetails.entity;

import java.io.Serializable;

/** 图片浏览的一张图片地址 */
public class ImageUrl implements Serializable {
    private String imageUrl;

    public ImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public String getImageUrl() { return imageUrl; }
}
