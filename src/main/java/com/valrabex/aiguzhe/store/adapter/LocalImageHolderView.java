/*
 * Supplies the page views of a ConvenientBanner. createView makes a plain ImageView, and UpdateUI
 * loads the page's URL into it. When the image is ready, only the page at position 0 resizes the
 * banner through UIUtils.resizeBannerView.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.UIUtils;

public class LocalImageHolderView implements Holder<String> {
    /**
     * Set by createView, so UpdateUI relies on createView having run first for this holder.
     */
    private ImageView imageView;
    private ConvenientBanner cBannerAds;
    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        return imageView;
    }
    public LocalImageHolderView(ConvenientBanner cBannerAds) {
        this.cBannerAds=cBannerAds;
    }
    @Override
    public void UpdateUI(Context context, final int position, String data) {
        ImageManager.loadWithScale(context,data, context.getResources().getDrawable(R.drawable.default_img), imageView, new ResizeBanner() {
            @Override
            public void resizeBanner(GlideDrawable resource) {
                // Only the first page sizes the banner, so later pages with other image shapes do
                // not resize it again.
                if(position==0){
                    UIUtils.resizeBannerView(resource,cBannerAds);
                }
            }
        });
    }

    /**
     * Called once a loaded image is ready. ExperienceStorePicAdapter also uses it to size its
     * list.
     */
    public interface ResizeBanner{
        void resizeBanner(GlideDrawable resource);
    }
}
