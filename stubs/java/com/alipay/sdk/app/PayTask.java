// Stand-in for Alipay's PayTask (com.alipay.sdk.app). Billing stand-in: no payment is made; every pay is answered
// as cancelled by the user (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
