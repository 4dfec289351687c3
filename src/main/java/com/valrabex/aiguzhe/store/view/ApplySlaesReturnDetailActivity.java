/*
 * Shows one after-sales request (return with refund, exchange, or refund only) and lets the user
 * cancel it, enter a return shipment or confirm receipt. initView reads the request id and the
 * isDistribution flag from the Intent. loadData asks the presenter for the details, and the answer
 * arrives in showContentView, which stores the OrderBarterInfoVo and calls setData to fill the
 * screen. Each action posts through the presenter using the shared mParams map; when its result
 * comes back, the details are fetched again, so the screen is always redrawn from server data.
 * setData chooses a timeline layout by request type and hands step highlighting to a matching
 * method that reads the TopTimeBean timestamps.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.vo.OrderBarterInfoVo;
import com.valrabex.aiguzhe.utils.DoubleUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Presenter calls made with getData and postData report back through showContentView. The request
 * path string is what tells the different results apart.
 */
public class ApplySlaesReturnDetailActivity extends MvpActivity<MvpBasePresenter> {

    /**
     * Holders for the three timeline layouts. Each setData run creates only the holder matching
     * the request's type, and the matching set*View method assumes that holder is non-null.
     */
    private TuihuoTuikuanViewHolder mTuihuoTuikuanViewHolder;
    private TuikuanViewHolder mTuikuanViewHolder;
    private HuanhuoViewHolder mHuanhuoViewHolder;
    /**
     * The latest detail response, which is null until the first info request returns. The action
     * methods and the courier picker dereference it, so they depend on it being loaded.
     */
    private OrderBarterInfoVo orderBarterInfoVo;
    private MaterialDialog mMaterialDialog;
    /**
     * The courier picker popup, its adapter and its list. They are created on the first opening;
     * the popup and list are then reused, while the adapter is replaced on every opening.
     */
    PopupWindow popupWindow;
    ChooseKuaidiAdapter chooseKuaidiAdapter;
    FamiliarRecyclerView chooseRecyclerView;

    /**
     * The request id from the Intent extra "id", or 0 if the extra is absent. It is sent only with
     * the info request.
     */
    private int id;
    /**
     * True for the distribution variant of the screen. In that mode some texts change, the store
     * row and refund breakdown are hidden, and a timeline appears only for MALL_REBATE_MONEY.
     */
    private boolean isDistribution;
    /**
     * The courier company picked in the popup. It stays null until a row is tapped, and the
     * confirm button refuses to post while it is null.
     */
    private OrderBarterInfoVo.PASSBean.ExpCompanyBean selectedExpCompany;

    @Bind(R.id.tvKuaidiGongsi)
    TextView mTvKuaidiGongsi;
    @Bind(R.id.etKuaidiDanhao)
    EditText mEtKuaidiDanhao;
    @Bind(R.id.btnConfirm)
    Button mBtnConfirm;
    @Bind(R.id.lyKuaidi)
    LinearLayout mLyKuaidi;
    @Bind(R.id.lay_store)
    LinearLayout lay_store;
    @Bind(R.id.tvStoreName)
    TextView mTvStoreName;
    @Bind(R.id.imgCommodity)
    ImageView mImgCommodity;
    @Bind(R.id.tvCommodityPrice)
    TextView mTvCommodityPrice;
    @Bind(R.id.tvCommodityNum)
    TextView mTvCommodityNum;
    @Bind(R.id.tvCommoditySpac)
    TextView mTvCommoditySpac;
    @Bind(R.id.tvCommodityName)
    TextView mTvCommodityName;
    @Bind(R.id.ryCommodityInfo)
    RelativeLayout mRyCommodityInfo;
    @Bind(R.id.tvReturnType)
    TextView mTvReturnType;
    @Bind(R.id.tvReturnNum)
    TextView mTvReturnNum;
    @Bind(R.id.lyReturnCash)
    LinearLayout mLyReturnCash;
    @Bind(R.id.tvReadme)
    TextView mTvReadme;
    @Bind(R.id.tvReturnNo)
    TextView mTvReturnNo;
    @Bind(R.id.tvApplyTime)
    TextView mTvApplyTime;
    @Bind(R.id.btnCancel)
    Button mBtnCancel;
    @Bind(R.id.tvStatusText1)
    TextView mTvStatusText1;
    @Bind(R.id.tvStatus)
    TextView mTvStatus;
    @Bind(R.id.imgStatus)
    ImageView mImgStatus;
    @Bind(R.id.tvStatusText2)
    TextView mTvStatusText2;
    @Bind(R.id.lyStatus)
    LinearLayout mLyStatus;
    @Bind(R.id.btnShouConfirm)
    Button mBtnShouConfirm;
    @Bind(R.id.tvUsername)
    TextView mTvUsername;
    @Bind(R.id.tvUserPhone)
    TextView mTvUserPhone;
    @Bind(R.id.tvUserAddress)
    TextView mTvUserAddress;
    @Bind(R.id.tvCash)
    TextView mTvCash;
    @Bind(R.id.tvCashAccount)
    TextView mTvCashAccount;
    @Bind(R.id.tvDiscount)
    TextView mTvDiscount;
    @Bind(R.id.tvTicket)
    TextView mTvTicket;

    /**
     * One parameter map shared by every request. Each request method clears it first, so keys from
     * an earlier call, such as expCompanyId, are never sent along.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();

    @Override
    public int getViewLayout() {
        return R.layout.activity_sales_return_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // A missing "id" extra gives 0 and a missing "isDistribution" extra gives false, which
        // selects the buyer view.
        id = getIntent().getIntExtra("id", 0);
        isDistribution = getIntent().getBooleanExtra("isDistribution", false);
        setTitle(getString(R.string.title_return_detail));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Initial loading goes through getData, so the first load and every reload after an action
        // use the same path.
        getData();
    }

    private void getData() {
        mParams.clear();
        mParams.put("id", id);
        // The result returns to showContentView under this exact path string, so the two places
        // must change together.
        presenter.getData("api/member_barter/info", mParams, OrderBarterInfoVo.class);
    }

    /**
     * One handler serves all four clickable views and dispatches on view ID. The binder already
     * wraps each view's listener in click debouncing.
     */
    @OnClick({R.id.btnCancel, R.id.btnShouConfirm, R.id.btnConfirm, R.id.tvKuaidiGongsi})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                showCancel();
                break;
            case R.id.btnShouConfirm:
                returnFinish();
                break;
            case R.id.tvKuaidiGongsi:
                showChooseKuaidi();
                break;
            case R.id.btnConfirm:
                // Checks run in order: a courier must be chosen first, then the tracking number
                // must be non-empty. The return shipment is posted only when both pass. A number
                // made only of spaces counts as non-empty.
                if (selectedExpCompany == null) {
                    ToastUtil.showShort(getString(R.string.select_courier));
                } else if (TextUtils.isEmpty(mEtKuaidiDanhao.getText().toString())) {
                    ToastUtil.showShort(getString(R.string.editor_courier_no));
                } else {
                    backApply();
                }
                break;
        }
    }

    /**
     * Posts the return shipment. The "id" sent here is the order id from the loaded details, not
     * the request id that getData sends. selectedExpCompany can only be set from
     * orderBarterInfoVo, so both are non-null once onClick gets here.
     */
    private void backApply() {
        mParams.clear();
        mParams.put("id", orderBarterInfoVo.getOrderId());
        mParams.put("expCompanyId", selectedExpCompany.getId());
        mParams.put("no", mEtKuaidiDanhao.getText().toString());
        presenter.postData("sales/barter/back", mParams);
    }


    /**
     * Called only from the confirm button of the dialog built in showCancel. The screen is
     * refreshed when the result reaches showContentView.
     */
    private void cancelApply() {
        mParams.clear();
        mParams.put("id", orderBarterInfoVo.getOrderId());
        presenter.postData("sales/barter/cancel", mParams);
    }

    /**
     * Confirms receipt of the goods. Once the result returns, showContentView hides
     * mBtnShouConfirm and reloads.
     */
    private void returnFinish() {
        mParams.clear();
        mParams.put("id", orderBarterInfoVo.getOrderId());
        presenter.postData("sales/barter/finish", mParams);
    }

    /**
     * Dispatches presenter results by request path. A path not listed here is ignored without any
     * effect on the screen.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        switch (url) {
            case "api/member_barter/info":
                orderBarterInfoVo = (OrderBarterInfoVo) dataVo;
                setData();
                break;
            // Cancel and return-shipment results only trigger a reload. The new status, buttons
            // and timeline then come from fresh details via setData.
            case "sales/barter/cancel":
                getData();
                break;
            case "sales/barter/back":
                getData();
                break;
            case "sales/barter/finish":
                // The button is hidden here because setData only ever makes it visible (for a SEND
                // exchange) and never hides it.
                mBtnShouConfirm.setVisibility(View.GONE);
                getData();
                break;
        }
    }

    /**
     * Handles row taps in the courier picker. position indexes the same getPASS().getExpCompany()
     * list given to the adapter, so the stored company is exactly the tapped row. The name is
     * shown in the courier field and the popup closes; the highlight catches up on the next
     * opening, when a new adapter is built with this selection.
     */
    BaseQuickAdapter.OnRecyclerViewItemClickListener chooseKuaidi = new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            selectedExpCompany = orderBarterInfoVo.getPASS().getExpCompany().get(position);
            mTvKuaidiGongsi.setText(selectedExpCompany.getName());
            popupWindow.dismiss();
        }
    };

    /**
     * The first call builds and shows the popup; later calls reopen the same popup. Both paths
     * install a fresh adapter so the highlighted row matches selectedExpCompany. Requires loaded
     * details with a non-null PASS block and courier list.
     */
    private void showChooseKuaidi() {
        if (popupWindow == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = mLayoutInflater.inflate(R.layout.popupwindow_choose_kuaidigongsi, null);
            // The popup is full-screen. Making it focusable and outside-touchable lets it handle
            // its own dismissal.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(ApplySlaesReturnDetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // viewColse and ryClose only dismiss the popup. The current selection and the courier
            // field are left unchanged.
            View viewColse = contentView.findViewById(R.id.viewColse);
            RelativeLayout ryClose = (RelativeLayout) contentView.findViewById(R.id.ryClose);
            viewColse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            ryClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            // The list view is kept in a field so a reopened popup can receive a new adapter
            // without inflating the layout again.
            chooseRecyclerView = (FamiliarRecyclerView) contentView.findViewById(R.id.recyclerView);
            chooseKuaidiAdapter = new ChooseKuaidiAdapter(orderBarterInfoVo.getPASS().getExpCompany(), selectedExpCompany);
            chooseRecyclerView.setAdapter(chooseKuaidiAdapter);
            chooseKuaidiAdapter.setOnRecyclerViewItemClickListener(chooseKuaidi);
        } else {
            popupWindow.showAtLocation(ApplySlaesReturnDetailActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // Rebuilding the adapter on every opening passes it the current selection. Without
            // this, the row picked last time would not be highlighted.
            chooseKuaidiAdapter = new ChooseKuaidiAdapter(orderBarterInfoVo.getPASS().getExpCompany(), selectedExpCompany);
            chooseRecyclerView.setAdapter(chooseKuaidiAdapter);
            chooseKuaidiAdapter.setOnRecyclerViewItemClickListener(chooseKuaidi);
        }
    }

    /**
     * Lists courier companies and highlights the one matching the selection it was built with.
     */
    public class ChooseKuaidiAdapter extends BaseQuickAdapter<OrderBarterInfoVo.PASSBean.ExpCompanyBean> {

        /**
         * A snapshot of the selection taken at construction. It shadows the activity field, so a
         * later pick changes this adapter's highlight only through setNewExpCompany or a new
         * adapter.
         */
        private OrderBarterInfoVo.PASSBean.ExpCompanyBean selectedExpCompany;

        public ChooseKuaidiAdapter(List<OrderBarterInfoVo.PASSBean.ExpCompanyBean> data, OrderBarterInfoVo.PASSBean.ExpCompanyBean selectedExpCompany) {
            super(R.layout.popupwindow_choose_kuaidigongsi_item, data);
            this.selectedExpCompany = selectedExpCompany;
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderBarterInfoVo.PASSBean.ExpCompanyBean item) {
            // Each row shows the company name in tvText. The background is then set on every path
            // below because rows are recycled.
            holder.setText(R.id.tvText, item.getName());

            // With no selection, every row gets colour 0, which is fully transparent. This clears
            // any highlight left on a recycled row.
            if (selectedExpCompany == null) {
                holder.setBackgroundColor(R.id.tvText, 0);

            } else if (selectedExpCompany.getId() == item.getId()){
                holder.setBackgroundColor(R.id.tvText, Color.parseColor("#D9D9D9"));
            } else {
                holder.setBackgroundColor(R.id.tvText, 0);
            }
        }

        /**
         * Only replaces the snapshot. Rows already on screen show the new highlight only once the
         * adapter redraws them.
         */
        public void setNewExpCompany(OrderBarterInfoVo.PASSBean.ExpCompanyBean selectedExpCompany) {
            this.selectedExpCompany = selectedExpCompany;
        }
    }


    /**
     * Fills the whole screen from orderBarterInfoVo, and runs again after each action's reload, so
     * most views get both their shown and hidden states set here. It requires at least one product
     * (only the first is shown), non-null status and type, and a TopTimeBean whenever a timeline
     * is drawn.
     */
    private void setData() {
        mTvStoreName.setText(orderBarterInfoVo.getSellerName());
        ImageManager.load(this, orderBarterInfoVo.getProduct().get(0).getImg(), mImgCommodity);
        mTvCommodityName.setText(orderBarterInfoVo.getProduct().get(0).getName());
        mTvReturnNum.setText(String.valueOf(orderBarterInfoVo.getProduct().get(0).getItemQty()));
        mTvReadme.setText(orderBarterInfoVo.getRemark());
        mTvReturnNo.setText(orderBarterInfoVo.getNo());
        mTvApplyTime.setText(orderBarterInfoVo.getCreateTime());
        // Buyer view: CANCEL and REJECT hide the timeline area completely. Otherwise the type
        // picks the layout, and an unrecognised type leaves the area as the previous load left it.
        if (!isDistribution) {


            if (orderBarterInfoVo.getStatus().equals("CANCEL") || orderBarterInfoVo.getStatus().equals("REJECT")) {
                //取消申请 已经拒绝 不显示
                mLyStatus.setVisibility(View.GONE);
            } else if (orderBarterInfoVo.getType().equals("MALL_REBATE_MONEY")) {
                View view = UIUtils.inflate(R.layout.view_slaes_return_stauts_tuihuotuikuan);
                mTuihuoTuikuanViewHolder = new TuihuoTuikuanViewHolder(view);
                // Removing old children before adding the new timeline keeps a reload from
                // stacking a second timeline under the first.
                mLyStatus.removeAllViews();
                mLyStatus.addView(view);
                setTuihuoTuikuanView();
            } else if (orderBarterInfoVo.getType().equals("MALL_REBATE")) {
                View view = UIUtils.inflate(R.layout.view_slaes_return_stauts_huanhuo);
                mHuanhuoViewHolder = new HuanhuoViewHolder(view);
                mLyStatus.removeAllViews();
                mLyStatus.addView(view);
                setHuanhuoView();
            } else if (orderBarterInfoVo.getType().equals("MALL_BACK_MONEY")) {
                View view = UIUtils.inflate(R.layout.view_slaes_return_stauts_tuikuan);
                mTuikuanViewHolder = new TuikuanViewHolder(view);
                mLyStatus.removeAllViews();
                mLyStatus.addView(view);
                setTuikuanView();
            }
        } else {
            // In distribution mode only MALL_REBATE_MONEY gets a timeline, drawn by
            // setDistributionTuiHuo, whatever the status. Other types keep the area's previous
            // content.
            if (orderBarterInfoVo.getType().equals("MALL_REBATE_MONEY")) {
                View view = UIUtils.inflate(R.layout.view_slaes_return_stauts_tuihuotuikuan);
                mTuihuoTuikuanViewHolder = new TuihuoTuikuanViewHolder(view);
                mLyStatus.removeAllViews();
                mLyStatus.addView(view);
                setDistributionTuiHuo();
            }
        }

        // Distribution mode hides the store row, so the price is formatted only for the buyer
        // view.
        if(isDistribution){
            lay_store.setVisibility(View.GONE);
        }else{
            mTvCommodityPrice.setText(String.format(getString(R.string.t_symbol), DoubleUtil.decimalToString(orderBarterInfoVo.getProduct().get(0).getPrice())));

            lay_store.setVisibility(View.VISIBLE);
        }



        // The spec text is made visible and filled on every load, whatever the mode or type.
        mTvCommoditySpac.setVisibility(View.VISIBLE);
        mTvCommoditySpac.setText(orderBarterInfoVo.getProduct().get(0).getSpec());

        // Sets the type label. MALL_REBATE_MONEY reads return_good in distribution mode and
        // return_good_money otherwise.
        if (orderBarterInfoVo.getType().equals("MALL_REBATE_MONEY")) {
            if (isDistribution) {
                mTvReturnType.setText(R.string.return_good);
            } else {
                mTvReturnType.setText(R.string.return_good_money);
            }
        } else if (orderBarterInfoVo.getType().equals("MALL_REBATE")) {
            mTvReturnType.setText(R.string.exchange);
        } else if (orderBarterInfoVo.getType().equals("MALL_BACK_MONEY")) {
            mTvReturnType.setText(R.string.refund);
        }


        // Cancelling is offered only while the request is UNCHECK. Any later status hides the
        // button again after a reload.
        if (orderBarterInfoVo.getStatus().equals("UNCHECK")) {
            mBtnCancel.setVisibility(View.VISIBLE);
        } else {
            mBtnCancel.setVisibility(View.GONE);
        }

        // The refund breakdown is hidden for exchanges and in distribution mode. Otherwise the
        // four amounts from getBackPrice() are formatted with DoubleUtil into their own labels.
        if(orderBarterInfoVo.getType().equals("MALL_REBATE") || isDistribution){
            mLyReturnCash.setVisibility(View.GONE);
        }else{
            mTvCash.setText(String.format(getString(R.string.format_amount_yuan), DoubleUtil.decimalToString(orderBarterInfoVo.getBackPrice().getCash())));
            mTvCashAccount.setText(String.format(getString(R.string.format_cash_account_yuan), DoubleUtil.decimalToString(orderBarterInfoVo.getBackPrice().getWallet())));
            mTvTicket.setText(String.format(getString(R.string.format_shop_money_yuan), DoubleUtil.decimalToString(orderBarterInfoVo.getBackPrice().getGouwuPoint())));
            mTvDiscount.setText(String.format(getString(R.string.format_discount_money_yuan), DoubleUtil.decimalToString(orderBarterInfoVo.getBackPrice().getZhekouPoint())));

        }


        // The shipping input and return address appear only when the status is PASS and the type
        // sends goods back (not MALL_BACK_MONEY). For example, an exchange in PASS shows the
        // section filled from getPASS(), while the same exchange in BACK hides it.
        if (orderBarterInfoVo.getType().equals("MALL_BACK_MONEY") || !orderBarterInfoVo.getStatus().equals("PASS")) {
            mLyKuaidi.setVisibility(View.GONE);
        } else {
            mLyKuaidi.setVisibility(View.VISIBLE);
            mTvUsername.setText(orderBarterInfoVo.getPASS().getName());
            mTvUserPhone.setText(orderBarterInfoVo.getPASS().getMobile());
            mTvUserAddress.setText(orderBarterInfoVo.getPASS().getAddress());
        }

        // Status header: each status below sets the title, icon, and the visibility, text and
        // gravity of the two sub-lines. A status not matched here leaves the header as the
        // previous load set it.
        if (orderBarterInfoVo.getStatus().equals("UNCHECK")) {
            if (isDistribution) {
                mTvStatus.setText(R.string.wait_supplier_confirm);
            } else {
                mTvStatus.setText(R.string.wait_store_confirm);
            }

            mImgStatus.setImageResource(R.drawable.green_warning);
            mTvStatusText1.setVisibility(View.GONE);
            mTvStatusText2.setVisibility(View.GONE);
        } else if (orderBarterInfoVo.getStatus().equals("CANCEL")) {
            mTvStatus.setText(R.string.cancel_apply);

            mImgStatus.setImageResource(R.drawable.green_warning);
            mTvStatusText1.setVisibility(View.GONE);
            mTvStatusText2.setVisibility(View.GONE);
        } else if (orderBarterInfoVo.getStatus().equals("REJECT")) {
            if (isDistribution) {
                mTvStatus.setText(R.string.supplier_refused_apply);
            } else {
                mTvStatus.setText(R.string.store_refused_apply);
            }
            mImgStatus.setImageResource(R.drawable.green_warning);
            mTvStatusText1.setVisibility(View.VISIBLE);
            mTvStatusText2.setVisibility(View.VISIBLE);
            // REJECT needs a non-null getREJECT() block to supply the refusal reason and time.
            mTvStatusText1.setText(String.format(getString(R.string.format_refused_reason), orderBarterInfoVo.getREJECT().getCheckRemark()));
            mTvStatusText2.setText(String.format(getString(R.string.format_refused_time), orderBarterInfoVo.getREJECT().getRejectTime()));
            mTvStatusText1.setGravity(Gravity.LEFT);
            mTvStatusText2.setGravity(Gravity.LEFT);
        } else if (orderBarterInfoVo.getStatus().equals("PASS")) {
            // PASS splits by type. A refund-only request waits for the store to pay, while the
            // other types wait for the buyer to ship the goods back.
            if (orderBarterInfoVo.getType().equals("MALL_BACK_MONEY")) {
                mTvStatus.setText(R.string.store_agreed_apply);

                mImgStatus.setImageResource(R.drawable.green_ok);
                mTvStatusText1.setVisibility(View.VISIBLE);
                mTvStatusText2.setVisibility(View.GONE);
                mTvStatusText1.setText(R.string.wait_store_refund);
                mTvStatusText1.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                mTvStatus.setText(R.string.buyers_return_good);

                mImgStatus.setImageResource(R.drawable.green_warning);
                mTvStatusText1.setVisibility(View.VISIBLE);
                mTvStatusText2.setVisibility(View.VISIBLE);
                if (isDistribution) {
                    mTvStatusText1.setText(R.string.supplier_agreed_apply);
                    mTvStatusText2.setText(R.string.tv_buyers_return_good);
                } else {
                    mTvStatusText1.setText(R.string.store_already_agreed_apply);
                    mTvStatusText2.setText(R.string.reutrn_good_store);
                }
                mTvStatusText1.setGravity(Gravity.LEFT);
                mTvStatusText2.setGravity(Gravity.LEFT);
            }
        } else if (orderBarterInfoVo.getStatus().equals("BACK")) {
            if (isDistribution) {
                mTvStatus.setText(R.string.wait_supplier_delivery);
            } else {
                mTvStatus.setText(R.string.wait_good_delivery);
            }


            mImgStatus.setImageResource(R.drawable.green_ok);
            mTvStatusText1.setVisibility(View.VISIBLE);
            mTvStatusText2.setVisibility(View.GONE);
            // The logistics_info text is joined into the format pattern itself, so a literal % in
            // that resource would be read as a format specifier. The courier name and number are
            // separated by a tab.
            mTvStatusText1.setText(String.format(getString(R.string.logistics_info) + "%s\t%s",
                    orderBarterInfoVo.getBACK().getExpressName(),
                    orderBarterInfoVo.getBACK().getExpressNo()));
            mTvStatusText1.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (orderBarterInfoVo.getStatus().equals("ACCEPT")) {
            mTvStatus.setText(R.string.good_delivery);

            mImgStatus.setImageResource(R.drawable.green_ok);
            mTvStatusText1.setVisibility(View.VISIBLE);
            mTvStatusText2.setVisibility(View.GONE);
            // ACCEPT shows the same logistics line as BACK, but reads it from getACCEPT(), which
            // must be non-null in this state.
            mTvStatusText1.setText(String.format(getString(R.string.logistics_info) + "%s\t%s",
                    orderBarterInfoVo.getACCEPT().getExpressName(),
                    orderBarterInfoVo.getACCEPT().getExpressNo()));
            mTvStatusText1.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (orderBarterInfoVo.getStatus().equals("SEND")) {
            // SEND on an exchange is the only case that reveals mBtnShouConfirm and shows the
            // seller's courier name and number. Other types get a plain refund-audit title.
            if (orderBarterInfoVo.getType().equals("MALL_REBATE")) {
                mBtnShouConfirm.setVisibility(View.VISIBLE);
                mTvStatus.setText(R.string.good_send);

                mImgStatus.setImageResource(R.drawable.green_ok);
                mTvStatusText1.setVisibility(View.VISIBLE);
                mTvStatusText2.setVisibility(View.VISIBLE);
                mTvStatusText1.setText(String.format(getString(R.string.format_courier_name), orderBarterInfoVo.getSEND().getExpressName()));
                mTvStatusText2.setText(String.format(getString(R.string.format_courier_no), orderBarterInfoVo.getSEND().getExpressNo()));
                mTvStatusText1.setGravity(Gravity.LEFT);
                mTvStatusText2.setGravity(Gravity.LEFT);
            } else {
                mTvStatus.setText(R.string.store_refund_audit);

                mImgStatus.setImageResource(R.drawable.green_ok);
                mTvStatusText1.setVisibility(View.GONE);
                mTvStatusText2.setVisibility(View.GONE);
            }
        } else if (orderBarterInfoVo.getStatus().equals("FINISH")) {
            // FINISH chooses its texts by type. For an unrecognised type the previous texts stay,
            // but the sub-line is still shown and centred.
            if (orderBarterInfoVo.getType().equals("MALL_BACK_MONEY")) {
                mTvStatus.setText(R.string.store_has_refund);
                mTvStatusText1.setText(R.string.tv_refund_finish);
            } else if (orderBarterInfoVo.getType().equals("MALL_REBATE")) {
                mTvStatus.setText(R.string.exchange_finish);
                mTvStatusText1.setText(R.string.tv_exchange_finish);
            } else if (orderBarterInfoVo.getType().equals("MALL_REBATE_MONEY")) {
                mTvStatus.setText(R.string.return_good_finish);
                mTvStatusText1.setText(R.string.tv_return_good_finish);
            }
            mImgStatus.setImageResource(R.drawable.green_ok);
            mTvStatusText1.setVisibility(View.VISIBLE);
            mTvStatusText2.setVisibility(View.GONE);
            mTvStatusText1.setGravity(Gravity.CENTER_HORIZONTAL);
        }

    }


    /**
     * Builds a new non-cancelable dialog on each call, so only its two buttons close it, and only
     * the confirm button sends the cancel request.
     */
    private void showCancel() {
        mMaterialDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();

        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // The size is scaled with the AutoUtils percent helpers so the dialog keeps its
        // proportions across screens.
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        ((TextView) ButterKnife.findById(mMaterialDialog, R.id.tv_prompt_text)).setText(R.string.whether_cancel_apply);
        ButterKnife.findById(mMaterialDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });

        ButterKnife.findById(mMaterialDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelApply is posted before the dialog is dismissed. The screen is refreshed
                // later, when the result reaches showContentView.
                cancelApply();
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    /**
     * Four-step timeline for returns with refund, also used by the distribution return view.
     * Binding throws if the inflated layout lacks any of the bound IDs.
     */
    static class TuihuoTuikuanViewHolder {
        @Bind(R.id.tvIcon_1)
        TextView mTvIcon1;
        @Bind(R.id.vRight_1)
        View mVRight1;
        @Bind(R.id.tvStatus_1)
        TextView mTvStatus1;
        @Bind(R.id.tvTime_1)
        TextView mTvTime1;
        @Bind(R.id.tvIcon_2)
        TextView mTvIcon2;
        @Bind(R.id.vRight_2)
        View mVRight2;
        @Bind(R.id.vLeft_2)
        View mVLeft2;
        @Bind(R.id.tvStatus_2)
        TextView mTvStatus2;
        @Bind(R.id.tvTime_2)
        TextView mTvTime2;
        @Bind(R.id.tvIcon_3)
        TextView mTvIcon3;
        @Bind(R.id.vRight_3)
        View mVRight3;
        @Bind(R.id.vLeft_3)
        View mVLeft3;
        @Bind(R.id.tvStatus_3)
        TextView mTvStatus3;
        @Bind(R.id.tvTime_3)
        TextView mTvTime3;
        @Bind(R.id.tvIcon_4)
        TextView mTvIcon4;
        @Bind(R.id.vLeft_4)
        View mVLeft4;
        @Bind(R.id.tvStatus_4)
        TextView mTvStatus4;
        @Bind(R.id.tvTime_4)
        TextView mTvTime4;


        /**
         * Fields are bound first; AutoUtils.autoSize then rescales the inflated view's dimensions
         * for the screen.
         */
        TuihuoTuikuanViewHolder(View view) {
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }

    /**
     * Three-step timeline for refund-only requests, using the same ID scheme as the other holders.
     */
    static class TuikuanViewHolder {
        @Bind(R.id.tvIcon_1)
        TextView mTvIcon1;
        @Bind(R.id.vRight_1)
        View mVRight1;
        @Bind(R.id.tvStatus_1)
        TextView mTvStatus1;
        @Bind(R.id.tvTime_1)
        TextView mTvTime1;
        @Bind(R.id.tvIcon_2)
        TextView mTvIcon2;
        @Bind(R.id.vRight_2)
        View mVRight2;
        @Bind(R.id.vLeft_2)
        View mVLeft2;
        @Bind(R.id.tvStatus_2)
        TextView mTvStatus2;
        @Bind(R.id.tvTime_2)
        TextView mTvTime2;
        @Bind(R.id.tvIcon_3)
        TextView mTvIcon3;
        @Bind(R.id.vLeft_3)
        View mVLeft3;
        @Bind(R.id.tvStatus_3)
        TextView mTvStatus3;
        @Bind(R.id.tvTime_3)
        TextView mTvTime3;


        TuikuanViewHolder(View view) {
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }

    }

    /**
     * Five-step exchange timeline. Step 1 has no left connector and step 5 has no right one.
     */
    static class HuanhuoViewHolder {
        @Bind(R.id.tvIcon_1)
        TextView mTvIcon1;
        @Bind(R.id.vRight_1)
        View mVRight1;
        @Bind(R.id.tvStatus_1)
        TextView mTvStatus1;
        @Bind(R.id.tvTime_1)
        TextView mTvTime1;
        @Bind(R.id.tvIcon_2)
        TextView mTvIcon2;
        @Bind(R.id.vRight_2)
        View mVRight2;
        @Bind(R.id.vLeft_2)
        View mVLeft2;
        @Bind(R.id.tvStatus_2)
        TextView mTvStatus2;
        @Bind(R.id.tvTime_2)
        TextView mTvTime2;
        @Bind(R.id.tvIcon_3)
        TextView mTvIcon3;
        @Bind(R.id.vRight_3)
        View mVRight3;
        @Bind(R.id.vLeft_3)
        View mVLeft3;
        @Bind(R.id.tvStatus_3)
        TextView mTvStatus3;
        @Bind(R.id.tvTime_3)
        TextView mTvTime3;
        @Bind(R.id.tvIcon_4)
        TextView mTvIcon4;
        @Bind(R.id.vRight_4)
        View mVRight4;
        @Bind(R.id.vLeft_4)
        View mVLeft4;
        @Bind(R.id.tvStatus_4)
        TextView mTvStatus4;
        @Bind(R.id.tvTime_4)
        TextView mTvTime4;
        @Bind(R.id.tvIcon_5)
        TextView mTvIcon5;
        @Bind(R.id.vLeft_5)
        View mVLeft5;
        @Bind(R.id.tvStatus_5)
        TextView mTvStatus5;
        @Bind(R.id.tvTime_5)
        TextView mTvTime5;


        HuanhuoViewHolder(View view) {
            ButterKnife.bind(this, view);
            AutoUtils.autoSize(view);
        }
    }


    /**
     * Distribution version of the four-step return timeline. Unlike the buyer view, steps advance
     * on the current status as well as on timestamps: PASS makes step 2 current, BACK step 3 and
     * FINISH step 4, while each non-empty time marks its own step complete. Nothing is drawn when
     * checkTime is empty. Example: status BACK with check and back times set gives steps 1 and 2
     * complete, green connectors into step 3, and step 3 showing acceptTime, which may still be
     * empty.
     */
    private void setDistributionTuiHuo() {
        final OrderBarterInfoVo.TopTimeBean topTime = orderBarterInfoVo.getTopTime();
        if (!TextUtils.isEmpty(topTime.getCheckTime())) {


            // Steps 2 and 3 are given their distribution wording before any state is drawn.
            mTuihuoTuikuanViewHolder.mTvStatus2.setText(R.string.buyers_return_good);
            mTuihuoTuikuanViewHolder.mTvStatus3.setText(R.string.supplier_delivery);
            mTuihuoTuikuanViewHolder.mTvIcon1.setBackgroundResource(R.drawable.round_complete);
            mTuihuoTuikuanViewHolder.mTvStatus1.setTextColor(UIUtils.getColor(R.color.greenPrimary));
            mTuihuoTuikuanViewHolder.mTvTime1.setVisibility(View.VISIBLE);
            mTuihuoTuikuanViewHolder.mTvTime1.setText(topTime.getCheckTime());

            // REJECT relabels step 1 but still shows it as complete with its check time.
            if (orderBarterInfoVo.getStatus().equals("REJECT")) {
                mTuihuoTuikuanViewHolder.mTvStatus1.setText(R.string.audit_fail);
            }

            // In PASS, step 2 becomes current and its time slot shows backTime, whatever that
            // holds.
            if (orderBarterInfoVo.getStatus().equals("PASS")) {
                mTuihuoTuikuanViewHolder.mVRight1.setBackgroundResource(R.color.greenPrimary);
                mTuihuoTuikuanViewHolder.mVLeft2.setBackgroundResource(R.color.greenPrimary);
                mTuihuoTuikuanViewHolder.mTvStatus2.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                mTuihuoTuikuanViewHolder.mTvIcon2.setBackgroundResource(R.drawable.round_green);
                mTuihuoTuikuanViewHolder.mTvTime2.setVisibility(View.VISIBLE);
                mTuihuoTuikuanViewHolder.mTvTime2.setText(topTime.getBackTime());
            }

            // A non-empty back time marks step 2 complete, replacing the round_green icon that
            // PASS may have set just above.
            if (!TextUtils.isEmpty(topTime.getBackTime())) {
                mTuihuoTuikuanViewHolder.mTvIcon2.setBackgroundResource(R.drawable.round_complete);
                mTuihuoTuikuanViewHolder.mTvStatus2.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                mTuihuoTuikuanViewHolder.mTvTime2.setVisibility(View.VISIBLE);
                mTuihuoTuikuanViewHolder.mTvTime2.setText(topTime.getBackTime());

                if (orderBarterInfoVo.getStatus().equals("BACK")) {
                    mTuihuoTuikuanViewHolder.mVRight2.setBackgroundResource(R.color.greenPrimary);
                    mTuihuoTuikuanViewHolder.mVLeft3.setBackgroundResource(R.color.greenPrimary);
                    mTuihuoTuikuanViewHolder.mTvStatus3.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                    mTuihuoTuikuanViewHolder.mTvIcon3.setBackgroundResource(R.drawable.round_green);
                    mTuihuoTuikuanViewHolder.mTvTime3.setVisibility(View.VISIBLE);
                    mTuihuoTuikuanViewHolder.mTvTime3.setText(topTime.getAcceptTime());
                }

                // Only reached when backTime is set, so a step is never completed ahead of an
                // earlier one.
                if (!TextUtils.isEmpty(topTime.getAcceptTime())) {
                    mTuihuoTuikuanViewHolder.mTvIcon3.setBackgroundResource(R.drawable.round_complete);
                    mTuihuoTuikuanViewHolder.mTvStatus3.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                    mTuihuoTuikuanViewHolder.mTvTime3.setVisibility(View.VISIBLE);
                    mTuihuoTuikuanViewHolder.mTvTime3.setText(topTime.getAcceptTime());
                    if (orderBarterInfoVo.getStatus().equals("FINISH")) {
                        mTuihuoTuikuanViewHolder.mVRight3.setBackgroundResource(R.color.greenPrimary);
                        mTuihuoTuikuanViewHolder.mVLeft4.setBackgroundResource(R.color.greenPrimary);
                        mTuihuoTuikuanViewHolder.mTvStatus4.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                        mTuihuoTuikuanViewHolder.mTvIcon4.setBackgroundResource(R.drawable.round_green);
                        mTuihuoTuikuanViewHolder.mTvTime4.setVisibility(View.VISIBLE);
                        mTuihuoTuikuanViewHolder.mTvTime4.setText(topTime.getFinishTime());
                    }

                    // A finish time relabels step 4 and marks it complete, regardless of status.
                    if (!TextUtils.isEmpty(topTime.getFinishTime())) {
                        mTuihuoTuikuanViewHolder.mTvStatus4.setText(R.string.return_good_finish);
                        mTuihuoTuikuanViewHolder.mTvIcon4.setBackgroundResource(R.drawable.round_complete);
                        mTuihuoTuikuanViewHolder.mTvStatus4.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                        mTuihuoTuikuanViewHolder.mTvTime4.setVisibility(View.VISIBLE);
                        mTuihuoTuikuanViewHolder.mTvTime4.setText(topTime.getFinishTime());
                    }
                }
            }
        }
    }

    /**
     * Buyer four-step return timeline, driven only by timestamps. The checks are nested, so each
     * step needs all earlier times. A non-empty time completes its step and makes the next step
     * current with green connectors and a round_green icon. Example: check and back times set with
     * the accept time empty gives steps 1 and 2 complete, step 3 current, and step 4 untouched.
     */
    private void setTuihuoTuikuanView() {
        final OrderBarterInfoVo.TopTimeBean topTime = orderBarterInfoVo.getTopTime();
        if (!TextUtils.isEmpty(topTime.getCheckTime())) {
            mTuihuoTuikuanViewHolder.mTvIcon1.setBackgroundResource(R.drawable.round_complete);
            mTuihuoTuikuanViewHolder.mTvStatus1.setTextColor(UIUtils.getColor(R.color.greenPrimary));
            mTuihuoTuikuanViewHolder.mTvTime1.setVisibility(View.VISIBLE);
            mTuihuoTuikuanViewHolder.mTvTime1.setText(topTime.getCheckTime());

            // Step 2 becomes current as soon as the check time exists, whatever the status.
            mTuihuoTuikuanViewHolder.mVRight1.setBackgroundResource(R.color.greenPrimary);
            mTuihuoTuikuanViewHolder.mVLeft2.setBackgroundResource(R.color.greenPrimary);
            mTuihuoTuikuanViewHolder.mTvStatus2.setTextColor(UIUtils.getColor(R.color.greenPrimary));
            mTuihuoTuikuanViewHolder.mTvIcon2.setBackgroundResource(R.drawable.round_green);

            if (!TextUtils.isEmpty(topTime.getBackTime())) {
                mTuihuoTuikuanViewHolder.mTvIcon2.setBackgroundResource(R.drawable.round_complete);
                mTuihuoTuikuanViewHolder.mTvStatus2.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                mTuihuoTuikuanViewHolder.mTvTime2.setVisibility(View.VISIBLE);
                mTuihuoTuikuanViewHolder.mTvTime2.setText(topTime.getBackTime());
                mTuihuoTuikuanViewHolder.mVRight2.setBackgroundResource(R.color.greenPrimary);
                mTuihuoTuikuanViewHolder.mVLeft3.setBackgroundResource(R.color.greenPrimary);
                mTuihuoTuikuanViewHolder.mTvStatus3.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                mTuihuoTuikuanViewHolder.mTvIcon3.setBackgroundResource(R.drawable.round_green);
                if (!TextUtils.isEmpty(topTime.getAcceptTime())) {
                    mTuihuoTuikuanViewHolder.mTvIcon3.setBackgroundResource(R.drawable.round_complete);
                    mTuihuoTuikuanViewHolder.mTvStatus3.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                    mTuihuoTuikuanViewHolder.mTvTime3.setVisibility(View.VISIBLE);
                    mTuihuoTuikuanViewHolder.mTvTime3.setText(topTime.getAcceptTime());
                    mTuihuoTuikuanViewHolder.mVRight3.setBackgroundResource(R.color.greenPrimary);
                    mTuihuoTuikuanViewHolder.mVLeft4.setBackgroundResource(R.color.greenPrimary);
                    mTuihuoTuikuanViewHolder.mTvStatus4.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                    mTuihuoTuikuanViewHolder.mTvIcon4.setBackgroundResource(R.drawable.round_green);
                    // The last step has no successor, so a finish time only completes step 4.
                    if (!TextUtils.isEmpty(topTime.getFinishTime())) {
                        mTuihuoTuikuanViewHolder.mTvIcon4.setBackgroundResource(R.drawable.round_complete);
                        mTuihuoTuikuanViewHolder.mTvStatus4.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                        mTuihuoTuikuanViewHolder.mTvTime4.setVisibility(View.VISIBLE);
                        mTuihuoTuikuanViewHolder.mTvTime4.setText(topTime.getFinishTime());
                    }

                }
            }
        }
    }

    /**
     * Refund-only three-step timeline keyed by checkTime, checkPassTime and finishTime. It uses
     * the same nesting, so step 3 is drawn only after checkPassTime is present.
     */
    private void setTuikuanView() {
        final OrderBarterInfoVo.TopTimeBean topTime = orderBarterInfoVo.getTopTime();
        if (!TextUtils.isEmpty(topTime.getCheckTime())) {
            mTuikuanViewHolder.mTvIcon1.setBackgroundResource(R.drawable.round_complete);
            mTuikuanViewHolder.mTvStatus1.setTextColor(UIUtils.getColor(R.color.greenPrimary));
            mTuikuanViewHolder.mTvTime1.setVisibility(View.VISIBLE);
            mTuikuanViewHolder.mTvTime1.setText(topTime.getCheckTime());

            mTuikuanViewHolder.mVRight1.setBackgroundResource(R.color.greenPrimary);
            mTuikuanViewHolder.mVLeft2.setBackgroundResource(R.color.greenPrimary);
            mTuikuanViewHolder.mTvStatus2.setTextColor(UIUtils.getColor(R.color.greenPrimary));
            mTuikuanViewHolder.mTvIcon2.setBackgroundResource(R.drawable.round_green);

            if (!TextUtils.isEmpty(topTime.getCheckPassTime())) {
                mTuikuanViewHolder.mTvIcon2.setBackgroundResource(R.drawable.round_complete);
                mTuikuanViewHolder.mTvStatus2.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                mTuikuanViewHolder.mTvTime2.setVisibility(View.VISIBLE);
                mTuikuanViewHolder.mTvTime2.setText(topTime.getCheckPassTime());
                mTuikuanViewHolder.mVRight2.setBackgroundResource(R.color.greenPrimary);
                mTuikuanViewHolder.mVLeft3.setBackgroundResource(R.color.greenPrimary);
                mTuikuanViewHolder.mTvStatus3.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                mTuikuanViewHolder.mTvIcon3.setBackgroundResource(R.drawable.round_green);

                if (!TextUtils.isEmpty(topTime.getFinishTime())) {
                    mTuikuanViewHolder.mTvIcon3.setBackgroundResource(R.drawable.round_complete);
                    mTuikuanViewHolder.mTvStatus3.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                    mTuikuanViewHolder.mTvTime3.setVisibility(View.VISIBLE);
                    mTuikuanViewHolder.mTvTime3.setText(topTime.getFinishTime());
                }
            }
        }
    }

    /**
     * Exchange timeline with five steps keyed by the check, back, accept, seller-send and finish
     * times. Step 1 is relabelled approved, and step 2 becomes current, only when the status has
     * left UNCHECK. A check time alone under UNCHECK therefore shows step 1 complete with no step
     * current.
     */
    private void setHuanhuoView() {
        final OrderBarterInfoVo.TopTimeBean topTime = orderBarterInfoVo.getTopTime();
        if (!TextUtils.isEmpty(topTime.getCheckTime())) {
            mHuanhuoViewHolder.mTvIcon1.setBackgroundResource(R.drawable.round_complete);
            mHuanhuoViewHolder.mTvStatus1.setTextColor(UIUtils.getColor(R.color.greenPrimary));
            mHuanhuoViewHolder.mTvTime1.setVisibility(View.VISIBLE);
            mHuanhuoViewHolder.mTvTime1.setText(topTime.getCheckTime());
            if (!orderBarterInfoVo.getStatus().equals("UNCHECK")) {
                mHuanhuoViewHolder.mVRight1.setBackgroundResource(R.color.greenPrimary);
                mHuanhuoViewHolder.mVLeft2.setBackgroundResource(R.color.greenPrimary);
                mHuanhuoViewHolder.mTvStatus2.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                mHuanhuoViewHolder.mTvIcon2.setBackgroundResource(R.drawable.round_green);
                mHuanhuoViewHolder.mTvStatus1.setText(R.string.approved);
            }


            // Because of the nesting, a back time without a check time is never drawn.
            if (!TextUtils.isEmpty(topTime.getBackTime())) {
                mHuanhuoViewHolder.mTvIcon2.setBackgroundResource(R.drawable.round_complete);
                mHuanhuoViewHolder.mTvStatus2.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                mHuanhuoViewHolder.mTvTime2.setVisibility(View.VISIBLE);
                mHuanhuoViewHolder.mTvTime2.setText(topTime.getBackTime());
                mHuanhuoViewHolder.mVRight2.setBackgroundResource(R.color.greenPrimary);
                mHuanhuoViewHolder.mVLeft3.setBackgroundResource(R.color.greenPrimary);
                mHuanhuoViewHolder.mTvStatus3.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                mHuanhuoViewHolder.mTvIcon3.setBackgroundResource(R.drawable.round_green);

                if (!TextUtils.isEmpty(topTime.getAcceptTime())) {
                    mHuanhuoViewHolder.mTvIcon3.setBackgroundResource(R.drawable.round_complete);
                    mHuanhuoViewHolder.mTvStatus3.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                    mHuanhuoViewHolder.mTvTime3.setVisibility(View.VISIBLE);
                    mHuanhuoViewHolder.mTvTime3.setText(topTime.getAcceptTime());
                    mHuanhuoViewHolder.mVRight3.setBackgroundResource(R.color.greenPrimary);
                    mHuanhuoViewHolder.mVLeft4.setBackgroundResource(R.color.greenPrimary);
                    mHuanhuoViewHolder.mTvStatus4.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                    mHuanhuoViewHolder.mTvIcon4.setBackgroundResource(R.drawable.round_green);
                    // The seller-send time is the step the other timelines lack. It completes step
                    // 4 and makes step 5 current.
                    if (!TextUtils.isEmpty(topTime.getSellerSendTime())) {
                        mHuanhuoViewHolder.mTvIcon4.setBackgroundResource(R.drawable.round_complete);
                        mHuanhuoViewHolder.mTvStatus4.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                        mHuanhuoViewHolder.mTvTime4.setVisibility(View.VISIBLE);
                        mHuanhuoViewHolder.mTvTime4.setText(topTime.getSellerSendTime());
                        mHuanhuoViewHolder.mVRight4.setBackgroundResource(R.color.greenPrimary);
                        mHuanhuoViewHolder.mVLeft5.setBackgroundResource(R.color.greenPrimary);
                        mHuanhuoViewHolder.mTvStatus5.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                        mHuanhuoViewHolder.mTvIcon5.setBackgroundResource(R.drawable.round_green);
                        // The finish time completes step 5, which ends the timeline, so no
                        // connector follows it.
                        if (!TextUtils.isEmpty(topTime.getFinishTime())) {
                            mHuanhuoViewHolder.mTvIcon5.setBackgroundResource(R.drawable.round_complete);
                            mHuanhuoViewHolder.mTvStatus5.setTextColor(UIUtils.getColor(R.color.greenPrimary));
                            mHuanhuoViewHolder.mTvTime5.setVisibility(View.VISIBLE);
                            mHuanhuoViewHolder.mTvTime5.setText(topTime.getFinishTime());
                        }
                    }
                }
            }
        }
    }
}
