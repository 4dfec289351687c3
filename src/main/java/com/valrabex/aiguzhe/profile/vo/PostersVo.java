/*
 * Carries a count and a list of posters, each pairing a content image and a background image
 * string with their integer ids.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

public class PostersVo extends BaseVo{
    public int count;

    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String name;
        public String createTime;
        public String posterContentImg;
        public int posterContentId;
        public String posterBackgroundImg;
        public int posterBackgroundId;
    }
}
