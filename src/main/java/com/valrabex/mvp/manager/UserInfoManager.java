package com.valrabex.mvp.manager;

/**
 * 功能描述：用户信息管理类
 *
 */

public class UserInfoManager {
}
