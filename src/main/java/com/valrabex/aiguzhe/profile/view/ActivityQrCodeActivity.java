/*
 * Shows a paged list of fixed-amount QR codes with pull-to-refresh and load-more. loadData creates
 * the shared parameter map and requests page 1. onRefresh and onLoadMore change mPage and request
 * again through the presenter. showContentView then either replaces the adapter list or appends to
 * it, depending on mPage. onError undoes a failed load-more page, and both success and error end
 * in hideLoad. Tapping an item that has not expired opens its detail screen.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.ActivityQrCodeAdapter;
import com.valrabex.aiguzhe.profile.vo.ActivityQrCodeVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

/**
 * 描述：活动二维码列表
 **/
public class ActivityQrCodeActivity extends MvpActivity<MvpBasePresenter> implements FamiliarRecyclerView.OnItemClickListener, OnRefreshListener,OnLoadMoreListener{

    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;

    private ArrayMap<String,Serializable> mParams;
    /**
     * Page last requested. A value of 1 makes the next response replace the list; any higher value
     * appends to it.
     */
    private int mPage = 1;
    private ActivityQrCodeAdapter adapter;

    @Override
    public int getViewLayout() {
        return R.layout.activity_activity_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("活动二维码");
        swipeTarget.setOnItemClickListener(this);
        adapter = new ActivityQrCodeAdapter(this);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Created only here. onRefresh and onLoadMore just overwrite the page key, so they depend
        // on loadData having run first.
        mParams = new ArrayMap<>();
        mParams.put("page", mPage);
        presenter.getData("api/member_pipay/qrcodeList/type/FIXED_AMOUNT", mParams, ActivityQrCodeVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        ActivityQrCodeVo activityQrCodeVo = (ActivityQrCodeVo) dataVo;
        if (mPage==1){
            adapter.setList(activityQrCodeVo.getList());
        }else {
            adapter.addList(activityQrCodeVo.getList());
        }
        adapter.notifyDataSetChanged();
        // Load-more stays enabled only while fewer items are shown than the server's count. For
        // example, 20 of 25 keeps it on, and 25 of 25 turns it off.
        refreshLayout.setLoadMoreEnabled(adapter.getItemCount()>=activityQrCodeVo.getCount()? false:true);
        hideLoad();
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
        // Taps on expired codes do nothing. Any other code opens the detail screen with its id
        // under the extra key qrCodeId.
        if (!adapter.getList().get(position).isIsExpired()){
            startActivity(new Intent(this,QrCodeDetailActivity.class).putExtra("qrCodeId",adapter.getList().get(position).getId()));
        }

    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so onError has to step it back if the request
        // fails.
        mPage++;
        mParams.put("page",mPage);
        presenter.getData("api/member_pipay/qrcodeList/type/FIXED_AMOUNT",mParams,ActivityQrCodeVo.class);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mParams.put("page",mPage);
        presenter.getData("api/member_pipay/qrcodeList/type/FIXED_AMOUNT",mParams,ActivityQrCodeVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Undoes the increment. A failed request for page 3 leaves mPage at 2, so the next
        // load-more asks for page 3 again.
        if (refreshLayout.isLoadingMore() && mPage > 1) mPage--;
        hideLoad();
    }

    /**
     * Stops whichever indicator is running; it is called after both success and error.
     */
    private void hideLoad() {
        if (refreshLayout.isRefreshing())refreshLayout.setRefreshing(false);
        if (refreshLayout.isLoadingMore())refreshLayout.setLoadingMore(false);
    }
}
