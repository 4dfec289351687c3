/*
 * Lists the red packets the member sent or received, with a header showing avatar, name, total
 * amount and total count, and more pages added by load-more. The "type" extra is read into mType
 * in initView, before loadData's first request. That one value picks the title, the adapter mode,
 * the request url and which totals the header shows. Each success refills the header and either
 * replaces or extends the list, and a tap opens RedDetailActivity for the item.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.joooonho.SelectableRoundedImageView;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.RedAdapter;
import com.valrabex.aiguzhe.profile.vo.RedVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

/**
 * 我的红包：type 1 为发出的，2 为收到的；上方为合计，点一条进红包详情
 */
public class RedListActivity extends MvpActivity<MvpBasePresenter> implements FamiliarRecyclerView.OnItemClickListener, OnLoadMoreListener {
    @Bind(R.id.user_head)
    SelectableRoundedImageView userHead;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.tvAmount)
    TextView tvAmount;
    @Bind(R.id.tvRedNum)
    TextView tvRedNum;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;
    private int mType;
    private int mPage = 1;
    private RedAdapter adapter;
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();

    @Override
    public int getViewLayout() {
        return R.layout.activity_red_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Any value other than 1 is treated as received throughout, since every branch below tests
        // only mType == 1.
        mType = intent.getIntExtra("type", 1);
        setTitle(getString(mType == 1 ? R.string.send_red_list : R.string.receive_red_list));
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setOnItemClickListener(this);
        adapter = new RedAdapter(this, mType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    private void getData() {
        // Only page is ever put, so the map needs no clearing; each call overwrites the previous
        // value.
        mParams.put("page", mPage);
        presenter.postData(mType == 1 ? "api/member_zhekoured/shares" : "api/member_zhekoured/receives", mParams, RedVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        RedVo redVo = (RedVo) dataVo;
        // The header is rewritten on every page, not only the first, from the totals returned with
        // that page.
        ImageManager.load(this, redVo.getAvatar(), userHead);
        tvUserName.setText(redVo.getName());
        tvAmount.setText(DoubleUtil.decimalToString(mType == 1 ? redVo.getTotalShareAmount() : redVo.getTotalReceiveAmount()));
        // String concatenation turns the int count into text before the text_a suffix is appended.
        tvRedNum.setText((mType == 1 ? redVo.getTotalShareCount() : redVo.getTotalReceiveCount()) + getString(R.string.text_a));
        if (mPage == 1) adapter.setList(redVo.getList());
        else adapter.addList(redVo.getList());
        adapter.notifyDataSetChanged();
        // More pages are offered only while fewer items are shown than getCount reports. For
        // example, 10 shown of 25 keeps load-more on.
        refreshLayout.setLoadMoreEnabled(adapter.getItemCount() < redVo.getCount());
        if (refreshLayout.isLoadingMore()) refreshLayout.setLoadingMore(false);
    }

    @Override
    public void onItemClick(FamiliarRecyclerView parent, View view, int position) {
        RedVo.ListBean bean = adapter.getList().get(position);
        // The detail screen receives the same type value, the item id and its isLucky flag as
        // extras.
        startActivity(new Intent(this, RedDetailActivity.class).putExtra("type", mType)
                .putExtra("id", bean.getId()).putExtra("isLucky", bean.isIsLucky()));
    }

    @Override
    public void onLoadMore() {
        mPage++;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // This loading-more test must run before setLoadingMore(false) below; otherwise the page
        // would never be rolled back after a failed load-more.
        if (refreshLayout.isLoadingMore() && mPage > 1) {
            mPage--;
        }
        refreshLayout.setLoadingMore(false);
    }
}
