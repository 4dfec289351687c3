package com.valrabex.mvp.view;

import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;

/**
 * Callbacks a view implements to receive loading state, transfer progress, results and errors.
 * Results carry a url or flag but no other request identifier, so a view issuing several requests
 * must tell them apart by these values.
 */
public interface MvpView {
    /**
     * 加载前操作，省去loading_et信息处理
     */
    void beforeSuccess();

    /**
     * 加载界面布局
     */
    int getViewLayout();

    /**
     * 显示loading_et界面
     */
    void onLoading();

    /**
     * 关闭loading_et界面
     */
    void onStopLoading();

    /**
     * 成功下载
     *
     * @param url  url
     * @param data 数据
     */
    void onDownloadSuccess(String url, BaseVo data);

    /**
     * 下载中~~~~~~~
     *
     * @param url
     * @param current        当前下载数据
     * @param total          总共数据
     * @param progress       进度 current/total
     * @param bytesPerSecond byte/秒
     */
    void downloadProgress(String url, long current, long total, float progress, long bytesPerSecond);

    /**
     * 成功上传
     *
     * @param url url
     * @param vo  数据
     */
    void onUploadSuccess(String url, BaseVo vo);

    /**
     * 上传中~~~~~~~
     *
     * @param url
     * @param current        当前上传数据
     * @param total          总共数据
     * @param progress       进度 current/total
     * @param bytesPerSecond byte/秒
     */
    void uploadProgress(String url, long current, long total, float progress, long bytesPerSecond);

    /**
     * 接口返回错误
     *
     */
    void onError(ResponseInfo info);

    /**
     * 显示mvp布局view
     */
    void showContentView(String url, BaseVo dataVo);
}
