/*
 * Shows the wholesale order summary passed in by the previous screen and submits it to the server.
 * initView reads the address, goods and pricing extras from the intent, fills the price and
 * address views, and builds an expandable goods list with one group per product-list entry. The
 * adapter reports each group's seller ID and typed remark back through editTextSetData into two
 * parallel arrays. The confirm button gathers those remarks, the address and the optional note
 * into params and posts them. showContentView then sends the generated order either to a success
 * screen or to payment, and closes this screen.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.entity.EnterVo;
import com.valrabex.aiguzhe.gooddetails.entity.EvaluationContent;
import com.valrabex.aiguzhe.gooddetails.entity.GenerateVo;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.wholesale.adpter.ConfirmWholesaleOrderAdpter;
import com.valrabex.aiguzhe.wholesale.entity.ProductStockIndexVo;
import com.valrabex.aiguzhe.wholesale.entity.WholesaleAddressVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 *
 * @ClassName: ConfirmWholesaleOrderActivity
 */

public class ConfirmWholesaleOrderActivity extends MvpActivity<MvpBasePresenter> implements ConfirmWholesaleOrderAdpter.ConfirmWholesaleOrderAdpterCallback {


    @Bind(R.id.sllv_wholesale)
    ScrollView mSllvWholesale;
    @Bind(R.id.tv_wholesale_money)
    TextView tvWholesaleMoney;
    @Bind(R.id.bt_wholesale_confirm_order)
    Button btWholesaleConfirmOrder;
    @Bind(R.id.rl_wholesale_order_buttom)
    RelativeLayout rlWholesaleOrderButtom;
    /**
     * Pricing and product data from the intent. Both initView and onClick dereference it.
     */
    private EnterVo mEnterVo;
    private ConfirmWholesaleOrderAdpter mConfirmWholesaleOrderAdpter;
    /**
     * Delivery address from the intent. Its name, mobile, region ID and address are shown on
     * screen and sent with the order.
     */
    private WholesaleAddressVo mWholesaleAddressVo = null;
    private List<ProductStockIndexVo.ListBean> mProductStockIndexVoList;


    /**
     * Request parameters. They are cleared and refilled on every confirm tap, so nothing from an
     * earlier attempt is sent again.
     */
    private ArrayMap<String, Serializable> params = new ArrayMap<>();
    @Bind(R.id.rel_shop)
    RelativeLayout rel_shop;
    @Bind(R.id.img_gantan)
    ImageView imgGantan;
    @Bind(R.id.et_eave_a_message)
    EditText etEaveAMessage;
    @Bind(R.id.et_note)
    EditText etNote;
    @Bind(R.id.tv_postage_amount)
    TextView tvPostageAmount;
    @Bind(R.id.tv_shopping_money)
    TextView tvShoppingMoney;
    @Bind(R.id.tvExpressPrice)
    TextView tvExpressPrice;
    @Bind(R.id.tv_cash_account)
    TextView tvCashAccount;
    @Bind(R.id.lv_wholesale_goods)
    ExpandableListView clWholesaleOrder;
    @Bind(R.id.tv_wholesale_address_usernamer)
    TextView tvWholesaleAddressUsernamer;
    @Bind(R.id.tv_wholesale_address_user_text)
    TextView tvWholesaleAddressUserText;
    /**
     * Raw cart string taken from the intent and forwarded unchanged as the shoppingCart parameter.
     */
    private String ShoppingCart;
    JSONObject jsonObject;
    String[] sellerIdArray;//sellerId当做key取值  remark做为值取值


    String[] editTextSetDataList;//手动设置值

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.confirm_send_order));
        // The shop row stays visible only when PrefsUtil.isSengLing() returns true.
        if (!PrefsUtil.isSengLing()) {
            rel_shop.setVisibility(View.GONE);
        }
        // These keys must match the extras set by the screen that starts this one. A missing extra
        // yields null.
        mWholesaleAddressVo = (WholesaleAddressVo) getIntent().getSerializableExtra("wholesale_address");
        mProductStockIndexVoList = (List<ProductStockIndexVo.ListBean>) getIntent().getSerializableExtra("add_all_goods_potion");
        mEnterVo = (EnterVo) getIntent().getSerializableExtra("mEnterVo");
        ShoppingCart = getIntent().getStringExtra("ShoppingCart");
        // The price labels are filled only when pricing data arrived.
        if (mEnterVo != null) {
            initdata();
        }
        tvWholesaleAddressUsernamer.setText(String.format("%s  %s", mWholesaleAddressVo.getName(), mWholesaleAddressVo.getMobile()));
        tvWholesaleAddressUserText.setText(String.format("%s %s", mWholesaleAddressVo.getProvinces(), mWholesaleAddressVo.getAddress()));
        // The adapter is created once. Each array gets one slot per product-list entry, so the
        // group position passed to editTextSetData indexes them directly; for example, three
        // entries give slots 0 to 2.
        if (mConfirmWholesaleOrderAdpter == null) {
            sellerIdArray = new String[mEnterVo.getProductList().size()];
            editTextSetDataList = new String[mEnterVo.getProductList().size()];
            mConfirmWholesaleOrderAdpter = new ConfirmWholesaleOrderAdpter(this, mEnterVo.getProductList(), this);
            clWholesaleOrder.setAdapter(mConfirmWholesaleOrderAdpter);
            // Every group is expanded so all goods are visible without tapping group headers.
            for (int i = 0; i < mEnterVo.getProductList().size(); i++) {
                clWholesaleOrder.expandGroup(i);
            }
        }
        // Starts the page scrolled to the top, above the address and the goods list.
        mSllvWholesale.fullScroll(ScrollView.FOCUS_UP);
    }


    /**
     * Shows freight, the two deducted amounts and the amount to pay. Each value is converted with
     * Double.valueOf and passed through PrefsUtil.doubleTwo before formatting.
     */
    private void initdata() {
        tvExpressPrice.setText(String.format(getString(R.string.t_symbol), PrefsUtil.doubleTwo(Double.valueOf(mEnterVo.getTotalFreightAmount()))));
        tvPostageAmount.setText(String.format(getString(R.string.reduce_symbol_s), PrefsUtil.doubleTwo(Double.valueOf(mEnterVo.getTotalGouwuAmount()))));
        tvCashAccount.setText(String.format(getString(R.string.reduce_symbol_s), PrefsUtil.doubleTwo(Double.valueOf(mEnterVo.getTotalWalletAmount()))));
        tvWholesaleMoney.setText(getString(R.string.real_pay_colon) + PrefsUtil.doubleTwo(Double.valueOf(mEnterVo.getTotalPayAmount())));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.confirm_wholesale_order_activity;
    }

    /**
     * Receives presenter results. Only a GenerateVo, the reply to the order-generate post, is
     * acted on.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof GenerateVo) {
            GenerateVo mGenerateVo = (GenerateVo) dataVo;
            Intent intent;
            // A pay total of exactly zero means nothing is left to pay, so the success screen
            // opens with the freight amount. Any other total opens payment with the generated
            // order numbers.
            if (mEnterVo.getTotalPayAmount() == 0) {
                intent = new Intent(this, WholesalePaySuccessfulActivity.class);
                intent.putExtra("amount", mEnterVo.getTotalFreightAmount());
            } else {
                intent = new Intent(this, PayActivity.class);
                intent.putExtra("orderNos", mGenerateVo.getOrderNos());
            }
            // Both target screens get the order IDs and order type 1. finish removes this screen,
            // so pressing back does not return to an order that was already submitted.
            intent.putExtra("orderId", mGenerateVo.getOrderIds());
            intent.putExtra("orderType", 1);
            startActivity(intent);
            finish();
        }
    }


    @OnClick({R.id.tv_wholesale_money, R.id.bt_wholesale_confirm_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_wholesale_confirm_order:
                params.clear();
                params.put("isApp", "1");
                params.put("cop", mEnterVo.getCop());
                Map<String, Object> order = new HashMap();
                // Remarks are collected only when goods were passed in. Otherwise order stays
                // empty and remark is sent as an empty JSON object.
                if (mProductStockIndexVoList != null) {
                    for (int i = 0; i < mEnterVo.getProductList().size(); i++) {
                        // Groups whose seller ID was never reported are skipped, so only groups
                        // that went through the adapter callback contribute a remark.
                        if (!TextUtils.isEmpty(sellerIdArray[i])) {
                            EvaluationContent mEvaluationContent = new EvaluationContent();
                            mEvaluationContent.setRemark(editTextSetDataList[i]);

                            // The map is keyed by seller ID, so when two groups share a seller,
                            // only the later group's remark is kept.
                            order.put(sellerIdArray[i], mEvaluationContent);
                        }
                    }
                    jsonObject = new JSONObject(order);


                }
                params.put("shoppingCart", ShoppingCart);
                // The map is serialized to JSON text with one entry per seller ID, each holding
                // that seller's remark object.
                jsonObject = new JSONObject(order);
                params.put("remark", jsonObject.toString());

                params.put("name", mWholesaleAddressVo.getName());
                params.put("mobile", mWholesaleAddressVo.getMobile());
                params.put("regionId", mWholesaleAddressVo.getRegionId());
                params.put("address", mWholesaleAddressVo.getAddress());

                // The note is sent only when non-empty, so an empty box omits the key instead of
                // sending an empty string.
                if (!TextUtils.isEmpty(etNote.getText().toString())) {
                    params.put("note", etNote.getText().toString());


                }
                // The server's reply comes back through showContentView as a GenerateVo.
                presenter.postData("sales/order/generate", params, GenerateVo.class
                );
                break;
        }

    }

    /**
     * Called by the adapter. The latest call for a group overwrites that group's earlier seller ID
     * and remark.
     */
    @Override
    public void editTextSetData(int groupPosition, String editTextSetData, String sellerId) {
        sellerIdArray[groupPosition] = sellerId;
        editTextSetDataList[groupPosition] = editTextSetData;
    }
}
