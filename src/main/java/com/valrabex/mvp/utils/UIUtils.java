package com.valrabex.mvp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.valrabex.mvp.MainApplication;

/**
 * Resources, inflation and view sizing through the application context.
 */
public class UIUtils {

    public static Context getContext() {
        return MainApplication.getInstance();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public static String getString(int id) {
        return getContext().getString(id);
    }

    public static View inflate(int layout) {
        return inflate(layout, null);
    }

    /**
     * Inflated with the parent's layout params, not attached: the caller adds the view.
     */
    public static View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(layout, parent, false);
    }

    public static View findView(View parent, int id) {
        return parent.findViewById(id);
    }

    /**
     * Sets the view's height so that the picture keeps its aspect ratio at the view's width
     * (the screen's width while the view has none yet).
     */
    public static void resizeView(GlideDrawable drawable, ImageView view) {
        resize(drawable, view, SystemUtils.getWidthPixel());
    }

    public static void resizeView(int drawableId, ImageView view) {
        resize(getDrawable(drawableId), view, SystemUtils.getWidthPixel());
    }

    /**
     * As resizeView, for a picture that takes half the screen's width.
     */
    public static void resizeImageViewSmall(GlideDrawable drawable, ImageView view) {
        resize(drawable, view, SystemUtils.getWidthPixel() / 2);
    }

    public static void resizeBannerView(GlideDrawable drawable, ConvenientBanner banner) {
        resize(drawable, banner, SystemUtils.getWidthPixel());
    }

    private static void resize(Drawable drawable, View view, int defaultWidth) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (drawable.getIntrinsicWidth() <= 0 || params == null) {
            return;
        }
        int width = view.getWidth() > 0 ? view.getWidth() : params.width > 0 ? params.width : defaultWidth;
        params.height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        view.setLayoutParams(params);
    }
}
