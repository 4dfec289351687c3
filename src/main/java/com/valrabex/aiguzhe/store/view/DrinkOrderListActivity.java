/*
 * Shows drink orders in two tabs, not yet spent and already spent, with each page supplied by
 * DrinkOrderListTabAdapter from the fragment manager and the title array. initView sets the pager
 * adapter first and then links the TabLayout to the ViewPager. loadData and showContentView are
 * empty, so this screen requests no data itself.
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
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpFragmentActivity;

public class DrinkOrderListActivity extends MvpFragmentActivity<MvpBasePresenter> {

    @Bind(R.id.tabUse)
    TabLayout tabUse;
    @Bind(R.id.viewpagerDrinkOrder)
    ViewPager viewpagerDrinkOrder;

    /**
     * The titles are read when the activity is constructed; their order sets the tab order, and
     * their count is the number of pages the adapter is given.
     */
    private String[] mTitles = {UIUtils.getString(R.string.not_spending), UIUtils.getString(R.string.has_spending)};

    @Override
    public int getViewLayout() {
        return R.layout.activity_drink_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.coffer_order));
        DrinkOrderListTabAdapter drinkOrderListTabAdapter = new DrinkOrderListTabAdapter(getSupportFragmentManager(), mTitles);
        viewpagerDrinkOrder.setAdapter(drinkOrderListTabAdapter);
        for (String mTitle : mTitles) {
            tabUse.addTab(tabUse.newTab().setText(mTitle));
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing those
        // added in the loop, and it needs the adapter already set above.
        tabUse.setupWithViewPager(viewpagerDrinkOrder);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
