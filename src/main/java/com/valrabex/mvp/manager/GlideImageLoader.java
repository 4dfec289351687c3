/*
 * Adapts the image picker's loading calls to Glide: grid thumbnails load at the requested size and
 * centre-cropped, previews load at natural size, and clearMemoryCache does nothing.
 */
package com.valrabex.mvp.manager;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/** 图片选择器的图片加载器（Glide） */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).override(width, height).centerCrop().into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
