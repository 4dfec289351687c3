/*
 * Loads remote images with Glide into image views, a view's background or custom targets, choosing
 * a default image and an optional resize step. Most methods first show a local default, then, for
 * a non-empty URL, prefix a relative path with ApiConfig.HOST and start a Glide request; a null or
 * empty URL leaves only the default. Several methods branch on SDK level: from Android M up the
 * default is set only by hand, below M it is also given to Glide as placeholder. All loading
 * methods are static and keep no state, so the instance from getDefault carries nothing.
 */
package com.valrabex.mvp.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.adapter.LocalImageHolderView;
import com.valrabex.aiguzhe.utils.SetBitmapView;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.utils.UIUtils;
import com.joooonho.SelectableRoundedImageView;

/**
 * 图片加载管理类
 */
public class ImageManager {
    private static ImageManager instance;

    private ImageManager(){}

    public static ImageManager getDefault() {
        if (instance == null) {
            synchronized (ImageManager.class) {
                instance = new ImageManager();
            }
        }
        return instance;
    }
    /**
     * Passes url to Glide as given: no HOST prefix, no empty check, no default image and no
     * clearing of an earlier request on the view.
     */
    public static void loadNoDefaultImage(Context context, String url, ImageView imageView){
        Glide.with(context)
                .load(url)
                .into(imageView);
    }


    public static void load(Context context, String url, ImageView imageView){
        // Cancels any request still bound to this view, so a late result for an earlier URL, as in
        // a reused list row, does not overwrite this one.
        Glide.clear(imageView);
        // Shows default_img at once; for a null or empty URL this stays as the final image.
        imageView.setImageResource(R.drawable.default_img);
        if(!TextUtils.isEmpty(url)) {
            // Example: "/img/a.jpg" becomes ApiConfig.HOST + "/img/a.jpg", while any URL beginning
            // with http, including https, is kept as it is.
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // SelectableRoundedImageView is given a decoded Bitmap through asBitmap, other
                // views the default GlideDrawable.
                if (imageView instanceof SelectableRoundedImageView) {
                    Glide.with(context)
                            .load(url)
                            .asBitmap()
                            .into(imageView);
                } else {
                    Glide.with(context)
                            .load(url)
                            .into(imageView);
                }
            } else {
                if (imageView instanceof SelectableRoundedImageView) {
                    Glide.with(context)
                            .load(url)
                            .asBitmap()
                            .placeholder(R.drawable.default_img)
                            .into(imageView);
                } else {
                    Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.default_img)
                            .into(imageView);
                }
            }
        }
    }

    /**
     * Sets the loaded drawable as the view's background instead of an image; nothing is shown or
     * cleared before the load, and an empty URL leaves the background as it was.
     */
    public static void load(Context context, String url, final View targetView) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            Glide.with(context)
                    .load(url)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            targetView.setBackground(resource);
                        }
                    });
        }
    }

    /**
     * Same default and URL handling as load, but always decodes to a Bitmap and passes no
     * placeholder on any SDK level.
     */
    public static void loadAsBitMap(Context context, String url, ImageView imageView){
        Glide.clear(imageView);
        imageView.setImageResource(R.drawable.default_img);
        if(!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(imageView);
        }
    }

    /**
     * Like loadAsBitMap with the caller's resource res as the default; below M res is also the
     * Glide placeholder.
     */
    public static void loadBitmap(Context context, String url, int res, final ImageView imageView){
        Glide.clear(imageView);
        imageView.setImageResource(res);
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .placeholder(res)
                        .into(imageView);
            }
        }
    }

    /**
     * Same as loadBitmap from M up; below M it drops asBitmap and loads a GlideDrawable with res
     * as placeholder.
     */
    public static void load(Context context, String url, int res, final ImageView imageView){
        Glide.clear(imageView);
        imageView.setImageResource(res);
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(url)
                        .placeholder(res)
                        .into(imageView);
            }
        }
    }

    /**
     * Drawable variant of the method above; a null res leaves the view empty while loading, and
     * for good when the URL is empty.
     */
    public static void load(Context context, String url, Drawable res, final ImageView imageView){
        Glide.clear(imageView);
        imageView.setImageDrawable(res);
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(url)
                        .placeholder(res)
                        .into(imageView);
            }
        }
    }


    /**
     * Unlike load, this does not clear the view first, and the result goes to a SimpleTarget that
     * is not tied to the view, so Glide delivers the drawable at its source size rather than the
     * view's; the callback sets it and hands it with the view to UIUtils.resizeView.
     */
    public static void loadWithScale(Context context, String url, Drawable res,final ImageView targetView){
        targetView.setImageDrawable(res);
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Glide.with(context)
                        .load(url)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                // The drawable is set before resizeView runs, so the resize sees
                                // the view already holding the new image.
                                targetView.setImageDrawable(resource);
                                UIUtils.resizeView(resource,targetView);
                            }
                        });
            } else {
                Glide.with(context)
                        .load(url)
                        .placeholder(res)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                targetView.setImageDrawable(resource);
                                UIUtils.resizeView(resource,targetView);
                            }
                        });
            }
        }
    }


    /**
     * Same flow as the other loadWithScale, but the resize is left to resizeBanner, called with
     * the loaded drawable after it is set; resizeBanner must be non-null by the time a load
     * completes.
     */
    public static void loadWithScale(Context context, String url, Drawable res,
                                     final ImageView targetView, final LocalImageHolderView.ResizeBanner resizeBanner){
        targetView.setImageDrawable(res);
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Glide.with(context)
                        .load(url)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                targetView.setImageDrawable(resource);
                                resizeBanner.resizeBanner(resource);
                            }
                        });
            } else {
                Glide.with(context)
                        .load(url)
                        .placeholder(res)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                targetView.setImageDrawable(resource);
                                resizeBanner.resizeBanner(resource);
                            }
                        });
            }
        }
    }
    /**
     * Same flow as loadWithScale, with UIUtils.resizeImageViewSmall as the resize step.
     */
    public static void loadWithScaleSmall(Context context, String url, Drawable res, final ImageView targetView){
        targetView.setImageDrawable(res);
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Glide.with(context)
                        .load(url)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                targetView.setImageDrawable(resource);
                                UIUtils.resizeImageViewSmall(resource,targetView);
                            }
                        });
            } else {
                Glide.with(context)
                        .load(url)
                        .placeholder(res)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                targetView.setImageDrawable(resource);
                                UIUtils.resizeImageViewSmall(resource,targetView);
                            }
                        });
            }
        }
    }


    /**
     * 加载图片，并按目标控件的测量尺寸解码后显示
     */
    public static void loadWithScaleByBitmap(Context context, String url, Drawable res, final ImageView targetView) {
        targetView.setImageDrawable(res);
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = ApiConfig.HOST + url;
            }
            // No SDK branch here: res is passed as placeholder on every level.
            Glide.with(context)
                    .load(url)
                    .placeholder(res)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            // Only a static bitmap is rescaled. Any other GlideDrawable,
                            // such as an animated GIF, is shown as it is.
                            if (!(resource instanceof GlideBitmapDrawable)) {
                                targetView.setImageDrawable(resource);
                                return;
                            }
                            GlideBitmapDrawable bd = (GlideBitmapDrawable) resource;
                            Bitmap bm = bd.getBitmap();
                            // Measured sizes are read when the result arrives and are 0 if the
                            // view has not been measured yet; decodePic receives them unchanged
                            // and its result replaces the shown image.
                            bm = SetBitmapView.decodePic(bm, targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
                            targetView.setImageBitmap(bm);
                        }
                    });
        }

    }

}
