/*
 * Collects feedback text and posts it to api/member_feedback/add through the shared presenter.
 * onSubmit trims the input and stops with a toast when nothing is left. Otherwise the presenter
 * sends the request, and a successful reply comes back through showContentView, which toasts,
 * posts a FeedEvent on the default EventBus and closes the screen.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.FeedEvent;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 写反馈：提交后通知反馈列表（FeedEvent）刷新并关闭
 */
public class FeedBackActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.editMsg)
    EditText editMsg;

    @Override
    public int getViewLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.feed_back));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @OnClick(R.id.btnSubmit)
    void onSubmit() {
        // Trimming first means input made only of spaces counts as empty and is rejected below.
        String content = editMsg.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(getString(R.string.problem_message));
            return;
        }
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("content", content);
        // No reply class is given, and showContentView handles every success the same way, without
        // looking at url or dataVo.
        presenter.postData("api/member_feedback/add", params);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        ToastUtil.showShort(getString(R.string.tv_submit_success));
        // Posted before finish() so subscribers still get the event even though this activity
        // closes right after.
        EventBus.getDefault().post(new FeedEvent());
        finish();
    }
}
