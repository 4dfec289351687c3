/*
 * Adds a presenter, EventBus registration and one loading dialog to the screen of
 * BaseFragmentActivity. In onCreate the presenter is made before the superclass builds the view
 * and runs initView, so initView can already use it. The screen then registers on EventBus, and
 * loadData runs last. onLoading and onStopLoading show and hide a single non-cancellable
 * ProgressDialog, created on first use and kept for the screen's life; onError hides it before
 * toasting the message. On destruction the dialog is hidden and the screen unregistered before the
 * superclass unbinds its views.
 */
package com.valrabex.mvp.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * A screen whose presenter sends its requests: after initView, loadData asks for the data, which
 * arrives in showContentView, or a failure in onError.
 */
public abstract class MvpActivity<P extends MvpBasePresenter> extends BaseActivity implements MvpView {
    protected P presenter;
    private ProgressDialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        presenter = (P) new MvpBasePresenter(this);
        super.onCreate(savedInstanceState);
        register(this);
        loadData(savedInstanceState, getIntent());
    }

    /**
     * Registers a screen that has @Subscribe methods on EventBus.
     */
    static void register(Object screen) {
        // getMethods lists only public methods, inherited ones included. A screen registers only
        // if one of them carries @Subscribe, because EventBus register throws for an object
        // without subscriber methods.
        for (Method method : screen.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(screen);
                // One register call covers every subscriber method, so the loop stops at the first
                // match.
                return;
            }
        }
    }

    static void unregister(Object screen) {
        // Checked because register may have skipped this screen.
        if (EventBus.getDefault().isRegistered(screen)) {
            EventBus.getDefault().unregister(screen);
        }
    }

    protected abstract void loadData(Bundle savedInstanceState, Intent intent);

    /**
     * Shows the loading dialog until the reply to the next request arrives.
     */
    public void showLoadingView() {
        presenter.setNeedDialog(true);
        onLoading();
    }

    @Override
    public void onLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    @Override
    public void onStopLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the server's message.
     */
    @Override
    public void onError(ResponseInfo info) {
        onStopLoading();
        ToastUtil.showShort(info.getMessage());
    }

    @Override
    public void beforeSuccess() {
    }

    @Override
    public void onDownloadSuccess(String url, BaseVo data) {
    }

    @Override
    public void downloadProgress(String url, long current, long total, float progress, long bytesPerSecond) {
    }

    @Override
    public void onUploadSuccess(String url, BaseVo vo) {
    }

    @Override
    public void uploadProgress(String url, long current, long total, float progress, long bytesPerSecond) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, since a dialog still showing on a destroyed activity
        // leaks its window.
        onStopLoading();
        unregister(this);
        super.onDestroy();
    }
}
