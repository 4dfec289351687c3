/*
 * Lists stores page by page and sends the user's coordinates with every request. Loading starts by
 * asking BaiDuMapUtil for the location, and its setLocation callback stores the coordinates and
 * fetches the current page. mPage drives the rest: onRefresh resets it to 1, onLoadMore increments
 * it, and onError steps back a failed pull-up. showContentView replaces the list on page 1 and
 * appends on later pages.
 */
package com.valrabex.aiguzhe.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.view.View;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.location.BDLocation;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.home.adapter.PaiStoreAdapter;
import com.valrabex.aiguzhe.home.vo.PaiStoreVo;
import com.valrabex.aiguzhe.utils.BaiDuMapUtil;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;

public class PaiStoreActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener, FamiliarRecyclerView.OnItemClickListener, BaiDuMapUtil.ILocation {

    @Bind(R.id.swipe_target)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;

    private PaiStoreAdapter adapter;
    /**
     * Every request rewrites page, longitude and latitude, and no other keys are put into this map
     * here.
     */
    ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private int mPage = 1;
    private BaiDuMapUtil mapUtil;
    /**
     * Both stay 0.0 until a location arrives, and a null location keeps whatever values were last
     * stored.
     */
    private double mLatitude;
    private double mLongitude;


    @Override
    public int getViewLayout() {
        return R.layout.activity_most_hot_sale_item;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.text_pai_store));
        // The adapter starts empty and already exists before any reply, so showContentView only
        // ever fills it.
        adapter = new PaiStoreAdapter(this);
        recyclerView.setAdapter(adapter);
        // The gap between rows is 22 units, scaled by AutoUtils to the screen, and painted in the
        // title background color.
        recyclerView.setDividerHorizontalHeight(AutoUtils.getPercentHeightSize(22));
        recyclerView.setDividerHorizontal(getResources().getDrawable(R.color.titleBackgroundColor));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mapUtil = new BaiDuMapUtil(this);
        mapUtil.setiLocation(this);
    }

    /**
     * No request is sent here. The first fetch waits until setLocation is called back.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        //获取经纬度
        mapUtil.showContacts();
    }

    private void getData() {
        mParams.put("page", mPage);
        mParams.put("longitude", mLongitude);
        mParams.put("latitude", mLatitude);
        presenter.getData("api/store/merchantList", mParams, PaiStoreVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        PaiStoreVo storeVo = (PaiStoreVo) dataVo;
        // Page 1 comes from the first fetch or a refresh and replaces the stores; later pages are
        // appended.
        if (mPage == 1) {
            adapter.setList(storeVo.getList());
        } else {
            adapter.addList(storeVo.getList());
        }
        adapter.notifyDataSetChanged();
        // If the adapter counts one row per store, a count of 15 with 10 stores shown keeps paging
        // on, and reaching 15 turns it off.
        refreshLayout.setLoadMoreEnabled(adapter.getItemCount() >= storeVo.getCount() ? false : true);
        hideLoad();
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {

    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        mPage++;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a failed pull-up rolls back the page, so the next pull-up asks for the same page
        // again.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage--;
        }
        hideLoad();
    }

    /**
     * Stops whichever spinner is running; it is called after both replies and errors.
     */
    private void hideLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.setLoadingMore(false);
        }
    }

    /** The answer to the location permissions that mapUtil asked for goes on to it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mapUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setLocation(BDLocation location) {
        // Every call fetches the current page, whether or not a location came back.
        if (location != null) {
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
        }
        // The loading dialog is switched off for this fetch, and nothing in this class turns it
        // back on.
        presenter.setNeedDialog(false);
        getData();
    }
}
