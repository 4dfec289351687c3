/*
 * Displays one wholesale product: an image pager, the name, the selling point, the market price,
 * the sales and stock figures, a list of ladder amounts, and an HTML description in a web view.
 * getInstance stores the WholesaleGoodsVo both in a field and in the arguments, and initView falls
 * back to the arguments when the field is empty before findview fills the views from it. The
 * inflated view is kept in contentView and reused on later onCreateView calls, with ButterKnife
 * rebinding the fields each time and unbinding them in onDestroyView. As the SlideDetailsLayout
 * callback, the fragment posts an EventGoodsDetails on each slide and, on SlideUpper, loads the
 * description from the same product object.
 */
package com.valrabex.aiguzhe.wholesale.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.WholesaleGoodsVo;
import com.valrabex.aiguzhe.eventbus.EventGoodsDetails;
import com.valrabex.aiguzhe.gooddetails.adpter.AdsImageAdapter;
import com.valrabex.aiguzhe.gooddetails.adpter.GoodsAdapter;
import com.valrabex.aiguzhe.gooddetails.entity.SameCateProductListVo;
import com.valrabex.aiguzhe.wholesale.adpter.WholesaleNumberAdpter;
import com.valrabex.aiguzhe.widget.CustomListView;
import com.valrabex.aiguzhe.widget.MyWebView;
import com.valrabex.aiguzhe.widget.ObScrollView;
import com.valrabex.aiguzhe.widget.SlideDetailsLayout;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.SystemUtils;
import com.valrabex.mvp.view.MvpFragment;
import com.jude.rollviewpager.RollPagerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WholesalesFragment extends MvpFragment<MvpBasePresenter> implements SlideDetailsLayout.ScrollViewContainerInterface {
    @Bind(R.id.ads_image_pager_goods)
    RollPagerView adsImagePagerGoods;
    @Bind(R.id.tv_good_title)
    TextView tvGoodTitle;
    @Bind(R.id.tv_choosess)
    TextView tvChoosess;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_good_pize)
    TextView tvGoodPize;
    @Bind(R.id.tv_pi)
    TextView tvPi;
    @Bind(R.id.tv_salse)
    TextView tvSalse;
    @Bind(R.id.tv_goood_kucun)
    TextView tvGooodKucun;
    @Bind(R.id.tuodong_text)
    TextView tuodongText;
    @Bind(R.id.xiangqing)
    LinearLayout xiangqing;
    @Bind(R.id.wo)
    ObScrollView wo;
    @Bind(R.id.item_description_webView)
    MyWebView itemDescriptionWebView;
    @Bind(R.id.myScrollView)
    ObScrollView myScrollView;
    @Bind(R.id.sv_container)
    SlideDetailsLayout svContainer;
    @Bind(R.id.cl_wholesale)
    CustomListView clWholesale;
    @Bind(R.id.rl_img_zhengp)
    ImageView rlImgZhengp;
    @Bind(R.id.img_nicai)
    ImageView imgNicai;
    List<String> aaa = new ArrayList<>();
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    /**
     * Survives onDestroyView, so later onCreateView calls return the same tree instead of
     * inflating it again.
     */
    View contentView;
    private AdsImageAdapter adsAdapter;
    private SameCateProductListVo mSameCateProductListVo;
    private GoodsAdapter mGoodsAdapter;
    private String pid;
    private WholesaleGoodsVo mGoodsindexVo;


    /**
     * Built once per fragment instance; because contentView is reused, the list view keeps this
     * adapter across view recreation.
     */
    private WholesaleNumberAdpter mWholesaleNumberAdpter;

    /**
     * Sets the product and pid on the fields and in the arguments, from which initView takes them
     * back when the fragment is recreated.
     */
    public static Fragment getInstance(WholesaleGoodsVo mGoodsindexVo, String pid) {
        WholesalesFragment fragment = new WholesalesFragment();
        fragment.mGoodsindexVo = mGoodsindexVo;
        fragment.pid = pid;
        Bundle args = new Bundle();
        args.putSerializable("goods", mGoodsindexVo);
        args.putString("pid", pid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToRoot false leaves attachment to the container, which adds the
        // returned view itself.
        if (contentView == null) {
            contentView = inflater.inflate(getViewLayout(), container, false);
        }
        // A reused view can still be attached to the previous container, and Android refuses to
        // add a child that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null)
            parent.removeView(contentView);
        // Rebinding on every call is needed because onDestroyView unbinds and nulls the fields
        // even though the view itself is kept.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public int getViewLayout() {
        return R.layout.wholesale_fragmen;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering here is what makes SlideUpper and SlideDownward get called.
        svContainer.setScrollViewContainerInterface(this);

        adsImagePagerGoods.getLayoutParams().height = SystemUtils.getResolution()[0];

        Bundle args = getArguments();
        // The arguments are read only when the field is null, as on an instance created without
        // getInstance; pid is restored together with the product.
        if (mGoodsindexVo == null && args != null) {
            mGoodsindexVo = (WholesaleGoodsVo) args.getSerializable("goods");
            pid = args.getString("pid");
        }

        // findview dereferences mGoodsindexVo at once, so a product must be available from the
        // field or the arguments by this point.
        findview();
    }

    private void findview() {

        //广告
        if (mGoodsindexVo.getImg().size() != 0) {
            adsAdapter = new AdsImageAdapter(mGoodsindexVo.getImg(), getContext());
            adsImagePagerGoods.setAdapter(adsAdapter);
        }
        //简单描述
        tvGoodTitle.setText(mGoodsindexVo.getName());//简单名称
        tvChoosess.setText(mGoodsindexVo.getSellingPoint());
        // Only the currency symbol and amount sit inside the font tag, so for a market price of 99
        // the label and colon keep the default color while the symbol and 99 are drawn in red.
        tvPrice.setText(Html.fromHtml(getString(R.string.market_price) + ": <font color=\"#E13239\">" + getString(R.string.t_symbol_a) + mGoodsindexVo.getMarketPrice() + "</font>"));
        // The sales quantity goes through Integer.valueOf before being passed to
        // PrefsUtil.doubleTwo, and the result is appended directly after the label.
        tvSalse.setText(getString(R.string.good_sales) + PrefsUtil.doubleTwo(Integer.valueOf(mGoodsindexVo.getSaleQty())));
        // Stock and unit are concatenated with no separator, so a stock of 500 with unit box shows
        // as the label followed by 500box.
        tvGooodKucun.setText(getString(R.string.good_inventory) + mGoodsindexVo.getStockQty() + mGoodsindexVo.getUnit());


        // The null check keeps repeated initView runs from replacing the adapter; ladder amounts
        // and unit are therefore taken from the first product only.
        if (mWholesaleNumberAdpter == null) {
            mWholesaleNumberAdpter = new WholesaleNumberAdpter(getContext(), mGoodsindexVo.getLadderAmount(),mGoodsindexVo.getUnit());
            clWholesale.setAdapter(mWholesaleNumberAdpter);
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void SlideUpper() {
        // Subscribers are told the upper marker, and the description is then prepared for display.
        EventBus.getDefault().post(new EventGoodsDetails("上"));

        // Wide viewport together with overview mode makes the page lay out at its own width and
        // then zoom out to fit the view.
        itemDescriptionWebView.getSettings().setUseWideViewPort(true);
        itemDescriptionWebView.getSettings().setLoadWithOverviewMode(true);

        itemDescriptionWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        itemDescriptionWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Text is rendered at 80 percent of its normal size, and single-column layout reflows
        // content to the view's width.
        itemDescriptionWebView.getSettings().setTextZoom(80);
        itemDescriptionWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // ApiConfig.HOST serves as the base URL, so relative image and link paths in the
        // description resolve against it; because this runs on every SlideUpper, each slide
        // reloads the description.
        itemDescriptionWebView.loadDataWithBaseURL(ApiConfig.HOST, mGoodsindexVo.getDescription(), "text/html;", "charset=UTF-8", null);

    }

    @Override
    public void SlideDownward() {
        // Only the lower marker is posted; the web view keeps the content it already has.
        EventBus.getDefault().post(new EventGoodsDetails("下"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls the bound fields, while contentView stays for
        // the next onCreateView to reuse and rebind.
        ButterKnife.unbind(this);
    }
}
