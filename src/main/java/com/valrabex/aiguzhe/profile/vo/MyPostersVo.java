/*
 * Carries a count and a list of poster entries, each linking a poster id and name to an attachment
 * id and its image string.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

public class MyPostersVo extends BaseVo{

    public int count;
    public List<ListBean> list;

    public static class ListBean {

        public int attachmentId;
        public String attachmentImg;
        public String createTime;
        public int id;
        public int posterId;
        public String posterName;
    }
}
