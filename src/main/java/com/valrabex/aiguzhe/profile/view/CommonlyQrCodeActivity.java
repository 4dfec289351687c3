/*
 * Shows the merchant's common QR code. initView sets the title and resizes commonlyImg against the
 * commonly_bg drawable. loadData asks the presenter for the qrcodeList endpoint, parsed as
 * CommonlyQrcodeVo, and showContentView loads the returned image address into qrCodeImg. The print
 * button opens PrintQrCodeActivity.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.CommonlyQrcodeVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;

public class CommonlyQrCodeActivity extends MvpActivity<MvpBasePresenter> {


    @Bind(R.id.commonly_img)
    ImageView commonlyImg;
    @Bind(R.id.qr_code_img)
    ImageView qrCodeImg;

    @Override
    public int getViewLayout() {
        return R.layout.activity_commonly_qr_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.text_commonly_qrcode));
        UIUtils.resizeView(R.drawable.commonly_bg, commonlyImg);

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.getData("api/member_pipay/qrcodeList", CommonlyQrcodeVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The cast relies on this screen making only the one request from loadData, so every
        // result arriving here is the CommonlyQrcodeVo asked for there.
        CommonlyQrcodeVo commonlyQrcodeVo = (CommonlyQrcodeVo) dataVo;
        ImageManager.load(this, commonlyQrcodeVo.getQrcodeImg(), qrCodeImg);
    }

    @OnClick(R.id.btn_print)
    public void onClick() {
        startActivity(new Intent(this, PrintQrCodeActivity.class));
    }
}
