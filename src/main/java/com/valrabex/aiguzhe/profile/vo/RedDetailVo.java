/*
 * Holds details for one item by id: an avatar and name, the amount received, received and total
 * counts, and lucky and owner flags, each behind a getter and setter.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

public class RedDetailVo extends BaseVo{

    private String avatar;
    private String name;
    private int id;
    private boolean isLucky;
    /**
     * An int, unlike the double amounts in RedVo.
     */
    private int receiveAmount;
    private int receivedNumber;
    private int totalNumber;
    private boolean isOwner;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The is prefix is doubled in isIsLucky, which pairs it with setIsLucky under one bean
     * property named isLucky; isIsOwner does the same.
     */
    public boolean isIsLucky() {
        return isLucky;
    }

    public void setIsLucky(boolean isLucky) {
        this.isLucky = isLucky;
    }

    /**
     * Nothing here keeps receivedNumber at or below totalNumber; both are stored as given.
     */
    public int getReceivedNumber() {
        return receivedNumber;
    }

    public void setReceivedNumber(int receivedNumber) {
        this.receivedNumber = receivedNumber;
    }

    public int getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(int receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public boolean isIsOwner() {
        return isOwner;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }
}
