/*
 * Shows a screen built only from the activity_realname layout with a title from the real_name
 * string. loadData and showContentView do nothing, so the bound views keep the content the layout
 * gives them.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

public class RealNameActivity extends MvpActivity<MvpBasePresenter> {

    /**
     * These fields are filled by RealNameActivity$$ViewBinder, but nothing in this class reads or
     * changes them.
     */
    @Bind(R.id.layRealName)
    LinearLayout layRealName;
    @Bind(R.id.imgIcon)
    ImageView imgIcon;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.btnAgain)
    Button btnAgain;
    @Bind(R.id.layoutMessage)
    LinearLayout layoutMessage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvCardNo)
    TextView tvCardNo;
    @Bind(R.id.tvTime)
    TextView tvTime;

    /**
     * No request is sent, so showContentView has no response to handle.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.real_name));
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_realname;
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
    }

}
