/*
 * Displays a business-hours notice. initView sets the title and shows the "notTime" string extra
 * from the starting intent in the bound text view. It requests no data, so loadData and
 * showContentView do nothing.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

public class NotBusinessHoursActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.tvNotTime)
    TextView mTvNotTime;

    @Override
    public int getViewLayout() {
        return R.layout.activity_not_business_hours;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {

        setTitle(getString(R.string.business_hours));

        // When the extra is absent the value is null and the text view shows nothing.
        String notTime = getIntent().getStringExtra("notTime");
        mTvNotTime.setText(notTime);

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
