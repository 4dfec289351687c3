/*
 * Shows a settlement list without any network data. loadData and showContentView are empty, and
 * initView fills the adapter with two fixed strings before attaching it. Every item click opens
 * TradingDetailActivity with type 1, whichever row was tapped.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.SettlementAdapter;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class SettlementListActivity extends MvpActivity<MvpBasePresenter> implements FamiliarRecyclerView.OnItemClickListener {

    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;

    private SettlementAdapter adapter;

    @Override
    public int getViewLayout() {
        return R.layout.activity_settlement_list;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // The title is a fixed literal, not a string resource, so it does not follow the device
        // language.
        setTitle("已清算列表");
        swipeTarget.setOnItemClickListener(this);
        adapter = new SettlementAdapter(this);
        List<String> list = new ArrayList<>();
        list.add("fafa");
        list.add("fafa");
        adapter.setList(list);
        swipeTarget.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int i) {
        // The position i and the clicked view are ignored, so each row opens the same detail
        // screen.
        startActivity(new Intent(this,TradingDetailActivity.class).putExtra("type",1));
    }
}
