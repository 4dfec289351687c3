/*
 * Fetches one QR code's details from the server, displays them and offers sharing. initView reads
 * the id from the "qrCodeId" extra. loadData sends it as "id" through the presenter.
 * showContentView fills the labels and image and builds shareInfoVo from the same response. The
 * send button opens the share dialog only after a response has arrived. The dialog first shows the
 * code, then the share options, and picking an option passes shareInfoVo to ShareUtil with a
 * platform name chosen in share.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.ActivityQrCodeDetailVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.share.ShareInfoVo;
import com.valrabex.mvp.share.ShareUtil;
import com.valrabex.mvp.utils.PackageUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

public class QrCodeDetailActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.store_name)
    TextView storeName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.qr_code_img)
    ImageView qrCodeImg;
    /**
     * Request parameters for the detail call, rebuilt on each loadData.
     */
    private ArrayMap<String, Serializable> mParams;
    /**
     * Defaults to 0 when the intent has no "qrCodeId" extra, and that 0 is then sent as the id.
     */
    private int mCodeId;
    private MaterialDialog dialog;//弹出的分享dialog
    /**
     * Stays null until the first response, which is why onClick checks it before anything reads
     * it.
     */
    private ActivityQrCodeDetailVo qrCodeVo;
    /**
     * Built in showContentView and reused by both share buttons. share() also writes the chosen
     * platform into it.
     */
    private ShareInfoVo shareInfoVo;

    @Override
    public int getViewLayout() {
        return R.layout.activity_qrcode_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.text_activity_qrcode));
        mCodeId = intent.getIntExtra("qrCodeId",0);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
        mParams.put("id",mCodeId);
        // The result is requested as ActivityQrCodeDetailVo, the type that showContentView casts
        // to.
        presenter.getData("api/member_pipay/qrcodeInfo",mParams,ActivityQrCodeDetailVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        // url is not checked, so every response is cast to ActivityQrCodeDetailVo.
        qrCodeVo = (ActivityQrCodeDetailVo) vo;
        storeName.setText(qrCodeVo.getInfo().getName());
        // The end time is filled into the text_validity string resource to make the validity line.
        tvTime.setText(String.format(getString(R.string.text_validity,qrCodeVo.getInfo().getEndTime())));
        tvPrice.setText(qrCodeVo.getInfo().getAmount());
        ImageManager.load(this,qrCodeVo.getInfo().getQrcodeImg(),qrCodeImg);
        // A fresh ShareInfoVo is made per response, so sharing always uses the latest title,
        // description, image and link.
        shareInfoVo = new ShareInfoVo();
        shareInfoVo.setTitle(qrCodeVo.getInfo().getShareTitle());
        shareInfoVo.setContent(qrCodeVo.getInfo().getShareDescript());
        shareInfoVo.setImgUrl(qrCodeVo.getInfo().getQrcodeImg());
        shareInfoVo.setUrl(qrCodeVo.getInfo().getShareUrl());
    }

    @OnClick(R.id.btn_send)
    public void onClick() {
        // Before the first response arrives, a tap does nothing. This guard lets showShare read
        // qrCodeVo and shareInfoVo without null checks.
        if (qrCodeVo == null) {
            return;
        }
        showShare();
    }

    /**
     * 分享
     */
    public void showShare() {
        // A new dialog is built on every tap and replaces the field. cancelable(true) lets back or
        // an outside tap close it.
        dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.qr_code_dialog, false)
                .cancelable(true)
                .build();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets only the custom layout's own shape show, centered
        // on screen.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final RelativeLayout rlQrCode = (RelativeLayout) dialog.findViewById(R.id.rl_qr_code);//二维码分享界面
        final RelativeLayout rlFenXiang = (RelativeLayout) dialog.findViewById(R.id.rl_fenxiang);//分享方式
        // ButterKnife.findById searches inside the dialog's view tree, because these ids belong to
        // qr_code_dialog, not the activity layout.
        ButterKnife.findById(dialog,R.id.img_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关闭
                dialog.dismiss();
            }
        });
        // Sharing happens in two steps: this swaps the code panel for the panel of share targets
        // inside the same dialog.
        ButterKnife.findById(dialog,R.id.tv_fenxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//显示分享
                rlFenXiang.setVisibility(View.VISIBLE);
                rlQrCode.setVisibility(View.GONE);
            }
        });
        ButterKnife.findById(dialog,R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ButterKnife.findById(dialog,R.id.img_ar_code_wachat_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {//朋友圈
                // The button's id is what share() uses to pick the platform, so the id passed here
                // must match the one it checks.
                share(R.id.img_ar_code_wachat_friend,shareInfoVo);
                dialog.dismiss();
            }
        });
        ButterKnife.findById(dialog,R.id.img_ar_code_wachat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {//微信
                share(R.id.img_ar_code_wachat,shareInfoVo);
                dialog.dismiss();
            }
        });
        ImageView tvLeft = (ImageView) dialog.findViewById(R.id.img_code_ar);//二维码
        // Loads the same image URL that showContentView used, into the dialog's own ImageView.
        ImageManager.load(this,qrCodeVo.getInfo().getQrcodeImg(),tvLeft);
        dialog.show();

    }

    /**
     * Only img_ar_code_wachat_friend maps to WechatMoments. Any other id, including
     * img_ar_code_wachat, falls through to Wechat.
     */
    public void share(int itemId, ShareInfoVo shareInfoVo) {
        // Looks up package info for com.tencent.mm. A null result shows an install prompt and
        // nothing is shared.
        if (PackageUtils.getPackageInfo("com.tencent.mm") == null) {
            ToastUtil.showShort(getString(R.string.message_install_wx));
        } else {
            {
                String pName;
                if (itemId == R.id.img_ar_code_wachat_friend) {
                    pName = WechatMoments.NAME;
                } else {
                    pName = Wechat.NAME;
                }
                // The platform is written into the caller's object, which here is the activity's
                // shareInfoVo, so it keeps the last platform chosen.
                shareInfoVo.setPlatformName(pName);
                ShareUtil.share(shareInfoVo, this);
            }
        }
    }
}
