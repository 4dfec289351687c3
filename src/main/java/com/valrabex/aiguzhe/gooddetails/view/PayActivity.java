/*
 * Runs the payment screen for an order: it fetches the amount due and the balances, lets the user
 * pick WeChat, Alipay, GOMYPAY, cash wallet or PA balance, submits that choice, and opens a result
 * screen once payment succeeds. initView reads the order keys from the intent and preselects a
 * method depending on PermissionsUtil.isTaiWan(). loadData and a TopUpSuccessEvent both request
 * the PayVo, and onClick records the chosen method in mPayType. The pay button hands mPayType to
 * setPayType, and the response class passed with that request decides which branch of
 * showContentView runs. SDK payments report back through a PayEvent that leads to paySuccess, and
 * the shared params map is cleared before each request.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.CarEvetBus;
import com.valrabex.aiguzhe.gooddetails.entity.PayVo;
import com.valrabex.aiguzhe.profile.event.TopUpSuccessEvent;
import com.valrabex.aiguzhe.profile.view.AuthResultActivity;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.subject.vo.PayTreasureVo;
import com.valrabex.aiguzhe.subject.vo.TaiWanPayVo;
import com.valrabex.aiguzhe.subject.vo.WeChatVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.aiguzhe.utils.PermissionsUtil;
import com.valrabex.aiguzhe.wholesale.view.WholesalePaySuccessfulActivity;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.payment.PayEvent;
import com.valrabex.mvp.payment.alipay.AliPayUtil;
import com.valrabex.mvp.payment.weixin.WXPayUtil;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PackageUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 支付
 */

public class PayActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.order_money)
    TextView orderMoney;
    @Bind(R.id.pay_ok_pa)
    ImageView payOkPa;
    @Bind(R.id.pay_pa_image)
    ImageView payPaImage;
    @Bind(R.id.pa_amount_tv)
    TextView paAmountTv;
    @Bind(R.id.ll_pa)
    RelativeLayout llPa;
    @Bind(R.id.pay_ok_cash)
    ImageView payOkCash;
    @Bind(R.id.pay_cash_image)
    ImageView payCashImage;
    @Bind(R.id.cash_amount_tv)
    TextView cashAmountTv;
    @Bind(R.id.ll_cash)
    RelativeLayout llCash;
    @Bind(R.id.pay_type_image)
    ImageView payTypeImage;
    @Bind(R.id.ll_wechat)
    RelativeLayout llWechat;
    @Bind(R.id.pay_ok_alipay)
    ImageView payOkAlipay;
    @Bind(R.id.img_alipay)
    ImageView imgAlipay;
    @Bind(R.id.ll_alipay)
    RelativeLayout llAlipay;
    @Bind(R.id.pay_ok_typay)
    ImageView payOkTypay;
    @Bind(R.id.img_typay)
    ImageView imgTypay;
    @Bind(R.id.ll_typay)
    RelativeLayout llTypay;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.pay_ok)
    ImageView payOk;
    private int mPayType;//1微信 2支付宝 3 GOMYPAY 4现金余额 5 PA余额
    private PayVo mPayVo;

    /**
     * Order total from the last PayVo. It stays 0 until one arrives, and it is written back to the
     * label whenever an external method is chosen.
     */
    private double orderMoneys;
    private WeChatVo mWeChatVo;
    private PayTreasureVo mPayTreasureVo;
    private int mPayTypeNumber;
    /**
     * Request parameters shared by every call to the server. Each request clears the map first, so
     * a payCode or paymentId from a payment attempt is not sent along with a later order fetch.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    private String orderNos;
    private String orderId;
    private MaterialDialog deleteDialog;
    /**
     * Order kind string from the last PayVo. paySuccess compares it, and it stays null until a
     * PayVo has arrived.
     */
    private String orderWebType;
    public static final int TYPE_NORMAL = 1;//普通订单
    public static final int TYPE_OTHER = 2;//其他订单
    /**
     * Holds TYPE_NORMAL or TYPE_OTHER from the intent and decides which success screen paySuccess
     * opens.
     */
    private int orderType;
    /**
     * Only whether it is empty matters: paySuccess uses that to choose between the two
     * AuthResultActivity results.
     */
    private String paiType;//估者拍商品类型

    @Override
    public int getViewLayout() {
        return R.layout.pay_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.pay_type));
        btnPay.setEnabled(false);
        // Missing extras fall back to -1 for mPayTypeNumber, to null for the strings, and to
        // TYPE_NORMAL for orderType.
        mPayTypeNumber = intent.getIntExtra("mPayTypeNumber", -1);
        orderNos = intent.getStringExtra("orderNos");
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getIntExtra("orderType", TYPE_NORMAL);
        paiType = intent.getStringExtra("paiType");
        // In this branch the GOMYPAY row is the only external method shown, and it is preselected.
        // Otherwise WeChat and Alipay are shown, with WeChat preselected. The cash and PA rows
        // keep the visibility the layout gives them.
        if (PermissionsUtil.isTaiWan()){
            mPayType = 3;
            llTypay.setVisibility(View.VISIBLE);
            llAlipay.setVisibility(View.GONE);
            llWechat.setVisibility(View.GONE);
        }else {
            mPayType = 1;
            llWechat.setVisibility(View.VISIBLE);
            llAlipay.setVisibility(View.VISIBLE);
            llTypay.setVisibility(View.GONE);
        }
        // updateSeleceted also enables btnPay. A tap made before the PayVo arrives is ignored by
        // the null check in setPayType.
        updateSeleceted(mPayType);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

        // orderNos is sent when non-empty, otherwise orderId is sent. TextUtils.isEmpty treats
        // null and "" alike, so exactly one key goes out. onEvent and paySuccess use the same
        // preference.
        params.clear();
        if (!TextUtils.isEmpty(orderNos)) {
            params.put("orderNos", orderNos);
        } else {
            params.put("orderId", orderId);
        }
        presenter.getData("api/order_order/pay", params, PayVo.class);
    }

    @Subscribe
    public void onEvent(TopUpSuccessEvent event) {
        params.clear();
        if (!TextUtils.isEmpty(orderNos)) {
            params.put("orderNos", orderNos);
        } else {
            params.put("orderId", orderId);
        }
        presenter.getData("api/order_order/pay", params, PayVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Dispatches on the type of the response. setPayType chose that type through the class it
        // passed with each request, and a PayVo comes from the order fetch.
        if (dataVo instanceof PayVo) {
            mPayVo = (PayVo) dataVo;
            orderMoneys = mPayVo.getAmount();
            // t_symbol is a format string that takes the double total. The two balance rows go
            // through DoubleUtil.decimalToString instead.
            orderMoney.setText(String.format(getString(R.string.t_symbol), orderMoneys));
            orderWebType = mPayVo.getOrderType();
            paAmountTv.setText(String.format("可用余额￥%s", DoubleUtil.decimalToString(mPayVo.getPamoney().getMyPamoney())));
            cashAmountTv.setText(String.format("可用余额￥%s", DoubleUtil.decimalToString(mPayVo.getWallet().getMyWallet())));
            // Posts a CarEvetBus each time a PayVo arrives, including the refreshes after a
            // top-up.
            EventBus.getDefault().post(new CarEvetBus());
        } else if (dataVo instanceof WeChatVo) {
            mWeChatVo = (WeChatVo) dataVo;
            // The WeChat payment starts only when the package lookup finds the WeChat app. When it
            // returns null, the user gets a toast and WXPayUtil is never created.
            if (PackageUtils.getPackageInfo("com.tencent.mm") == null) {
                ToastUtil.showShort(getString(R.string.message_install_wx));
            } else {
                new WXPayUtil(this, getValue(mWeChatVo.getSignParams()));
            }
        } else if (dataVo instanceof PayTreasureVo) {
            mPayTreasureVo = (PayTreasureVo) dataVo;
            new AliPayUtil(this, mPayTreasureVo.getSignParams());
        } else if (dataVo instanceof TaiWanPayVo) {
            TaiWanPayVo taiWanPayVo = (TaiWanPayVo) dataVo;
            // GOMYPAY payment continues in WebDetailActivity, which receives the whole TaiWanPayVo
            // as the "twpay" extra. This screen stays open behind it.
            startActivity(new Intent(this, WebDetailActivity.class).putExtra("twpay", taiWanPayVo));
        } else if (url.contains("api/order_pay/pay") && mPayType == 4 || mPayType == 5) {
            paySuccess();
        }
    }

    /**
     * 封装全部的微信支付信息
     */
    public static Map<String, String> getValue(WeChatVo.SignParamsBean bean) {

        // Copies the seven signed fields into a map keyed by the lowercase names that WXPayUtil
        // receives. HashMap stores null values, so a missing field becomes a null entry rather
        // than an error.
        Map<String, String> map = new HashMap<>();

        map.put("appid", bean.getAppid());
        map.put("partnerid", bean.getPartnerid());
        map.put("prepayid", bean.getPrepayid());
        map.put("package", bean.getPackage());
        map.put("noncestr", bean.getNoncestr());
        map.put("timestamp", bean.getTimestamp());
        map.put("sign", bean.getSign());
        return map;
    }

    /**
     * Each row tap stores its code in mPayType and moves the checkmark. Only btn_pay sends
     * anything to the server, using whatever mPayType holds at that moment.
     */
    @OnClick({R.id.ll_pa, R.id.ll_cash, R.id.ll_wechat, R.id.ll_typay, R.id.ll_alipay, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pa:
                mPayType = 5;
                // updateSeleceted always re-enables btnPay, so the balance check below has to run
                // after it to be able to disable the button.
                updateSeleceted(mPayType);
                orderMoney.setText(String.format("PA%s", mPayVo.getPamoney().getPayPamoney()));
                // Disables the button when the PA balance cannot cover the PA amount due, or when
                // nothing is due. For example, a balance of 50 against 80 due disables it, and so
                // does 0 due. When the check passes, the button stays enabled from
                // updateSeleceted.
                if (mPayVo.getPamoney().getMyPamoney() < mPayVo.getPamoney().getPayPamoney() || mPayVo.getPamoney().getPayPamoney() == 0) {
                    btnPay.setEnabled(false);
                }
                break;
            case R.id.ll_cash:
                mPayType = 4;
                updateSeleceted(mPayType);
                // The cash row shows the wallet amount due as a bare number, without the currency
                // format used for the order total.
                orderMoney.setText(String.valueOf(mPayVo.getWallet().getPayWallet()));
                // Applies the same rule as the PA row, using the wallet balance and the wallet
                // amount due.
                if (mPayVo.getWallet().getMyWallet() < mPayVo.getWallet().getPayWallet() || mPayVo.getWallet().getPayWallet() == 0) {
                    btnPay.setEnabled(false);
                }
                break;
            case R.id.ll_wechat:
                mPayType = 1;
                updateSeleceted(mPayType);
                // External methods need no balance, so the button is enabled again. The label goes
                // back to the formatted order total that a balance row may have replaced.
                btnPay.setEnabled(true);
                orderMoney.setText(String.format(getString(R.string.t_symbol), orderMoneys));
                break;
            case R.id.ll_typay:
                mPayType = 3;
                updateSeleceted(mPayType);
                btnPay.setEnabled(true);
                orderMoney.setText(String.format(getString(R.string.t_symbol), orderMoneys));
                break;
            case R.id.ll_alipay:
                mPayType = 2;
                updateSeleceted(mPayType);
                btnPay.setEnabled(true);
                orderMoney.setText(String.format(getString(R.string.t_symbol), orderMoneys));
                break;
            case R.id.btn_pay:
                setPayType(mPayType);
                break;
        }

    }


    /**
     * 设置支付方式提交到服务器
     */
    private void setPayType(int payTypes) {
        // A tap before the PayVo has loaded does nothing, because paymentId comes from it.
        if (mPayVo == null) {
            return;
        }

        params.clear();
        // Each code maps to a payCode and to the response class that routes the reply in
        // showContentView: 1 is WXPAYSDK with WeChatVo, 2 is ALIPAYSDK with PayTreasureVo, 3 is
        // GOMYPAY with TaiWanPayVo, and 4 is WALLET with BaseVo. Every other value, including 5,
        // is sent as PAMONEY.
        if (payTypes == 1) {
            params.put("payCode", "WXPAYSDK");
            params.put("orderType", "order");
            params.put("paymentId", mPayVo.getPaymentId());
            presenter.postData("api/order_pay/pay", params, WeChatVo.class);
        } else if (payTypes == 2) {
            params.put("payCode", "ALIPAYSDK");
            params.put("orderType", "order");
            params.put("paymentId", mPayVo.getPaymentId());
            presenter.postData("api/order_pay/pay", params, PayTreasureVo.class);
        } else if (payTypes == 3) {
            params.put("payCode", "GOMYPAY");
            params.put("orderType", "order");
            params.put("paymentId", mPayVo.getPaymentId());
            presenter.postData("api/order_pay/pay", params, TaiWanPayVo.class);
        } else if (payTypes == 4) {
            params.put("payCode", "WALLET");
            params.put("orderType", "order");
            params.put("paymentId", mPayVo.getPaymentId());
            presenter.postData("api/order_pay/pay", params, BaseVo.class);
        } else {
            params.put("payCode", "PAMONEY");
            params.put("orderType", "order");
            params.put("paymentId", mPayVo.getPaymentId());
            presenter.postData("api/order_pay/pay", params, BaseVo.class);
        }
    }

    private void updateSeleceted(int type) {
        // Enables btnPay first, then shows only the checkmark of the chosen method. payOkPa is
        // hidden with INVISIBLE, which keeps its space, while the others use GONE. A type outside
        // 1 to 5 only enables the button.
        btnPay.setEnabled(true);
        if (type == 1) {
            payOk.setVisibility(View.VISIBLE);
            payOkAlipay.setVisibility(View.GONE);
            payOkTypay.setVisibility(View.GONE);
            payOkCash.setVisibility(View.GONE);
            payOkPa.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            payOk.setVisibility(View.GONE);
            payOkAlipay.setVisibility(View.VISIBLE);
            payOkTypay.setVisibility(View.GONE);
            payOkCash.setVisibility(View.GONE);
            payOkPa.setVisibility(View.INVISIBLE);
        } else if (type == 3) {
            payOkTypay.setVisibility(View.VISIBLE);
            payOk.setVisibility(View.GONE);
            payOkAlipay.setVisibility(View.GONE);
            payOkCash.setVisibility(View.GONE);
            payOkPa.setVisibility(View.INVISIBLE);
        } else if (type == 4) {
            payOkTypay.setVisibility(View.GONE);
            payOk.setVisibility(View.GONE);
            payOkAlipay.setVisibility(View.GONE);
            payOkCash.setVisibility(View.VISIBLE);
            payOkPa.setVisibility(View.INVISIBLE);
        } else if (type == 5) {
            payOkTypay.setVisibility(View.GONE);
            payOk.setVisibility(View.GONE);
            payOkAlipay.setVisibility(View.GONE);
            payOkCash.setVisibility(View.GONE);
            payOkPa.setVisibility(View.VISIBLE);
        }
    }

    private void showDelete() {
        // The dialog is not cancelable, so only its two buttons close it. Its window is centered,
        // given the trance background, and sized through the AutoUtils percentage helpers.
        deleteDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();
        Window window = deleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        // 设置弹框的按钮
        ButterKnife.findById(deleteDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        ButterKnife.findById(deleteDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm abandons the payment by finishing the activity. Cancel only dismisses
                // the dialog and leaves the user on this screen.
                PayActivity.this.finish();
                deleteDialog.dismiss();
            }
        });
        TextView textView = (TextView) deleteDialog.findViewById(R.id.tv_prompt_text);
        textView.setText(R.string.cancel_pay);
        deleteDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves this screen directly and always asks for
        // confirmation first.
        showDelete();
    }

    /**
     * MAIN thread mode keeps the startActivity and finish calls in paySuccess on the UI thread,
     * whatever thread posts the PayEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent event) {

        // Only payResult TYPE_SUCCESS counts as success. Any other result leaves the screen open.
        if (event.payResult == PayEvent.TYPE_SUCCESS) {
            paySuccess();
        }
    }

    /**
     * 支付成功后跳转到结果页面
     */
    private void paySuccess() {
        Intent intent;
        if (orderType == TYPE_NORMAL) {
            // orderWebType comes from the last loaded PayVo. MALL_PIPAY_MERCHANT orders go to
            // AuthResultActivity with SING_UPDATE_SUCCESS when paiType is set and SIGN_BUY_SUCCESS
            // otherwise.
            if (orderWebType.equals("MALL_PIPAY_MERCHANT")) {
                if (!TextUtils.isEmpty(paiType)) {
                    startActivity(AuthResultActivity.getIntent(this, AuthResultActivity.SING_UPDATE_SUCCESS));
                } else {
                    startActivity(AuthResultActivity.getIntent(this, AuthResultActivity.SIGN_BUY_SUCCESS));
                }
                finish();
                return;
            } else {
                // Normal orders of any other kind go to PayResultsActivity with the method code.
                // amount is added only for wallet (4) or PA (5) payments, as the balance amount
                // due. The order key follows the same orderNos-first rule as loadData.
                intent = new Intent(this, PayResultsActivity.class);
                intent.putExtra("payType", mPayType);
                if (mPayType == 4) {
                    intent.putExtra("amount", mPayVo.getWallet().getPayWallet());
                } else if (mPayType == 5) {
                    intent.putExtra("amount", mPayVo.getPamoney().getPayPamoney());
                }
                if (!TextUtils.isEmpty(orderNos)) {
                    intent.putExtra("orderNos", orderNos);
                } else {
                    intent.putExtra("orderId", orderId);
                }
            }
        } else {
            // Other order types reuse the intent this screen was started with, retargeted by
            // setClass, so its original extras travel on alongside the ones added below.
            intent = getIntent();
            intent.setClass(this, WholesalePaySuccessfulActivity.class);
            intent.putExtra("orderNo", orderNos);
            if (!TextUtils.isEmpty(orderId)) {
                // orderId must be numeric here, because Integer.parseInt throws
                // NumberFormatException otherwise. An empty or null orderId is simply left out.
                intent.putExtra("orderId", Integer.parseInt(orderId));
            }
            intent.putExtra("payType", mPayType);
            // amount is always the order total. totalPay is the balance amount due for methods 4
            // and 5 and the order total otherwise; for example, method 1 with a total of 120.5
            // sends 120.5 for both.
            intent.putExtra("amount", orderMoneys);
            if (mPayType == 4) {
                intent.putExtra("totalPay", mPayVo.getWallet().getPayWallet());
            } else if (mPayType == 5) {
                intent.putExtra("totalPay", mPayVo.getPamoney().getPayPamoney());
            } else {
                intent.putExtra("totalPay", orderMoneys);
            }
        }
        // Finishing right after startActivity removes the payment screen, so going back from the
        // result screen does not return here.
        startActivity(intent);
        finish();
    }
}
