/*
 * Gives a framework DialogFragment the presenter of the MVP screens. Its views are bound with
 * ButterKnife as the view is inflated, then initView and loadData run in that order once
 * onViewCreated is reached. The presenter is made by a field initializer, so it exists from
 * construction, before any lifecycle call. Of the MvpView callbacks only onError acts, toasting
 * the message; there is no loading dialog, so onLoading and onStopLoading are empty. The binding
 * is released in onDestroyView, following the view's life, which can be shorter than the
 * fragment's.
 */
package com.valrabex.mvp.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * A dialog fragment of the layout of getViewLayout(), with the same flow as MvpFragment.
 */
public abstract class MvpDialogFragment<P extends MvpBasePresenter> extends DialogFragment implements MvpView {
    @SuppressWarnings("unchecked")
    protected P presenter = (P) new MvpBasePresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getViewLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        loadData(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void loadData(Bundle savedInstanceState);

    @Override
    public void onError(ResponseInfo info) {
        ToastUtil.showShort(info.getMessage());
    }

    @Override
    public void beforeSuccess() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onStopLoading() {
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
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
