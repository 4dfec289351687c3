/*
 * Sends two requests on start, one for ads and one for the product list, and showContentView tells
 * the replies apart by their type. Ads fill the RollPagerView header, which is hidden when there
 * are none. List replies either create the adapter, replace its items after a pull-down, or append
 * them after a pull-up. The param map is shared: after loadData it holds the list filters, which
 * onRefresh and onLoadMore reuse with only the page key changed.
 */
package com.valrabex.aiguzhe.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.home.adapter.HomeAdsImageAdapter;
import com.valrabex.aiguzhe.home.adapter.HotSaleItemAdapter;
import com.valrabex.aiguzhe.home.vo.AdsItemVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.jude.rollviewpager.RollPagerView;

import java.io.Serializable;
import java.util.List;

/**
 * Best-selling products, sorted by sales in descending order, with an ad carousel as the list
 * header. Pull-to-refresh reloads the list from the first page, and once a refresh shows that the
 * server holds more, pulling up loads the next page.
 */
public class MostHotSaleItemActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener, FamiliarRecyclerView.OnItemClickListener {
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView hotSaleItemRecyclerView;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    HotSaleItemAdapter adapter;
    private RollPagerView headerAdsIv;
    private HomeAdsImageAdapter adsImageAdapter;
    /**
     * Reused for every list request, so its sort, order and pagesize entries stay in place from
     * loadData onward.
     */
    ArrayMap<String, Serializable> param = new ArrayMap<>();
    /**
     * Page of the last list request. onLoadMore increments it before sending, so the first pull-up
     * asks for page 2.
     */
    private int page = 1;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {

        setTitle(getString(R.string.text_hot_style));
        View headerView = UIUtils.inflate(R.layout.head_viewpage_view);
        headerAdsIv = ButterKnife.findById(headerView, R.id.header_page_iv);
        hotSaleItemRecyclerView.addHeaderView(headerView);
        hotSaleItemRecyclerView.setOnItemClickListener(this);
        // Paging stays off until a list reply that arrives after the adapter exists shows fewer
        // items than the server's count.
        refreshLayout.setLoadMoreEnabled(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        //广告
        param.clear();
        param.put("key", "hot_sale_detail");
        // Its reply is recognized in showContentView as an AdsItemVo.
        presenter.getData("api/common/getAds", param, AdsItemVo.class);
        //产品列表
        param.clear();
        // Clearing the map first drops the ads key, so the list query carries only these three
        // filters.
        param.put("sort", "sale");
        param.put("order", "desc");
        param.put("pagesize", "30");
        presenter.getData("api/product_product/list", param, GoodsListVo.class);

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_most_hot_sale_item;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

        // Any reply that is not an AdsItemVo is taken to be the product list.
        if (dataVo instanceof AdsItemVo) {
            AdsItemVo adsItemVo = (AdsItemVo) dataVo;
            // An empty ad list hides the header, and nothing in this class shows it again.
            if (adsItemVo != null && adsItemVo.getList().size() > 0) {
                if (adsImageAdapter == null) {
                    adsImageAdapter = new HomeAdsImageAdapter(adsItemVo.getList(), this);
                } else {
                    adsImageAdapter.setAdsEntities(adsItemVo.getList());
                    adsImageAdapter.notifyDataSetChanged();
                }
                headerAdsIv.setAdapter(adsImageAdapter);
            } else {
                headerAdsIv.setVisibility(View.GONE);
            }
        } else {
            GoodsListVo goodsListVo = (GoodsListVo) dataVo;
            // The first list reply builds the adapter and leaves paging off; it also ends any
            // refresh spinner.
            if (adapter == null) {
                adapter = new HotSaleItemAdapter(this, goodsListVo.getList());
                refreshLayout.setRefreshing(false);
                hotSaleItemRecyclerView.setVisibility(View.VISIBLE);
                hotSaleItemRecyclerView.setAdapter(adapter);
            } else {
                List<GoodsListVo.ListBean> recommendVoList = adapter.getHotSaleEntities();
                // When no refresh is running, this reply answers onLoadMore and its items are
                // appended; otherwise a pull-down asked for it and the list is replaced.
                if (recommendVoList != null && !refreshLayout.isRefreshing()) {
                    recommendVoList.addAll(goodsListVo.getList());
                    refreshLayout.setLoadingMore(false);
                } else {
                    adapter.setHotSaleEntities(goodsListVo.getList());
                    refreshLayout.setRefreshing(false);
                }
                // With a count of 70 and pages of 30, a refresh gives 30 < 70 and paging turns on.
                // The next page gives 60 and paging stays on. A third page gives 70, which is not
                // below 70, so paging turns off.
                refreshLayout.setLoadMoreEnabled(adapter.getHotSaleEntities().size() < goodsListVo.getCount());
                adapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onRefresh() {
        page = 1;
        // Without the page key the request matches the first one sent from loadData.
        param.remove("page");
        presenter.setNeedDialog(true);
        presenter.getData("api/product_product/list", param, GoodsListVo.class);
    }

    @Override
    public void onLoadMore() {
        page++;
        param.put("page", page);
        presenter.getData("api/product_product/list", param, GoodsListVo.class);
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // The position is used directly as an index into the adapter's list, and the product id is
        // passed on as a string under "pid".
        intent.putExtra("pid", Integer.toString(adapter.getHotSaleEntities().get(position).getId()));
        startActivity(intent);
    }
}
