/*
 * Shows one product's detail page from a GoodsindexVo: images, prices, stock, supplier block,
 * attribute rows, a top ad and an HTML description. The product and its id arrive through
 * getInstance and the arguments Bundle. onCreateView inflates or reuses the view tree and binds
 * the views; initView fills them and asks the presenter for same-category products;
 * showContentView receives that reply and fills the grid. svContainer calls SlideUpper and
 * SlideDownward, which post EventGoodsDetails and load the description. Ad and supplier taps open
 * other activities, and ad taps pass through goIntent, which sends users without a valid session
 * to login.
 */
package com.valrabex.aiguzhe.gooddetails.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.GoodsindexVo;
import com.valrabex.aiguzhe.category.view.ClassificationOrCountriesOrBrandActivity;
import com.valrabex.aiguzhe.eventbus.EventGoodDetails;
import com.valrabex.aiguzhe.eventbus.EventGoodsDetails;
import com.valrabex.aiguzhe.gooddetails.adpter.AdsImageAdapter;
import com.valrabex.aiguzhe.gooddetails.adpter.GoodsAdapter;
import com.valrabex.aiguzhe.gooddetails.entity.SameCateProductListVo;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.profile.event.GoodPaiEvent;
import com.valrabex.aiguzhe.profile.view.LoginActivity;
import com.valrabex.aiguzhe.profile.view.WebDetailActivity;
import com.valrabex.aiguzhe.store.view.WebViewActivity;
import com.valrabex.aiguzhe.subject.view.SupplierHomeActivity;
import com.valrabex.aiguzhe.subject.view.TheNewStoresActivity;
import com.valrabex.aiguzhe.subject.view.TimeToBuyTwoActivity;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.aiguzhe.utils.PermissionsUtil;
import com.valrabex.aiguzhe.widget.CustomGridView;
import com.valrabex.aiguzhe.widget.MyWebView;
import com.valrabex.aiguzhe.widget.ObScrollView;
import com.valrabex.aiguzhe.widget.SlideDetailsLayout;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.SystemUtils;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpFragment;
import com.jude.rollviewpager.RollPagerView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ScrollViewContainerInterface so svContainer can call back SlideUpper and
 * SlideDownward; initView registers this fragment with it.
 */
public class GoodsFragment extends MvpFragment<MvpBasePresenter> implements
		SlideDetailsLayout.ScrollViewContainerInterface {
	@Bind(R.id.ads_image_pager_goods)
    RollPagerView adsImagePagerGoods;
    @Bind(R.id.tv_good_title)
    TextView tvGoodTitle;
    @Bind(R.id.tv_good_pize)
    TextView tvGoodPize;
    @Bind(R.id.tv_market_pize)
    TextView tvMarketPize;
    @Bind(R.id.tv_market)
    TextView tv_market;
    @Bind(R.id.tv_pize)
    TextView tvPize;
    @Bind(R.id.tv_goood_kucun)
    TextView tvGooodKucun;
    @Bind(R.id.tv_choose)
    TextView tvChoose;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.rl_specifications)
    RelativeLayout rlSpecifications;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.lv_comment_list)
    CustomGridView lvCommentList;
    @Bind(R.id.tuodong_text)
    TextView tuodongText;
    @Bind(R.id.xiangqing)
    LinearLayout xiangqing;
    @Bind(R.id.wo)
    ObScrollView wo;
    @Bind(R.id.item_description_webView)
    MyWebView itemDescriptionWebView;
    @Bind(R.id.myScrollView)
    com.valrabex.aiguzhe.widget.ObScrollView myScrollView;
    @Bind(R.id.sv_container)
    SlideDetailsLayout svContainer;

    @Bind(R.id.tv_choosess)
    TextView mTvChoosess;
    @Bind(R.id.tv_pi)
    TextView mTvPi;
    @Bind(R.id.supplier_title)
    TextView supplierTitle;
    @Bind(R.id.supplier_text)
    TextView supplierText;
    @Bind(R.id.supplier_img)
    ImageView supplierImg;
    @Bind(R.id.img_dianp)
    ImageView imgDianp;
    @Bind(R.id.rl_supplier)
    RelativeLayout rlSupplier;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.ll_supplier)
    LinearLayout llSupplier;
    @Bind(R.id.tv_sellingPoint)
    TextView tvSellingPoint;
    @Bind(R.id.tv_lexiangpei)
    TextView mTvLeXiangPai;
    @Bind(R.id.bottom_ads_iv)
    ImageView bottomAdsIv;

    @Bind(R.id.item_no_tv)
    TextView itemNoTv;
    @Bind(R.id.item_brand_tv)
    TextView itemBrandTv;
    @Bind(R.id.item_belong_country_tv)
    TextView itemBelongCountryTv;
    @Bind(R.id.item_produce_country_tv)
    TextView itemProduceCountryTv;
    @Bind(R.id.item_category_tv)
    TextView itemCategoryTv;
    @Bind(R.id.item_weight_tv)
    TextView itemWeightTv;
    @Bind(R.id.item_discount_tv)
    TextView itemDiscountTv;
    @Bind(R.id.item_expire_date_tv)
    TextView itemExpireDateTv;
    @Bind(R.id.item_manufacturer_tv)
    TextView itemManufacturerTv;
    @Bind(R.id.item_manufacturer_intro_info_tv)
    TextView itemManufacturerIntroInfoTv;

    /**
     * The product shown; set by getInstance, restored from arguments in onCreateView and replaced
     * by onEvent. initView, setSupperData, initAdsItemInfo, SlideUpper and onClick read it
     * directly.
     */
    private GoodsindexVo mGoodsindexVo;
    private GoodsAdapter mGoodsAdapter;
    private SameCateProductListVo mSameCateProductListVo;
    /**
     * Product id, sent as the "id" parameter of the same-category request.
     */
    private String pid;
    /**
     * Kept across onDestroyView so a later onCreateView reuses the same view tree instead of
     * inflating again.
     */
    View contentView;
    private AdsImageAdapter adsAdapter;

    /**
     * Both values are kept in fields and also in the arguments Bundle, so a re-created instance can
     * restore them; initView reads mGoodsindexVo without a null check.
     */
    public static Fragment getInstance(GoodsindexVo mGoodsindexVo, String pid) {
        GoodsFragment mGoodsFragment = new GoodsFragment();
        mGoodsFragment.mGoodsindexVo = mGoodsindexVo;
        mGoodsFragment.pid = pid;
        Bundle args = new Bundle();
        args.putString("pid", pid);
        args.putSerializable("goodsindexVo", mGoodsindexVo);
        mGoodsFragment.setArguments(args);
        return mGoodsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After a re-creation the factory's field assignments are gone, so the product and pid are
        // read back from the arguments; an instance that still has mGoodsindexVo keeps it,
        // including one replaced by onEvent.
        Bundle args = getArguments();
        if (mGoodsindexVo == null && args != null) {
            mGoodsindexVo = (GoodsindexVo) args.getSerializable("goodsindexVo");
            pid = args.getString("pid");
        }
        if (contentView == null) {
            contentView = inflater.inflate(getViewLayout(), container, false);
        }
        // A reused tree may still be attached to the previous container; a View can have only one
        // parent, so it is detached here, otherwise adding it again throws IllegalStateException.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        // Binding runs on every call, reused tree or not, because onDestroyView unbinds and leaves
        // the fields null.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public int getViewLayout() {
        return R.layout.goods_fragment;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are routed by request path; only the same-category list is handled and any other
        // url is ignored. dataVo must then be a SameCateProductListVo, matching the class passed
        // in getSameCateProductListdata.
        if (url.contains("api/product_product/getSameCateProductList")) {
            mSameCateProductListVo = (SameCateProductListVo) dataVo;
            setSameCateProductListdata();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only swaps the product held in the field; views already filled by initView keep their old
     * values, while later readers such as SlideUpper and the supplier click see the new product.
     */
    @Subscribe
    public void onEvent(GoodPaiEvent event) {
        mGoodsindexVo = event.getGoodsindexVo();
    }

    /**
     * Needs the bound views and mGoodsindexVo in place. Fills the page from top to bottom, then
     * starts the same-category request, whose reply arrives later through showContentView.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        LogUtils.d("bj===initView");
        svContainer.setScrollViewContainerInterface(this);
        adsImagePagerGoods.getLayoutParams().height = SystemUtils.getResolution()[0];
        // With no images, no adapter is set and the pager keeps whatever it had.
        if (mGoodsindexVo.getImg().size() != 0) {
            adsAdapter = new AdsImageAdapter(mGoodsindexVo.getImg(), getContext());
            adsImagePagerGoods.setAdapter(adsAdapter);
        }
        // The price formatter depends on region: isChina is checked first, then isTaiWan, and if
        // neither holds tvGoodPize keeps its layout text. In both branches the sale price string
        // is parsed as a double, passed through PrefsUtil.doubleTwo and styled with size 40.
        if (PermissionsUtil.isChina()) {
            tvGoodPize.setText(CommonUtil.setPriceSize(String.valueOf(PrefsUtil.doubleTwo(Double.valueOf(mGoodsindexVo.getSalePrice()))), 40));
        } else if (PermissionsUtil.isTaiWan()) {
            tvGoodPize.setText(CommonUtil.setTwPriceSize(String.valueOf(PrefsUtil.doubleTwo(Double.valueOf(mGoodsindexVo.getSalePrice()))), 40));
        }
        tvGoodTitle.setText(mGoodsindexVo.getName());
        if (mGoodsindexVo.isIs_pi_price()) {
            mTvLeXiangPai.setVisibility(View.VISIBLE);
        } else {
            mTvLeXiangPai.setVisibility(View.GONE);
        }
        // Visibility follows membership, but the text below is set either way, so it is ready
        // whenever the view is shown.
        if (PreferenceManager.isADVANCEMember() || PreferenceManager.isPIMember()) {
            mTvPi.setVisibility(View.VISIBLE);
        } else {
            mTvPi.setVisibility(View.GONE);
        }
        mTvPi.setText(String.valueOf((PrefsUtil.doubleOne(Double.valueOf(mGoodsindexVo.getPi())))));
        // An empty or null selling point leaves mTvChoosess at its layout visibility; it is never
        // hidden here, and tvSellingPoint below follows the same rule.
        if (!TextUtils.isEmpty(mGoodsindexVo.getSellingPoint())) {
            mTvChoosess.setText(mGoodsindexVo.getSellingPoint());
            mTvChoosess.setVisibility(View.VISIBLE);
        }
        tv_market.setText(getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(mGoodsindexVo.getMarketPrice()));
        tv_market.getPaint().setAntiAlias(true);
        // setFlags replaces all paint flags, so anti-aliasing is listed again beside
        // strike-through; any other flags the paint had are dropped.
        tv_market.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPize.setText(getString(R.string.good_sales) + mGoodsindexVo.getSaleQty() + mGoodsindexVo.getUnit()); //销量
        tvGooodKucun.setText(getString(R.string.good_inventory) + mGoodsindexVo.getStockQty() + mGoodsindexVo.getUnit()); //库存
        if (!TextUtils.isEmpty(mGoodsindexVo.getShoppingGoodsInfoTips())) {
            tvSellingPoint.setText(mGoodsindexVo.getShoppingGoodsInfoTips());
            tvSellingPoint.setVisibility(View.VISIBLE);
        }
        // setSupperData and initAdsItemInfo only touch views; getSameCateProductListdata sends pid
        // and returns before the reply, so the grid stays empty until showContentView runs.
        setSupperData();
        getSameCateProductListdata();
        initAdsItemInfo();
    }

    /**
     * 图文详情广告图
     */
    @SuppressLint("StringFormatMatches")
    private void initAdsItemInfo() {
        // Only the first ad is used, both for the image and for the tap; a null or empty list
        // leaves bottomAdsIv without an image or a listener.
        final List<GoodsindexVo.ProductTopAdsEntity> product_top_ads = mGoodsindexVo.getProduct_top_ads();
        if (product_top_ads != null && !product_top_ads.isEmpty()) {
            ImageManager.loadWithScale(getContext(), product_top_ads.get(0).getImgX(), UIUtils.getDrawable(R.drawable.default_img), bottomAdsIv);
            bottomAdsIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is a captured final local, so the tap reads the same first entry
                    // that was displayed even if mGoodsindexVo is replaced later.
                    final GoodsindexVo.ProductTopAdsEntity productTopAdsEntity = product_top_ads.get(0);
                    dealAdsClickAction(productTopAdsEntity);
                }
            });
        }

        // 属性栏
        final GoodsindexVo.AttrEntity attr = mGoodsindexVo.getAttr();
        // Each row fills a string resource format with one attribute value; without attr, every
        // row keeps its layout text.
        if (attr != null) {

            itemNoTv.setText(String.format(getString(R.string.good_barcode), attr.getBarcode()));
            itemBrandTv.setText(String.format(getString(R.string.good_brank), attr.getBrandName()));
            itemBelongCountryTv.setText(String.format(getString(R.string.good_countries), attr.getCountryName()));
            itemProduceCountryTv.setText(String.format(getString(R.string.good_origin), attr.getManufacturing()));
            itemCategoryTv.setText(String.format(getString(R.string.good_classify), attr.getCateName()));
            itemWeightTv.setText(String.format(getString(R.string.good_kg), attr.getWeight()));
            itemDiscountTv.setText(String.format(getString(R.string.good_discount_money), attr.getZhekoujin()));
            itemExpireDateTv.setText(String.format(getString(R.string.good_shelf), attr.getExpirePeriod()));
            itemManufacturerTv.setText(String.format(getString(R.string.good_store_name), attr.getSupplierName()));
            itemManufacturerIntroInfoTv.setText(String.format(getString(R.string.good_store_notice), attr.getSupplierNotes()));
        }
    }

    /**
     *  productTopAdsEntity  type PRODUCT SUPPLIER URL CATE OTHER  ACTIVITY 类型
     */
    private void dealAdsClickAction(GoodsindexVo.ProductTopAdsEntity productTopAdsEntity) {
        // Maps urlType to a destination. For PRODUCT, SUPPLIER and CATE, url holds the id extra.
        // An empty or unknown type opens nothing.
        final String urlType = productTopAdsEntity.getUrlType() ;
        final String url = productTopAdsEntity.getUrl();
        Intent intent = null;
        // The intent stays null when the type is empty or unknown, or when an ACTIVITY url names
        // no known target.
        if (!TextUtils.isEmpty(urlType)) {
            switch (urlType) {
                case "PRODUCT"://商品
                    intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("pid", url);
                    break;
                case "SUPPLIER"://供应商
                    intent = new Intent(getContext(), SupplierHomeActivity.class);
                    intent.putExtra("cur_sid", url);
                    break;
                case "URL"://原网址
                    intent = new Intent(getContext(), WebViewActivity.class);
                    String title = productTopAdsEntity.getNameX();
                    intent.putExtra("title",title);
                    if (!TextUtils.isEmpty(url)) {
                        String detailUrl = productTopAdsEntity.getUrl();
                        // Relative addresses get the host prepended after every "m/" in
                        // ApiConfig.HOST is turned into "m"; absolute ones starting with "http"
                        // pass unchanged, and an empty url adds no "url" extra at all.
                        if (!detailUrl.startsWith("http")) {
                            detailUrl = ApiConfig.HOST.replace("m/", "m") + detailUrl;
                        }
                        intent.putExtra("url",detailUrl);
                    }
                    break;
                case "CATE"://品类
                    intent = new Intent(getContext(), ClassificationOrCountriesOrBrandActivity.class);
                    intent.putExtra("showid", AccordingType.ACCORDING_CLASSIFICATION);
                    intent.putExtra("title", productTopAdsEntity.getNameX());
                    intent.putExtra("cid", url);
                    break;
                case "OTHER"://其他
                    intent =new Intent(getContext(),WebDetailActivity.class);
                    // OTHER ignores the ad's url and always opens a fixed page under
                    // ApiConfig.HOST with a fixed title.
                    intent.putExtra("url", ApiConfig.HOST + "static/m/cardInfo.html");
                    intent.putExtra("title",getString(R.string.good_member));
                    break;
                case "ACTIVITY"://活动
                    if (!TextUtils.isEmpty(url)) {
                        // The url has the form type|id and is split on a literal pipe. For example
                        // "time_limited|42" opens TimeToBuyTwoActivity with type "time_limited"
                        // and id "42", while "new" alone opens TheNewStoresActivity with a null
                        // id.
                        String[] results = url.split("\\|");
                        final String type = results[0];
                        final String id = results.length > 1 ? results[1] : null;
                        if (results.length != 0) {
                            if (!TextUtils.isEmpty(type)) {
                                Class<?> targetClazz = null;
                                switch (type) {
                                    case "new":  //新品首发
                                    case "special": //特惠汇
                                        targetClazz = TheNewStoresActivity.class;
                                        break;
                                    case "time_limited":  //每日一秒甲
                                        targetClazz = TimeToBuyTwoActivity.class;
                                        break;
                                }
                                if (targetClazz != null) {
                                    intent = new Intent(getActivity(), targetClazz);
                                    intent.putExtra("type", type);
                                    intent.putExtra("id", id);
                                }
                            }
                        }
                    }
                    break;
            }
        }
        goIntent(intent);
    }

    private void goIntent(Intent intent) {
        // A valid session is required before any navigation; without one the user goes to login
        // even when intent is null, and with one a null intent opens nothing.
        if (PreferenceManager.isSessionValid()) {
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void setSupperData() {
        // Only the first supplier is shown; with none, llSupplier keeps its layout visibility.
        if (mGoodsindexVo.getSupplier().size() != 0) {
            llSupplier.setVisibility(View.VISIBLE);
            supplierImg.setImageResource(R.drawable.default_img);
            ImageManager.load(getContext(), mGoodsindexVo.getSupplier().get(0).getAvatar(), supplierImg);
            supplierText.setText(mGoodsindexVo.getSupplier().get(0).getNotes());
            supplierTitle.setText(mGoodsindexVo.getSupplier().get(0).getName());
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }


    /**
     * Called by svContainer through ScrollViewContainerInterface. Posts the event first, then
     * reapplies the WebView settings and loads the description HTML with ApiConfig.HOST as base,
     * so relative links and images resolve against that host; each call reloads the page.
     */
    @Override
    public void SlideUpper() {
        EventBus.getDefault().post(new EventGoodsDetails("上"));
        itemDescriptionWebView.getSettings().setUseWideViewPort(true);// 关键点
        itemDescriptionWebView.getSettings().setLoadWithOverviewMode(true); // 关键点
        itemDescriptionWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 设置编码
        itemDescriptionWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        itemDescriptionWebView.getSettings().setTextZoom(80);//设置字体大
        itemDescriptionWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置 WebView 布局方式:让HTML自适应屏幕
        itemDescriptionWebView.loadDataWithBaseURL(ApiConfig.HOST, mGoodsindexVo.getDescription(), "text/html;", "charset=UTF-8", null);

    }

    /**
     * Only posts the event; the description already loaded stays in the WebView.
     */
    @Override
    public void SlideDownward() {
        EventBus.getDefault().post(new EventGoodsDetails("下"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field while contentView is kept for the next onCreateView;
        // nothing may touch the views between here and the next bind.
        ButterKnife.unbind(this);
    }

    /**
     * Reached through the listeners installed in bind. The supplier case uses the id of the first
     * supplier, the same one setSupperData shows, passed as a string under cur_sid as the ad
     * SUPPLIER case does, and opens directly without goIntent's session check.
     */
    @OnClick({R.id.rl_specifications, R.id.rl_supplier})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_specifications:
                EventBus.getDefault().post(new EventGoodDetails());
                break;
            case R.id.rl_supplier:
                Intent	intent = new Intent(getActivity(), SupplierHomeActivity.class);
                intent.putExtra("cur_sid", String.valueOf(mGoodsindexVo.getSupplier().get(0).getId()));
                startActivity(intent);
                break;
        }
    }

    /**
     * Shared request parameters; put replaces the previous "id", so repeated requests send only
     * the current pid.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();

    public void getSameCateProductListdata() {
        params.put("id", pid);
        presenter.getData("api/product_product/getSameCateProductList", params, SameCateProductListVo.class);
    }

    private void setSameCateProductListdata() {
        // Each reply builds a new adapter over the list, then scrolls wo back to its top.
        mGoodsAdapter = new GoodsAdapter(getActivity(), mSameCateProductListVo.getList());
        lvCommentList.setAdapter(mGoodsAdapter);
        wo.fullScroll(View.FOCUS_UP);

    }
}
