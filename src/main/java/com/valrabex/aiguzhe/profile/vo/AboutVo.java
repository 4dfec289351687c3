/*
 * Three String fields with plain getters and setters. time is kept as text, not a date type, and
 * each field is null until set.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 帮助/关于文章详情 */
public class AboutVo extends BaseVo {
    private String subject;
    private String time;
    private String description;

    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
