/*
 * One page of red-packet claim records: a total count and entries with the claimer's nick name,
 * amount and receive time.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

/** 红包领取记录（分页） */
public class RedListVo extends BaseVo {
    private int count;
    private List<ListBean> list;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean {
        private String nickName;
        /**
         * amountInfo is a double, unlike the string amounts in the payment detail objects, so it
         * can be summed directly but needs formatting for display, e.g. 1.5 shown as 1.50.
         */
        private double amountInfo;
        private String receiveTime;

        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public double getAmountInfo() { return amountInfo; }
        public void setAmountInfo(double amountInfo) { this.amountInfo = amountInfo; }
        public String getReceiveTime() { return receiveTime; }
        public void setReceiveTime(String receiveTime) { this.receiveTime = receiveTime; }
    }
}
