/*
 * Shows store pictures from URL strings. When an image is ready, the ResizeBanner callback sets
 * the height of the RecyclerView given through setPhoneRecyclerView to fit that image at the
 * view's current width.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

public class ExperienceStorePicAdapter extends BaseQuickAdapter<String> {
    private FamiliarRecyclerView phoneRecyclerView;

    public ExperienceStorePicAdapter(List<String> data) {
        super(R.layout.item_store_pic, data);
    }

    /**
     * Must be called before images load, because the resize callback reads phoneRecyclerView.
     */
    public void setPhoneRecyclerView(FamiliarRecyclerView phoneRecyclerView) {
        this.phoneRecyclerView = phoneRecyclerView;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, String s) {
        ImageManager.loadWithScale(mContext, s, mContext.getResources().getDrawable(R.drawable.default_img), (ImageView) baseViewHolder.getView(R.id.imgPic), new LocalImageHolderView.ResizeBanner() {
            @Override
            public void resizeBanner(GlideDrawable resource) {
                ImageView imageView = baseViewHolder.getView(R.id.imgPic);
                // A zero width means the view has not been laid out yet. The resize is skipped,
                // which also avoids dividing by zero.
                if (imageView.getWidth() != 0) {
                    // scale the list height to the image's aspect ratio at the view's width
                    int i = imageView.getWidth();
                    // The ratio turns the image size into a height at the view's width. For a
                    // 1080-wide view and a 540x300 image, r is 0.5 and f is 600.
                    float r = (float) resource.getIntrinsicWidth() / i;
                    float f = resource.getIntrinsicHeight() / r;
                    ViewGroup.LayoutParams params = phoneRecyclerView.getLayoutParams();
                    params.height = (int) f;
                }
            }
        });
    }
}
