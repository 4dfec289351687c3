/*
 * Shows a paged list of wholesale products under an ad carousel header, with buttons that open
 * order lists or capsule selection. initView adds the header and wires listeners, with refresh and
 * load-more both off. loadData asks the presenter for the page held in page, and the result
 * arrives in showContentView. That method fills the carousel, then either passes the rows to
 * setData or shows the empty state. onLoadMore advances page and reloads, onError steps it back,
 * and setData decides whether load-more stays on by comparing the server count with the adapter
 * size.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.home.adapter.WholesaleAdsImageAdapter;
import com.valrabex.aiguzhe.profile.event.ProfileEvent;
import com.valrabex.aiguzhe.profile.view.WholesaleOrderListActivity;
import com.valrabex.aiguzhe.wholesale.adpter.WholesaleFragmentAdapter;
import com.valrabex.aiguzhe.wholesale.entity.WholesaleVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpFragmentActivity;
import com.jude.rollviewpager.RollPagerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class WholesaleActivity extends MvpFragmentActivity<MvpBasePresenter> implements FamiliarRecyclerView.OnItemClickListener, OnLoadMoreListener {
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.wholesale_lay)
    LinearLayout wholesaleLay;
    @Bind(R.id.empty_info_layout)
    LinearLayout emptyInfoLayout;

    /**
     * One-based page number shared by loadData, showContentView, setData, onLoadMore and onError;
     * it decides whether new rows replace or extend the list.
     */
    private int page = 1;
    /**
     * Reused for every request; put overwrites the same keys, so each call sends the current page
     * with an unchanged sort value.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    private WholesaleFragmentAdapter mWholesaleFragmentAdapter;
    private WholesaleVo mWholesaleVo;
    Intent intent;
    private WholesaleAdsImageAdapter adsImageAdapter;
    /**
     * Found inside the inflated header in initView, so showContentView relies on initView having
     * run first.
     */
    private RollPagerView mAdsPagerView;

    @Override
    public int getViewLayout() {
        return R.layout.activity_sale_item_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.new_wechat_business));
        View headView = UIUtils.inflate(R.layout.wholesale_headview);
        recyclerView.addHeaderView(headView);
        // Divider height is 22 units of the design width, scaled to the screen width by AutoUtils.
        recyclerView.setDividerVerticalHeight(AutoUtils.getPercentWidthSize(22));
        mAdsPagerView = ButterKnife.findById(headView,R.id.ads_image_pager);
        recyclerView.setOnItemClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Refresh is never turned on in this class; load-more is enabled only by setData once the
        // server reports more rows than the adapter holds.
        refreshLayout.setRefreshEnabled(false);
        refreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        params.put("page", page);
        params.put("sort", "sorting");
        // A successful reply reaches showContentView with this class's type; a failure reaches
        // onError.
        presenter.getData("api/product_product/list/type/WHOLESALE", params, WholesaleVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof WholesaleVo) {
            mWholesaleVo = (WholesaleVo) dataVo;
            hideLoad();
            // The carousel shows only when purchase_ad is non-null and non-empty. Its adapter is
            // built once, and later replies swap its list and refresh it.
            if(mWholesaleVo.getPurchase_ad()!=null&&mWholesaleVo.getPurchase_ad().size()>0) {
                mAdsPagerView.setVisibility(View.VISIBLE);
                if(adsImageAdapter==null) {
                    adsImageAdapter = new WholesaleAdsImageAdapter(mWholesaleVo.getPurchase_ad(),this);
                    mAdsPagerView.setAdapter(adsImageAdapter);
                }else{
                    adsImageAdapter.setAdsEntities(mWholesaleVo.getPurchase_ad());
                    adsImageAdapter.notifyDataSetChanged();
                }
            }else{
                mAdsPagerView.setVisibility(View.GONE);
            }
            // An empty first page hides the list and header and shows the empty-state layout
            // instead. An empty later page keeps the shown rows and turns load-more off.
            if (mWholesaleVo.getList().size() != 0) {
                setData();
            } else if (page > 1) {
                refreshLayout.setLoadMoreEnabled(false);
            } else {
                refreshLayout.setVisibility(View.GONE);
                wholesaleLay.setVisibility(View.GONE);
                emptyInfoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the default back handling, so subscribers hear of the screen closing.
        EventBus.getDefault().post(new ProfileEvent());
    }

    private void setData() {
        // Non-empty data undoes the empty state that an earlier empty first page may have shown.
        emptyInfoLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        wholesaleLay.setVisibility(View.VISIBLE);
        if (mWholesaleFragmentAdapter == null) {
            mWholesaleFragmentAdapter = new WholesaleFragmentAdapter(this, mWholesaleVo.getList());
            recyclerView.setAdapter(mWholesaleFragmentAdapter);
        } else if (page == 1) {
            mWholesaleFragmentAdapter.setList(mWholesaleVo.getList());
        } else {
            mWholesaleFragmentAdapter.addList(mWholesaleVo.getList());
        }
        // With a count of 25 and 10 rows held after page 1, load-more turns on; once 25 are held,
        // it turns off.
        if (mWholesaleVo.getCount() > mWholesaleFragmentAdapter.getItemCount()) {
            refreshLayout.setLoadMoreEnabled(true);
        } else {
            refreshLayout.setLoadMoreEnabled(false);
        }
        mWholesaleFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
        intent = new Intent(this, WholesaleDetailsActivity.class);
        // The click position is used directly as the index into the adapter's list, and the id is
        // sent as a string.
        intent.putExtra("pid", mWholesaleFragmentAdapter.getList().get(i).getId() + "");
        startActivity(intent);

    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request, and onError steps it back if the
        // request fails.
        page++;
        loadData(null, null);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // The page is stepped back only for a failed load-more beyond page 1. If a request for
        // page 3 fails, page returns to 2, so the next onLoadMore asks for page 3 again; a failed
        // first load keeps page at 1.
        if (refreshLayout.isLoadingMore() && page > 1) {
            page--;
        }
        hideLoad();
    }

    /**
     * Stops whichever indicator is running; called on both success and failure, so the swipe
     * layout never stays stuck loading.
     */
    private void hideLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.setLoadingMore(false);
        }
    }

    @OnClick({R.id.wholesale_order_tv, R.id.distribution_order_tv, R.id.capsule_tv})
    public void onViewClicked(View view) {
        // Each case builds the intent for its button, and the single startActivity after the
        // switch launches it; both order buttons open the same list screen with a different type
        // and title.
        switch (view.getId()) {
            case R.id.wholesale_order_tv:
                intent = new Intent(this, WholesaleOrderListActivity.class);
                intent.putExtra("type", "MALL_PURCHASE");
                intent.putExtra("orderType", "all");
                intent.putExtra("orderTypeName", getString(R.string.wholesale_order));
                break;
            case R.id.distribution_order_tv:
                intent = new Intent(this, WholesaleOrderListActivity.class);
                intent.putExtra("type", "MALL_DISTRIBUTION");
                intent.putExtra("orderType", "all");
                intent.putExtra("orderTypeName", getString(R.string.send_order));
                break;
            case R.id.capsule_tv:
                intent = new Intent(this, SelectAmicroCapsuleActivity.class);
                intent.putExtra("isMyCapsule", true);
                break;
        }
        startActivity(intent);
    }
}
