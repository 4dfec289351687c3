/*
 * Detail of one message as three strings: title, time and content; time is kept as text, so any
 * sorting or date formatting must parse it first.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 消息详情 */
public class MessageDetailVo extends BaseVo {
    private String title;
    private String time;
    private String content;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
