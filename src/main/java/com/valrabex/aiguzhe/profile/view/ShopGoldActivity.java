/*
 * Shows the member's shopping balance. loadData posts a single member_assets request that expects
 * a MoneyVo. showContentView writes the available and historical amounts, each prefixed with the
 * t_symbol_a string and formatted by DoubleUtil. The detail row opens BalanceDetailActivity.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.MoneyVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

public class ShopGoldActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvShopMoney)
    TextView tvShopMoney;
    @Bind(R.id.title)
    TextView title;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postData("api/member_assets/gouwu",MoneyVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.my_shop_money));
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_shop_gold;
    }

    /**
     * The URL is not checked because this screen posts only one request. A null response leaves
     * both amount texts unchanged.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        MoneyVo moneyVo = (MoneyVo) dataVo;
        if(moneyVo!=null){
            tvMoney.setText(getString(R.string.t_symbol_a)+ DoubleUtil.decimalToString(moneyVo.getAvailableAmount()));
            tvShopMoney.setText(getString(R.string.t_symbol_a)+ DoubleUtil.decimalToString(moneyVo.getHistoryAmount()));
        }
    }

    @OnClick({R.id.lay_detail})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_detail:
                startActivity(new Intent(this, BalanceDetailActivity.class));//余额明细
                break;
        }
    }
}
