/*
 * Supplies the pages of a rolling ad banner: getView builds one stretched ImageView per ad entry,
 * tags it with that entry, loads its image with a default placeholder, and makes the adapter
 * itself the click listener. onClick reads the entry back from the tag, picks a destination
 * activity from the entry's url type and fills the intent extras from its url and name. It returns
 * early, starting nothing, when the url a case needs is empty or unusable. The context is held
 * weakly, and the ad list can be swapped through setAdsEntities.
 */
package com.valrabex.aiguzhe.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.home.vo.HomeVo;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.store.view.WebViewActivity;
import com.valrabex.aiguzhe.subject.view.SupplierHomeActivity;
import com.valrabex.aiguzhe.subject.view.TheNewStoresActivity;
import com.valrabex.aiguzhe.subject.view.TimeToBuyTwoActivity;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.utils.UIUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeAdsImageAdapter extends StaticPagerAdapter implements View.OnClickListener {
    private List<HomeVo.AdsItemEntity> adsEntities;
    /**
     * Held weakly so the adapter does not keep the hosting screen reachable; onClick reads it only
     * at click time.
     */
    private WeakReference<Context> contextRef;

    public HomeAdsImageAdapter(List<HomeVo.AdsItemEntity> adsEntities, Context context) {
        this.adsEntities = adsEntities;
        contextRef = new WeakReference<>(context);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(UIUtils.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(this);
        HomeVo.AdsItemEntity adsEntity = adsEntities.get(position);
        // The entry travels on the view under the ads_image_pager key so the single shared
        // listener can recover which ad was tapped.
        imageView.setTag(R.id.ads_image_pager, adsEntity);
        ImageManager.loadWithScale(container.getContext(), adsEntity.getImg(), UIUtils.getDrawable(R.drawable.default_img), imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return adsEntities == null ? 0 : adsEntities.size();
    }

    @Override
    public void onClick(View v) {
        HomeVo.AdsItemEntity adsDetailEntity = (HomeVo.AdsItemEntity) v.getTag(R.id.ads_image_pager);
        Context context = contextRef.get();
        Intent intent = null;
        String url = adsDetailEntity.getUrl();
        // Url type strings not listed here leave intent null, so the final check starts nothing.
        switch (adsDetailEntity.getUrlType()){
            case "PRODUCT":
                intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("pid", adsDetailEntity.getUrl());
                break;
            case "SUPPLIER":
                intent = new Intent(context, SupplierHomeActivity.class);
                intent.putExtra("cur_sid", adsDetailEntity.getUrl());
                break;
            case "URL":
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", adsDetailEntity.getName());
                if (!TextUtils.isEmpty(adsDetailEntity.getUrl())) {
                    if (!adsDetailEntity.getUrl().startsWith("http")) {
                        // A url without an http prefix is treated as relative: every "m/" in HOST
                        // becomes "m" and the relative path is appended to the adjusted host.
                        url = ApiConfig.HOST.replace("m/","m") + url;
                    }
                    intent.putExtra("url", url);
                } else {
                    return;
                }
                break;
            case "CATE":
                intent = new Intent(context, ClassificationOrCountriesOrBrandActivity.class);
                intent.putExtra("showid", AccordingType.ACCORDING_CLASSIFICATION);
                intent.putExtra("title", adsDetailEntity.getName());
                intent.putExtra("cid", adsDetailEntity.getUrl());
                break;
            case "OTHER":
                intent = new Intent(context, WebDetailActivity.class);
                // This case ignores the entry's url and opens the same static card page under
                // HOST, titled with the good_member string.
                intent.putExtra("url", ApiConfig.HOST + "static/m/cardInfo.html");
                intent.putExtra("title", contextRef.get().getString(R.string.good_member));
                break;
            case "ACTIVITY":
                /*
                "special|35"特卖-专题活动
                "new|1"新品
                "time_limited|7"限时购
                 */
                if (!TextUtils.isEmpty(url)) {
                    // The split is on a literal pipe, so "time_limited|7" gives type
                    // "time_limited" and id "7"; a value with no pipe such as "new" leaves id
                    // null, which is still put as the extra.
                    String[] results = url.split("\\|");
                    if (results.length == 0 || TextUtils.isEmpty(results[0])) {
                        return;
                    } else {
                        String type = results[0];
                        String id = results.length > 1 ? results[1] : null;
                        Class<?> targetClazz = null;
                        switch (type){
                            case "new":
                            case "special":
                                targetClazz = TheNewStoresActivity.class;
                                break;
                            case "time_limited":
                                targetClazz = TimeToBuyTwoActivity.class;
                                break;
                            // Activity types other than these three open nothing.
                            default:
                                return;
                        }
                        intent = new Intent(context, targetClazz);
                        intent.putExtra("type", type);
                        intent.putExtra("id", id);
                        break;
                    }
                } else {
                    return;
                }
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public List<HomeVo.AdsItemEntity> getAdsEntities() {
        return adsEntities;
    }

    /**
     * Only the field is replaced; nothing here notifies the pager, so the caller must refresh it
     * for new pages to appear.
     */
    public void setAdsEntities(List<HomeVo.AdsItemEntity> adsEntities) {
        this.adsEntities = adsEntities;
    }
}
