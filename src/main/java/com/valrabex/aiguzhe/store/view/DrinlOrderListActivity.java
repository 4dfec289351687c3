/*
 * Builds a screen with a fixed, filling tab strip over a view pager whose pages come from
 * DrinkOrderListTabAdapter. All setup happens in initView; loadData and showContentView are empty,
 * so the screen sends no requests of its own.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.adapter.DrinkOrderListTabAdapter;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpFragmentActivity;

/**
 * 描述：咖啡订单界面
 */

public class DrinlOrderListActivity extends MvpFragmentActivity<MvpBasePresenter> {

    /**
     * Tab titles, passed both to the pager adapter and to the loop that adds tabs.
     */
    private String[] mTitles = new String[]{"未消费", "已消费"};
    @Bind(R.id.tabUse)
    TabLayout tabUse;
    @Bind(R.id.viewpagerDrinkOrder)
    ViewPager viewpagerDrinkOrder;

    @Override
    public int getViewLayout() {
        return R.layout.activity_drink_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("咖啡订单");

        DrinkOrderListTabAdapter drinkOrderListTabAdapter = new DrinkOrderListTabAdapter(getSupportFragmentManager(), mTitles);
        viewpagerDrinkOrder.setAdapter(drinkOrderListTabAdapter);
        //设置tab模式，当前为系统默认模式
        tabUse.setTabMode(TabLayout.MODE_FIXED);
        //give an gravity to the tab
        tabUse.setTabGravity(TabLayout.GRAVITY_FILL);
        for (String mTitle : mTitles) {
            tabUse.addTab(tabUse.newTab().setText(mTitle));
        }

        // setupWithViewPager clears the tab strip and recreates the tabs from the pager adapter,
        // so the tabs added by the loop above are not kept alongside them.
        tabUse.setupWithViewPager(viewpagerDrinkOrder);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
