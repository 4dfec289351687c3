/*
 * Shows one page-by-page grid of goods whose query (keyword, country, brand, price, sort, page and
 * so on) lives in a shared GoodListVo. loadData turns that query into request parameters and asks
 * the presenter for a GoodsListVo. showContentView then fills the adapter, shows an empty-state
 * message when there is nothing, and posts the total count tagged with this fragment's postion.
 * Sort, screen and position events change the query and reload with isOnclic set, which resets the
 * page count and replaces the list. Load-more gestures advance the query's page, and onError steps
 * it back.
 */
package com.valrabex.aiguzhe.category.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.adpter.ClassificationOrCountriesOrBrandOrGoodsListAdapter;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.GoodListVo;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.aiguzhe.eventbus.GoodsListEvent;
import com.valrabex.aiguzhe.eventbus.GoodsNumberEvent;
import com.valrabex.aiguzhe.eventbus.ScreenEvent;
import com.valrabex.aiguzhe.eventbus.UpdataPostionFragment;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <b>描述： </b>商品列表接口（分类或国家）<p>
 */
public class ClassificationOrCountriesOrBrandOrGoodListFragment extends MvpFragment<MvpBasePresenter> implements OnLoadMoreListener {

    /**
     * Package-visible rather than private because the generated binder assigns these four fields
     * directly.
     */
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.layout_msg)
    LinearLayout layoutMsg;
    @Bind(R.id.image_null)
    ImageView mImageaNull;

    /**
     * Created on the first non-empty result in setData and reused for every later result.
     */
    private ClassificationOrCountriesOrBrandOrGoodsListAdapter mClassificationOrCountriesOrBrandOrGoodsListAdapter;
    /**
     * Holds the query and its page counter; changing its fields and then calling loadData is how
     * every reload works.
     */
    private GoodListVo mGoodListVo;
    /**
     * Matched against UpdataPostionFragment and sent back in GoodsNumberEvent, so listeners can
     * tell this fragment from its siblings.
     */
    private int postion;
    /**
     * Sent as the "cid" parameter, as an empty string when null. In goods-list mode a ScreenEvent
     * replaces it with the query's own cid.
     */
    private String cid;
    /**
     * True after an event-driven reload. The next non-empty result recomputes pageCount and goes
     * through setOnePageList instead of setList.
     */
    private boolean isOnclic;

    /**
     * One map reused for every request. Each loadData overwrites the same eleven keys, so values
     * from an earlier query never linger.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<String, Serializable>();

    /**
     * Latest response; starts as an empty instance so it is never null.
     */
    private GoodsListVo mGoodsListVo = new GoodsListVo();

    /**
     * Values go straight into fields, and postion and cid also into the arguments, from which a
     * re-created fragment takes them; mGoodListVo must be non-null, since loadData reads it without
     * a check.
     */
    public static Fragment getInstance(GoodListVo bean, int postion, String cid) {
        ClassificationOrCountriesOrBrandOrGoodListFragment fragment = new ClassificationOrCountriesOrBrandOrGoodListFragment();
        fragment.mGoodListVo = bean;
        fragment.postion = postion;
        fragment.cid = cid;
        Bundle args = new Bundle();
        args.putInt("postion", postion);
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A fragment that the system re-created shares the activity's query again.
        if (mGoodListVo == null) {
            mGoodListVo = ((ClassificationOrCountriesOrBrandActivity) getActivity()).mGoodListVo;
            postion = getArguments().getInt("postion");
            cid = getArguments().getString("cid");
        }
        mImageaNull.setImageResource(R.drawable.clipboard);
        // The load-more gesture calls onLoadMore on this fragment.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setLoadMoreEnabled(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // savedInstanceState is ignored here, so callers pass null after editing mGoodListVo.
        params.put("keyword", mGoodListVo.getKeyword());
        params.put("cid", cid == null ? "" : cid);
        params.put("country_id", mGoodListVo.getCountry_id());
        params.put("bid", mGoodListVo.getBid());
        params.put("price", mGoodListVo.getPrice());
        params.put("sort", mGoodListVo.getSort());
        params.put("order", mGoodListVo.getOrder());
        params.put("org_id", mGoodListVo.getOrg_id());
        params.put("recommend", mGoodListVo.getRecommend());
        params.put("is_new", mGoodListVo.getIs_new());
        params.put("page", mGoodListVo.getPage());
        // GoodsListVo.class is the type showContentView checks for with instanceof.
        presenter.getData("api/product_product/list", params, GoodsListVo.class);
    }

    @Subscribe
    public void onEvent(GoodsListEvent mGoodsListEvent) {
        // A new sort field and direction restart at page 1, so the reply is treated as a fresh
        // first page.
        mGoodListVo.setSort(mGoodsListEvent.Sorttype);
        mGoodListVo.setOrder(mGoodsListEvent.Sort);
        mGoodListVo.setPage(1);
        isOnclic = true;
        loadData(null);
    }

    @Subscribe
    public void onEvent(ScreenEvent mScreenEvent) {
        // Only in goods-list mode is the category taken from the query; other modes keep the cid
        // given to getInstance. The page is not reset here.
        if (mGoodListVo.getmShowId() == AccordingType.ACCORDING_GOODLIST) {
            cid = mGoodListVo.getCid();
        }
        isOnclic = true;
        loadData(null);
    }

    @Subscribe
    public void onEvent(UpdataPostionFragment mUpdataPostionFragment) {
        // Only the fragment whose postion matches reloads. For example, an event carrying 2
        // reloads just the fragment created with postion 2.
        if (postion == mUpdataPostionFragment.updataFragmentPostionl) {
            isOnclic = true;
            loadData(null);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.classification_or_countries_or_brand_or_goodslist_fragment;
    }

    private int pageCount = -1;
    private int page = 1;

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof GoodsListVo) {
            mGoodsListVo = (GoodsListVo) dataVo;

            // -1 marks "not yet known". The count from the first response, or from an event
            // reload, sets pageCount through PrefsUtil.getPageCuent; load-more replies keep the
            // earlier value.
            if (pageCount == -1 || isOnclic) {
                pageCount = PrefsUtil.getPageCuent(mGoodsListVo.getCount());
            }

            // An empty page leaves the adapter untouched, so rows already shown stay.
            if (mGoodsListVo.getList().size() != 0) {
                setData();
            }

            // The empty-state message replaces the list only when there are no pages and this
            // reply has no items.
            if (pageCount == 0 && mGoodsListVo.getList().size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                layoutMsg.setVisibility(View.VISIBLE);
            }
            // Stops the load-more spinner whether or not the page had items.
            refreshLayout.setLoadingMore(false);
            // Reports the total count with this fragment's postion, so the receiver knows which
            // tab it belongs to.
            EventBus.getDefault().post(new GoodsNumberEvent(postion, mGoodsListVo.getCount()));
        }

    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        page--;
        // Steps the query back one page so the next load more asks for the failed page again, with
        // a floor of 1. For example, page 3 fails, the query returns to 2, and the next load more
        // requests 3.
        if (mGoodListVo.getPage() > 1) {
            mGoodListVo.setPage(mGoodListVo.getPage() - 1);
        }
        refreshLayout.setLoadingMore(false);
    }

    private void setData() {
        layoutMsg.setVisibility(View.GONE);
        swipeTarget.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
         // The first non-empty result builds the adapter and a two-column grid.
         if (mClassificationOrCountriesOrBrandOrGoodsListAdapter == null) {
            mClassificationOrCountriesOrBrandOrGoodsListAdapter = new ClassificationOrCountriesOrBrandOrGoodsListAdapter(getActivity(), mGoodsListVo.getList(), false);
             swipeTarget.setLayoutManager(new GridLayoutManager(getActivity(),2));
            swipeTarget.setAdapter(mClassificationOrCountriesOrBrandOrGoodsListAdapter);
    }else if(isOnclic){
             isOnclic = false;
             mClassificationOrCountriesOrBrandOrGoodsListAdapter.setOnePageList(mGoodsListVo.getList());
         }else{
             mClassificationOrCountriesOrBrandOrGoodsListAdapter.setList(mGoodsListVo.getList());
         }
        mClassificationOrCountriesOrBrandOrGoodsListAdapter.notifyDataSetChanged();
    }
    @Override
    public void onLoadMore() {
        // PrefsUtil.isThereAPage compares the current page with pageCount. Only when it allows
        // another page is the page advanced and fetched; otherwise a toast is shown and the
        // spinner is stopped.
        if (PrefsUtil.isThereAPage(mGoodListVo.getPage(), pageCount)) {
            mGoodListVo.setPage(mGoodListVo.getPage() + 1);
            loadData(null);
        } else {
            ToastUtil.showShort(getString(R.string.message_no_load));
            refreshLayout.setLoadingMore(false);
        }
    }
}
