/*
 * Shows one red packet's details and a paged list of its receivers, for the id and type passed as
 * intent extras. loadData sends a detail request, then adds a page number to the shared mParams
 * and requests the receiver list. showContentView tells the two replies apart by type: the detail
 * reply fills the header, and list replies replace or extend the adapter. onLoadMore advances
 * mPage, and onError steps it back when a load more fails.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.RedListAdapter;
import com.valrabex.aiguzhe.profile.vo.RedDetailVo;
import com.valrabex.aiguzhe.profile.vo.RedListVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.joooonho.SelectableRoundedImageView;

import java.io.Serializable;

/**
 * 红包详情
 */
public class RedDetailActivity extends MvpActivity<MvpBasePresenter> implements OnLoadMoreListener {

    @Bind(R.id.nav_return_iv)
    ImageView navReturnIv;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.redType)
    TextView redType;
    @Bind(R.id.tvAmount)
    TextView tvAmount;
    @Bind(R.id.tvSendAmount)
    TextView tvSendAmount;
    @Bind(R.id.user_head)
    SelectableRoundedImageView userHead;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.tvRedNum)
    TextView tvRedNum;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;

    /**
     * 1 marks a sent packet; any other value, including the default 0, uses the received layout.
     */
    private int mType;
    private int mId;
    /**
     * When true, only redType is made visible; nothing hides it again.
     */
    private boolean isLucky;
    private ArrayMap<String, Serializable> mParams;
    private RedListAdapter adapter;
    private int mPage = 1;
    private RedListVo redListVo;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
        // The detail request is sent with only the id put in the map.
        mParams.put("id", mId);
        presenter.postData("api/member_zhekoured/shareDetail", mParams, RedDetailVo.class);
        // The page entry is added after the detail request is issued and stays in the map for
        // every later list request.
        mParams.put("page", mPage);
        presenter.postData("api/member_zhekoured/shareReceivesAjax", mParams, RedListVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        mType = intent.getIntExtra("type", 0);
        mId = intent.getIntExtra("id", 0);
        isLucky = intent.getBooleanExtra("isLucky", false);
        if (mType == 1) {//发出红包详情
            title.setText(R.string.send_the_red_detail);
            // A sent packet hides both amount views.
            tvAmount.setVisibility(View.GONE);
            tvSendAmount.setVisibility(View.GONE);
        } else {
            title.setText(R.string.received_red_detail);
            tvAmount.setVisibility(View.VISIBLE);
            tvSendAmount.setVisibility(View.VISIBLE);
        }

        if (isLucky)//手气红包
            redType.setVisibility(View.VISIBLE);

        adapter = new RedListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Only load more is wired; no refresh listener is set here.
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_red_detail;
    }

    @Override
    protected int getTitleViewLayout() {
        // The title and return views are part of this activity's own layout and are bound by the
        // view binder.
        return -1;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof RedDetailVo) {
            RedDetailVo redDetailVo = (RedDetailVo) dataVo;
            ImageManager.load(RedDetailActivity.this, redDetailVo.getAvatar(), userHead);
            // The header amount is formatted through DoubleUtil, while the sent-packet summary
            // below appends the raw value.
            tvAmount.setText(DoubleUtil.decimalToString(redDetailVo.getReceiveAmount()));
            tvUserName.setText(redDetailVo.getName() + getString(R.string.the_red));
            // Sent packets append the total amount to the received/total count, while received
            // packets show only the count.
            if (mType == 1)
                tvRedNum.setText(getString(R.string.text_receive) + redDetailVo.getReceivedNumber() + "/" + redDetailVo.getTotalNumber() + getString(R.string.text_a_sum) + redDetailVo.getReceiveAmount() + getString(R.string.discount_money));//领取3/10个，共30.10折钱
            else
                tvRedNum.setText(getString(R.string.text_receive) + redDetailVo.getReceivedNumber() + "/" + redDetailVo.getTotalNumber() + getString(R.string.text_a));//领取4/11个
        }

        if (dataVo instanceof RedListVo) {
            redListVo = (RedListVo) dataVo;
            if (redListVo != null) {
                if (mPage == 1) adapter.setList(redListVo.getList());
                else adapter.addList(redListVo.getList());

                adapter.notifyDataSetChanged();

                // Load more stays enabled while fewer rows are shown than the reported count.
                if (adapter.getItemCount() < redListVo.getCount()) refreshLayout.setLoadMoreEnabled(true);
                else
                    refreshLayout.setLoadMoreEnabled(false);

                if (refreshLayout.isLoadingMore()) refreshLayout.setLoadingMore(false);
            }

        }

    }

    @OnClick(R.id.nav_return_img)
    void back() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and onError undoes this if the request fails.
        mPage++;
        mParams.put("page", mPage);
        presenter.postData("api/member_zhekoured/shareReceivesAjax", mParams, RedListVo.class);
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // For example, a failed request for page 3 leaves mPage at 2, so the next load more asks
        // for page 3 again.
        if (refreshLayout.isLoadingMore() && mPage > 1) mPage--;
        // Loading is stopped on every error, including a failed detail request.
        refreshLayout.setLoadingMore(false);
    }
}
