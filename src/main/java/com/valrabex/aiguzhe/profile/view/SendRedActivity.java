/*
 * Shares a red packet to the Wechat or WechatMoments platform in two steps. A button tap records
 * the target platform and posts the packet id from the launching Intent to
 * api/member_zhekoured/doShare. The reply then fills a ShareInfoVo that ShareUtil sends.
 * platformName carries state from the tap to the reply, so it must be set before the request goes
 * out. A DisCountEvent is posted right after the share call returns.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;

import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.DisCountEvent;
import com.valrabex.aiguzhe.profile.vo.RedShareVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.share.ShareInfoVo;
import com.valrabex.mvp.share.ShareUtil;
import com.valrabex.mvp.utils.PackageUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 发红包：把刚生成的红包（id）分享给微信好友或朋友圈，分享内容由 doShare 返回，之后折扣金页刷新余额
 */
public class SendRedActivity extends MvpActivity<MvpBasePresenter> {
    /**
     * Set in onClick and read in showContentView, so a second tap before the reply changes which
     * platform that reply is shared to.
     */
    private String platformName;

    @Override
    public int getViewLayout() {
        return R.layout.activity_send_red;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(intent.getStringExtra("title"));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @OnClick({R.id.wechat_friend, R.id.wechat_moments})
    void onClick(View v) {
        // Stops before any request when PackageUtils finds no package info for that package name.
        if (PackageUtils.getPackageInfo("com.tencent.mm") == null) {
            ToastUtil.showShort(getString(R.string.message_install_wx));
            return;
        }
        platformName = v.getId() == R.id.wechat_moments ? WechatMoments.NAME : Wechat.NAME;
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        // The id is passed on as whatever Serializable the caller put in the Intent, with no
        // conversion.
        params.put("id", getIntent().getSerializableExtra("id"));
        presenter.postData("api/member_zhekoured/doShare", params, RedShareVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        RedShareVo redShareVo = (RedShareVo) dataVo;
        ShareInfoVo shareInfoVo = new ShareInfoVo();
        shareInfoVo.setPlatformName(platformName);
        shareInfoVo.setTitle(redShareVo.getTitle());
        shareInfoVo.setContent(redShareVo.getDescribe());
        shareInfoVo.setImgUrl(redShareVo.getImg());
        shareInfoVo.setUrl(redShareVo.getShareUrl());
        ShareUtil.share(shareInfoVo, this);
        EventBus.getDefault().post(new DisCountEvent());
    }
}
