/*
 * Screen for a business account: it hosts a BalanceDetailFragment of type 5 in `fl_detail`, shows
 * an amount in `tvCash` and opens WithdrawalActivity. It talks to the fragment only through
 * EventBus. A radio choice posts a CashEvent that makes the fragment reload with a filter, and the
 * fragment's WithdrawalEvent carries the amount shown here. `loadData` and `showContentView` are
 * empty because the fragment makes the requests.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.CashEvent;
import com.valrabex.aiguzhe.profile.event.WithdrawalEvent;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BusinessAccountActivity extends MvpFragmentActivity<MvpBasePresenter> {
    @Bind(R.id.tvCash)
    TextView tvCash;
    @Bind(R.id.btnWitrawal)
    Button btnWitrawal;

    @Bind(R.id.radioType)
    RadioGroup radioType;
    @Bind(R.id.radioAll)
    RadioButton radioAll;
    @Bind(R.id.radioIncome)
    RadioButton radioIncome;
    @Bind(R.id.radioSpending)
    RadioButton radioSpending;

    @Bind(R.id.fl_detail)
    FrameLayout fl_detail;

    private Fragment balanceDetail;
    /**
     * The transaction is begun and committed within `initView` and not used elsewhere.
     */
    private FragmentTransaction fragmentTransaction;
    private int mType;
    @Override
    protected void loadData(Bundle bundle, Intent intent) {


    }
    @Override
    public int getViewLayout() {
        return R.layout.activity_business_account;
    }
    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
    @Override
    protected void initView(Bundle bundle, Intent intent) {
        setTitle(getString(R.string.business_account));
        // Maps the three radio buttons to filter values 0, 2 and 3. Any other id keeps the
        // previous `mType` and still posts it.
        radioType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioAll:
                    mType = 0;
                    break;
                case R.id.radioIncome:
                    mType = 2;
                    break;
                case R.id.radioSpending:
                    mType = 3;
                    break;
            }
            // The fragment's `onEvent` receives this, resets to page 1 and sends the value as
            // "type".
            EventBus.getDefault().post(new CashEvent(mType));
        });
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added only while neither the field nor the container holds it.
        if (balanceDetail == null) {
            // After the activity is recreated, the fragment manager may already have restored the
            // fragment in the container; reusing it avoids stacking a second copy.
            balanceDetail = getSupportFragmentManager().findFragmentById(R.id.fl_detail);
        }
        if (balanceDetail == null) {
            // Type 5 makes the fragment load its commission list and post a WithdrawalEvent
            // carrying only the available amount.
            balanceDetail = new BalanceDetailFragment();
            Bundle bundles = new Bundle();
            bundles.putInt("type", 5);
            balanceDetail.setArguments(bundles);
            fragmentTransaction.add(R.id.fl_detail, balanceDetail);
        } else {
            fragmentTransaction.show(balanceDetail);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.btnWitrawal)
    void goWithdrawal() {//业务员提现
        startActivity(new Intent(this, WithdrawalActivity.class));
    }

    @Subscribe
    public void onEvent(WithdrawalEvent event){
        // Prefixes the `t_symbol_a` string to the amount as formatted by DoubleUtil.
        tvCash.setText(getString(R.string.t_symbol_a)+ DoubleUtil.decimalToString(event.money));
    }
}
