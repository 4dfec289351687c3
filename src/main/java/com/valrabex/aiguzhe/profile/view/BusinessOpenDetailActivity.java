/*
 * Shows one business's detail: a header with logo, name, profit and time, and a paged list below
 * it. loadData posts the seller id from the launching intent, together with page 1, to the bsInfo
 * endpoint. showContentView passes every non-null response to initData, which fills the header and
 * replaces the list on page 1 or appends on later pages. Refresh starts disabled, so paging
 * normally moves forward through onLoadMore, and onError steps the page back after a failed
 * load-more.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.BusinessDetailAdapter;
import com.valrabex.aiguzhe.profile.vo.BusinessDetailVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.joooonho.SelectableRoundedImageView;

import java.io.Serializable;

public class BusinessOpenDetailActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.good_img)
    SelectableRoundedImageView goodImg;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.good_name)
    TextView goodName;
    @Bind(R.id.good_score)
    TextView goodScore;
    @Bind(R.id.good_time)
    TextView goodTime;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;

    private BusinessDetailAdapter adapter;
    private ArrayMap<String, Serializable> mParams;
    private BusinessDetailVo detailVo;
    /**
     * Page of the latest request; only page 1 fills the header.
     */
    private int mPage = 1;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.business_detail));
        adapter = new BusinessDetailAdapter(this);
        // loadData only adds entries to this map, so the map must exist before loadData runs.
        mParams = new ArrayMap<>();
        swipeTarget.setAdapter(adapter);
        refreshLayout.setRefreshEnabled(false);
        // Load-more starts on, and initData switches it off once the server's total count has been
        // reached.
        refreshLayout.setLoadMoreEnabled(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The seller id comes from the "id" extra set by BusinessOpenActivity, and a missing extra
        // sends 0. It stays in mParams for every later page.
        mParams.put("seller", intent.getIntExtra("id", 0));
        mParams.put("page", mPage);
        presenter.postData("api/member_profit/bsInfo", mParams, BusinessDetailVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_business_open_detail;
    }

    @Override
    public void showContentView(String url, final BaseVo dataVo) {
        detailVo = (BusinessDetailVo) dataVo;
        // A null response skips the update, but the spinner is still stopped below.
        if (detailVo != null) {
            initData();
        }
        hideLoad();
    }

    private void initData() {
        if (mPage == 1) {
            adapter.setList(detailVo.getList());
            ImageManager.load(this, detailVo.getLogo(), goodImg);
            goodName.setText(detailVo.getName());
            // The profit goes through DoubleUtil.decimalToString and is prefixed with the
            // t_symbol_a string.
            goodScore.setText(getString(R.string.t_symbol_a) + DoubleUtil.decimalToString(detailVo.getProfit()));
            goodTime.setText(getString(R.string.business_time) + detailVo.getTime());
        } else {
            adapter.addList(detailVo.getList());
        }
        adapter.notifyDataSetChanged();
        // The same rule as the list screen: with a count of 12 and 10 rows shown, load-more stays
        // on; after a page brings the rows to 12 it turns off.
        if (adapter.getItemCount() < detailVo.getCount()) {
            refreshLayout.setLoadMoreEnabled(true);
        } else {
            refreshLayout.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and onError reverts it if the request fails.
        mPage++;
        mParams.put("page", mPage);
        presenter.postData("api/member_profit/bsInfo", mParams, BusinessDetailVo.class);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mParams.put("page", mPage);
        presenter.postData("api/member_profit/bsInfo", mParams, BusinessDetailVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // This runs before hideLoad, which clears the loading-more state this check depends on;
        // the mPage > 1 guard keeps the page at 1 or above.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage--;
        }
        hideLoad();
    }

    private void hideLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.setLoadingMore(false);
        }
    }
}
