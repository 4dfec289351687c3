/*
 * Supplies the pages of an image carousel of purchase ads and opens a screen when an ad is tapped.
 * getView builds one stretched ImageView per ad, stores the ad bean on it under the
 * R.id.ads_image_pager tag and loads its picture with a default placeholder. onClick reads that
 * tag back and picks the target activity from the bean's url type, passing the bean's url on as an
 * id or address. The ads list can be swapped with setAdsEntities, and the Context is reached only
 * through a weak reference that each click reads again.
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
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.store.view.WebViewActivity;
import com.valrabex.aiguzhe.subject.view.SupplierHomeActivity;
import com.valrabex.aiguzhe.subject.view.TheNewStoresActivity;
import com.valrabex.aiguzhe.subject.view.TimeToBuyTwoActivity;
import com.valrabex.aiguzhe.wholesale.entity.WholesaleVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.utils.UIUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class WholesaleAdsImageAdapter extends StaticPagerAdapter implements View.OnClickListener {
    /**
     * Read back through get() on each click; this adapter keeps no strong reference to the
     * Context.
     */
    private WeakReference<Context> contextRef;
    private List<WholesaleVo.PurchaseAdBean> adsEntities;

    public WholesaleAdsImageAdapter(List<WholesaleVo.PurchaseAdBean> adsEntities, Context context) {
        this.adsEntities = adsEntities;
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(UIUtils.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(this);
        // position indexes adsEntities directly, so it must be below getCount().
        WholesaleVo.PurchaseAdBean item = adsEntities.get(position);
        // The bean is stored on the view itself, which lets the one shared click listener, this
        // adapter, know which ad was tapped.
        imageView.setTag(R.id.ads_image_pager, item);
        // The picture is loaded with the container's context, while the view itself was built from
        // the app-wide context that UIUtils returns.
        ImageManager.loadWithScale(container.getContext(), item.getImg(), UIUtils.getDrawable(R.drawable.default_img), imageView);
        return imageView;
    }

    @Override
    public int getCount() {

        // A null list counts as empty, so the carousel shows no pages.
        return adsEntities == null ? 0 : adsEntities.size();
    }

    @Override
    public void onClick(View v) {
        // Reads back the bean that getView stored on this view under the same tag key.
        WholesaleVo.PurchaseAdBean bean = (WholesaleVo.PurchaseAdBean) v.getTag(R.id.ads_image_pager);

        Intent intent = null;

        Context context = contextRef.get();

        String urlValue = bean.getUrl();

        // A url type not listed below leaves intent null, so the tap opens nothing.
        switch (bean.getUrlType()) {
            case "SUPPLIER":
                intent = new Intent(context, SupplierHomeActivity.class);
                // For SUPPLIER, PRODUCT and CATE the url field carries an id rather than an
                // address.
                intent.putExtra("cur_sid", bean.getUrl());
                break;
            case "PRODUCT":
                intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("pid", bean.getUrl());
                break;
            case "CATE":
                intent = new Intent(context, ClassificationOrCountriesOrBrandActivity.class);
                intent.putExtra("showid", AccordingType.ACCORDING_CLASSIFICATION);
                intent.putExtra("title", bean.getName());
                intent.putExtra("cid", bean.getUrl());
                break;
            case "URL":
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", bean.getName());
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    // Values that start with "http" (which covers "https") are used as given.
                    // Other values are treated as paths on the API host: every "m/" in HOST loses
                    // its slash, and then the path is appended.
                    if (!bean.getUrl().startsWith("http"))
                        urlValue = ApiConfig.HOST.replace("m/","m") + urlValue;
                    intent.putExtra("url", urlValue);
                } else {
                    // An ad of type URL with no address opens nothing.
                    return;
                }
                break;
            case "OTHER":
                intent = new Intent(context, WebDetailActivity.class);
                // OTHER ignores the bean's url and always opens one fixed page under HOST, titled
                // from a string resource.
                intent.putExtra("url", ApiConfig.HOST + "static/m/cardInfo.html");
                intent.putExtra("title", contextRef.get().getString(R.string.good_member));
                break;
            case "ACTIVITY":
                // An empty value opens nothing. Otherwise the value has the form "type|id" (the id
                // may be missing), and both parts are passed on as extras.
                if (!TextUtils.isEmpty(urlValue)) {
                    // format: "type|id"
                    String[] results = urlValue.split("\\|");
                    // split drops trailing empty strings. So "|" gives an empty array and is
                    // caught here, "|5" gives an empty first part and is caught too, and "new|"
                    // gives just ["new"], which leaves id null.
                    if (results.length == 0 || TextUtils.isEmpty(results[0]))
                        return;
                    String type = results[0];
                    String id = results.length > 1 ? results[1] : null;
                    Class<?> target = null;
                    int targetIndex = -1;
                    // Only "new", "special" and "time_limited" lead anywhere. Any other type
                    // leaves targetIndex at -1 and target null.
                    switch (type) {
                        case "new":
                            targetIndex = 0;
                            break;
                        case "special":
                            targetIndex = 1;
                            break;
                        case "time_limited":
                            targetIndex = 2;
                            break;
                        default:
                            break;
                    }
                    switch (targetIndex) {
                        case 0:
                            target = TheNewStoresActivity.class;
                            break;
                        // Both "new" and "special" open TheNewStoresActivity; the "type" extra is
                        // what tells them apart.
                        case 1:
                            target = TheNewStoresActivity.class;
                            break;
                        case 2:
                            target = TimeToBuyTwoActivity.class;
                            break;
                        default:
                            break;
                    }
                    if (target == null)
                        return;
                    intent = new Intent(context, target);
                    // For example, "time_limited|42" opens TimeToBuyTwoActivity with type
                    // "time_limited" and id "42".
                    intent.putExtra("type", type);
                    intent.putExtra("id", id);

                    break;
                } else {
                    return;
                }
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public List<WholesaleVo.PurchaseAdBean> getAdsEntities() {
        return adsEntities;
    }

    /**
     * Only replaces the reference. The caller must call notifyDataSetChanged for the carousel to
     * redraw.
     */
    public void setAdsEntities(List<WholesaleVo.PurchaseAdBean> adsEntities) {
        this.adsEntities = adsEntities;
    }
}
