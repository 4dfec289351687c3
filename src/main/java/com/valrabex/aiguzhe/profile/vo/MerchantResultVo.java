/*
 * Gathers a merchant's settlement account, identity, contact, address and document photo fields
 * into one object, all public and with no logic. Most values are strings, and several document
 * photos have an integer id field beside their string.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;

public class MerchantResultVo extends BaseVo implements Serializable {
    /**
     * Settlement account fields; account_no, bank_name and bank_id further down belong with them.
     */
    public String account_type;
    public String bank;
    public String bank_no;
    public String account_name;


    public  String merchant_name;
    public  String merchant_alias;
    public  String merchant_email;
    public  String merchant_province_code;
    public  String merchant_city_code;
    public  String merchant_city;
    public  String merchant_address;
    public  String merchant_person;
    public  String merchant_phone;
    public  String merchant_id_no;
    public  String merchant_id_expire;
    public  String inside_front_photo_id;
    public  String inside_front_photo;
    public  String business_license;
    public  String handheld_id_card;
    public  String handheld_credit;
    public  String handheld_bank;
    public  String id_card_front;
    public  String id_card_back;

    public  String business_name;
    public  String merchant_company;
    public  String business_code;
    public  String artif_nm;
    /**
     * Integer ids matching the photo strings above, while inside_front_photo_id above is held as a
     * string.
     */
    public  int business_license_id;
    public  int handheld_id_card_id;
    public  int handheld_credit_id;
    public  int handheld_bank_id;
    public  int id_card_front_id;
    public  int id_card_back_id;

    public  String merchant_province;
    public  String shop_avatar;
    public  int shop_avatar_id;
    public  String account_no;
    public  String bank_name;
    public  String bank_id;
}
