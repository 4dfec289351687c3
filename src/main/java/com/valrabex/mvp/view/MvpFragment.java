/*
 * Gives a support Fragment the presenter, EventBus registration and loading dialog of MvpActivity,
 * tied to the fragment's lifecycle. It registers in onCreate and unregisters in onDestroy through
 * MvpActivity's register and unregister, so only fragments with public @Subscribe methods are
 * registered. Views are bound in onCreateView and unbound in onDestroyView. Registration lasts
 * longer than the view, so events can arrive while bound fields are gone. The intent field starts
 * as an empty Intent made per fragment; nothing here reads it.
 */
package com.valrabex.mvp.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * A fragment of the layout of getViewLayout(), bound with ButterKnife; once its view exists,
 * initView then loadData run, and the presenter's replies arrive in showContentView or onError.
 */
public abstract class MvpFragment<P extends MvpBasePresenter> extends Fragment implements MvpView {
    @SuppressWarnings("unchecked")
    protected P presenter = (P) new MvpBasePresenter(this);
    protected Intent intent = new Intent();
    private ProgressDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MvpActivity.register(this);
    }

    @Override
    public void onDestroy() {
        MvpActivity.unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getViewLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        loadData(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void loadData(Bundle savedInstanceState);

    @Override
    public void onLoading() {
        if (loadingDialog == null) {
            // Built on getActivity(), so onLoading needs the fragment to be attached. The dialog
            // is created once and then reused for later requests.
            loadingDialog = new ProgressDialog(getActivity());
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
    public void onDestroyView() {
        // Dismissed before the view goes: the dialog sits on the activity's window and would
        // otherwise stay up after the fragment's view is gone.
        onStopLoading();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
