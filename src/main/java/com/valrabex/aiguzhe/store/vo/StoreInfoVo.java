/*
 * Holds the shop's header data, its category list, a myCate flag and a ShareBean. Of these types,
 * only ShareBean declares Serializable, and its four String fields all serialize by default.
 * Getters return the stored values unchanged.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.aiguzhe.store.bean.CateBean;

import java.io.Serializable;
import java.util.List;

/** 我的店铺；随 Intent 传到设置页，故嵌套类可序列化 */
public class StoreInfoVo extends BaseVo {
    /**
     * shopId is a String here, while most other ids in these holders are ints.
     */
    private String shopId;
    private String shopName;
    private String shopIconUrl;
    private String shopIntro;
    /**
     * A stored count, 0 when unset; it is never recomputed from cate or from any list.
     */
    private int allProductNums;
    private boolean myCate;
    private List<CateBean> cate;
    private ShareBean share;

    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getShopIconUrl() { return shopIconUrl; }
    public void setShopIconUrl(String shopIconUrl) { this.shopIconUrl = shopIconUrl; }
    public String getShopIntro() { return shopIntro; }
    public void setShopIntro(String shopIntro) { this.shopIntro = shopIntro; }
    public int getAllProductNums() { return allProductNums; }
    public void setAllProductNums(int allProductNums) { this.allProductNums = allProductNums; }
    public boolean isMyCate() { return myCate; }
    public void setMyCate(boolean myCate) { this.myCate = myCate; }
    public List<CateBean> getCate() { return cate; }
    public void setCate(List<CateBean> cate) { this.cate = cate; }
    public ShareBean getShare() { return share; }
    public void setShare(ShareBean share) { this.share = share; }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * renaming fields changes that id, and data serialized before such a change will no longer
     * read back.
     */
    public static class ShareBean implements Serializable {
        private String title;
        private String describe;
        private String img;
        private String shareUrl;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDescribe() { return describe; }
        public void setDescribe(String describe) { this.describe = describe; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getShareUrl() { return shareUrl; }
        public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    }
}
