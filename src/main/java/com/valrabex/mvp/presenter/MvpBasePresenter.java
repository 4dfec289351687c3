package com.valrabex.mvp.presenter;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.view.MvpView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a view's requests to ApiConfig.HOST + url and hands the replies back on the main thread.
 * <p>
 * The reply envelope, the one contract with the server (the backend stand-in states the same):
 * a JSON object {"status": 1, "message": "...", "data": ...}. status 1 is success and data is
 * parsed into the Vo class asked for (a JSON array as data goes through elementType/setDataList);
 * any other status is a failure whose message the user is shown. A param whose value is null is not sent.
 */
public class MvpBasePresenter {
    private static final int STATUS_SUCCESS = 1;

    private final MvpView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean needDialog;

    public MvpBasePresenter(MvpView view) {
        this.view = view;
    }

    /**
     * Shows the view's loading dialog while the next request runs.
     */
    public void setNeedDialog(boolean needDialog) {
        this.needDialog = needDialog;
    }

    public void getData(String url, ArrayMap<String, Serializable> params) {
        getData(url, params, BaseVo.class);
    }

    public void getData(String url, Class<? extends BaseVo> cls) {
        getData(url, null, cls);
    }

    public void getData(String url, ArrayMap<String, Serializable> params, Class<? extends BaseVo> cls) {
        HttpUrl.Builder builder = HttpUrl.parse(ApiConfig.HOST + url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Serializable> param : params.entrySet()) {
                if (param.getValue() != null) {
                    builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
        }
        send(url, new Request.Builder().url(builder.build()).build(), cls, false);
    }

    public void postData(String url, ArrayMap<String, Serializable> params) {
        postData(url, params, BaseVo.class);
    }

    public void postData(String url, Class<? extends BaseVo> cls) {
        postData(url, null, cls);
    }

    public void postData(String url, ArrayMap<String, Serializable> params, Class<? extends BaseVo> cls) {
        FormBody.Builder body = new FormBody.Builder();
        boolean file = false;
        if (params != null) {
            for (Map.Entry<String, Serializable> param : params.entrySet()) {
                if (param.getValue() != null) {
                    body.add(param.getKey(), String.valueOf(param.getValue()));
                }
                file |= param.getValue() instanceof File;
            }
        }
        // a File param (a picture) is sent as upload sends it
        send(url, new Request.Builder().url(ApiConfig.HOST + url).post(file ? multipart(params) : body.build()).build(), cls, false);
    }

    /**
     * A multipart POST: a File param is sent as a file part, the others as text fields.
     */
    public void upload(String url, ArrayMap<String, Serializable> params, Class<? extends BaseVo> cls) {
        send(url, new Request.Builder().url(ApiConfig.HOST + url).post(multipart(params)).build(), cls, true);
    }

    private static RequestBody multipart(ArrayMap<String, Serializable> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Serializable> param : params.entrySet()) {
            if (param.getValue() instanceof File) {
                File file = (File) param.getValue();
                body.addFormDataPart(param.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else if (param.getValue() != null) {
                body.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        return body.build();
    }

    private void send(final String url, Request request, final Class<? extends BaseVo> cls, final boolean upload) {
        final boolean dialog = needDialog;
        needDialog = false;
        if (dialog) {
            view.onLoading();
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(url, dialog, null, new ResponseInfo(url, -1, e.getMessage()), upload);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                if (!response.isSuccessful()) {
                    deliver(url, dialog, null, new ResponseInfo(url, response.code(), response.message()), upload);
                    return;
                }
                try {
                    JSONObject reply = JSON.parseObject(text);
                    if (reply.getIntValue("status") != STATUS_SUCCESS) {
                        deliver(url, dialog, null, new ResponseInfo(url, reply.getIntValue("status"), reply.getString("message")), upload);
                    } else {
                        deliver(url, dialog, parse(reply.get("data"), cls), null, upload);
                    }
                } catch (RuntimeException | ReflectiveOperationException e) {
                    deliver(url, dialog, null, new ResponseInfo(url, -1, e.getMessage()), upload);
                }
            }
        });
    }

    /**
     * Parsed from text, which (unlike JSONObject.toJavaObject) fills the Vo classes' inner, non-static beans.
     */
    private static BaseVo parse(Object data, Class<? extends BaseVo> cls) throws ReflectiveOperationException {
        if (data instanceof JSONObject) {
            return JSON.parseObject(((JSONObject) data).toJSONString(), cls);
        }
        BaseVo vo = cls.newInstance();
        if (data instanceof JSONArray) {
            String text = ((JSONArray) data).toJSONString();
            vo.setDataList(vo.elementType() == null ? (JSONArray) data : JSON.parseArray(text, vo.elementType()));
        }
        return vo;
    }

    private void deliver(final String url, final boolean dialog, final BaseVo vo, final ResponseInfo error, final boolean upload) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog) {
                    view.onStopLoading();
                }
                if (view instanceof Fragment && ((Fragment) view).getView() == null) {
                    // the fragment's views are gone (its page was left): there is nothing to show the reply on
                    return;
                }
                if (error != null) {
                    view.onError(error);
                } else if (upload) {
                    view.onUploadSuccess(url, vo);
                } else {
                    view.beforeSuccess();
                    view.showContentView(url, vo);
                }
            }
        });
    }
}
