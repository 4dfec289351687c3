/*
 * Holds the personal-settings profile as plain mutable properties: avatar, nick name, birthday,
 * sex, two phone strings and a pay-password flag, each with a getter and setter and no validation.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

/** 个人设置资料 */
public class DataInfoVo extends BaseVo {
    private String avatar;
    private String nickName;
    private String birthday;
    private String sex;
    private String mobile;
    /**
     * Kept apart from mobile; this class never derives one from the other, so each must be set on
     * its own.
     */
    private String hideMobile;
    private boolean isSetPayPassword;

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getHideMobile() { return hideMobile; }
    public void setHideMobile(String hideMobile) { this.hideMobile = hideMobile; }
    /**
     * The getter is named isIsSetPayPassword, so bean tools see a property called
     * isSetPayPassword; the flag reads false until set.
     */
    public boolean isIsSetPayPassword() { return isSetPayPassword; }
    public void setIsSetPayPassword(boolean isSetPayPassword) { this.isSetPayPassword = isSetPayPassword; }
}
