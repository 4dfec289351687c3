/*
 * Holds one article's subhead, subject, description and creation time, all as public strings.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

public class ArticelVo extends BaseVo{
    public String subhead;
    public String subject;
    public String description;
    public String createTime;
}
