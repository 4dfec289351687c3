/*
 * A settlement screen that sets its title and opens the settlement list when the settlement row is
 * tapped. loadData and showContentView are empty, so the four amount views keep whatever text the
 * layout gives them.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

/**
 * 我的结算
 */
public class MySettlementActivity extends MvpActivity<MvpBasePresenter> {


    @Bind(R.id.tv_not_settlement)
    TextView tvNotSettlement;
    @Bind(R.id.tv_not_amount)
    TextView tvNotAmount;
    @Bind(R.id.tv_ing_amount)
    TextView tvIngAmount;
    @Bind(R.id.tv_amount)
    TextView tvAmount;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_my_settlement;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("我的结算");
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * Package-private access is enough here, because the binder lives in the same package and
     * calls this method directly.
     */
    @OnClick(R.id.linear_settlement)
    void onClick() {
        startActivity(new Intent(this, SettlementListActivity.class));
    }
}
