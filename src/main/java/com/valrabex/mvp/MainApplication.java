package com.valrabex.mvp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.aiguzhe.profile.vo.UserInfoVo;
import com.valrabex.mvp.network.ApiConfig;

/**
 * The application: its preferences and the logged-in member's data.
 * The setting "api.host" (a system property), where given, points the API hosts at another server, the Taiwan
 * site at its path tw/.
 */
public class MainApplication extends Application {
    public static final String PI_MEMBER = "PI_MEMBER";
    public static final String HAS_WAREHOUSE = "HAS_WAREHOUSE";
    public static final String ADVANCE_MEMBER = "ADVANCE_MEMBER";

    private static MainApplication instance;
    private UserInfoVo userInfoVo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String host = System.getProperty("api.host");
        if (host != null) {
            ApiConfig.HOST = ApiConfig.MAIN_HOST = ApiConfig.CHINA_HOST = host;
            ApiConfig.TAIWAN_HOST = host + "tw/";
        }
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static SharedPreferences getMainPreferences() {
        return instance.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    public UserInfoVo getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfoVo userInfoVo) {
        this.userInfoVo = userInfoVo;
    }
}
