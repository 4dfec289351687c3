/*
 * Summarises shared and received totals alongside an avatar and name, plus a count and a list of
 * entries. Each ListBean entry records one item: its creation and receive times, received and
 * total counts, a shared amount, flags for lucky and out of time, an amount text and an owner
 * name. All state is private with plain getters and setters, so values are stored exactly as
 * given.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.util.List;

public class RedVo extends BaseVo{

    private String avatar;
    /**
     * Totals are doubles while the counts beside them are ints; nothing here ties a total to the
     * entries in list.
     */
    private double totalShareAmount;
    private int totalShareCount;
    private double totalReceiveAmount;
    private int totalReceiveCount;
    private String name;
    /**
     * count is set separately from list, so nothing here makes it equal list.size().
     */
    private int count;
    private List<ListBean> list;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getTotalShareAmount() {
        return totalShareAmount;
    }

    public void setTotalShareAmount(double totalShareAmount) {
        this.totalShareAmount = totalShareAmount;
    }

    public int getTotalShareCount() {
        return totalShareCount;
    }

    public void setTotalShareCount(int totalShareCount) {
        this.totalShareCount = totalShareCount;
    }

    public double getTotalReceiveAmount() {
        return totalReceiveAmount;
    }

    public void setTotalReceiveAmount(double totalReceiveAmount) {
        this.totalReceiveAmount = totalReceiveAmount;
    }

    public int getTotalReceiveCount() {
        return totalReceiveCount;
    }

    public void setTotalReceiveCount(int totalReceiveCount) {
        this.totalReceiveCount = totalReceiveCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference passed in; a null list is kept as null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String createTime;
        private boolean isOutoffTime;
        private int receivedNumber;
        private int totalNumber;
        /**
         * shareAmount is an int, unlike the double totals of RedVo.
         */
        private int shareAmount;
        private boolean isLucky;
        /**
         * receiveTime and createTime are plain strings; no format is parsed or checked here.
         */
        private String receiveTime;
        /**
         * A text form of the amount, kept apart from shareAmount and not derived from it here.
         */
        private String amountInfo;
        private String ownerName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * The is prefix is doubled: isIsOutoffTime pairs with setIsOutoffTime under one bean
         * property, isOutoffTime; isIsLucky below follows the same pattern.
         */
        public boolean isIsOutoffTime() {
            return isOutoffTime;
        }

        public void setIsOutoffTime(boolean isOutoffTime) {
            this.isOutoffTime = isOutoffTime;
        }

        /**
         * No check keeps receivedNumber within totalNumber.
         */
        public int getReceivedNumber() {
            return receivedNumber;
        }

        public void setReceivedNumber(int receivedNumber) {
            this.receivedNumber = receivedNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public int getShareAmount() {
            return shareAmount;
        }

        public void setShareAmount(int shareAmount) {
            this.shareAmount = shareAmount;
        }

        public boolean isIsLucky() {
            return isLucky;
        }

        public void setIsLucky(boolean isLucky) {
            this.isLucky = isLucky;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getAmountInfo() {
            return amountInfo;
        }

        public void setAmountInfo(String amountInfo) {
            this.amountInfo = amountInfo;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }
    }
}
