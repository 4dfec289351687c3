/*
 * Shows the outcome of a payment and sends the user on to the matching order list, web page or
 * home screen. initView reads the pay type and order identifiers from the launching intent.
 * loadData then either posts them to "api/order_order/pay", whose PaySuccessVo reply arrives in
 * showContentView, or, when neither identifier is present, takes the order type and amounts
 * straight from the intent. Both paths end in setData, which fills in the amounts and relabels the
 * look-order button. onClick uses the order type and isWebSuccess to choose the next screen, and
 * whether to return it to the caller or start it here.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.SaleOrderUpdateEvent;
import com.valrabex.aiguzhe.eventbus.TimeToBuyEvent;
import com.valrabex.aiguzhe.eventbus.WebPaySuccessEvent;
import com.valrabex.aiguzhe.gooddetails.entity.PaySuccessVo;
import com.valrabex.aiguzhe.profile.event.LevelEvent;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.profile.view.WholesaleOrderListActivity;
import com.valrabex.aiguzhe.store.view.CommodityOrderListActivity;
import com.valrabex.aiguzhe.store.view.DrinkOrderListActivity;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PayResultsActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.order_money)
    TextView orderMoney;
    @Bind(R.id.btn_look_order)
    Button btnLookOrder;
    @Bind(R.id.btn_home)
    Button btnHome;
    @Bind(R.id.pay_money)
    TextView PayMoney;
    @Bind(R.id.pay_money_zhifu)
    LinearLayout mPayMoneyZhiFu;
    /**
     * actualAmount is always shown in orderMoney; amount appears in PayMoney only when it is above
     * zero.
     */
    private double actualAmount, amount;
    /**
     * Stays null until loadData's intent path or showContentView sets it, which onClick and
     * onBackPressed both allow for.
     */
    private String mOrderType;
    private String orderNos, orderId;
    private ArrayMap<String, Serializable> mParams;
    /**
     * Pay types 4 and 5 change both where amount comes from and how it is formatted.
     */
    private int mPayType;
    /**
     * True only when loadData found no order identifier; for web-backed order types it makes
     * onClick hand the page back through setResult instead of starting it.
     */
    private boolean isWebSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getViewLayout() {
        return R.layout.pay_results_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.pay_result));
        // A fresh map per initView; loadData puts exactly one key into it before posting.
        mParams = new ArrayMap<>();
        mPayType=intent.getIntExtra("payType",0);
        orderNos = intent.getStringExtra("orderNos");
        orderId = intent.getStringExtra("orderId");
        // Both events are posted as soon as the screen is built, before any pay request is made.
        EventBus.getDefault().post(new TimeToBuyEvent(false));
        EventBus.getDefault().post(new ProfileEvent());
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

        // orderNos takes precedence over orderId; only one of them is ever sent.
        if (!TextUtils.isEmpty(orderNos)) {
            mParams.put("orderNos", orderNos);
            presenter.postData("api/order_order/pay", mParams, PaySuccessVo.class);
        } else if (!TextUtils.isEmpty(orderId)) {
            mParams.put("orderId", orderId);
            presenter.postData("api/order_order/pay", mParams, PaySuccessVo.class);
        } else {
            mOrderType = intent.getStringExtra("orderType");
            // Missing extras default to 0.0, so with no amount extra the paid-amount row is not
            // shown.
            actualAmount = intent.getDoubleExtra("actualAmount", 0.0);
            amount = getIntent().getDoubleExtra("amount", 0.0);
            isWebSuccess=true;
            setData();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The cast relies on loadData having requested PaySuccessVo as the reply type.
        PaySuccessVo paySuccessVo = (PaySuccessVo) dataVo;
        actualAmount = paySuccessVo.getActualAmount();
        // For pay types 4 and 5 the paid amount comes from the intent rather than the server; for
        // example, payType 5 with an amount extra of 30.0 shows 30.0 whatever payAmount holds.
        if (mPayType==4 || mPayType==5) {
            amount=getIntent().getDoubleExtra("amount", 0.0);
        }else {
            amount=paySuccessVo.getPayAmount();
        }
        mOrderType = paySuccessVo.getOrderType();
        // The button is relabelled here and again in setData, which also runs on the path without
        // a request.
        if (mOrderType.equals("MALL_CARD")) {
            btnLookOrder.setText(R.string.see_pai_member);
        } else if (mOrderType.equals("MALL_SPREAD")) {
            btnLookOrder.setText(R.string.go_learning);
        }
        setData();


    }

    private void setData() {
        // actualAmount is formatted through the t_symbol_two string resource pattern.
        orderMoney.setText(String.format(Locale.CHINESE, getString(R.string.t_symbol_two), actualAmount));
        if (amount>0) {
            if (mPayType==4) {
                PayMoney.setText(DoubleUtil.decimalToString(amount));
            }else if(mPayType==5){
                // %s on the boxed double uses Double.toString, so 30.0 becomes "PA30.0" and 12.5
                // becomes "PA12.5".
                PayMoney.setText(String.format("PA%s", amount));
            }else
                PayMoney.setText(String.format(Locale.CHINESE, getString(R.string.t_symbol_two), amount));
            mPayMoneyZhiFu.setVisibility(View.VISIBLE);
        }
        // LevelEvent is posted only for MALL_CARD orders.
        if (mOrderType.equals("MALL_CARD")) {
            EventBus.getDefault().post(new LevelEvent());
            btnLookOrder.setText(R.string.see_pai_member);
        } else if (mOrderType.equals("MALL_SPREAD")) {
            btnLookOrder.setText(R.string.go_learning);
        }
    }

    @OnClick({R.id.btn_look_order, R.id.btn_home})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_look_order:
                // Before the order type is known, a tap on look-order does nothing.
                if (mOrderType == null) {
                    break;
                }
                if (mOrderType.equals("MALL_ORDER")
                        || mOrderType.equals("MALL_DIRECT_PRODUCT")
                        || mOrderType.equals("MALL_DIRECT_RETAIL")) {

                    Intent intent = new Intent(this, CommodityOrderListActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses a list screen already on the back stack and
                    // drops the screens above it; finish then closes this result screen as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("orderType", "all");
                    startActivity(intent);
                    finish();
                } else if (mOrderType.equals("MALL_PURCHASE")
                        || mOrderType.equals("MALL_DISTRIBUTION")) {
                    // Posted before the wholesale list starts, so listeners hear of the change
                    // before the list is shown.
                    EventBus.getDefault().post(new SaleOrderUpdateEvent());
                    Intent intent = new Intent(this, WholesaleOrderListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("type", mOrderType);
                    intent.putExtra("orderType", "all");
                    // The list title depends on the type: purchase orders get the wholesale label,
                    // distribution orders the send label.
                    if (mOrderType.equals("MALL_PURCHASE")) {
                        intent.putExtra("orderTypeName", getString(R.string.wholesale_order));
                    } else {
                        intent.putExtra("orderTypeName", getString(R.string.send_order));
                    }
                    startActivity(intent);
                    finish();
                } else if (mOrderType.equals("MALL_RESTAURANT")
                        ) {
                    startActivity(new Intent(this, DrinkOrderListActivity.class));
                    finish();
                } else {
                    // Remaining order types open a web page whose URL is chosen by type below.
                    Intent intent = new Intent(this, WebDetailActivity.class);
                    String mUrl = null;
                    if (mOrderType.equals("MALL_CARD")) {
                        mUrl = ApiConfig.HOST + ApiConfig.API_MY_MEMBER_LEVEL;
                        intent.putExtra("title", getString(R.string.my_pai_member));
                        intent.putExtra("url", mUrl);
                        // When the result came from the intent, the page intent is handed back to
                        // the caller rather than started here.
                        if (isWebSuccess) {
                            setResult(RESULT_OK, intent);
                        }
                    } else if (mOrderType.equals("SPECIAL_CASH_COUPON")) {
                        mUrl = ApiConfig.HOST + ApiConfig.API_MY_SPECIAL_CASH_COUPON;
                        intent.putExtra("url", mUrl);
                        if (isWebSuccess) {
                            setResult(RESULT_OK, intent);
                        }
                    } else if (mOrderType.equals("SPECIAL_ACTIVITY")) {
                        mUrl = ApiConfig.HOST + ApiConfig.API_MY_SPECIAL_ACTIVITY;
                        intent.putExtra("url", mUrl);
                        if (isWebSuccess) {
                            setResult(RESULT_OK, intent);
                        }
                    } else if (mOrderType.equals("MALL_ACTIVITY_REBATE")) {
                        mUrl = ApiConfig.HOST + ApiConfig.API_MY_MALL_ACTIVITY_REBATE;
                        intent.putExtra("url", mUrl);
                        if (isWebSuccess) {
                            setResult(RESULT_OK, intent);
                        }
                    }else if (mOrderType.equals("MALL_SPREAD")) {
                        // MALL_SPREAD takes its page URL from the logged-in user's info; without
                        // user info it posts WebPaySuccessEvent and closes without opening a page.
                        if (MainApplication.getInstance().getUserInfoVo()!=null) {
                            mUrl = MainApplication.getInstance().getUserInfoVo().getBsExamUrl();
                            intent.putExtra("url", mUrl);
                            if (isWebSuccess) {
                                setResult(RESULT_OK, intent);
                            }
                        }else{
                            EventBus.getDefault().post(new WebPaySuccessEvent());
                            finish();
                            break;
                        }
                    }else {
                        // For any other type mUrl is still null, and the page is started directly
                        // whatever isWebSuccess holds.
                        intent.putExtra("url", mUrl);
                        EventBus.getDefault().post(new WebPaySuccessEvent());
                        startActivity(intent);
                        finish();
                        break;
                    }
                    // On the network path no result was set, so the page is started here and
                    // WebPaySuccessEvent is posted first.
                    if (!isWebSuccess) {
                        EventBus.getDefault().post(new WebPaySuccessEvent());
                        startActivity(intent);
                    }
                    // Reached after either setResult or startActivity, so the result screen closes
                    // in both cases.
                    finish();
                }
                break;
            case R.id.btn_home:
                // The home layout id is passed as fragmentId together with FLAG_SWITCH_FRAGMENT.
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                intent.putExtra("fragmentId", R.id.home_layout);
                startActivity(intent);
                // Closing this screen keeps the result page off the back stack once the user has
                // gone home.
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // the order type is still unknown while the pay request is running
        if ("MALL_SPREAD".equals(mOrderType)
        ||"MALL_CARD".equals(mOrderType)) {
            // The order type is compared constant-first, so a null type posts nothing; only
            // MALL_SPREAD and MALL_CARD results notify on Back.
            EventBus.getDefault().post(new WebPaySuccessEvent());
        }
        super.onBackPressed();
    }
}
