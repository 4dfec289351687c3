/*
 * Shows a paged list fetched from the businessSpread endpoint, above it a header with a QR image,
 * a code, a count and earnings, and an empty-state panel when the list has no rows. loadData posts
 * page 1. showContentView receives every response, fills the header and replaces the list on page
 * 1 or appends on later pages, and then decides whether load-more stays on. onRefresh and
 * onLoadMore reuse one parameter map and change only the page number; onError rolls back a failed
 * load-more page. Tapping a row opens BusinessOpenDetailActivity with that row's id.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.BusinessOpenAdapter;
import com.valrabex.aiguzhe.profile.vo.BusinessVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.StringUtils;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

public class BusinessOpenActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener, FamiliarRecyclerView.OnItemClickListener {

    @Bind(R.id.swipe_target)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.imgMessage)
    ImageView imgMessage;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @Bind(R.id.img_code)
    ImageView imgCode;
    @Bind(R.id.tv_open_no)
    TextView tvOpenNo;
    @Bind(R.id.tv_open_num)
    TextView tvOpenNum;
    @Bind(R.id.tv_open_money)
    TextView tvOpenMoney;
    @Bind(R.id.tv_assets)
    TextView tvAssets;
    @Bind(R.id.tv_go_open)
    TextView tvGoOpen;
    @Bind(R.id.tv_open_info)
    TextView tvOpenInfo;

    private BusinessVo businessVo;
    private BusinessOpenAdapter adapter;
    /**
     * Page number of the latest request. It starts at 1, and page 1 is the only page that rewrites
     * the header and replaces the list.
     */
    private int mPage = 1;
    /**
     * Shared request parameters, created in loadData; onRefresh and onLoadMore only overwrite its
     * "page" entry.
     */
    private ArrayMap<String, Serializable> mParams;
    /**
     * Header info from the last page-1 response. It stays null until that response arrives, which
     * is why onClick ignores the two web-link buttons before then.
     */
    private BusinessVo.InfoBean mBusinessInfo;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
        mParams.put("page", mPage);
        presenter.postData("api/member_profit/businessSpread", mParams, BusinessVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_recordtwo;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        hideLoad();
        businessVo = (BusinessVo) dataVo;
        // A refresh resets mPage to 1, so it rebuilds both the header and the list; later pages
        // leave the header as it is.
        if (mPage == 1) {
            ImageManager.load(this, businessVo.getInfo().getQrcode(), imgCode);
            tvOpenNo.setText(StringUtils.getValueText("#FFF212", getString(R.string.my_business_no), businessVo.getInfo().getCode()));
            tvOpenNum.setText(StringUtils.getValueText("#FFF212", getString(R.string.my_business_num), String.valueOf(businessVo.getInfo().getQty())));
            tvOpenMoney.setText(StringUtils.getValueText("#FFF212", getString(R.string.my_business_earnings), businessVo.getInfo().getProfit()));
            mBusinessInfo = businessVo.getInfo();
            // Page 1 replaces the adapter's rows with setList; later pages append with addList
            // below.
            adapter.setList(businessVo.getList());
        } else {
            adapter.addList(businessVo.getList());
        }
        adapter.notifyDataSetChanged();
        // Load-more stays on while fewer rows are shown than the server's total count. With a
        // count of 25 and 20 rows loaded it stays on; after the next page brings the total to 25
        // it turns off.
        if (adapter.getItemCount() < businessVo.getCount()) {
            refreshLayout.setLoadMoreEnabled(true);
        } else {
            refreshLayout.setLoadMoreEnabled(false);
        }
        // When no rows are shown, the empty panel takes the place of the refresh layout. Nothing
        // in this class sets the two visibilities back.
        if (adapter.getItemCount() == 0) {
            imgMessage.setBackgroundResource(R.drawable.clipboard);
            tvMessage.setText(R.string.message_no_business);
            layoutEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.my_business));
        adapter = new BusinessOpenAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Refresh is enabled here. Load-more is left to showContentView, which turns it on only
        // when more rows remain.
        refreshLayout.setRefreshEnabled(true);
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
        Intent intent = new Intent(BusinessOpenActivity.this, BusinessOpenDetailActivity.class);
        // BusinessOpenDetailActivity reads this extra with getIntExtra and sends it as the seller
        // parameter of its request.
        intent.putExtra("id", adapter.getList().get(position).getId());
        startActivity(intent);
    }

    @OnClick({R.id.tv_assets, R.id.tv_go_open, R.id.tv_open_info})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_assets:
                startActivity(new Intent(BusinessOpenActivity.this, BusinessAccountActivity.class));
                break;
            case R.id.tv_go_open:
                // break rather than starting the screen keeps a tap that comes before the first
                // page-1 response from opening a page with no url.
                if (mBusinessInfo == null) break;
                startActivity(new Intent(BusinessOpenActivity.this, WebDetailActivity.class).putExtra("url", mBusinessInfo.getHowUrl()));
                break;
            case R.id.tv_open_info:
                if (mBusinessInfo == null) break;
                startActivity(new Intent(BusinessOpenActivity.this, WebDetailActivity.class).putExtra("url", mBusinessInfo.getZiliaoUrl()));
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. If it fails, onError steps back: a failure on
        // page 3 returns mPage to 2, so the next pull asks for page 3 again.
        mPage++;
        mParams.put("page", mPage);
        presenter.postData("api/member_profit/businessSpread", mParams, BusinessVo.class);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showContentView replace the list and redraw the header.
        mPage = 1;
        mParams.put("page", mPage);
        presenter.postData("api/member_profit/businessSpread", mParams, BusinessVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a failed load-more is rolled back. This check runs before hideLoad because hideLoad
        // clears the loading-more state, and mPage > 1 keeps the page from dropping below 1.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage--;
        }
        hideLoad();
    }

    /**
     * Clears whichever spinner is active. It runs on both success and error, so neither gesture
     * stays stuck in its loading state.
     */
    private void hideLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.setLoadingMore(false);
        }
    }
}
