/*
 * Receives WeChat SDK payment callbacks and turns each response into a toast plus a PayEvent
 * posted on the default EventBus, then closes itself.
 */
package com.valrabex.aiguzhe.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.mvp.payment.PayEvent;
import com.valrabex.mvp.utils.ToastUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	
    private IWXAPI api;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
		super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Updating the intent keeps getIntent current; the api built in onCreate handles the new
		// delivery.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		PayEvent payEvent = new PayEvent(PayEvent.TYPE_WE_CHAT_PAY);
		// type 5: response to a WeChat pay request
		if(resp.getType()==5 && resp.errCode== 0){
			ToastUtil.showShort("支付成功");
			payEvent.payResult = PayEvent.TYPE_SUCCESS;
		}else if (resp.errCode== -2){
			ToastUtil.showShort("支付被取消");
			// Cancellation and failure both post TYPE_ERROR, so subscribers cannot tell them apart
			// by payResult.
			payEvent.payResult = PayEvent.TYPE_ERROR;
		}else {
			ToastUtil.showShort("支付失败!如有问题，请联系客服");
			payEvent.payResult = PayEvent.TYPE_ERROR;
		}
		EventBus.getDefault().post(payEvent);
		finish();
	}
}
