// Stand-in for the WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi): the app's link to WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    void registerApp(String appId);

    void sendReq(BaseReq req);

    void handleIntent(Intent intent, IWXAPIEventHandler handler);
}
