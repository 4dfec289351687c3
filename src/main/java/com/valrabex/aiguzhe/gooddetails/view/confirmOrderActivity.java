/*
 * Shows the order confirmation screen, then creates the order and sends the user on to payment.
 * loadData reads the intent extras, and getData posts them to api/order_order/enter. The EnterVo
 * reply fills in the address, the expanded product list and the amounts through initdata. The pay
 * button sends sales/order/generate with the address, cop and per-seller remarks, which the order
 * adapter has reported through editTextSetData. The GenerateVo reply then picks the next screen in
 * payData. Both requests share the params map. The pay button stays disabled from initView until
 * an EnterVo arrives, is disabled again on each tap, and is re-enabled only by a failed generate
 * request. Two EventBus events either reload the screen or update the address.
 */
package com.valrabex.aiguzhe.gooddetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.ConfirmOrderAddressEvent;
import com.valrabex.aiguzhe.eventbus.UpdateconfirmOrderEvent;
import com.valrabex.aiguzhe.gooddetails.adpter.orderAdapter;
import com.valrabex.aiguzhe.gooddetails.entity.EnterVo;
import com.valrabex.aiguzhe.gooddetails.entity.EvaluationContent;
import com.valrabex.aiguzhe.gooddetails.entity.GenerateVo;
import com.valrabex.aiguzhe.gooddetails.entity.PayVo;
import com.valrabex.aiguzhe.profile.view.AuthResultActivity;
import com.valrabex.aiguzhe.profile.view.UserDeliveryAddressActivity;
import com.valrabex.aiguzhe.profile.view.UserDeliveryAddressAddActivity;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单
 */
public class confirmOrderActivity extends MvpActivity<MvpBasePresenter> implements orderAdapter.orderAdapterCallback
{
    @Bind(R.id.rl_peisong)
    RelativeLayout mLLPeisong;

    @Bind(R.id.list_into)
    ImageView listInto;

    @Bind(R.id.tv_user_name)
    TextView tvUserName;

    @Bind(R.id.rl_addresss)
    RelativeLayout mRlAddress;

    @Bind(R.id.tv_user_phone)
    TextView tvUserPhone;

    @Bind(R.id.tv_user_address)
    TextView tvUserAddress;

    @Bind(R.id.tvAddMsg)
    TextView tvAddMsg;

    @Bind(R.id.ry_address)
    RelativeLayout ryAddress;

    @Bind(R.id.lv_goods)
    ExpandableListView lvGoods;

    @Bind(R.id.tv_amount)
    TextView tvAmount;//商品总额

    @Bind(R.id.tv_shopping_cost)
    TextView tvShoppingCost;

    @Bind(R.id.tvExpressPrice)
    TextView tvExpressPrice;//运费

    @Bind(R.id.tv_privilege_cost)
    TextView tvPrivilegeCost;//折扣金额

    @Bind(R.id.tv_score)
    TextView tvScore;//购物金额

    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.tv_xiajing)
    TextView tvXiajing;
    @Bind(R.id.textView6)
    TextView textView6;

    @Bind(R.id.myScrollView)
    ScrollView myScrollView;

    @Bind(R.id.tv_pay_other_amount)
    TextView tvPayOtherAmount;

    @Bind(R.id.bt_go_pay)
    Button btGoPay;

    @Bind(R.id.relConfrim)
    LinearLayout relConfrim;

    @Bind(R.id.rl_zhekou)
    RelativeLayout rlZhekou;

    @Bind(R.id.gouwu_amount)
    RelativeLayout gouwuAmount;

    @Bind(R.id.rl_wallet_amount)
    RelativeLayout rlWalletAmount;

    /**
     * Holds the last enter reply; onClick, payData and the address event all read it, so they
     * depend on an EnterVo having already arrived.
     */
    private EnterVo mEnterVo;
    private GenerateVo mGenerateVo;
    private PayVo mPayVo;
    private String mType;
    private String paiType;
    private orderAdapter mOrderAdapter;
    /**
     * 0 stands for no usable address, both in initdata and in the address event, and it is sent
     * as-is in the generate request.
     */
    private int addressId;
    private String cop;
    private String mShoppingCart;
    /**
     * Both arrays are indexed by product group position and sized in initdata, so they are null
     * until the first EnterVo arrives.
     */
    String[] editTextSetDataList;
    String[] sellerIdArray;
    JSONObject jsonObject;
    /**
     * Shared by the enter and generate requests; it is cleared in loadData and before each
     * generate request, but never inside getData.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        params.clear();
        mType = intent.getStringExtra("type");
        paiType = intent.getStringExtra("paiType");
        mShoppingCart = intent.getStringExtra("shoppingCart");
        getData();
    }

    /**
     * Because params is not cleared here, any keys already present are sent again. For example, an
     * addressId put by the address event, or the generate keys left after a failed payment
     * attempt. An empty type falls back to MALL_ORDER and is stored in mType, so payData's string
     * comparison never meets null. fuxiao defaults to 0 when the extra is missing.
     */
    public void getData(){
        if (!TextUtils.isEmpty(mType)){
            params.put("type",mType);
            params.put("fuxiao",getIntent().getIntExtra("fuxiao",0));
            params.put("shoppingCart",mShoppingCart);
            if (mType.equals("MALL_CARD")) {
                ryAddress.setVisibility(View.GONE);
                mLLPeisong.setVisibility(View.GONE);
            }
        }else{
            mType = "MALL_ORDER";
            params.put("type", "MALL_ORDER");
        }
        presenter.postData("api/order_order/enter",params, EnterVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The pay button is enabled only here, once mEnterVo, cop and the remark arrays exist,
        // which onClick relies on.
        if (dataVo instanceof EnterVo) {
            mEnterVo = (EnterVo) dataVo;
            initdata();
            btGoPay.setEnabled(true);
        }else if (dataVo instanceof GenerateVo){
            mGenerateVo = (GenerateVo) dataVo;
            payData();
        }
    }
    Intent intent;
    /**
     * The total checked is the one from the last enter reply, not one returned by generate. The
     * activity finishes in every branch, so back navigation skips the confirmation screen.
     */
    private void payData() {
        // An exact zero total means nothing is left to pay. Merchant orders go to the auth result
        // screen (SING_UPDATE_SUCCESS when paiType is set, else SIGN_BUY_SUCCESS), others straight
        // to the pay result. Any other total opens PayActivity with the order numbers.
        if (mEnterVo.getTotalPayAmount() == 0.00){
            if (mType.equals("MALL_PIPAY_MERCHANT")) {
                if (!TextUtils.isEmpty(paiType)){
                    startActivity(AuthResultActivity.getIntent(this,AuthResultActivity.SING_UPDATE_SUCCESS));
                }else{
                    startActivity(AuthResultActivity.getIntent(this,AuthResultActivity.SIGN_BUY_SUCCESS));
                }
            } else {
                intent = new Intent(this, PayResultsActivity.class);
                intent.putExtra("orderNos", mGenerateVo.getOrderNos());
                startActivity(intent);
            }
        }else {
            intent = new Intent(this, PayActivity.class);
            intent.putExtra("paiType",paiType);
            intent.putExtra("orderNos", mGenerateVo.getOrderNos());
            startActivity(intent);
        }
        finish();
    }

    /**
     * A missing address and an address with id 0 both show the add prompt. That prompt's
     * visibility is what later decides which address screen onClick opens.
     */
    private void initdata() {
        //收货人信息
        if (mEnterVo.getAddress() != null){
            tvUserName.setText(mEnterVo.getAddress().getName());
            tvUserPhone.setText(mEnterVo.getAddress().getMobile());
            tvUserAddress.setText(mEnterVo.getAddress().getAddress());
            addressId = mEnterVo.getAddress().getId();
            if (addressId == 0){
                tvAddMsg.setVisibility(View.VISIBLE);
                mRlAddress.setVisibility(View.GONE);
            }else{
                tvAddMsg.setVisibility(View.GONE);
                mRlAddress.setVisibility(View.VISIBLE);
            }
        }else{
            tvAddMsg.setVisibility(View.VISIBLE);
        }
        cop = String.valueOf(mEnterVo.getCop());
        // One slot per product group, so the adapter's groupPosition can index these arrays
        // directly. A group whose callback never fires keeps a null seller id and is left out of
        // the remark.
        sellerIdArray = new String[mEnterVo.getProductList().size()];
        editTextSetDataList = new String[mEnterVo.getProductList().size()];
        mOrderAdapter = new orderAdapter(this,mEnterVo.getProductList(),this);
        lvGoods.setAdapter(mOrderAdapter);
        // Every group is expanded, and initView makes group clicks return true, so the product
        // list can never be collapsed.
        for(int i=0;i<mEnterVo.getProductList().size();i++) {
            lvGoods.expandGroup(i);
        }

        tvAmount.setText(String.format(getString(R.string.t_symbol), PrefsUtil.doubleTwo(mEnterVo.getTotalProductAmount())));
        tvExpressPrice.setText(String.format(getString(R.string.t_symbol),PrefsUtil.doubleTwo(mEnterVo.getTotalFreightAmount())));//运费
        if (mEnterVo.isIsZhekou()){
            tvPrivilegeCost.setText(String.format(getString(R.string.reduce_symbol_s), PrefsUtil.doubleTwo(mEnterVo.getTotalZhekouAmount())));//抵扣金额
        }else {
            rlZhekou.setVisibility(View.GONE);
        }

        if (mEnterVo.isIsGouwu()){
            tvScore.setText(String.format(getString(R.string.reduce_symbol_s), PrefsUtil.doubleTwo(mEnterVo.getTotalGouwuAmount())));//购物金额抵扣
        }else {
            gouwuAmount.setVisibility(View.GONE);
        }
        // Unlike the discount and shopping-credit rows, the wallet deduction row is always filled
        // and never hidden.
        tvXiajing.setText(String.format(getString(R.string.reduce_symbol_s), PrefsUtil.doubleTwo(mEnterVo.getTotalWalletAmount())));//余额抵扣
        tvPayOtherAmount.setText(getString(R.string.good_total) + PrefsUtil.doubleTwo(mEnterVo.getTotalPayAmount()));//合计金额
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Returning true consumes the click, which stops the default expand and collapse.
        lvGoods.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(){
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        setTitle(getString(R.string.confirm_order));
        btGoPay.setEnabled(false);
    }

    @OnClick({R.id.ry_address, R.id.bt_go_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ry_address:
                Intent intent;
                // The add prompt is shown exactly when no address id is held, so a tap then opens
                // the add-address screen. Otherwise it opens the address list with the current id.
                if (tvAddMsg.isShown()){
                    intent = new Intent(this, UserDeliveryAddressAddActivity.class);
                    intent.putExtra("confirmorder",true);
                }else{
                    intent = new Intent(this, UserDeliveryAddressActivity.class);
                    intent.putExtra("confirmaddressId",mEnterVo.getAddress().getId());
                    intent.putExtra("confirmorder",true);

                }
                startActivity(intent);
                break;
            case R.id.bt_go_pay:
                // Disabled before sending so repeat taps can't create a second order; onError
                // turns it back on only for this request.
                btGoPay.setEnabled(false);
                params.clear();
                params.put("isApp","1");
                params.put("cop",cop);
                params.put("addressId",addressId);
                Map<String,Object> order =new HashMap<String,Object>();
                if (editTextSetDataList != null) {
                    // The remark is a map from seller id to an EvaluationContent holding that
                    // group's text. For example, with 3 groups where only groups 0 and 2 reported,
                    // the map has two entries. Two groups with the same seller id keep only the
                    // later remark.
                    for (int i=0;i<editTextSetDataList.length;i++){
                        if (!TextUtils.isEmpty(sellerIdArray[i])) {
                            EvaluationContent mEvaluationContent = new EvaluationContent();
                        mEvaluationContent.setRemark(editTextSetDataList[i]);
                        order.put(sellerIdArray[i], mEvaluationContent);
                    }
                    }
                    jsonObject = new JSONObject(order);
                    Log.i("dev", jsonObject.toString());
                }
                params.put("remark",jsonObject.toString());
                if (!TextUtils.isEmpty(mShoppingCart)) {
                    params.put("shoppingCart", mShoppingCart);
                }
                presenter.getData("sales/order/generate", params, GenerateVo.class);
                break;
        }
    }

    /**
     * A failed enter request leaves the pay button disabled, since only an EnterVo enables it.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A refused order was not made, so it may be placed again.
        if (responseInfo.getUrl().contains("sales/order/generate")) {
            btGoPay.setEnabled(true);
        }
    }

    @Subscribe
    public void onEvent(ConfirmOrderAddressEvent mConfirmOrderAddressEvent) {
        // If the screen opened without an address, a chosen address is put into params and the
        // whole screen is reloaded. A null choice then changes nothing. If an address was already
        // shown, a null choice clears it and brings back the add prompt. Any other choice updates
        // the text in place, using the same id 0 rule as initdata.
        if (mEnterVo.getAddress() == null){
            if (mConfirmOrderAddressEvent.mAddressList != null) {
                params.put("addressId",mConfirmOrderAddressEvent.mAddressList.getId());
                getData();
            }
        }else{
            if (mConfirmOrderAddressEvent.mAddressList == null){
                mEnterVo.setAddress(null);
                addressId = 0;
                tvAddMsg.setVisibility(View.VISIBLE);
                mRlAddress.setVisibility(View.GONE);
            }else {
                tvUserName.setText(mConfirmOrderAddressEvent.mAddressList.getName());
                tvUserPhone.setText(mConfirmOrderAddressEvent.mAddressList.getMobile());
                tvUserAddress.setText(mConfirmOrderAddressEvent.mAddressList.getAddress());
                addressId = mConfirmOrderAddressEvent.mAddressList.getId();
                if (addressId == 0) {
                    tvAddMsg.setVisibility(View.VISIBLE);
                    mRlAddress.setVisibility(View.GONE);
                } else {
                    tvAddMsg.setVisibility(View.GONE);
                    mRlAddress.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Subscribe
    public void onEvent(UpdateconfirmOrderEvent mUpdateconfirmOrderEvent) {
      getData();
    }
    @Override
    public void editTextSetData(int groupPosition , String s,String sellerId) {
        editTextSetDataList[groupPosition] = s;
        sellerIdArray[groupPosition] = sellerId;
    }
}
