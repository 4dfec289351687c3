/*
 * Shows the cash account screen: two balance labels, a withdrawal button, a radio group that
 * filters a detail list, and a container holding BalanceDetailFragment. A filter change is not
 * handed to the fragment directly; it is posted on the default EventBus as a CashEvent carrying a
 * type code. The balance labels are filled only when a WithdrawalEvent arrives, and leaving with
 * back posts a ProfileEvent. loadData and showContentView are empty, so this screen makes no
 * request of its own.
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
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.event.WithdrawalEvent;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CashAccountActivity extends MvpFragmentActivity<MvpBasePresenter> {

    /**
     * Holds the detail fragment once it is found in the container or created in initView.
     */
    private Fragment balanceDetail;
    private FragmentTransaction fragmentTransaction;

    @Bind(R.id.tvCash)
    TextView tvCash;
    @Bind(R.id.tvAvaiLableCash)
    TextView tvAvaiLableCash;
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
    @Bind(R.id.radioFreeze)
    RadioButton radioFreeze;

    @Bind(R.id.fl_detail)
    FrameLayout fl_detail;
    /**
     * Last filter code picked: 0 all, 2 income, 3 spending, 4 freeze. It starts at 0, and an
     * unmatched checked id keeps the previous code.
     */
    private int mType;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.cash_account));

        radioType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioAll:
                        mType = 0;// 全部
                        break;
                    case R.id.radioIncome:
                        mType = 2;// 收入
                        break;
                    case R.id.radioSpending:
                        mType = 3;//支出
                        break;
                    case R.id.radioFreeze:
                        mType = 4;//冻结
                        break;
                }
                // Posted on every check change, even one no case matched. Tapping radioSpending,
                // for example, sets mType to 3 and posts CashEvent(3).
                EventBus.getDefault().post(new CashEvent(mType));
            }
        });

        // The fragment is added to fl_detail only while neither the field nor the container holds
        // it. Otherwise it is just shown, so the container never holds two copies.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (balanceDetail == null) {
            balanceDetail = getSupportFragmentManager().findFragmentById(R.id.fl_detail);
        }
        if (balanceDetail == null) {
            balanceDetail = new BalanceDetailFragment();
            Bundle bundle = new Bundle();
            // The new fragment gets type 2 in its arguments before any CashEvent is posted.
            bundle.putInt("type", 2);
            balanceDetail.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_detail, balanceDetail);
        } else {
            fragmentTransaction.show(balanceDetail);
        }
        // commit only schedules the transaction, so the fragment is attached later on the main
        // thread, not before this line returns.
        fragmentTransaction.commit();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_cash_account;
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the default back handling, so subscribers hear of it as the screen closes.
        EventBus.getDefault().post(new ProfileEvent());
    }

    @OnClick(R.id.btnWitrawal)
    void goWithdrawal() {
        startActivity(new Intent(this, WithdrawalActivity.class));
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the
     * WithdrawalEvent.
     */
    @Subscribe
    public void onEvent(WithdrawalEvent event) {
        // Each label is the symbol string followed by DoubleUtil's text for the amount, money for
        // total and avaiLabelMoney for available.
        tvCash.setText(getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(event.money));
        tvAvaiLableCash.setText(getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(event.avaiLabelMoney));
    }

}
