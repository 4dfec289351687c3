/*
 * Holds the card list together with three status fields, isValid, wait and notes. The two booleans
 * are false when never set.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 我的银行卡及审核状态 */
public class BankVo extends BaseVo {
    /**
     * isValid and wait are separate flags, so both may be false or both true; nothing here keeps
     * them exclusive.
     */
    private boolean isValid;
    private boolean wait;
    private String notes;
    private List<ListBean> list;

    public boolean isIsValid() { return isValid; }
    public void setIsValid(boolean isValid) { this.isValid = isValid; }
    public boolean isWait() { return wait; }
    public void setWait(boolean wait) { this.wait = wait; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * accId, not id, keys each card, and the account number is a String.
     */
    public static class ListBean {
        private int accId;
        private String bankName;
        private String accountNo;
        private String icon;

        public int getAccId() { return accId; }
        public void setAccId(int accId) { this.accId = accId; }
        public String getBankName() { return bankName; }
        public void setBankName(String bankName) { this.bankName = bankName; }
        public String getAccountNo() { return accountNo; }
        public void setAccountNo(String accountNo) { this.accountNo = accountNo; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
    }
}
