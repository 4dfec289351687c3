/*
 * Copies a ShareInfoVo's title, text, image and link into ShareSDK share parameters, looks up the
 * platform by name, attaches a listener that reports completion, failure or cancellation as a
 * short toast, then starts the share.
 */
package com.valrabex.mvp.share;

import android.content.Context;

import com.valrabex.mvp.utils.ToastUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/** 分享网页到微信好友/朋友圈（ShareSDK），结果以 Toast 提示 */
public class ShareUtil {

    public static void share(ShareInfoVo info, final Context context) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(info.getTitle());
        params.setText(info.getContent());
        params.setImageUrl(info.getImgUrl());
        params.setUrl(info.getUrl());
        Platform platform = ShareSDK.getPlatform(info.getPlatformName());
        // Attached before share() so the result callbacks reach it; the given context is kept for
        // the toasts.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform) {
                ToastUtil.showShort(context, "分享成功");
            }

            @Override
            public void onError(Platform platform, Throwable t) {
                ToastUtil.showShort(context, "分享失败");
            }

            @Override
            public void onCancel(Platform platform) {
                ToastUtil.showShort(context, "分享已取消");
            }
        });
        platform.share(params);
    }
}
