/*
 * Shows a two-column product grid with a banner of ads as its header. The products come either
 * from a named activity's special product list or, as a fallback, from the general product list
 * sorted newest first. loadData requests the ads and the activity info, and showContentView routes
 * each response by its type or URL. A named activity pages through special products; a missing
 * activity or a special product error switches to the general list. The fields page and pageCount
 * are shared by load-more, error handling and responses. Buying adds one item to the cart and
 * opens order confirmation, or opens registration when the session is invalid.
 */
package com.valrabex.aiguzhe.subject.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.cart.entity.GeneralVo;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.gooddetails.view.confirmOrderActivity;
import com.valrabex.aiguzhe.home.adapter.HomeAdsImageAdapter;
import com.valrabex.aiguzhe.home.vo.AdsItemVo;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.aiguzhe.subject.adpter.TheNewStoresAdapter;
import com.valrabex.aiguzhe.subject.vo.SpecialProductVo;
import com.valrabex.aiguzhe.subject.vo.SubjectActivityVo;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.jude.rollviewpager.RollPagerView;

import java.io.Serializable;

public class TheNewStoresActivity extends MvpActivity<MvpBasePresenter> implements OnLoadMoreListener, TheNewStoresAdapter.TheNewStoresInterface {
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    private RollPagerView rollPagerView;
    /**
     * page is the 1-based page last requested. pageCount of -1 means the total is unknown, so the
     * next product response computes it.
     */
    private int page = 1, pageCount = -1;
    @Bind(R.id.layout_msg)
    LinearLayout layoutMsg;
    @Bind(R.id.image_null)
    ImageView mImageaNull;
    @Bind(R.id.tv_class_ttext)
    TextView mTvClassTtext;

    /**
     * One map is shared by every request. Each request clears it before adding its keys, so keys
     * from the previous request are not sent with the next one.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    private TheNewStoresAdapter mTheNewStoresAdapter;
    private SpecialProductVo mSpecialProductVo;
    private HomeAdsImageAdapter adsImageAdapter;
    private Intent intent;
    /**
     * When true, the next product response recomputes pageCount and passes its list through the
     * adapter's setOnePage setter instead of the plain setter. The flag is then reset to false.
     */
    private boolean isOnclic;
    private String mActivityType;
    private SubjectActivityVo mSubjectActivityVo;
    private GoodsListVo mGoodsListVo = new GoodsListVo();
    /**
     * Starts true and becomes false once getdataTwo runs. It decides which endpoint onLoadMore
     * pages through.
     */
    private boolean isHuodong = true;//判断是否是活动


    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        mImageaNull.setImageResource(R.drawable.clipboard);
        setTitle(getString(R.string.love_snap_up));
        // The banner header is added here, before any adapter exists, so it sits above the product
        // grid.
        View headView = UIUtils.inflate(R.layout.head_viewpage_view);
        rollPagerView = ButterKnife.findById(headView, R.id.header_page_iv);
        swipeTarget.addHeaderView(headView);
        initRefreshLayout();

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The type extra selects the activity. It is also sent with every later special product
        // request.
        mActivityType = intent.getStringExtra("type");
        params.clear();
        params.put("key", "new_up_product_detail");
        presenter.getData("api/common/getAds", params, AdsItemVo.class);
        params.clear();
        params.put("type", mActivityType);
        presenter.getData("api/activity/activity", params, SubjectActivityVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (!TextUtils.isEmpty(responseInfo.getUrl())) {
            if (responseInfo.getUrl().contains("api/product_shoppingCart/addGoods")) {
                ToastUtil.showShort(getString(R.string.shop_fail));
            } else if (responseInfo.getUrl().contains("mobile/activity/specialProduct")) {
                ToastUtil.showShort(getString(R.string.upload_good));
                pageCount = -1;
                page = 1;
                // Nulling the adapter makes setDataTwo build a new one in general-list mode,
                // rather than passing goods to the special product adapter.
                mTheNewStoresAdapter = null;
                getdataTwo();
            } else if (responseInfo.getUrl().contains("api/product_product/list") && page > 1) {
                --page;
            }
        }
        // This runs for every error, so the load-more spinner always stops.
        refreshLayout.setLoadingMore(false);

    }

    @Override
    public int getViewLayout() {
        return R.layout.the_new_stores_activity;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The activity counts as existing only when the response is non-null and has a name.
        // Otherwise the general list is loaded.
        if (dataVo instanceof SubjectActivityVo) {//判断是否有该活动，

            mSubjectActivityVo = (SubjectActivityVo) dataVo;
            if (mSubjectActivityVo !=null){
                if (mSubjectActivityVo.getName() !=null){
                    getdata();
                }else {
                    pageCount = -1;
                    getdataTwo();
                }
            }else {
                pageCount = -1;
                getdataTwo();
            }
        } else if (dataVo instanceof AdsItemVo) {
            AdsItemVo adsItemVo = (AdsItemVo) dataVo;
            // An empty ad list hides the banner.
            if (adsItemVo != null && adsItemVo.getList().size() > 0) {
                setActivityData(adsItemVo);
            } else {
                rollPagerView.setVisibility(View.GONE);
            }
        } else if (dataVo instanceof SpecialProductVo) {
            mSpecialProductVo = (SpecialProductVo) dataVo;
            if (pageCount == -1 || isOnclic)
                pageCount = PrefsUtil.getPageCuent(mSpecialProductVo.getCount());
            if (mSpecialProductVo.getList().size() != 0) {
                setData();
            }
            // The empty message replaces the grid only when there are no pages at all and this
            // page is empty.
            if (pageCount == 0 && mSpecialProductVo.getList().size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                layoutMsg.setVisibility(View.VISIBLE);
            }
            refreshLayout.setLoadingMore(false);
        } else if (url.contains("api/product_shoppingCart/addGoods")) {
            intent = new Intent(this, confirmOrderActivity.class);
            startActivity(intent);
            // Finishing after opening order confirmation keeps this screen out of the back stack.
            finish();
        } else if (url.contains("api/product_product/list")) {//接受非活动
            mGoodsListVo = (GoodsListVo) dataVo;
            if (pageCount == -1 || isOnclic) {
                pageCount = PrefsUtil.getPageCuent(mGoodsListVo.getCount());
                // The general list is capped at 10 pages. For example, if the count would give 14
                // pages, load-more still stops after page 10.
                if (pageCount > 10)
                    pageCount = 10;
            }
            if (mGoodsListVo.getList().size() != 0) {
                setDataTwo();
            } else if (page == 1) {
                refreshLayout.setVisibility(View.GONE);
                layoutMsg.setVisibility(View.VISIBLE);
            }
            refreshLayout.setLoadingMore(false);
        }
    }

    /**
     * 设置非活动数据
     */
    private void setDataTwo() {
        layoutMsg.setVisibility(View.GONE);
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        // The first response creates the adapter and the two-column grid, using the constructor
        // with the extra true argument. Later responses hand their page to the existing adapter.
        if (mTheNewStoresAdapter == null) {
            mTheNewStoresAdapter = new TheNewStoresAdapter(this, mGoodsListVo.getList(), true);
            mTheNewStoresAdapter.setTheNewStoresInterface(this);
            swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
            swipeTarget.setAdapter(mTheNewStoresAdapter);
        } else {
            if (isOnclic) {
                isOnclic = false;
                mTheNewStoresAdapter.setOnePageListGoodsList(mGoodsListVo.getList());
            } else
                mTheNewStoresAdapter.setListGoodsList(mGoodsListVo.getList());
        }
        // Both branches above change the adapter's data, so the grid is refreshed either way.
        mTheNewStoresAdapter.notifyDataSetChanged();
    }

    /**
     * 没有活动获取数据
     */
    private void getdataTwo() {
        // Clearing the flag makes every later load-more stay on the general list.
        isHuodong = false;
        params.clear();
        params.put("sort", "up_time");
        params.put("page", page);
        params.put("order", "desc");
        presenter.getData("api/product_product/list", params, GoodsListVo.class);
    }

    /**
     * 头部广告显示
     *
     * @param adsItemVo
     */
    private void setActivityData(AdsItemVo adsItemVo) {
        // The adapter is created once and afterwards only has its list replaced. It is still set
        // on the pager on every call.
        if (adsImageAdapter == null) {
            adsImageAdapter = new HomeAdsImageAdapter(adsItemVo.getList(), this);
        } else {
            adsImageAdapter.setAdsEntities(adsItemVo.getList());
            adsImageAdapter.notifyDataSetChanged();
        }
        rollPagerView.setAdapter(adsImageAdapter);
    }

    /**
     * 设置显示数据
     */
    private void setData() {
        layoutMsg.setVisibility(View.GONE);
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        if (mTheNewStoresAdapter == null) {
            mTheNewStoresAdapter = new TheNewStoresAdapter(this, mSpecialProductVo.getList());
            mTheNewStoresAdapter.setTheNewStoresInterface(this);
            swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
            swipeTarget.setAdapter(mTheNewStoresAdapter);
        } else {
            if (isOnclic) {
                isOnclic = false;
                mTheNewStoresAdapter.setOnePageList(mSpecialProductVo.getList());
            } else
                mTheNewStoresAdapter.setList(mSpecialProductVo.getList());
        }
        mTheNewStoresAdapter.notifyDataSetChanged();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(true);
    }

    /**
     * 上提刷新
     */
    @Override
    public void onLoadMore() {
        // PrefsUtil.isThereAPage decides from page and pageCount whether another page exists. The
        // page number is incremented before the request so the request carries the next page.
        if (PrefsUtil.isThereAPage(page, pageCount)) {
            ++page;
            if (isHuodong)
                getdata();
            else getdataTwo();
        } else {
            // With no further page, the spinner must be stopped here, because no response will
            // arrive to stop it.
            ToastUtil.showLong(getString(R.string.message_no_load));
            refreshLayout.setLoadingMore(false);
        }
    }

    /**
     * 滑动刷新是活动
     */
    public void getdata() {
        // Uses the same page counter as the general list, together with the activity type saved in
        // loadData.
        params.clear();
        params.put("page", page);
        params.put("type", mActivityType);
        presenter.getData("mobile/activity/specialProduct", params, SpecialProductVo.class);
    }

    /**
     * 实现跳转商品详情
     *
     * @param pid
     */
    @Override
    public void intertGoodDetailsActivity(String pid) {
        intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("pid", pid);
        startActivity(intent);
    }

    /**
     * 购买的点击事件
     *
     * @param id
     * @param org_id
     */
    @Override
    public void intertPay(int id, int org_id) {
        // Without a valid session, registration opens and no cart request is sent.
        if (!PreferenceManager.isSessionValid()) {//判断是否登录，
            intent = new Intent(TheNewStoresActivity.this, RegisteredActivity.class);
            startActivity(intent);
        } else {
            params.clear();
            params.put("id", id);
            // Adds one item marked as buy-now. On success, showContentView opens order
            // confirmation.
            params.put("qty", "1");
            params.put("sellerId", org_id);
            params.put("isBuyNow", "1");
            presenter.getData("api/product_shoppingCart/addGoods", params, GeneralVo.class);
        }
    }
}
