/*
 * Screen for getting the right to open a store. It sets the title and shows a fixed price of 1250,
 * prefixed by a currency symbol from the resources.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

public class ApplyStoreActivity extends MvpActivity<MvpBasePresenter>{

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        String symbol = getString(R.string.t_symbol_a);
        // The symbol and the amount are both inside the font tag, so Html.fromHtml draws both in
        // that colour after the plain label.
        tvPrice.setText(Html.fromHtml("价格:<font color=\"#D21529\">" + symbol + "1250</font>"));
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_apply_store;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("获取开店资格");
    }

    @OnClick(R.id.btnGoPay)
    void goPay(){

    }
}
