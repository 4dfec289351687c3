/*
 * Lets the user pick one product from a list and tick an agreement box before going on to order
 * confirmation. loadData requests the product list, passing an optional "type" extra.
 * showContentView adds a header, a footer holding the agree box and confirm button, and the
 * products, and then preselects the first product. Tapping a row's lay_level view changes the
 * checked product, and the confirm click builds a one-item cart as JSON and starts
 * confirmOrderActivity with it.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.view.confirmOrderActivity;
import com.valrabex.aiguzhe.profile.adapter.BuyPaiAdapter;
import com.valrabex.aiguzhe.profile.vo.BuyQrGoodsListVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.StringUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;

public class BuyPaiActivity extends MvpActivity<MvpBasePresenter> implements View.OnClickListener {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    BuyPaiAdapter adapter;
    BuyQrGoodsListVo goodsListVo;
    /**
     * The agree box from the footer. It is null until a product-list response builds the footer,
     * and onClick reads it only from the confirm button inside that same footer.
     */
    CheckBox checkBox;
    /**
     * Optional type from the launching intent. It is sent as a request parameter and also passed
     * on to the order screen.
     */
    private String paiType;
    private JSONArray jsonArray;
    private JSONObject jsonObject;
    private ArrayMap<String, Serializable> mParams;

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are told apart by their url; only the product list is handled.
        switch (url) {
            case "api/product_product/merchant":
                goodsListVo = (BuyQrGoodsListVo) dataVo;
                // This runs once for each product-list response, and each run adds its own header
                // and footer.
                adapter.addHeaderView(getHeaderView());
                adapter.addFooterView(getFooterView());
                adapter.addData(goodsListVo.list);
                if (goodsListVo.list != null && goodsListVo.list.size() > 0) {
                    // Preselecting the first product means confirm works without a tap. A null or
                    // empty list leaves nothing checked, and confirm then asks for a selection.
                    adapter.setChecked(goodsListVo.list.get(0));
                }
                break;
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
        paiType = intent.getStringExtra("type");
        // type is sent only when it is non-empty, so a missing or empty extra sends the request
        // with no type parameter.
        if (!TextUtils.isEmpty(paiType)) {
            mParams.put("type", paiType);
        }
        presenter.getData("api/product_product/merchant", mParams, BuyQrGoodsListVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_buy_pai;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("购买来扫呗二维码");
        adapter = new BuyPaiAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.lay_level:
                        // Only taps on lay_level change the selection, and i is passed to getItem
                        // as given.
                        adapter.setChecked(adapter.getItem(i));
                        break;
                }
            }
        });
    }

    private View getHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the view that
        // parent's layout params without adding it there; the adapter places it.
        View view = getLayoutInflater().inflate(R.layout.header_buy_pai, (ViewGroup) mRecyclerView.getParent(), false);
        return view;
    }

    private View getFooterView() {
        View view = getLayoutInflater().inflate(R.layout.footer_buy_pai, (ViewGroup) mRecyclerView.getParent(), false);
        // Both the confirm button and the terms text route to this activity's onClick.
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        TextView text = (TextView) view.findViewById(R.id.tv_tiaokuan);
        text.setText(StringUtils.getValueText("#D21529", "已阅读", "《来扫呗服务条款》"));
        text.setOnClickListener(this);
        checkBox = (CheckBox) view.findViewById(R.id.cb_agree);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The checked product is read before the switch, so the terms link fetches it too,
        // although only confirm uses it.
        final BuyQrGoodsListVo.GoodsBean goodsBean = adapter.getChecked();
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The checks run in order: a product must be chosen first, then the box must be
                // ticked, before any cart is built.
                if (goodsBean == null) {
                    ToastUtil.showShort("请选择购买的商品");
                } else if (!checkBox.isChecked()) {
                    ToastUtil.showShort("请阅读来扫呗服务条款");
                } else {
                    // The cart is an object keyed by the product's oid, holding an array with one
                    // entry that carries the product id and qty 1. For example, oid 7 and id 42
                    // give key "7" mapped to one entry with id 42 and qty 1.
                    jsonObject = new JSONObject();
                    jsonArray = new JSONArray();
                    JSONObject json = new JSONObject();
                    json.put("id", goodsBean.id);
                    json.put("qty", 1);
                    jsonArray.add(json);
                    jsonObject.put(String.valueOf(goodsBean.oid), jsonArray);
                    Intent intent = new Intent(this, confirmOrderActivity.class);
                    intent.putExtra("type", "MALL_PIPAY_MERCHANT");
                    intent.putExtra("paiType", paiType);
                    intent.putExtra("shoppingCart", jsonObject.toString());
                    startActivity(intent);
                }
                break;
            case R.id.tv_tiaokuan:
                // The agreement url comes from the last product-list response.
                startActivity(WebAgreementActivity.getIntent(this, WebAgreementActivity.SIGN_AGREEMENT, goodsListVo.agreement));
                break;
        }
    }
}
