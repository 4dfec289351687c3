/*
 * Wraps the list of sites (countries or regions) to choose from; the list stays null until set, so
 * check it before iterating.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 站点（国家/地区）列表 */
public class InternationVo extends BaseVo {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String name;
        private String em_name;
        private String flag;
        /**
         * Each entry pairs display strings with a domain_url; this class does not check that the
         * URL is well formed.
         */
        private String domain_url;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getEm_name() { return em_name; }
        public void setEm_name(String em_name) { this.em_name = em_name; }
        public String getFlag() { return flag; }
        public void setFlag(String flag) { this.flag = flag; }
        public String getDomain_url() { return domain_url; }
        public void setDomain_url(String domain_url) { this.domain_url = domain_url; }
    }
}
