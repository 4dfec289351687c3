/*
 * Holds a payment value object whose signParams is a nested SignParamsBean instead of the single
 * string used in PayTreasureVo, alongside a plain pay_code string. The outer class only stores and
 * returns these two references. SignParamsBean is a flat holder of fourteen string fields with
 * matching getters and setters. Nothing here builds, checks or combines the values, so whatever
 * fills the object decides what each field contains.
 */
package com.valrabex.aiguzhe.subject.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;

public class TaiWanPayVo extends BaseVo {

    /**
     * Structured counterpart of PayTreasureVo's string signParams; stays null until setSignParams
     * is called, and getSignParams hands back the same instance, so changes made through it are
     * seen by every holder.
     */
    private SignParamsBean signParams;
    private String pay_code;

    public SignParamsBean getSignParams() {
        return signParams;
    }

    public void setSignParams(SignParamsBean signParams) {
        this.signParams = signParams;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    /**
     * Implementing Serializable lets Java serialization write this bean, for example into an
     * Intent extra or a Bundle, which needs every field to be serializable; all fields are
     * Strings, so this holds.
     */
    public static class SignParamsBean implements Serializable {
        /**
         * Every field is a String and each setter stores its argument unchanged, with no null
         * check, trimming or parsing; a getter returns exactly what was last set, or null if
         * nothing was.
         */
        private String e_orderno;
        private String e_url;
        private String e_backend_url;
        private String e_no;
        private String e_storename;
        private String e_Lang;
        private String e_Cur;
        private String e_money;
        private String e_name;
        private String e_telm;
        private String e_email;
        private String e_info;
        private String str_check;
        private String pay_url;

        /**
         * Accessor names repeat the field spellings exactly, underscores and capitals included
         * (getE_Lang, getE_Cur), so anything that maps by property name depends on these spellings
         * and a rename changes that mapping.
         */
        public String getE_orderno() {
            return e_orderno;
        }

        public void setE_orderno(String e_orderno) {
            this.e_orderno = e_orderno;
        }

        public String getE_url() {
            return e_url;
        }

        public void setE_url(String e_url) {
            this.e_url = e_url;
        }

        public String getE_backend_url() {
            return e_backend_url;
        }

        public void setE_backend_url(String e_backend_url) {
            this.e_backend_url = e_backend_url;
        }

        public String getE_no() {
            return e_no;
        }

        public void setE_no(String e_no) {
            this.e_no = e_no;
        }

        public String getE_storename() {
            return e_storename;
        }

        public void setE_storename(String e_storename) {
            this.e_storename = e_storename;
        }

        public String getE_Lang() {
            return e_Lang;
        }

        public void setE_Lang(String e_Lang) {
            this.e_Lang = e_Lang;
        }

        public String getE_Cur() {
            return e_Cur;
        }

        public void setE_Cur(String e_Cur) {
            this.e_Cur = e_Cur;
        }

        public String getE_money() {
            return e_money;
        }

        public void setE_money(String e_money) {
            this.e_money = e_money;
        }

        public String getE_name() {
            return e_name;
        }

        public void setE_name(String e_name) {
            this.e_name = e_name;
        }

        public String getE_telm() {
            return e_telm;
        }

        public void setE_telm(String e_telm) {
            this.e_telm = e_telm;
        }

        public String getE_email() {
            return e_email;
        }

        public void setE_email(String e_email) {
            this.e_email = e_email;
        }

        public String getE_info() {
            return e_info;
        }

        public void setE_info(String e_info) {
            this.e_info = e_info;
        }

        public String getStr_check() {
            return str_check;
        }

        public void setStr_check(String str_check) {
            this.str_check = str_check;
        }

        public String getPay_url() {
            return pay_url;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }
    }
}
