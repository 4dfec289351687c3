/*
 * Holds one bank card: parent bank and branch names with their int ids, holder, account number,
 * mobile and a list of images.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 银行卡详情（编辑时回填） */
public class BankDetailVo extends BaseVo {
    private String parentBankName;
    /**
     * int ids default to 0 until set, so a 0 here cannot be told apart from an id that was never
     * filled.
     */
    private int parentBankId;
    private String subBankName;
    private int subBankId;
    private String holder;
    /**
     * Kept as a String, so leading zeros and digit counts beyond an int or long survive.
     */
    private String accountNo;
    private String mobile;
    /**
     * Null until set. Each ImgBean pairs an int id with an image string, so entries can be matched
     * by id.
     */
    private List<ImgBean> img;

    public String getParentBankName() { return parentBankName; }
    public void setParentBankName(String parentBankName) { this.parentBankName = parentBankName; }
    public int getParentBankId() { return parentBankId; }
    public void setParentBankId(int parentBankId) { this.parentBankId = parentBankId; }
    public String getSubBankName() { return subBankName; }
    public void setSubBankName(String subBankName) { this.subBankName = subBankName; }
    public int getSubBankId() { return subBankId; }
    public void setSubBankId(int subBankId) { this.subBankId = subBankId; }
    public String getHolder() { return holder; }
    public void setHolder(String holder) { this.holder = holder; }
    public String getAccountNo() { return accountNo; }
    public void setAccountNo(String accountNo) { this.accountNo = accountNo; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public List<ImgBean> getImg() { return img; }
    public void setImg(List<ImgBean> img) { this.img = img; }

    public static class ImgBean {
        private int id;
        private String img;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
    }
}
