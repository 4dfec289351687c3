/*
 * Account screen showing a PA balance and a BalanceDetailFragment beneath three filter tabs. It
 * works with other screens through EventBus. Tab changes post a CashEvent carrying a type code, a
 * WithdrawalEvent updates the balance text, and a TopUpSuccessEvent resets the filter to the first
 * tab. The top-up text opens TopUpActivity marked as PA_ACCOUNT_TOP_UP.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.CashEvent;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.event.TopUpSuccessEvent;
import com.valrabex.aiguzhe.profile.event.WithdrawalEvent;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 账户
 */
public class TopUpListActivity extends MvpFragmentActivity<MvpBasePresenter> {

    @Bind(R.id.pa_amount_tv)
    TextView paAmountTv;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.fl_detail)
    FrameLayout flDetail;

    private android.support.v4.app.FragmentTransaction fragmentTransaction;
    private Fragment balanceDetail;
    /**
     * Type code of the current tab: 0 for all, 2 for income, 3 for expense.
     */
    private int mType;

    @Override
    public int getViewLayout() {
        return R.layout.activity_top_up_list;
    }

    @Override
    protected int getTitleViewLayout() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("收入"));
        tabLayout.addTab(tabLayout.newTab().setText("支出"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps tab position to type code, e.g. selecting tab 1 (收入) posts CashEvent(2).
                // Only three tabs are added, so no other position occurs.
                switch (tab.getPosition()) {
                    case 0:
                        mType = 0;
                        break;
                    case 1:
                        mType = 2;
                        break;
                    case 2:
                        mType = 3;
                        break;
                }
                // Posted only on a change of selection; reselecting the current tab posts nothing.
                EventBus.getDefault().post(new CashEvent(mType));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Unless fl_detail already holds it (a recreated screen), the fragment is created with
        // type 6 and added to fl_detail.
        if (balanceDetail == null) {
            // Looks up a fragment already in fl_detail before creating one, so the fragment is not
            // added twice.
            balanceDetail = getSupportFragmentManager().findFragmentById(R.id.fl_detail);
        }
        if (balanceDetail == null) {
            balanceDetail = new BalanceDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6);
            balanceDetail.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_detail, balanceDetail);
        } else {
            fragmentTransaction.show(balanceDetail);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @OnClick({R.id.return_iv, R.id.top_up_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                // ProfileEvent is posted before onBackPressed leaves the screen.
                EventBus.getDefault().post(new ProfileEvent());
                onBackPressed();
                break;
            case R.id.top_up_tv:
                startActivity(new Intent(this, TopUpActivity.class).putExtra("type", TopUpActivity.PA_ACCOUNT_TOP_UP));
                break;
        }
    }

    @Subscribe
    public void onEvent(WithdrawalEvent event) {
        // Shows the balance carried by the event, formatted by DoubleUtil.
        paAmountTv.setText(DoubleUtil.decimalToString(event.money));
    }

    @Subscribe
    public void onEvent(TopUpSuccessEvent event) {
        mType = 0;
        // select() fires onTabSelected only when another tab was current, in which case
        // CashEvent(0) is posted twice. If tab 0 was already current, only the explicit post below
        // refreshes the list.
        tabLayout.getTabAt(0).select();
        EventBus.getDefault().post(new CashEvent(mType));
    }
}
