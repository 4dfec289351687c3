/*
 * Confirm-order screen for a wholesale purchase: it shows the products, totals and deductions
 * carried in by an EnterVo, collects one remark per group and submits the order. initView reads
 * the intent extras and, when an EnterVo is present, initdata fills the list and the price fields.
 * The adapter reports each remark back through editTextSetData into two arrays indexed by group.
 * The pay button posts the order through the presenter, and the GenerateVo that comes back in
 * showContentView lets payData choose the next screen before this activity finishes.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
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

import com.alibaba.fastjson.JSON;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.adpter.orderAdapter;
import com.valrabex.aiguzhe.gooddetails.entity.EnterVo;
import com.valrabex.aiguzhe.gooddetails.entity.EvaluationContent;
import com.valrabex.aiguzhe.gooddetails.entity.GenerateVo;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.widget.CustomExpandableListView;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.NumberUtils;
import com.valrabex.mvp.utils.PrefsUtil;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Describe: 批发确认订单
 */
public class WholesaleOrderActivity extends MvpActivity<MvpBasePresenter> implements orderAdapter.orderAdapterCallback {
    @Bind(R.id.img_gantan)
    ImageView imgGantan;
    @Bind(R.id.lv_goods)
    CustomExpandableListView lvGoods;
    @Bind(R.id.tv_wholesale_amount)
    TextView tvWholesaleAmount;
    @Bind(R.id.tv_shopping_cost)
    TextView tvShoppingCost;
    @Bind(R.id.tv_wholesale_ExpressPrice)
    TextView tvWholesaleExpressPrice;
    @Bind(R.id.tv_wholesale_privilege_cost)
    TextView tvWholesalePrivilegeCost;
    @Bind(R.id.rl_wholesale_zhekou)
    RelativeLayout rlWholesaleZhekou;
    @Bind(R.id.tv_wholesale_score)
    TextView tvWholesaleScore;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.gouwu_wholesale_amount)
    RelativeLayout gouwuWholesaleAmount;
    @Bind(R.id.tv_wholesale_xiajing)
    TextView tvWholesaleXiajing;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.rl_wholesale_wallet_amount)
    RelativeLayout rlWholesaleWalletAmount;
    @Bind(R.id.myScrollView)
    ScrollView myScrollView;
    @Bind(R.id.tv_wholesale_pay_other_amount)
    TextView tvWholesalePayOtherAmount;
    @Bind(R.id.bt_wholesale_go_pay)
    Button btWholesaleGoPay;

    /**
     * Request parameters kept for the life of the screen. Each submission overwrites the same four
     * keys rather than starting from an empty map.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    @Bind(R.id.relConfrim)
    LinearLayout relConfrim;
    Intent intent;

    private orderAdapter mOrderAdapter;

    /**
     * Set in initdata as the string form of mEnterVo.getCop(). onClick sends mEnterVo.getCop()
     * directly rather than this value.
     */
    private String cop;
    /**
     * "提交订单"接口需要返回的"卖家备注"数组参数
     */
    String[] sellerIdArray;
    /**
     * Runs in parallel with sellerIdArray: entry i holds the remark typed for group i. Both arrays
     * are sized to the product list in initdata.
     */
    String[] editTextSetDataList;
    private EnterVo mEnterVo;
    private GenerateVo mGenerateVo;
    private String mShoppingCart;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // mEnterVo drives every field on the screen. Without it, initdata is skipped and the views
        // keep their layout defaults.
        mEnterVo = (EnterVo) getIntent().getSerializableExtra("mEnterVo");
        mShoppingCart = getIntent().getStringExtra("shoppingCart");
        if (null != mEnterVo) {
            initdata();
        }
        // Returning true consumes the group click, so the groups expanded in initdata cannot be
        // collapsed by tapping their headers.
        lvGoods.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });
        setTitle(getString(R.string.confirm_order));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.activitywholesale_order;
    }

    /**
     * Only a GenerateVo reply is acted on; any other result reaching this view is ignored.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof GenerateVo) {
            mGenerateVo = (GenerateVo) dataVo;
            payData();
        }
    }

    /**
     * 处理支付数据
     */
    private void payData() {
        // The branch is chosen by the amount in the EnterVo, not the one in the GenerateVo. A
        // total of 0 goes straight to the success screen, while a total of 12.5 goes to
        // PayActivity.
        if (mEnterVo.getTotalPayAmount() == 0) { //判断为多少直接跳转到支付成功界面
            intent = new Intent(this, WholesalePaySuccessfulActivity.class);
            intent.putExtra("orderNo", mGenerateVo.getOrderNos());
            // The success screen gets the order id as an int, parsed with 0 as the fallback
            // argument, while PayActivity gets the raw id string under the same key. The
            // order-number key also differs between the branches: orderNo here, orderNos below.
            intent.putExtra("orderId", NumberUtils.parseInt(mGenerateVo.getOrderIds(), 0));
            intent.putExtra("amount", mEnterVo.getTotalProductAmount());
            intent.putExtra("totalPay", mGenerateVo.getAmount());
        } else {
            intent = new Intent(this, PayActivity.class);
            intent.putExtra("orderNos", mGenerateVo.getOrderNos());
            intent.putExtra("orderType", PayActivity.TYPE_OTHER);
            intent.putExtra("orderId", mGenerateVo.getOrderIds());
        }
        startActivity(intent);
        // finish removes the confirm screen from the back stack, so leaving the next screen does
        // not return here.
        finish();
    }


    private void initdata() {
        cop = String.valueOf(mEnterVo.getCop());
        // Both arrays hold one slot per product group, matching the group positions the adapter
        // passes to editTextSetData. Each slot stays null until that group's remark is reported.
        sellerIdArray = new String[mEnterVo.getProductList().size()];
        editTextSetDataList = new String[mEnterVo.getProductList().size()];
        mOrderAdapter = new orderAdapter(this, mEnterVo.getProductList(), this, true);
        lvGoods.setAdapter(mOrderAdapter);

        for (int i = 0; i < mEnterVo.getProductList().size(); i++) {
            lvGoods.expandGroup(i);
        }
        // Sums item quantities over every group. For example, group 0 with quantities 2 and 3 plus
        // group 1 with quantity 1 gives allNUmber = 6. The field is only ever added to, starting
        // from its default of 0.
        for (int i = 0; i < mEnterVo.getProductList().size(); i++) {
            for (int j = 0; j < mEnterVo.getProductList().get(i).getItemList().size(); j++) {
                allNUmber += mEnterVo.getProductList().get(i).getItemList().get(j).getQty();
            }
        }
        mTvPizeQinggDan.setText(String.format(getString(R.string.price_listing_unit), allNUmber));

        tvWholesaleAmount.setText(String.format(getString(R.string.t_symbol), PrefsUtil.doubleTwo(mEnterVo.getTotalProductAmount())));//商品总额
        tvWholesaleExpressPrice.setText(String.format(getString(R.string.t_symbol), PrefsUtil.doubleTwo(mEnterVo.getTotalFreightAmount())));//运费价格
        // When a deduction flag is false, its whole row is hidden rather than showing zero. The
        // wallet line below has no flag and is always shown.
        if (mEnterVo.isIsZhekou()) {
            tvWholesalePrivilegeCost.setText(String.format(getString(R.string.reduce_symbol_s), PrefsUtil.doubleTwo(mEnterVo.getTotalZhekouAmount())));
        } else {
            rlWholesaleZhekou.setVisibility(View.GONE);
        }
        if (mEnterVo.isIsGouwu()) {
            tvWholesaleScore.setText(String.format(getString(R.string.reduce_symbol_s), PrefsUtil.doubleTwo(mEnterVo.getTotalGouwuAmount())));// 购物券
        } else {
            gouwuWholesaleAmount.setVisibility(View.GONE);
        }

        tvWholesaleXiajing.setText(String.format(getString(R.string.reduce_symbol_s), PrefsUtil.doubleTwo(mEnterVo.getTotalWalletAmount())));//钱包
        // Unlike the lines above, the payable total is formatted straight from the double with a
        // Chinese locale, not through PrefsUtil.doubleTwo.
        tvWholesalePayOtherAmount.setText(String.format(Locale.CHINESE, getString(R.string.t_symbol_two), mEnterVo.getTotalPayAmount()));//总金额
    }

    @OnClick(R.id.bt_wholesale_go_pay)
    public void onClick(View view) {
        Map<String, EvaluationContent> order = new HashMap<>();
        if (mEnterVo != null) {
            for (int i = 0; i < mEnterVo.getProductList().size(); i++) {
                // Only groups whose seller id has been reported get an entry. With three groups
                // and ids reported for groups 0 and 2, the map holds two entries keyed by those
                // ids, each wrapping that group's remark. If two groups share a seller id, the
                // later group's entry replaces the earlier one.
                if (!TextUtils.isEmpty(sellerIdArray[i])) {
                    EvaluationContent mEvaluationContent = new EvaluationContent();
                    mEvaluationContent.setRemark(editTextSetDataList[i]);
                    order.put(sellerIdArray[i], mEvaluationContent);
                }
            }
        }

        params.put("isApp", "1");
        params.put("cop", mEnterVo.getCop());
        // fastjson turns the remark map into a single JSON string, so the server receives all
        // remarks as one text parameter keyed by seller id.
        params.put("remark", JSON.toJSONString(order));
        params.put("shoppingCart", mShoppingCart);
        // The reply comes back through showContentView as a GenerateVo, which then drives payData.
        presenter.postData("sales/order/generate", params, GenerateVo.class);
    }


    /**
     * Total item count across all groups, shown in the price-listing text.
     */
    private int allNUmber;
    @Bind(R.id.tv_pize_qingdan)
    TextView mTvPizeQinggDan;


    @Override
    public void editTextSetData(int groupPosition, String sellerRemark, String sellerId) {
        // The remark and seller id are written together for the same group, which keeps the two
        // arrays aligned for onClick. groupPosition must be below the product-list size that
        // initdata used to size the arrays.
        editTextSetDataList[groupPosition] = sellerRemark;

        sellerIdArray[groupPosition] = sellerId;
    }

}
