/*
 * Shows the member's QR-code business cards and links to related screens. loadData asks the
 * presenter for a single endpoint and expects a MyQrCodeVo back in showContentView. That method
 * fills the first card from list entry 0. When the member has financing, it also fills the second
 * card from entry 1, shows the activity and add rows, and hides the upgrade button. Taps on the
 * four bound views reach onClick, which opens a screen chosen by the tapped view's id.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.MyQrCodeVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.joooonho.SelectableRoundedImageView;

/**
 * 我的二维码名片
 */
public class MyQrCodeActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.qr_code_img)
    SelectableRoundedImageView qrCodeImg;
    @Bind(R.id.qr_code_name)
    TextView qrCodeName;
    @Bind(R.id.qr_code_desc)
    TextView qrCodeDesc;
    @Bind(R.id.qr_code_img_two)
    SelectableRoundedImageView qrCodeImgTwo;
    @Bind(R.id.qr_code_name_two)
    TextView qrCodeNameTwo;
    @Bind(R.id.qr_code_desc_two)
    TextView qrCodeDescTwo;
    @Bind(R.id.rel_commonly)
    RelativeLayout relCommonly;
    @Bind(R.id.btn_level)
    Button btnLevel;
    @Bind(R.id.rel_activity)
    RelativeLayout relActivity;
    @Bind(R.id.rel_add)
    RelativeLayout relAdd;

    @Override
    public int getViewLayout() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.text_my_qrcode));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        //我的二维码名片
        presenter.getData("api/member_pipay/qrcode", MyQrCodeVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        MyQrCodeVo qrCodeVo = (MyQrCodeVo) dataVo;
        // When the list is null or empty, nothing is updated. Every view, including btnLevel and
        // the second card, keeps the state the layout gave it.
        if (qrCodeVo.getList()!= null && qrCodeVo.getList().size() > 0) {
            ImageManager.load(this, qrCodeVo.getList().get(0).getIcon(), qrCodeImg);
            qrCodeName.setText(qrCodeVo.getList().get(0).getName());
            qrCodeDesc.setText(qrCodeVo.getList().get(0).getDescript());
            // Financing members get the second card filled from index 1 along with the two extra
            // rows. Everyone else only has btnLevel made visible.
            if (qrCodeVo.isIsFinancing()) {
                btnLevel.setVisibility(View.GONE);
                relActivity.setVisibility(View.VISIBLE);
                relAdd.setVisibility(View.VISIBLE);
                ImageManager.load(this, qrCodeVo.getList().get(1).getIcon(), qrCodeImgTwo);
                qrCodeNameTwo.setText(qrCodeVo.getList().get(1).getName());
                qrCodeDescTwo.setText(qrCodeVo.getList().get(1).getDescript());
            } else {
                btnLevel.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.rel_commonly, R.id.btn_level, R.id.rel_activity, R.id.rel_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_commonly:
                //查看普通二维码名片
                startActivity(new Intent(this, CommonlyQrCodeActivity.class));
                break;
            case R.id.btn_level:
                //投融点进行升级
                startActivity(new Intent(this, BuyPaiActivity.class).putExtra("type", "FINANCING"));
                break;
            case R.id.rel_activity:
                //活动
                startActivity(new Intent(this, ActivityQrCodeActivity.class));
                break;
            case R.id.rel_add:
                //添加
                startActivity(new Intent(this, AddQrCodeActivity.class));
                break;
        }
    }
}
