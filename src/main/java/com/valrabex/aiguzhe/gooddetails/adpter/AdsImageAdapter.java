/*
 * Supplies one image page per URL string to a rolling view pager and opens PicBrowserActivity when
 * a page is tapped. getView builds each page, tags it with its position and starts loading the URL
 * over a placeholder drawable. onClick reads that tag back, wraps every URL as an ImageUrl and
 * passes the whole list plus the tapped position in the Intent, so the browser can open at that
 * image.
 */
package com.valrabex.aiguzhe.gooddetails.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.entity.ImageUrl;
import com.valrabex.aiguzhe.gooddetails.view.PicBrowserActivity;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.utils.UIUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdsImageAdapter extends StaticPagerAdapter implements View.OnClickListener {
    private List<String> adsEntities;
    /**
     * Held weakly so the adapter does not keep the host Context alive; it is read only when a page
     * is clicked.
     */
    private WeakReference<Context> contextRef;

    public AdsImageAdapter(List<String> adsEntities, Context context) {
        this.adsEntities = adsEntities;
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(UIUtils.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(this);
        // This tag under R.id.ads_image_pager is what onClick reads to learn which page was
        // tapped.
        imageView.setTag(R.id.ads_image_pager, position);
        // The placeholder stays visible until the loaded image replaces it.
        imageView.setImageResource(R.drawable.default_img);
        ImageManager.loadWithScale(container.getContext(), adsEntities.get(position),
                UIUtils.getDrawable(R.drawable.default_img), imageView);
        return imageView;
    }


    @Override
    public void onClick(View v) {
        ArrayList<ImageUrl> imageUrls = new ArrayList<>();
        for (String url : adsEntities) {
            imageUrls.add(new ImageUrl(url));
        }
        contextRef.get().startActivity(new Intent(contextRef.get(), PicBrowserActivity.class).putExtra("mImageUrls", imageUrls)
                .putExtra(PicBrowserActivity.POSITION, (Integer) v.getTag(R.id.ads_image_pager)));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return adsEntities == null ? 0 : adsEntities.size();
    }
}
