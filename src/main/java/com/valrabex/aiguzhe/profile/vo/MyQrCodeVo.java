/*
 * Payment-code page data: an isFinancing flag plus a list of entries, each with icon, name and
 * descript strings.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 我的收款码 */
public class MyQrCodeVo extends BaseVo {
    /**
     * Reads false until set; its getter is isIsFinancing, which bean tools map to a property named
     * isFinancing.
     */
    private boolean isFinancing;
    private List<ListBean> list;

    public boolean isIsFinancing() { return isFinancing; }
    public void setIsFinancing(boolean isFinancing) { this.isFinancing = isFinancing; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String icon;
        private String name;
        private String descript;

        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDescript() { return descript; }
        public void setDescript(String descript) { this.descript = descript; }
    }
}
