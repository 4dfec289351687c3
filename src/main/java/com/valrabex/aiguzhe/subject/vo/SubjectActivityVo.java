/*
 * Holds only a name String, null until set, with no id or other data.
 */
package com.valrabex.aiguzhe.subject.vo;

import com.valrabex.mvp.model.BaseVo;

/** 专场活动；name 为空表示活动不存在 */
public class SubjectActivityVo extends BaseVo {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
