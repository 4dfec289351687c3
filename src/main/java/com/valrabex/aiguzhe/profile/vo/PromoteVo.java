/*
 * One page of promoted members: a total count and entries with name, role name, mobile and time
 * strings.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 我的推广会员（分页） */
public class PromoteVo extends BaseVo {
    /**
     * Set independently of list, so count and list.size() may differ and nothing here checks them.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String name;
        private String roleName;
        /**
         * The mobile string is returned exactly as set; this class applies no masking.
         */
        private String mobile;
        private String time;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getRoleName() { return roleName; }
        public void setRoleName(String roleName) { this.roleName = roleName; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
    }
}
