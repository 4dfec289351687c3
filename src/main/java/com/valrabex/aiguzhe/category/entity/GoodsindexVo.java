/*
 * Models a product detail response. Headline values sit at the top level: name, image list,
 * prices, sold and stock counts, text blocks and several flags. Nested objects cover attributes,
 * top ad banners, specification choices, suppliers and sharing. SpecBean splits specifications
 * into named dimensions with selectable values (specToSpec) and concrete variants, each with a
 * key, a price and stock (specToProduct). Each value carries a local onclic flag that a screen can
 * toggle. How the chosen values map to a variant key is left to callers, because the classes hold
 * no lookup logic.
 */
package com.valrabex.aiguzhe.category.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/** 商品详情 */
public class GoodsindexVo extends BaseVo {
    private int oid;
    private String name;
    /**
     * A list of image strings that may be null or empty; nothing here substitutes a default image.
     */
    private List<String> img;
    /**
     * salePrice is text while marketPrice and pi are doubles, so showing or comparing them
     * together needs salePrice converted first.
     */
    private String salePrice;
    private double marketPrice;
    private double pi;
    /**
     * Snake_case flags such as is_pi_price and is_favorite get accessors named isIs_pi_price and
     * isIs_favorite. Renaming a field or its accessors can change the property name a
     * reflection-based JSON mapper sees.
     */
    private boolean is_pi_price;
    private int saleQty;
    private int stockQty;
    private String unit;
    private String sellingPoint;
    private String shoppingGoodsInfoTips;
    private String description;
    private String shareQrcode;
    private boolean is_favorite;
    /**
     * The three isDirect flags are independent booleans; none is derived from another here.
     */
    private boolean isDirectProduct;
    private boolean isDirectRetail;
    private boolean isMatchDirectLevel;
    /**
     * attr, spec and share are single objects and stay null until set, while product_top_ads and
     * supplier are lists.
     */
    private AttrEntity attr;
    private List<ProductTopAdsEntity> product_top_ads;
    private SpecBean spec;
    private List<SupplierBean> supplier;
    private ShareBean share;

    public int getOid() { return oid; }
    public void setOid(int oid) { this.oid = oid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<String> getImg() { return img; }
    public void setImg(List<String> img) { this.img = img; }
    public String getSalePrice() { return salePrice; }
    public void setSalePrice(String salePrice) { this.salePrice = salePrice; }
    public double getMarketPrice() { return marketPrice; }
    public void setMarketPrice(double marketPrice) { this.marketPrice = marketPrice; }
    public double getPi() { return pi; }
    public void setPi(double pi) { this.pi = pi; }
    public boolean isIs_pi_price() { return is_pi_price; }
    public void setIs_pi_price(boolean is_pi_price) { this.is_pi_price = is_pi_price; }
    public int getSaleQty() { return saleQty; }
    public void setSaleQty(int saleQty) { this.saleQty = saleQty; }
    public int getStockQty() { return stockQty; }
    public void setStockQty(int stockQty) { this.stockQty = stockQty; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getSellingPoint() { return sellingPoint; }
    public void setSellingPoint(String sellingPoint) { this.sellingPoint = sellingPoint; }
    public String getShoppingGoodsInfoTips() { return shoppingGoodsInfoTips; }
    public void setShoppingGoodsInfoTips(String shoppingGoodsInfoTips) { this.shoppingGoodsInfoTips = shoppingGoodsInfoTips; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getShareQrcode() { return shareQrcode; }
    public void setShareQrcode(String shareQrcode) { this.shareQrcode = shareQrcode; }
    public boolean isIs_favorite() { return is_favorite; }
    public void setIs_favorite(boolean is_favorite) { this.is_favorite = is_favorite; }
    public boolean isIsDirectProduct() { return isDirectProduct; }
    public void setIsDirectProduct(boolean isDirectProduct) { this.isDirectProduct = isDirectProduct; }
    public boolean isIsDirectRetail() { return isDirectRetail; }
    public void setIsDirectRetail(boolean isDirectRetail) { this.isDirectRetail = isDirectRetail; }
    public boolean isIsMatchDirectLevel() { return isMatchDirectLevel; }
    public void setIsMatchDirectLevel(boolean isMatchDirectLevel) { this.isMatchDirectLevel = isMatchDirectLevel; }
    public AttrEntity getAttr() { return attr; }
    public void setAttr(AttrEntity attr) { this.attr = attr; }
    public List<ProductTopAdsEntity> getProduct_top_ads() { return product_top_ads; }
    public void setProduct_top_ads(List<ProductTopAdsEntity> product_top_ads) { this.product_top_ads = product_top_ads; }
    public SpecBean getSpec() { return spec; }
    public void setSpec(SpecBean spec) { this.spec = spec; }
    public List<SupplierBean> getSupplier() { return supplier; }
    public void setSupplier(List<SupplierBean> supplier) { this.supplier = supplier; }
    public ShareBean getShare() { return share; }
    public void setShare(ShareBean share) { this.share = share; }

    /**
     * Holds every attribute as a string, including weight and expirePeriod, so no unit or date
     * parsing happens here. The nested classes implement Serializable, so Java serialization can
     * write them, provided their list fields hold serializable list implementations and elements.
     */
    public static class AttrEntity implements Serializable {
        private String barcode;
        private String brandName;
        private String countryName;
        private String manufacturing;
        private String cateName;
        private String weight;
        private String zhekoujin;
        private String expirePeriod;
        private String supplierName;
        private String supplierNotes;

        public String getBarcode() { return barcode; }
        public void setBarcode(String barcode) { this.barcode = barcode; }
        public String getBrandName() { return brandName; }
        public void setBrandName(String brandName) { this.brandName = brandName; }
        public String getCountryName() { return countryName; }
        public void setCountryName(String countryName) { this.countryName = countryName; }
        public String getManufacturing() { return manufacturing; }
        public void setManufacturing(String manufacturing) { this.manufacturing = manufacturing; }
        public String getCateName() { return cateName; }
        public void setCateName(String cateName) { this.cateName = cateName; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
        public String getZhekoujin() { return zhekoujin; }
        public void setZhekoujin(String zhekoujin) { this.zhekoujin = zhekoujin; }
        public String getExpirePeriod() { return expirePeriod; }
        public void setExpirePeriod(String expirePeriod) { this.expirePeriod = expirePeriod; }
        public String getSupplierName() { return supplierName; }
        public void setSupplierName(String supplierName) { this.supplierName = supplierName; }
        public String getSupplierNotes() { return supplierNotes; }
        public void setSupplierNotes(String supplierNotes) { this.supplierNotes = supplierNotes; }
    }

    public static class ProductTopAdsEntity implements Serializable {
        /**
         * The fastjson annotation ties the payload key img to the field imgX, so the Java accessor
         * names keep the X suffix while the JSON does not.
         */
        @JSONField(name = "img")
        private String imgX;
        /**
         * Likewise, the payload key name corresponds to nameX.
         */
        @JSONField(name = "name")
        private String nameX;
        private String url;
        /**
         * urlType is free text stored beside url; this class does not act on it.
         */
        private String urlType;

        public String getImgX() { return imgX; }
        public void setImgX(String imgX) { this.imgX = imgX; }
        public String getNameX() { return nameX; }
        public void setNameX(String nameX) { this.nameX = nameX; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getUrlType() { return urlType; }
        public void setUrlType(String urlType) { this.urlType = urlType; }
    }

    public static class SpecBean implements Serializable {
        private List<SpecToSpecBean> specToSpec;
        /**
         * Each variant carries its own price text and stockQty, separate from the product-level
         * salePrice and stockQty above.
         */
        private List<SpecToProductBean> specToProduct;

        public List<SpecToSpecBean> getSpecToSpec() { return specToSpec; }
        public void setSpecToSpec(List<SpecToSpecBean> specToSpec) { this.specToSpec = specToSpec; }
        public List<SpecToProductBean> getSpecToProduct() { return specToProduct; }
        public void setSpecToProduct(List<SpecToProductBean> specToProduct) { this.specToProduct = specToProduct; }

        /**
         * One dimension: name labels it and value lists its choices in the order given.
         */
        public static class SpecToSpecBean implements Serializable {
            private String name;
            private List<ValueBean> value;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public List<ValueBean> getValue() { return value; }
            public void setValue(List<ValueBean> value) { this.value = value; }

            /** onclic 为本地状态：true 未选中，false 选中 */
            public static class ValueBean implements Serializable {
                private String name;
                private String value;
                /**
                 * on is an int stored beside the local onclic flag; the class never sets one from
                 * the other.
                 */
                private int on;
                /**
                 * The initialiser runs at construction, so every new ValueBean starts true until
                 * setOnclic changes it.
                 */
                private boolean onclic = true;

                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public String getValue() { return value; }
                public void setValue(String value) { this.value = value; }
                public int getOn() { return on; }
                public void setOn(int on) { this.on = on; }
                public boolean isOnclic() { return onclic; }
                public void setOnclic(boolean onclic) { this.onclic = onclic; }
            }
        }

        public static class SpecToProductBean implements Serializable {
            private int id;
            /**
             * key is an opaque string; this class neither builds nor checks it.
             */
            private String key;
            /**
             * The variant price is text while stockQty is an int, matching the mix of types at the
             * top level.
             */
            private String price;
            private int stockQty;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getKey() { return key; }
            public void setKey(String key) { this.key = key; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public int getStockQty() { return stockQty; }
            public void setStockQty(int stockQty) { this.stockQty = stockQty; }
        }
    }

    /**
     * Because supplier is a list, one product can carry several entries, each with an id, a name,
     * an avatar and notes.
     */
    public static class SupplierBean implements Serializable {
        private int id;
        private String name;
        private String avatar;
        private String notes;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getNotes() { return notes; }
        public void setNotes(String notes) { this.notes = notes; }
    }

    /**
     * Holds the strings a share action uses: title, describe text, image and shareUrl. shareQrcode
     * on the outer class is a separate field.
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
