/*
 * Result of an image upload, carrying only the returned id as a string.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 上传图片的结果 */
public class ImageVo extends BaseVo {
    private String id;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
