/*
 * Shows one drink order fetched by its id and offers a pay or comment action, depending on what
 * the server allows. initView reads the id extra, and loadData calls getData, which sends that id
 * to api/member_order/info through the presenter. showContentView stores the returned OrderInfoVo
 * and fills the views in setData. onClick uses that stored order, and the button text setData
 * wrote, to choose between PayActivity and AddCommentActivity. When the comment screen started
 * with the COMMENT request code returns RESULT_OK, the order is fetched again.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.store.adapter.DrinkOrderDetailAdapter;
import com.valrabex.aiguzhe.store.vo.OrderInfoVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrinkOrderDetailActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.tvOrderNo)
    TextView mTvOrderNo;
    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.imgStorePhoto)
    ImageView mImgStorePhoto;
    @Bind(R.id.tvStoreName)
    TextView mTvStoreName;
    @Bind(R.id.tvZuohao)
    TextView mTvZuohao;
    @Bind(R.id.tvOrderStatus)
    TextView mTvOrderStatus;
    @Bind(R.id.recyclerView)
    FamiliarRecyclerView mRecyclerView;
    @Bind(R.id.tvReadme)
    TextView mTvReadme;
    @Bind(R.id.tvTotalPrice)
    TextView mTvTotalPrice;
    @Bind(R.id.tvDiscount)
    TextView mTvDiscount;
    @Bind(R.id.tvTicket)
    TextView mTvTicket;
    @Bind(R.id.tvCash)
    TextView mTvCash;
    @Bind(R.id.tvPayTotal)
    TextView mTvPayTotal;
    @Bind(R.id.tvPay)
    TextView mTvPay;
    @Bind(R.id.tvHint)
    TextView mTvHint;
    @Bind(R.id.lyDiscount)
    LinearLayout mLyDiscount;
    @Bind(R.id.lyTicket)
    LinearLayout mLyTicket;
    @Bind(R.id.lyCash)
    LinearLayout mLyCash;

    /**
     * Reused request parameter map; getData clears it before each call, so only the id is sent.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    /**
     * Null until the first info response arrives; setData and onClick both read from it.
     */
    private OrderInfoVo orderInfoVo;
    private int id;

    @Override
    public int getViewLayout() {
        return R.layout.activity_drink_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.order_detail));
        // getIntExtra falls back to 0 when no id was passed, and that 0 is then sent as the order
        // id.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    private void getData() {
        mParams.clear();
        mParams.put("id", id);
        // The url string is also the key showContentView switches on, so the two must match
        // exactly.
        presenter.getData("api/member_order/info", mParams, OrderInfoVo.class);
    }

    @OnClick({R.id.tvPay})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPay:
                // The action is chosen by comparing the button's current text with the same
                // localized strings that setData wrote, so both places must keep using go_pay and
                // go_comment.
                if (getString(R.string.go_pay).equals(mTvPay.getText().toString())) {
                    Intent intent = new Intent(this, PayActivity.class);
                    // The amount passed is the total price, not the actual payment shown in
                    // tvPayTotal, and both extras are sent as strings.
                    intent.putExtra("ordermoney", String.valueOf(orderInfoVo.getTotalPrice()));
                    intent.putExtra("orderId", String.valueOf(orderInfoVo.getId()));
                    startActivity(intent);
                } else if (getString(R.string.go_comment).equals(mTvPay.getText().toString())) {
                    Intent intent = new Intent(this, AddCommentActivity.class);
                    List<String[]> goods = new ArrayList<>();
                    // Each product becomes a three-element array of id, picture and name; for
                    // example, a product with id 12 yields {"12", its pic, its name}.
                    for (int i = 0; i < orderInfoVo.getProductList().size(); i++) {
                        String[] good = new String[]{
                                String.valueOf(orderInfoVo.getProductList().get(i).getId()),
                                orderInfoVo.getProductList().get(i).getPic(),
                                orderInfoVo.getProductList().get(i).getName()};
                        goods.add(good);
                    }
                    // The cast sends the whole ArrayList as one Serializable extra.
                    intent.putExtra("goods", (Serializable) goods);
                    // Unlike the pay branch, the order id is sent here as its raw value rather
                    // than as a string.
                    intent.putExtra("orderId", orderInfoVo.getId());
                    // Started for a result so that onActivityResult can reload the order after a
                    // comment is posted.
                    startActivityForResult(intent, COMMENT);
                }
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        switch (url) {
            // Responses for any other url are ignored.
            case "api/member_order/info":
                orderInfoVo = (OrderInfoVo) dataVo;
                setData();
                break;
        }
    }

    private void setData() {
        mTvOrderNo.setText(String.format(getString(R.string.order_no_colon), orderInfoVo.getNo()));
        mTvOrderStatus.setText(orderInfoVo.getStatusName());
        mTvTime.setText(orderInfoVo.getCreateTime());
        ImageManager.load(this, orderInfoVo.getSellerLogo(), mImgStorePhoto);
        mTvStoreName.setText(orderInfoVo.getSellerName());
        mTvZuohao.setText(String.format(getString(R.string.number_seat), orderInfoVo.getDeskNo()));
        mTvReadme.setText(orderInfoVo.getRemark());
        mTvTotalPrice.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(orderInfoVo.getTotalPrice())));
        // The discount and voucher rows are only ever made visible here, never hidden, so their
        // starting visibility comes from the layout and a reload cannot hide a row shown earlier.
        if (orderInfoVo.isIsZhekou()) {
            mLyDiscount.setVisibility(View.VISIBLE);
            mTvDiscount.setText(String.format(getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(orderInfoVo.getZhekou())));
        }
        if (orderInfoVo.isIsGouwu()) {
            mLyTicket.setVisibility(View.VISIBLE);
            mTvTicket.setText(String.format(getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(orderInfoVo.getGouwu())));
        }
        // The actual payment is shown exactly as returned, without the currency formatting used
        // for the total.
        mTvPayTotal.setText(orderInfoVo.getActualPayment());
        // Evaluation takes priority over payment. If canEvaluate is true, an orange comment button
        // is shown with no hint. If canEvaluate is false and canPay is true, a red pay button is
        // shown with the hint. If both are false, the button and the hint are hidden.
        if (orderInfoVo.getOperate().isIsCanEvaluate()) {
            mTvHint.setVisibility(View.GONE);
            mTvPay.setVisibility(View.VISIBLE);
            mTvPay.setBackground(new ColorDrawable(Color.parseColor("#F0830F")));
            mTvPay.setText(getString(R.string.go_comment));
        } else if (orderInfoVo.getOperate().isIsCanPay()) {
            mTvHint.setVisibility(View.VISIBLE);
            mTvPay.setVisibility(View.VISIBLE);
            mTvPay.setBackground(new ColorDrawable(Color.parseColor("#D21529")));
            mTvPay.setText(getString(R.string.go_pay));
        } else {
            mTvPay.setVisibility(View.GONE);
            mTvHint.setVisibility(View.GONE);
        }
        // A new adapter is built on every setData, so a reload replaces the whole product list.
        DrinkOrderDetailAdapter drinkOrderDetailAdapter = new DrinkOrderDetailAdapter(orderInfoVo.getProductList());
        mRecyclerView.setAdapter(drinkOrderDetailAdapter);
    }

    /**
     * Request code that onActivityResult matches to recognise results from the comment screen.
     */
    private int COMMENT = 0x00000FC4;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the comment screen triggers a reload; a cancelled one
        // leaves the shown data unchanged.
        if (requestCode == COMMENT && resultCode == RESULT_OK) {
            getData();
        }
    }
}
