/*
 * Shows the amount of a finished top-up and offers a way to the top-up list or to the home screen.
 * initView reads the amount and payType extras passed by TopUpPayActivity and fills both amount
 * views, and the amount row is always made visible. The screen loads nothing and ignores server
 * replies.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

public class TopUpPayResultsActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.order_money)
    TextView orderMoney;
    @Bind(R.id.btn_look_order)
    Button btnLookOrder;
    @Bind(R.id.btn_home)
    Button btnHome;

    @Bind(R.id.pay_money)
    TextView PayMoney;//实际支付

    @Bind(R.id.pay_money_zhifu)
    LinearLayout mPayMoneyZhiFu;

    private double mAmount;
    private int mPayType;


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
        // Defaults to 0 when the extra is absent, so the screen then shows a zero amount rather
        // than failing.
        mAmount = intent.getDoubleExtra("amount", 0);
        mPayType = intent.getIntExtra("payType", 0);
        if (mPayType == 1 || mPayType == 2) {//余额或爱钻支付相等
            orderMoney.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(mAmount)));
            PayMoney.setText(DoubleUtil.decimalToString(mAmount));
        } else {
            orderMoney.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(mAmount)));
            PayMoney.setText(DoubleUtil.decimalToString(mAmount));
        }
        mPayMoneyZhiFu.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }


    @OnClick({R.id.btn_look_order, R.id.btn_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_look_order://查看订单
                // Both buttons call finish, which removes the results screen from the back stack.
                startActivity(new Intent(this, TopUpListActivity.class));
                finish();
                break;
            case R.id.btn_home://回到首页
                Intent toMain = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops the screens
                // above it; the flag and fragmentId extras carry FLAG_SWITCH_FRAGMENT and the
                // home_layout id for MainActivity to read.
                toMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                toMain.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                toMain.putExtra("fragmentId", R.id.home_layout);
                startActivity(toMain);
                finish();
                break;
        }
    }
}
