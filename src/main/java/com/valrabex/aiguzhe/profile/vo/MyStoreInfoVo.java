/*
 * Merchant profile data in which list holds one ListBean rather than a collection. The nested bean
 * carries shop avatar, merchant name and address, business license, account number and bank name,
 * all as strings.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 我的商户资料（data.list 为单个对象） */
public class MyStoreInfoVo extends BaseVo {
    /**
     * Typed as a single ListBean, so getList returns one object, or null when unset, and must not
     * be treated as a List.
     */
    private ListBean list;

    public ListBean getList() { return list; }
    public void setList(ListBean list) { this.list = list; }

    public static class ListBean {
        private String shop_avatar;
        private String merchant_name;
        private String merchant_address;
        private String business_license;
        /**
         * Held as a string, so any leading zeros in the account number are kept as set.
         */
        private String account_no;
        private String bank_name;

        public String getShop_avatar() { return shop_avatar; }
        public void setShop_avatar(String shop_avatar) { this.shop_avatar = shop_avatar; }
        public String getMerchant_name() { return merchant_name; }
        public void setMerchant_name(String merchant_name) { this.merchant_name = merchant_name; }
        public String getMerchant_address() { return merchant_address; }
        public void setMerchant_address(String merchant_address) { this.merchant_address = merchant_address; }
        public String getBusiness_license() { return business_license; }
        public void setBusiness_license(String business_license) { this.business_license = business_license; }
        public String getAccount_no() { return account_no; }
        public void setAccount_no(String account_no) { this.account_no = account_no; }
        public String getBank_name() { return bank_name; }
        public void setBank_name(String bank_name) { this.bank_name = bank_name; }
    }
}
