/*
 * Sends a WeChat payment request built from server-supplied parameters through the WeChat SDK. It
 * also checks whether a WeChat process is running. Building the object registers the app and sends
 * the request at once.
 */
package com.valrabex.mvp.payment.weixin;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class WXPayUtil {
    private IWXAPI wxApi;

    public WXPayUtil(Context context, Map<String, String> param) {
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        sendPayRequest(param);
    }

    /**
     * Reads fixed lowercase keys from param. A missing key leaves that request field null, and the
     * request is still sent.
     */
    public void sendPayRequest(Map<String, String> param) {
        PayReq request = new PayReq();
        request.appId = param.get("appid");
        request.partnerId = param.get("partnerid");
        request.prepayId = param.get("prepayid");
        request.packageValue = param.get("package");
        request.nonceStr = param.get("noncestr");
        request.timeStamp = param.get("timestamp");

        request.sign = param.get("sign");
        wxApi.sendReq(request);
    }

    //判断微信是否存在
    public static boolean isWeChatExist(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        boolean isExist = false;
        // Scans every running process name for "com.tencent.mm" and stops at the first match. It
        // returns false when no running process matches, even if WeChat is installed.
        for (int i = 0; i < appProcessInfos.size(); i++) {
            if (appProcessInfos.get(i).processName.contains("com.tencent.mm")) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

}
