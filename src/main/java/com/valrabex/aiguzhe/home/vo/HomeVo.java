/*
 * Holds the sections of one response as lists of three nested entity types, plus string constants
 * for the link kinds an ad item can carry. AdsItemEntity rows fill most sections and carry an
 * urlType matching one of the TYPE_ constants. AdsItemClassifyEntity rows add price, award and
 * status, and AppNoticeEntity rows carry a subject and url. Every field is a plain getter and
 * setter pair with no checks, copies or defaults.
 */
package com.valrabex.aiguzhe.home.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

public class HomeVo extends BaseVo {
    /**
     * 跳转到专场
     */
    public static final String TYPE_SPREAD = "SPREAD";
    /**
     * 跳转到特定供货商
     */
    public static final String TYPE_SUPPLIER = "SUPPLIER";
    /**
     * 跳转到制定商品
     */
    public static final String TYPE_PRODUCT = "PRODUCT";
    /**
     * 跳转到制定urlType
     */
    public static final String TYPE_URL = "URL";
    /**
     * 跳转到分类页制定分类
     */
    public static final String TYPE_CATEGORY = "CATE";//分类
    /**
     * 跳转到营销活动
     */
    public static final String TYPE_ACTIVITY = "ACTIVITY";
    /**
     * 跳转到现金券，直接领券
     */
    public static final String TYPE_PIPAY = "PIPAY";
    /**
     * 其他
     */
    public static final String TYPE_OTHER = "OTHER";
    /**
     * Each list field starts null, and its getter returns the same list object the setter last
     * stored, with no empty-list default.
     */
    private List<AdsItemEntity> app_headlines_logo;
    private List<AdsItemEntity> app_index_top_search;
    private List<AdsItemEntity> app_index_cate_bg;
    /**
     * app_notice is the only list of AppNoticeEntity; the other sections hold AdsItemEntity or, in
     * the later block, AdsItemClassifyEntity.
     */
    private List<AppNoticeEntity> app_notice;
    private List<AdsItemEntity> app_index_bg_slide;
    private List<AdsItemEntity> app_index_top_ad;

    public List<AdsItemEntity> getApp_headlines_logo() {
        return app_headlines_logo;
    }

    public void setApp_headlines_logo(List<AdsItemEntity> app_headlines_logo) {
        this.app_headlines_logo = app_headlines_logo;
    }

    public List<AdsItemEntity> getApp_index_top_search() {
        return app_index_top_search;
    }

    public void setApp_index_top_search(List<AdsItemEntity> app_index_top_search) {
        this.app_index_top_search = app_index_top_search;
    }

    public List<AdsItemEntity> getApp_index_cate_bg() {
        return app_index_cate_bg;
    }

    public void setApp_index_cate_bg(List<AdsItemEntity> app_index_cate_bg) {
        this.app_index_cate_bg = app_index_cate_bg;
    }

    public List<AppNoticeEntity> getApp_notice() {
        return app_notice;
    }

    public void setApp_notice(List<AppNoticeEntity> app_notice) {
        this.app_notice = app_notice;
    }

    public List<AdsItemEntity> getApp_index_bg_slide() {
        return app_index_bg_slide;
    }

    public void setApp_index_bg_slide(List<AdsItemEntity> app_index_bg_slide) {
        this.app_index_bg_slide = app_index_bg_slide;
    }

    /**
     * The first four fields here and app_index_center_banner hold AdsItemEntity, while
     * product_hot_cate, miao_sha, limit_buy, cash_hot_cate and activity_hot_cate hold
     * AdsItemClassifyEntity, so the two groups expose different item fields.
     */
    private List<AdsItemEntity> app_index_cate;
    private List<AdsItemEntity> app_index_mix;
    private List<AdsItemEntity> app_index_bg;
    private List<AdsItemEntity> app_index_dppjx;
    private List<AdsItemClassifyEntity> product_hot_cate;
    private List<AdsItemClassifyEntity> miao_sha;
    private List<AdsItemClassifyEntity> limit_buy;
    private List<AdsItemEntity> app_index_center_banner;
    private List<AdsItemClassifyEntity> cash_hot_cate;
    private List<AdsItemClassifyEntity> activity_hot_cate;

    public List<AdsItemEntity> getApp_index_cate() {
        return app_index_cate;
    }

    public void setApp_index_cate(List<AdsItemEntity> app_index_cate) {
        this.app_index_cate = app_index_cate;
    }

    /**
     * The accessors for app_index_top_ad sit here, while its field is declared in the first block.
     */
    public List<AdsItemEntity> getApp_index_top_ad() {
        return app_index_top_ad;
    }

    public void setApp_index_top_ad(List<AdsItemEntity> app_index_top_ad) {
        this.app_index_top_ad = app_index_top_ad;
    }

    public List<AdsItemEntity> getApp_index_mix() {
        return app_index_mix;
    }

    public void setApp_index_mix(List<AdsItemEntity> app_index_mix) {
        this.app_index_mix = app_index_mix;
    }

    public List<AdsItemEntity> getApp_index_bg() {
        return app_index_bg;
    }

    public void setApp_index_bg(List<AdsItemEntity> app_index_bg) {
        this.app_index_bg = app_index_bg;
    }

    public List<AdsItemEntity> getApp_index_dppjx() {
        return app_index_dppjx;
    }

    public void setApp_index_dppjx(List<AdsItemEntity> app_index_dppjx) {
        this.app_index_dppjx = app_index_dppjx;
    }

    public List<AdsItemClassifyEntity> getProduct_hot_cate() {
        return product_hot_cate;
    }

    public void setProduct_hot_cate(List<AdsItemClassifyEntity> product_hot_cate) {
        this.product_hot_cate = product_hot_cate;
    }

    public List<AdsItemClassifyEntity> getMiao_sha() {
        return miao_sha;
    }

    public void setMiao_sha(List<AdsItemClassifyEntity> miao_sha) {
        this.miao_sha = miao_sha;
    }

    public List<AdsItemClassifyEntity> getLimit_buy() {
        return limit_buy;
    }

    public void setLimit_buy(List<AdsItemClassifyEntity> limit_buy) {
        this.limit_buy = limit_buy;
    }

    public List<AdsItemEntity> getApp_index_center_banner() {
        return app_index_center_banner;
    }

    public void setApp_index_center_banner(List<AdsItemEntity> app_index_center_banner) {
        this.app_index_center_banner = app_index_center_banner;
    }

    public List<AdsItemClassifyEntity> getCash_hot_cate() {
        return cash_hot_cate;
    }

    public void setCash_hot_cate(List<AdsItemClassifyEntity> cash_hot_cate) {
        this.cash_hot_cate = cash_hot_cate;
    }

    public List<AdsItemClassifyEntity> getActivity_hot_cate() {
        return activity_hot_cate;
    }

    public void setActivity_hot_cate(List<AdsItemClassifyEntity> activity_hot_cate) {
        this.activity_hot_cate = activity_hot_cate;
    }

    /**
     * Item with a display name, picture, price, award text, link and two ints. price and award are
     * Strings, so any arithmetic needs parsing first, and status and id read 0 when never set.
     */
    public static class AdsItemClassifyEntity {
        private String name;
        private String pic;
        private String price;
        private String award;
        private String url;
        private int status;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAward() {
            return award;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * An ad item whose urlType holds one of the link kinds named by the TYPE_ constants, as the
     * PRODUCT sample shows.
     */
    public static class AdsItemEntity {
        //id : 3
        //name : 111111
        //img : /data/afficheimg/20180726vsGYyv.jpg
        //urlType : PRODUCT
        //url : 2388
        private int id;

        private String name;

        private String img;

        /**
         * Compare it with the TYPE_ constants using equals, because == checks object identity
         * rather than content.
         */
        private String urlType;

        /**
         * Kept as a String even when it carries a number, as in the sample above, so a numeric
         * value has to be parsed by whatever uses it.
         */
        private String url;

        /**
         * id is an int and reads 0 if never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Notice entry holding an id, a subject line and a url, all set only through the setters
     * below.
     */
    public static class AppNoticeEntity {
        private String url;
        private int id;
        private String subject;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
