// Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi). Billing stand-in: no payment is made.
// sendReq answers as WeChat would for a cancelled payment: it opens the app's <package>.wxapi.WXPayEntryActivity,
// whose handleIntent then delivers a pay response (type 5) with errCode -2 (cancelled).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static final String ERR_CODE = "wx_err_code", TYPE = "wx_type";

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public void registerApp(String appId) {
            }

            @Override
            public void sendReq(BaseReq req) {
                context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(TYPE, 5).putExtra(ERR_CODE, -2));
            }

            @Override
            public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
                final int type = intent.getIntExtra(TYPE, 0);
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
                resp.errCode = intent.getIntExtra(ERR_CODE, -2);
                handler.onResp(resp);
            }
        };
    }
}
