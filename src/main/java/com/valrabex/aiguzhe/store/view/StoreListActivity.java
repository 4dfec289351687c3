/*
 * Lists the first ten stores and opens a screen for the one tapped. loadData attaches the adapter
 * and the click listener before it sends the request, and showContentView then fills that adapter.
 * The isHome extra chooses the next screen, either store detail or drink choice. Both are given
 * the tapped store's id under "storeId".
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;

import butterknife.Bind;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.adapter.StoreListAdapter;
import com.valrabex.aiguzhe.store.vo.StoreListVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

/**
 * 门店列表
 */
public class StoreListActivity extends MvpActivity<MvpBasePresenter>
        implements FamiliarRecyclerView.OnItemClickListener {
    @Bind(R.id.recyclerView)
    FamiliarRecyclerView recyclerView;
    private StoreListAdapter adapter;
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private Intent intent;

    @Override
    public int getViewLayout() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.life_store));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        //门店列表
        adapter = new StoreListAdapter(this);
        // Attached before the request is sent, so the response always finds an adapter to fill.
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this); //点击事件
        getStoreListData();
    }

    private void getStoreListData() { //获取门店列表
        mParams.clear();
        mParams.put("page", 1);
        // Only page 1 with 10 stores is requested; no later pages are fetched here.
        mParams.put("pagesize", 10);
        presenter.getData("api/store/storeList", mParams, StoreListVo.class);
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) { //门店列表
        // Only the store list url is requested on this screen, so every response is cast as a
        // store list.
        StoreListVo storeListVo = (StoreListVo) dataVo;
        adapter.setList(storeListVo.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
        if(getIntent().getBooleanExtra("isHome",false)){
            intent = new Intent(StoreListActivity.this, StoreDetailActivity.class);
        }else {
            intent = new Intent(StoreListActivity.this, DrinkChooseActivity.class);
        }
        // position indexes the same list that showContentView gave to the adapter.
        intent.putExtra("storeId", adapter.getList().get(position).getId());
        startActivity(intent);
    }
}
