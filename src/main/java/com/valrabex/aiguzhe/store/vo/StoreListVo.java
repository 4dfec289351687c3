/*
 * Holds one list of ListBean store entries and, unlike the paged holders nearby, no count field.
 * Each entry carries an int id, several text details and a list of image strings.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 体验店列表 */
public class StoreListVo extends BaseVo {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * ListBean does not implement Serializable, unlike the nested types meant for Intent extras
     * elsewhere, so as it stands it cannot be put into an Intent as a Serializable extra.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String avatar;
        private String contactWay;
        private String businessHours;
        private String address;
        /**
         * imgSrc is null until set; code that shows these images must handle both null and an
         * empty list.
         */
        private List<String> imgSrc;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getContactWay() { return contactWay; }
        public void setContactWay(String contactWay) { this.contactWay = contactWay; }
        public String getBusinessHours() { return businessHours; }
        public void setBusinessHours(String businessHours) { this.businessHours = businessHours; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public List<String> getImgSrc() { return imgSrc; }
        public void setImgSrc(List<String> imgSrc) { this.imgSrc = imgSrc; }
    }
}
