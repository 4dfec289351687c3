/*
 * Lets the user choose how to pay a top-up order and sends the payment request. initView shows the
 * payment rows for the user's region and picks a default type. loadData fetches the order amount
 * and balances, and onViewClicked records the choice in mPayType until btnPay calls setPayType.
 * Each server reply comes back through showContentView, which dispatches on the reply's class:
 * order details, WeChat or Alipay sign data, a TaiWanPayVo handed to WebDetailActivity, or an
 * immediate success for the balance types. On success, from there or from onEvent, an event chosen
 * by mType is posted and TopUpPayResultsActivity opens.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.event.TopUpSuccessEvent;
import com.valrabex.aiguzhe.profile.vo.TopUpPayVo;
import com.valrabex.aiguzhe.subject.vo.PayTreasureVo;
import com.valrabex.aiguzhe.subject.vo.TaiWanPayVo;
import com.valrabex.aiguzhe.subject.vo.WeChatVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.aiguzhe.utils.PermissionsUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.payment.PayEvent;
import com.valrabex.mvp.payment.alipay.AliPayUtil;
import com.valrabex.mvp.payment.weixin.WXPayUtil;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PackageUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopUpPayActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.order_money)
    TextView orderMoney;
    @Bind(R.id.pay_ok_shop)
    ImageView payOkShop;
    @Bind(R.id.shop_amount_tv)
    TextView shopAmountTv;
    @Bind(R.id.pay_shop_image)
    ImageView payShopImage;
    @Bind(R.id.pay_ok_cash)
    ImageView payOkCash;
    @Bind(R.id.cash_amount_tv)
    TextView cashAmountTv;
    @Bind(R.id.pay_cash_image)
    ImageView payCashImage;
    @Bind(R.id.pay_ok)
    ImageView payOk;
    @Bind(R.id.ll_wechat)
    AutoRelativeLayout llWechat;
    @Bind(R.id.pay_ok_alipay)
    ImageView payOkAlipay;
    @Bind(R.id.img_alipay)
    ImageView imgAlipay;
    @Bind(R.id.ll_alipay)
    AutoRelativeLayout llAlipay;
    @Bind(R.id.pay_type_image)
    ImageView payTypeImage;
    @Bind(R.id.pay_ok_typay)
    ImageView payOkTypay;
    @Bind(R.id.linearLayout_ty)
    AutoLinearLayout linearLayoutTy;
    @Bind(R.id.img_typay)
    ImageView imgTypay;
    @Bind(R.id.ll_typay)
    AutoRelativeLayout llTypay;
    @Bind(R.id.btn_pay)
    Button btnPay;
    /**
     * Reused for every request: loadData fills it with orderId, and setPayType clears it before
     * adding payCode and paymentId, so the pay call never carries orderId.
     */
    private ArrayMap<String, Serializable> mParams;
    /**
     * Read from the orderId extra, 0 when the extra is absent, and sent unchanged.
     */
    private int orderId;
    /**
     * 1 is the ll_shop row, 2 ll_cash, 3 WeChat, 4 the Taiwan route, 5 Alipay; setPayType and the
     * success branch of showContentView read it, and it is passed on to the results screen.
     */
    private int mPayType;                 //支付方式
    /**
     * Null until the order details arrive; btnPay does nothing while it is null, and both success
     * paths read its amount.
     */
    private TopUpPayVo topUpPayVo;    //支付信息bean
    /**
     * Comes from the "type" extra and defaults to USERPROFILE_TOP_UP. It decides which event is
     * posted after a successful payment.
     */
    private int mType;
    /**
     * Kept from the latest reply of its kind; only the matching showContentView branch reads it.
     */
    private WeChatVo mWeChatVo;
    private PayTreasureVo mPayTreasureVo;

    @Override
    public int getViewLayout() {
        return R.layout.top_pay_activity;
    }

    /**
     * Taiwan users see only the typay row with type 4, others the WeChat and Alipay rows with type
     * 1; updateSeleceted then shows that type's tick and enables btnPay.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.pay_type));
        btnPay.setEnabled(false);
        orderId = intent.getIntExtra("orderId", 0);
        mType = intent.getIntExtra("type", TopUpActivity.USERPROFILE_TOP_UP);
        if (PermissionsUtil.isTaiWan()) {//台湾用户
            llTypay.setVisibility(View.VISIBLE);
            llAlipay.setVisibility(View.GONE);
            llWechat.setVisibility(View.GONE);
            mPayType = 4;
        } else {
            llWechat.setVisibility(View.VISIBLE);
            llAlipay.setVisibility(View.VISIBLE);
            llTypay.setVisibility(View.GONE);
            mPayType = 1;
        }
        updateSeleceted(mPayType);
    }

    /**
     * Creates mParams here; setPayType later clears and refills this same map.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
        mParams.put("orderId", orderId);
        // The reply arrives in showContentView as TopUpPayVo.
        presenter.getData("api/member_assets/pay", mParams, TopUpPayVo.class);
    }

    /**
     * Dispatch is by reply class, so each request in setPayType names the class it expects; the
     * two balance payments ask for plain BaseVo and so reach only the last branch.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof TopUpPayVo) {
            topUpPayVo = (TopUpPayVo) dataVo;
            // The amount goes into the t_symbol format unconverted, while both balances pass
            // through DoubleUtil.decimalToString first.
            orderMoney.setText(String.format(getString(R.string.t_symbol), topUpPayVo.getAmount()));
            cashAmountTv.setText(String.format("可用余额￥%s", DoubleUtil.decimalToString(topUpPayVo.getWalletBalance())));
            shopAmountTv.setText(String.format("可用余额￥%s", DoubleUtil.decimalToString(topUpPayVo.getGowujinBalance())));
        } else if (dataVo instanceof WeChatVo) {//微信返回
            mWeChatVo = (WeChatVo) dataVo;
            // Without the WeChat package installed, only a toast is shown and no payment is
            // started.
            if (PackageUtils.getPackageInfo("com.tencent.mm") == null) {
                ToastUtil.showShort(getString(R.string.message_install_wx));
            } else {
                // getValue turns the sign bean into the string map that WXPayUtil takes.
                new WXPayUtil(this, getValue(mWeChatVo.getSignParams()));
            }
        } else if (dataVo instanceof PayTreasureVo) {
            mPayTreasureVo = (PayTreasureVo) dataVo;
            new AliPayUtil(this, mPayTreasureVo.getSignParams());
        } else if (dataVo instanceof TaiWanPayVo) {   //台湾支付
            TaiWanPayVo taiWanPayVo = (TaiWanPayVo) dataVo;
            // The TaiWanPayVo travels as the twpay extra; this screen stays open, and no results
            // screen is started on this route.
            startActivity(new Intent(this, WebDetailActivity.class).putExtra("twpay", taiWanPayVo));
        } else if ((url.contains("api/order_pay/rechargePay") && mPayType == 1) || mPayType == 2) {
            //余额或爱钻支付直接成功
            if (mType == TopUpActivity.USERPROFILE_TOP_UP) {
                // USERPROFILE_TOP_UP refreshes the profile; PAY_TOP_UP and PA_ACCOUNT_TOP_UP
                // announce a top-up success.
                EventBus.getDefault().post(new ProfileEvent());
            } else if (mType == TopUpActivity.PAY_TOP_UP || mType == TopUpActivity.PA_ACCOUNT_TOP_UP) {
                EventBus.getDefault().post(new TopUpSuccessEvent());
            }
            // payType and amount are the only extras the results screen reads; finish removes this
            // screen so going back does not return to a paid order.
            Intent intent = new Intent(this, TopUpPayResultsActivity.class);
            intent.putExtra("payType", mPayType);
            intent.putExtra("amount", topUpPayVo.getAmount());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Row clicks only change mPayType and the tick; payment starts only from btnPay, and only once
     * topUpPayVo has loaded.
     */
    @OnClick({R.id.ll_cash, R.id.ll_wechat, R.id.ll_typay, R.id.ll_alipay, R.id.btn_pay,R.id.ll_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shop:
                mPayType = 1;//爱钻支付
                updateSeleceted(mPayType);
                // updateSeleceted has just enabled btnPay, so this disables it again when the
                // order is not loaded or the balance is short: a balance of 30.0 against an amount
                // of 50.0 gives 30 < 50 and a disabled button, while equal values keep it enabled.
                if(topUpPayVo == null || topUpPayVo.getGowujinBalance()<topUpPayVo.getAmount()) btnPay.setEnabled(false);
                break;
            case R.id.ll_cash:
                mPayType = 2;//余额支付
                updateSeleceted(mPayType);
                // The same check for type 2, against the wallet balance.
                if(topUpPayVo == null || topUpPayVo.getWalletBalance()<topUpPayVo.getAmount()) btnPay.setEnabled(false);
                break;
            case R.id.ll_wechat:
                mPayType = 3;//微信支付
                updateSeleceted(mPayType);
                break;
            case R.id.ll_typay:
                mPayType = 4;//台湾支付
                updateSeleceted(mPayType);
                break;
            case R.id.ll_alipay://支付宝
                mPayType = 5;
                updateSeleceted(mPayType);
                break;
            case R.id.btn_pay://执行支付
                if (topUpPayVo != null) setPayType(mPayType);
                break;
        }
    }

    /**
     * Result posted by the SDK pay helpers, handled on the main thread. Only payResult
     * TYPE_SUCCESS is acted on; any other result leaves this screen open so the user can try
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent event) {
        if (event.payResult == PayEvent.TYPE_SUCCESS) {//支付成功
            if (mType == TopUpActivity.USERPROFILE_TOP_UP) {
                EventBus.getDefault().post(new ProfileEvent());
            } else if (mType == TopUpActivity.PAY_TOP_UP || mType == TopUpActivity.PA_ACCOUNT_TOP_UP) {
                EventBus.getDefault().post(new TopUpSuccessEvent());
            }
            Intent intent = new Intent(this, TopUpPayResultsActivity.class);
            intent.putExtra("payType", mPayType);
            // topUpPayVo must be set by now; the results screen shows this order amount, not
            // anything carried in the event.
            intent.putExtra("amount", topUpPayVo.getAmount());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Copies the seven sign fields under fixed lowercase keys; a null signParams throws before any
     * key is added.
     */
    public static Map<String, String> getValue(WeChatVo.SignParamsBean signParams) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", signParams.getAppid());
        map.put("partnerid", signParams.getPartnerid());
        map.put("prepayid", signParams.getPrepayid());
        map.put("package", signParams.getPackage());
        map.put("noncestr", signParams.getNoncestr());
        map.put("timestamp", signParams.getTimestamp());
        map.put("sign", signParams.getSign());
        return map;
    }


    /**
     * Every branch posts paymentId to the same rechargePay url; payCode picks the channel and the
     * response class picks the showContentView branch, and only Alipay also sends orderType. A
     * type outside 1–5 sends nothing and leaves mParams empty.
     */
    private void setPayType(int mPayType) {
        mParams.clear();
        if (mPayType == 1) {//爱钻支付
            mParams.put("payCode", "GOUWU");
            mParams.put("paymentId", topUpPayVo.getPaymentId());
            presenter.postData("api/order_pay/rechargePay", mParams, BaseVo.class);
        } else if (mPayType == 2) {//余额支付
            mParams.put("payCode", "WALLET");
            mParams.put("paymentId", topUpPayVo.getPaymentId());
            presenter.postData("api/order_pay/rechargePay", mParams, BaseVo.class);
        } else if (mPayType == 3) {//微信支付
            mParams.put("payCode", "WXPAYSDK");
            mParams.put("paymentId", topUpPayVo.getPaymentId());
            presenter.postData("api/order_pay/rechargePay", mParams, WeChatVo.class);
        } else if (mPayType == 4) {//台湾支付
            mParams.put("payCode", "GOMYPAY");
            mParams.put("paymentId", topUpPayVo.getPaymentId());
            presenter.postData("api/order_pay/rechargePay", mParams, TaiWanPayVo.class);
        } else if (mPayType == 5) {//支付宝支付
            mParams.put("payCode", "ALIPAYSDK");
            mParams.put("orderType", "order");
            mParams.put("paymentId", topUpPayVo.getPaymentId());
            presenter.postData("api/order_pay/rechargePay", mParams, PayTreasureVo.class);
        }
    }

    /**
     * Makes one tick visible per type (payOkShop 1, payOkCash 2, payOk 3, payOkTypay 4,
     * payOkAlipay 5) and always enables btnPay first, so the balance checks in onViewClicked must
     * run after it; a value outside 1–5 leaves the ticks unchanged.
     */
    private void updateSeleceted(int mPayType) {//更新选中状态
        btnPay.setEnabled(true);
        if (mPayType == 1) {
            payOk.setVisibility(View.GONE);
            payOkTypay.setVisibility(View.GONE);
            payOkCash.setVisibility(View.GONE);
            payOkShop.setVisibility(View.VISIBLE);
            payOkAlipay.setVisibility(View.GONE);
        } else if (mPayType == 2) {
            payOk.setVisibility(View.GONE);
            payOkTypay.setVisibility(View.GONE);
            payOkCash.setVisibility(View.VISIBLE);
            payOkShop.setVisibility(View.GONE);
            payOkAlipay.setVisibility(View.GONE);
        } else if (mPayType == 3) {
            payOk.setVisibility(View.VISIBLE);
            payOkTypay.setVisibility(View.GONE);
            payOkShop.setVisibility(View.GONE);
            payOkCash.setVisibility(View.GONE);
            payOkAlipay.setVisibility(View.GONE);
        } else if (mPayType == 4) {
            payOk.setVisibility(View.GONE);
            payOkTypay.setVisibility(View.VISIBLE);
            payOkShop.setVisibility(View.GONE);
            payOkCash.setVisibility(View.GONE);
            payOkAlipay.setVisibility(View.GONE);
        } else if (mPayType == 5) {
            payOk.setVisibility(View.GONE);
            payOkTypay.setVisibility(View.GONE);
            payOkShop.setVisibility(View.GONE);
            payOkCash.setVisibility(View.GONE);
            payOkAlipay.setVisibility(View.VISIBLE);
        }
    }
}
