/*
 * Two totals, amount and availableAmount, sit beside count and one page of entries. count and list
 * form the same pair that MyPostersActivity and RedListActivity compare to decide on load-more.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 余额明细（分页） */
public class BalanceDetailVo extends BaseVo {
    /**
     * Money is held as double here, unlike the String amounts in the QR code beans, so values can
     * be summed directly but carry binary rounding.
     */
    private double amount;
    private double availableAmount;
    private int count;
    private List<ListBean> list;

    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getAvailableAmount() { return availableAmount; }
    public void setAvailableAmount(double availableAmount) { this.availableAmount = availableAmount; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Each entry has its own amount and the balance stored with it. budgetType and type are free
     * strings, and this class sets no allowed values for them.
     */
    public static class ListBean {
        private String description;
        private String budgetType;
        private double amount;
        private double balance;
        private String time;
        private String type;

        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getBudgetType() { return budgetType; }
        public void setBudgetType(String budgetType) { this.budgetType = budgetType; }
        public double getAmount() { return amount; }
        public void setAmount(double amount) { this.amount = amount; }
        public double getBalance() { return balance; }
        public void setBalance(double balance) { this.balance = balance; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
    }
}
