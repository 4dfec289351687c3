/*
 * Membership card purchase screen. loadData posts to the card endpoint, and showContentView
 * renders the returned HTML introduction and card list with the first card preselected. Item
 * clicks move the single selection, and the confirm button turns the selected card into
 * shopping-cart JSON handed to confirmOrderActivity. Links tapped inside the introduction open in
 * WebDetailActivity.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.view.confirmOrderActivity;
import com.valrabex.aiguzhe.profile.adapter.PaiLevelAdapter;
import com.valrabex.aiguzhe.profile.vo.PaiLevelVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

/**
 * 购买会员卡
 */
public class MemberLevelActivity extends MvpActivity<MvpBasePresenter> implements FamiliarRecyclerView.OnItemClickListener {
    @Bind(R.id.memberImg)
    ImageView memberImg;
    @Bind(R.id.swipe_target)
    FamiliarRecyclerView swipeTarget;
    @Bind(R.id.webContent)
    WebView webContent;
    @Bind(R.id.btnConfrim)
    Button btnConfrim;

    private PaiLevelAdapter adapter;
    private JSONArray jsonArray;
    /**
     * Stays null until goConfrimOrder finds a selected card, which is how that method tells that
     * nothing was chosen.
     */
    private JSONObject jsonObject;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.member_level));
        // Created here but only attached to the list once data arrives in showContentView.
        adapter = new PaiLevelAdapter(this);
        swipeTarget.setOnItemClickListener(this);
        memberImg.setImageResource(R.drawable.default_img);
        webContent.setWebViewClient(new WebViewClient(){
            // Returning true stops the embedded view from following the link itself, after the
            // link has been handed to WebDetailActivity.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                goPlaceOrderIntroduce(url);
                return true;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postData("api/product_product/card",PaiLevelVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_member_level;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        PaiLevelVo paiLevelVo= (PaiLevelVo) dataVo;
        if(paiLevelVo!=null){
            webContent.loadDataWithBaseURL(null, paiLevelVo.getApply_pi_info(), "text/html", "utf-8", null);
            adapter.setList(paiLevelVo.getList());
            // With a non-empty list, the first card's image is shown and that card starts
            // selected, so confirming without tapping still orders it.
            if(adapter.getList().size()>0){
                ImageManager.load(this,adapter.getList().get(0).getImg() , memberImg);
                adapter.getList().get(0).setSelect(true);
            }
            swipeTarget.setAdapter(adapter);
        }
    }

    @OnClick(R.id.btnConfrim)
    void goConfrimOrder(){
        // Builds {oid: [{id, qty: 1}]} for a selected card; card id 12 under oid 5 gives
        // {"5":[{"id":12,"qty":1}]}. A new object is made per selected card, so only the last one
        // survives, and onItemClick keeps the selection to one.
        for (int i=0;i<adapter.getItemCount();i++){
            if(adapter.getList().get(i).isSelect()){
                jsonObject=new JSONObject();
                jsonArray=new JSONArray();
                JSONObject json=new JSONObject();
                 json.put("id",adapter.getList().get(i).getId());
                 json.put("qty",1);
                jsonArray.add(json);
                jsonObject.put(String.valueOf(adapter.getList().get(i).getOid()),jsonArray);
            }
        }
        // No card is selected, so the screen stays open.
        if(jsonObject==null){
            return;
        }
        Intent intent=new Intent(this,confirmOrderActivity.class);
        // MALL_CARD marks the order type for confirmOrderActivity, and this screen then closes.
        intent.putExtra("type","MALL_CARD");
        intent.putExtra("shoppingCart",jsonObject.toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
        // Unselects each row up to getItemCount, then selects the tapped one, so one card stays
        // selected; notifyDataSetChanged redraws the rows.
        for (int i=0;i<adapter.getItemCount();i++){
                adapter.getList().get(i).setSelect(false);
        }
        adapter.getList().get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    private void goPlaceOrderIntroduce(String url) {
        Intent intent = new Intent(this, WebDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", getString(R.string.good_member));
        startActivity(intent);
    }
}
