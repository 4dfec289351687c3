/*
 * Shows the ad image of each store activity in a list row.
 */
package com.valrabex.aiguzhe.store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.bean.ActivityListBean;
import com.valrabex.mvp.manager.ImageManager;

import java.util.List;

public class ExperienceStoreAdsAdapter extends BaseQuickAdapter<ActivityListBean> {

    public ExperienceStoreAdsAdapter(List<ActivityListBean> data) {
        super(R.layout.item_store_ads_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActivityListBean s) {
        // Loads the ad URL through loadWithScaleSmall into imgAds, passing the default_img
        // drawable along with it.
        ImageManager.loadWithScaleSmall(mContext,s.getAd(), mContext.getResources().getDrawable(R.drawable.default_img), (ImageView) baseViewHolder.getView(R.id.imgAds));
    }

}
