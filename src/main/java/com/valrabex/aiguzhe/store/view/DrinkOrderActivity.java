/*
 * Shows a confirmation screen for a restaurant drink order and submits it. loadData requests an
 * order preview from "api/order_order/enter" using the drinks in
 * DrinkChooseActivity.selectedDrink, and showContentView fills the store header, desk tags, item
 * list and totals from the reply. The user picks a desk tag or switches to tvWaidai mode, and
 * tvConfirm opens a dialog whose confirm button posts the order to "sales/order/generate". That
 * reply leads to PayResultsActivity when the amount is exactly zero or to PayActivity otherwise,
 * then a ClearDrinkEvent is posted and the screen closes. isWaidai, zuoHao and mNo carry the seat
 * choice from the click handlers to the request.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.gooddetails.view.PayResultsActivity;
import com.valrabex.aiguzhe.store.adapter.DrinkConfirmOrderCommodityAdapter;
import com.valrabex.aiguzhe.store.bean.DrinkBean;
import com.valrabex.aiguzhe.store.event.ClearDrinkEvent;
import com.valrabex.aiguzhe.store.vo.DrinkOrderGenerateVo;
import com.valrabex.aiguzhe.store.vo.DrinkOrderVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DrinkOrderActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.drinkList)
    FamiliarRecyclerView mDrinkList;
    @Bind(R.id.tvXuanzuo)
    TextView mTvXuanzuo;
    @Bind(R.id.tvWaidai)
    TextView mTvWaidai;
    @Bind(R.id.imgStore)
    ImageView mImgStore;
    @Bind(R.id.tvStoreName)
    TextView mTvStoreName;
    @Bind(R.id.tvZuohao)
    TextView mTvZuohao;
    @Bind(R.id.zuohaoList)
    TagFlowLayout mZuohaoList;
    @Bind(R.id.lyStoreInfo)
    LinearLayout mLyStoreInfo;
    @Bind(R.id.etMessages)
    EditText mEtMessages;
    @Bind(R.id.tvTotal)
    TextView mTvTotal;
    @Bind(R.id.tvDiscount)
    TextView mTvDiscount;
    @Bind(R.id.tvTicket)
    TextView mTvTicket;
    @Bind(R.id.tvCash)
    TextView mTvCash;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.tvConfirm)
    TextView mTvConfirm;
    private MaterialDialog mMaterialDialog;
    /**
     * Shared by both requests; each sender clears it first, otherwise the "type" key from getData
     * would also go out with the order request.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    /**
     * Last desk tapped in the tag list; it is null until a tag is tapped, and checkXuanzuo
     * restores it as the seat when leaving tvWaidai mode.
     */
    private String mNo;
    TagAdapter tagAdapter;
    /**
     * The seat actually sent as deskNo; null means none is chosen. It changes only through
     * setZuohao.
     */
    private String zuoHao;
    /**
     * When true, tvConfirm accepts a missing seat and deskNo is sent empty.
     */
    private boolean isWaidai = false;
    /**
     * Preview reply kept for showHint and sendOrderData, which read its first seller and cop
     * value; it stays null until the enter reply arrives.
     */
    private DrinkOrderVo drinkOrderVo;

    @Override
    public int getViewLayout() {
        return R.layout.activity_drink_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.confirm_order));
        // Starts in seat mode; mNo is still null here, so the seat label stays hidden until a desk
        // is tapped.
        checkXuanzuo();

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @OnClick({R.id.tvXuanzuo, R.id.tvWaidai, R.id.tvConfirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvXuanzuo:
                checkXuanzuo();
                break;
            case R.id.tvWaidai:
                checkWaidai();
                break;
            case R.id.tvConfirm:
                // Takeaway needs no seat; otherwise a non-empty seat is required, e.g. isWaidai
                // false with zuoHao null shows the select-seat toast instead of the dialog.
                if (isWaidai || !TextUtils.isEmpty(zuoHao)) {
                    showHint();
                } else {
                    ToastUtil.showShort(getString(R.string.select_seat));
                }
                break;
        }
    }

    private void checkWaidai() {
        isWaidai = true;
        mTvXuanzuo.setSelected(false);
        mTvWaidai.setSelected(true);
        // Clears zuoHao but leaves mNo, so checkXuanzuo can bring the earlier seat back.
        setZuohao(null);
        mLyStoreInfo.setVisibility(View.GONE);
    }

    private void checkXuanzuo() {
        isWaidai = false;
        mTvXuanzuo.setSelected(true);
        mTvWaidai.setSelected(false);
        setZuohao(mNo);
        mLyStoreInfo.setVisibility(View.VISIBLE);
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Dispatches on the request path that produced dataVo, so each cast matches the class
        // passed to postData for that path.
        switch (url) {
            case "api/order_order/enter":
                drinkOrderVo = (DrinkOrderVo) dataVo;
                setDataList(drinkOrderVo);
                break;
            case "sales/order/generate":
                DrinkOrderGenerateVo drinkOrderGenerateVo = (DrinkOrderGenerateVo) dataVo;
                // Exact equality: an amount of 0.0 skips payment and opens the results page with
                // the order numbers, while any other value, e.g. 0.01, goes to PayActivity.
                if (0.0 == drinkOrderGenerateVo.getAmount()) {
                    Intent intent = new Intent(DrinkOrderActivity.this, PayResultsActivity.class);
                    intent.putExtra("orderNos", drinkOrderGenerateVo.getOrderNos());
                    intent.putExtra("orderType", "MALL_RESTAURANT");
                    intent.putExtra("isOrdinaryOrder", false);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DrinkOrderActivity.this, PayActivity.class);
                    intent.putExtra("orderNos", drinkOrderGenerateVo.getOrderNos());
                    startActivity(intent);
                }
                // Runs after either branch; finish then removes this screen, so going back does
                // not return to the submitted order.
                EventBus.getDefault().post(new ClearDrinkEvent());
                finish();
                break;
        }
    }

    /**
     * 填充数据
     * @param drinkOrderVo
     */
    private void setDataList(DrinkOrderVo drinkOrderVo) {
        this.drinkOrderVo = drinkOrderVo;
        // Only the first product entry feeds the header and items, so the reply must hold at least
        // one.
        DrinkOrderVo.ProductListBean productListBean = drinkOrderVo.getProductList().get(0);
        mTvStoreName.setText(productListBean.getSellerName());
        ImageManager.load(this, productListBean.getSellerAvatar(), R.drawable.shop, mImgStore);
        setZuoweiList(drinkOrderVo.getDesk());
        setGoodList(productListBean.getItemList());
        // Each amount goes through DoubleUtil.decimalToString before being placed in its format
        // string; discount, ticket and cash share the reduce format, and the payable price uses
        // format_sum.
        mTvTotal.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(drinkOrderVo.getTotalProductAmount())));
        mTvDiscount.setText(String.format(getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(drinkOrderVo.getTotalZhekouAmount())));
        mTvTicket.setText(String.format(getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(drinkOrderVo.getTotalGouwuAmount())));
        mTvCash.setText(String.format(getString(R.string.reduce_symbol_s), DoubleUtil.decimalToString(drinkOrderVo.getTotalWalletAmount())));
        mTvPrice.setText(String.format(getString(R.string.format_sum), DoubleUtil.decimalToString(drinkOrderVo.getTotalPayAmount())));
    }

    private void setGoodList(List<DrinkOrderVo.ProductListBean.ItemListBean> itemList) {
        DrinkConfirmOrderCommodityAdapter drinkConfirmOrderCommodityAdapter = new DrinkConfirmOrderCommodityAdapter(itemList);
        mDrinkList.setAdapter(drinkConfirmOrderCommodityAdapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        mParams.clear();
        // The cart is keyed by DrinkChooseActivity.id here, whereas sendOrderData keys it by the
        // seller id from the reply.
        mParams.put("shoppingCart", packagParams(String.valueOf(DrinkChooseActivity.id)));
        mParams.put("type", "MALL_RESTAURANT");
        presenter.postData("api/order_order/enter", mParams, DrinkOrderVo.class);
    }

    /**
     * 发送订单
     */
    private void sendOrderData() {
        mParams.clear();
        mParams.put("isApp", "1");//是否APP端
        mParams.put("cop", drinkOrderVo.getCop());
        // The JSON is built by hand with the message encoded by fastjson so quotes get escaped,
        // e.g. seller 12 with text hi gives {"12":{"remark":"hi"}}.
        mParams.put("remark", String.format("{\"%s\":{\"remark\":%s}}", drinkOrderVo.getProductList().get(0).getSellerId(), JSON.toJSONString(mEtMessages.getText().toString())));
        // Takeaway sends an empty deskNo even if a tag was tapped while in takeaway mode.
        mParams.put("deskNo", isWaidai ? "" : zuoHao);
        mParams.put("shoppingCart", packagParams(String.valueOf(drinkOrderVo.getProductList().get(0).getSellerId())));
        LogUtils.i(JSON.toJSONString(mParams));
        presenter.postData("sales/order/generate", mParams, DrinkOrderGenerateVo.class);
    }

    /**
     * Serialises the selected drinks under a single store key, e.g. storeId 7 with drink 5 chosen
     * twice gives {"7":[{"id":"5","qty":"2"}]}; an empty selection gives {"7":[]}.
     */
    public String packagParams(String storeId) {
        Map<String, List<Map<String, String>>> shoppingCart = new HashMap<>();
        List<Map<String, String>> shoppingList = new ArrayList<>();

        for (DrinkBean item : DrinkChooseActivity.selectedDrink.values()) {
            Map<String, String> good = new ArrayMap<>();
            good.put("id", String.valueOf(item.getId()));
            good.put("qty", String.valueOf(item.getShoppingNum()));
            shoppingList.add(good);
        }
        shoppingCart.put(storeId, shoppingList);
        return JSON.toJSONString(shoppingCart);
    }

    /**
     * 设置桌子list
     * @param desk
     */
    private void setZuoweiList(String desk) {
        // A blank desk string leaves the tag list empty. Desks are comma separated, e.g. "A1,A2"
        // gives two tags, while a string of only commas splits into zero parts, which the length
        // check skips.
        if (!TextUtils.isEmpty(desk)) {
            String[] zuoweiList = desk.split(",");
            if (zuoweiList.length > 0) {
                // The adapter is built only once, so a later call keeps the first desk list.
                if (tagAdapter == null) {
                    tagAdapter = new TagAdapter<String>(zuoweiList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            View view = LayoutInflater.from(DrinkOrderActivity.this).inflate(R.layout.item_drink_order_zuohao, mZuohaoList, false);
                            AutoUtils.autoSize(view);
                            TextView tv = (TextView) view.findViewById(R.id.tvText);
                            tv.setText(o);
                            return view;
                        }
                    };
                    mZuohaoList.setAdapter(tagAdapter);
                    mZuohaoList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // Tapping the current seat again deselects it and clears mNo; tapping
                            // any other tag makes that desk the seat.
                            mNo = (String) tagAdapter.getItem(position);
                            if (zuoHao != null && zuoHao.equals(mNo)) {
                                mNo = null;
                                setZuohao(null);
                                return false;
                            } else {
                                setZuohao(mNo);
                                return true;
                            }

                        }
                    });
                }

            }
        }
    }

    /**
     * 设置座号
     * @param item
     */
    private void setZuohao(String item) {
        // The only place that updates zuoHao and the label together, so the label is visible
        // exactly when a seat is set.
        zuoHao = item;
        if (item == null) {
            mTvZuohao.setVisibility(View.GONE);
        } else {
            mTvZuohao.setVisibility(View.VISIBLE);
            mTvZuohao.setText(String.format(getString(R.string.sent_to_the), zuoHao));
        }


    }

    /**
     * 显示提交确认提示
     */
    private void showHint() {
        // Built fresh on each confirm; cancelable(false) blocks dismissal by back or outside
        // touch.
        mMaterialDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_hint, false)
                .cancelable(false)
                .build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // AutoUtils converts 540 into a width for the current screen; the height wraps the
        // content.
        window.setLayout(AutoUtils.getPercentWidthSize(540), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvHintText = ButterKnife.findById(mMaterialDialog, R.id.tvHintText);
        tvHintText.setText(String.format(getString(R.string.since_the_lift), drinkOrderVo.getProductList().get(0).getSellerName()));
        ButterKnife.findById(mMaterialDialog, R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order request is sent before the dialog closes, and its reply arrives later
                // in showContentView.
                sendOrderData();
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }
}
