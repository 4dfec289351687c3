/*
 * Shows a paged list of products filtered by is_pi_price, ten per page. The list header is an ad
 * carousel taken from the pi_ad field of the same reply. page is the single cursor: loadData and
 * onRefresh send page 1, onLoadMore increments it before sending, and onError steps it back after
 * a failed pull-up. showContentView uses page to choose between replacing and appending items,
 * stops both spinners, and allows pulling up only while fewer items are shown than the server's
 * count.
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
import com.valrabex.aiguzhe.home.adapter.PaiItemAdapter;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.jude.rollviewpager.RollPagerView;

import java.io.Serializable;

public class PaiListActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener, FamiliarRecyclerView.OnItemClickListener{
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView hotSaleItemRecyclerView;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    PaiItemAdapter adapter;
    private RollPagerView headerAdsIv;
    private HomeAdsImageAdapter adsImageAdapter;
    /**
     * Holds the filters from loadData for the activity's lifetime; refresh and load-more only
     * overwrite its page entry.
     */
    ArrayMap<String, Serializable> param = new ArrayMap<>();
    private int page = 1; // 必须从1开始

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.pai_preferential));
        View headerView = UIUtils.inflate(R.layout.head_viewpage_view);
        headerAdsIv = ButterKnife.findById(headerView, R.id.header_page_iv);
        hotSaleItemRecyclerView.addHeaderView(headerView);
        hotSaleItemRecyclerView.setOnItemClickListener(this);
        refreshLayout.setLoadMoreEnabled(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        param.put("is_pi_price", "1");
        param.put("pagesize", "10");
        // page goes in as an Integer while the other values are strings; the map accepts any
        // Serializable.
        param.put("page", page);
        presenter.getData("api/product_product/list", param, GoodsListVo.class);

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_most_hot_sale_item;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

        GoodsListVo goodsListVo = (GoodsListVo) dataVo;
        // The header follows each reply: it shows that reply's ads, or it is hidden when pi_ad is
        // null or empty.
        if (goodsListVo.getPi_ad()!=null && goodsListVo.getPi_ad().size()>0) {
            if (adsImageAdapter == null) {
                adsImageAdapter = new HomeAdsImageAdapter(goodsListVo.getPi_ad(), this);
            } else {
                adsImageAdapter.setAdsEntities(goodsListVo.getPi_ad());
                adsImageAdapter.notifyDataSetChanged();
            }
            headerAdsIv.setAdapter(adsImageAdapter);
            headerAdsIv.setVisibility(View.VISIBLE);
        } else {
            headerAdsIv.setVisibility(View.GONE);
        }
        // The first reply builds the adapter from its list, whatever the page number.
        if (adapter == null) {
            adapter = new PaiItemAdapter(this, goodsListVo.getList());
            hotSaleItemRecyclerView.setVisibility(View.VISIBLE);
            hotSaleItemRecyclerView.setAdapter(adapter);
        } else {

            // Page 1 comes from the first load or a refresh and replaces the items; later pages
            // are appended.
            if (page == 1){
                adapter.setHotSaleEntities(goodsListVo.getList());
            } else {
                adapter.addHotSaleEntities(goodsListVo.getList());
            }
            adapter.notifyDataSetChanged();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()){
            refreshLayout.setLoadingMore(false);
        }
        // If the adapter counts one row per product, a count of 25 gives 10, then 20, then 25
        // items, and paging turns off after the third page.
        refreshLayout.setLoadMoreEnabled(adapter.getItemCount() >= goodsListVo.getCount() ? false : true);

    }

    @Override
    public void onRefresh() {
        page = 1;
        param.put("page", page);
        presenter.setNeedDialog(true);
        presenter.getData("api/product_product/list", param, GoodsListVo.class);
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("pid", Integer.toString(adapter.getHotSaleEntities().get(position).getId()));
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        page++;
        param.put("page", page);
        presenter.setNeedDialog(true);
        presenter.getData("api/product_product/list", param, GoodsListVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a failed pull-up rolls back the page, so a retry asks for the same page. For
        // example, a failure on page 3 sets page back to 2, and the next pull-up asks for 3 again.
        if (refreshLayout.isLoadingMore() && page > 1) {
            page--;
        }
        // Both spinners stop whether the failed request was a refresh or a load-more.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadingMore(false);
    }

}
