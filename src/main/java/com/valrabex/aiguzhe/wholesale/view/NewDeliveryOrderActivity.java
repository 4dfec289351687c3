/*
 * Lets a user build a wholesale delivery order from a recipient name, phone, region and street
 * address plus a list of goods with chosen quantities. Goods arrive through EventBus events that
 * add or update rows in mProductStockIndexVoList, change a row's count or ask to delete a row, and
 * each change refreshes the total shown in tvColor. The region field opens a bottom dialog that
 * walks down the region tree with one server request per level, building the text in address and
 * the chosen id in mRegionId. Submitting validates the form, groups the nonzero rows by org id
 * into JSON and posts it. showContentView then picks its branch by URL or content type and, on an
 * EnterVo, hands everything to the confirmation screen.
 */
package com.valrabex.aiguzhe.wholesale.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.AddOrderItemEvent;
import com.valrabex.aiguzhe.eventbus.ConfirmOrderAddressEvent;
import com.valrabex.aiguzhe.eventbus.ConfirmWholesaleSuccessfulEventBus;
import com.valrabex.aiguzhe.eventbus.ItemRemoveEvent;
import com.valrabex.aiguzhe.gooddetails.entity.EnterVo;
import com.valrabex.aiguzhe.profile.adapter.UserAddressAdapter;
import com.valrabex.aiguzhe.profile.vo.AddressDetailVo;
import com.valrabex.aiguzhe.profile.vo.AddressVo;
import com.valrabex.aiguzhe.profile.vo.RegionVo;
import com.valrabex.aiguzhe.wholesale.adpter.ItemCountChangeEvent;
import com.valrabex.aiguzhe.wholesale.adpter.NewDeliveryOrderAdapter;
import com.valrabex.aiguzhe.wholesale.entity.ProductStockIndexVo;
import com.valrabex.aiguzhe.wholesale.entity.WholesaleAddressVo;
import com.valrabex.aiguzhe.widget.CustomListView;
import com.valrabex.aiguzhe.widget.DeleteEditText;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewDeliveryOrderActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.img_gantan)
    ImageView imgGantan;
    @Bind(R.id.dt_user_name)
    DeleteEditText dtUserName;
    @Bind(R.id.dt_user_iphone)
    DeleteEditText dtUserIphone;
    @Bind(R.id.ed_user_info)
    EditText edUserInfo;
    @Bind(R.id.dt_detailed_info)
    DeleteEditText dtDetailedInfo;
    @Bind(R.id.rl_new_dilivery_top)
    RelativeLayout rlNewDiliveryTop;
    @Bind(R.id.tv_color)
    TextView tvColor;
    @Bind(R.id.btn_submit_s)
    Button btnSubmitS;
    @Bind(R.id.rl_new_dilivery_order)
    RelativeLayout rlNewDiliveryOrder;
    @Bind(R.id.cl_new_delivery)
    CustomListView clNewDelivery;
    @Bind(R.id.btn_add_delivery_good)
    Button btnAddDeliveryGood;

    /**
     * Recreated each time the region dialog opens; showContentView dismisses it once a level
     * returns no children.
     */
    private DialogPlus dialogPlus;
    /**
     * Accumulates the names picked at each region level, for example "P" then "C" gives "PC";
     * cleared when the dialog opens and when the last level is reached.
     */
    private StringBuilder address = new StringBuilder();
    private AddressDetailVo detailVo;
    private RegionVo regionVo;
    private UserAddressAdapter adapter;
    /**
     * Id of the deepest region picked so far; validateAndSubmitOrder treats 0 as no region chosen.
     */
    private int mRegionId;
    private ListView lv;
    private AddressVo addressVo;
    /**
     * Gate for the region list clicks: set false after a click and true again when the next
     * level's reply arrives, so only one request per level can be in flight.
     */
    private boolean isLoadCity = true;
    private NewDeliveryOrderAdapter mNewDeliveryOrderAdapter;
    private ArrayMap<String, Serializable> mParams;
    private boolean confirmorder;
    WholesaleAddressVo mWholesaleAddressVo;
    /**
     * Rows of the order, shared with the adapter and later passed whole to the confirmation
     * screen; each row's stock_qty is the quantity the user chose.
     */
    private List<ProductStockIndexVo.ListBean> mProductStockIndexVoList = new ArrayList<>();
    /**
     * Ids of rows whose chosen quantity equals their whole stock, rebuilt before opening the goods
     * picker.
     */
    private ArrayList<Integer> addAllGoodsPostion = new ArrayList<>();
    private JSONArray jsonArray;
    private ArrayMap<String, Serializable> params = new ArrayMap<>();
    /**
     * JSON of the grouped order kept from the last submit so the EnterVo reply can forward the
     * same text.
     */
    private String orderInfo;
    private MaterialDialog deleteDialog;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        dtDetailedInfo.setIsDrawable(false);
        // When true, a successful address save is followed by fetching the address list and
        // returning its first entry to the caller.
        confirmorder = getIntent().getBooleanExtra("confirmorder", false);
        setTitle(getString(R.string.new_send_order));
        adapter = new UserAddressAdapter(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_new_delivery_order;
    }

    @Subscribe
    public void onEvent(ConfirmWholesaleSuccessfulEventBus mConfirmWholesaleSuccessfulEventBus) {
        finish();
    }

    @Subscribe
    public void onEvent(AddOrderItemEvent event) {
        // Rows are matched by id: a known id only has its quantity replaced, so the same good
        // never appears twice.
        boolean existsFlag = false;
        for (ProductStockIndexVo.ListBean listBean : mProductStockIndexVoList) {
            if (listBean.getId() == event.mList.getId()) {
                existsFlag = true;
                listBean.setStock_qty(event.mList.getStock_qty());
            }
        }
        if (!existsFlag) {
            mProductStockIndexVoList.add(event.mList);
        }
        // The adapter is created on the first event and bound to the list view; later events reuse
        // it over the same list object.
        if (mNewDeliveryOrderAdapter == null) {
            mNewDeliveryOrderAdapter = new NewDeliveryOrderAdapter(mProductStockIndexVoList, this, R.layout.select_amicreo_capsule_adpter_item);
            clNewDelivery.setAdapter(mNewDeliveryOrderAdapter);
        } else {
            mNewDeliveryOrderAdapter.notifyDataSetChanged();
        }
        updateOrderCount();
    }

    @Subscribe
    public void onEvent(ItemCountChangeEvent event) {
        // event.position indexes the current list, so it must match the row order the adapter
        // shows.
        mProductStockIndexVoList.get(event.position).setStock_qty(event.count);
        updateOrderCount();
    }

    /**
     * Sums the chosen quantities of every row, for example rows with 3 and 5 show 8 through the
     * sum_unit format; an empty list shows 0.
     */
    private void updateOrderCount() {
        int totalCount = 0;
        for (ProductStockIndexVo.ListBean listBean : mProductStockIndexVoList) {
            totalCount += listBean.getStock_qty();
        }
        tvColor.setText(String.format(getString(R.string.sum_unit), totalCount));
    }

    @Override
    public void showContentView(String url, BaseVo content) {
        // Branches are tried in order and the first match wins; the EnterVo branch is chosen by
        // content type, not by URL.
        if (url.equals("api/member_address/edit")) {
            detailVo = (AddressDetailVo) content;
            dtUserName.setText(detailVo.getName());
            dtUserIphone.setText(String.valueOf(detailVo.getMobile()));
            edUserInfo.setText(detailVo.getRegionName());
            dtDetailedInfo.setText(detailVo.getAddress());
            mRegionId = detailVo.getRegion_id();
        }else if (url.equals("api/member_address/save")) {
            if(confirmorder) {
                // The address list is requested with no parameters; its reply lands in the index
                // branch below.
                presenter.getData("api/member_address/index", null, AddressVo.class);
            }
        }else if (url.contains("api/member_address/index")) {
            addressVo = (AddressVo) content;
            // Only the first address in the reply is posted back; an empty list shows an error
            // toast instead, and the screen closes in both cases.
            if(addressVo.getList().size() != 0) {
                EventBus.getDefault().post(new ConfirmOrderAddressEvent(addressVo.getList().get(0)));
            }else{
                ToastUtil.showShort(getString(R.string.hint_address_error));
            }
            finish();

        }else if (url.contains("api/Region/ajaxGetRegionList")){
            regionVo = (RegionVo) content;
            adapter.setList(regionVo.getRegion_list());
            adapter.notifyDataSetChanged();
            // Setting the adapter again after each reply shows the children of the region just
            // picked in the same dialog.
            lv.setAdapter(adapter);
            // Re-enables item clicks for the newly shown level.
            isLoadCity = true;
            // No children means the deepest level was picked, so the dialog closes and the builder
            // is emptied; edUserInfo keeps the full text set by the last click.
            if(regionVo.getRegion_list() == null || regionVo.getRegion_list().size() == 0){
                if(dialogPlus != null && dialogPlus.isShowing()) {
                    dialogPlus.dismiss();
                }
                if(address.length() > 0) {
                    address.setLength(0);
                }
            }
        }else if (content instanceof EnterVo) {
            EnterVo mEnterVo = (EnterVo) content;
            Intent intent = new Intent(this, ConfirmWholesaleOrderActivity.class);
            intent.putExtra("wholesale_address", mWholesaleAddressVo);
            // The whole row list travels as one Serializable extra, including rows whose quantity
            // is zero.
            intent.putExtra("add_all_goods_potion", (Serializable) mProductStockIndexVoList);
            intent.putExtra("mEnterVo", mEnterVo);
            intent.putExtra("ShoppingCart", orderInfo);
            startActivity(intent);
            finish();
        }
    }


    @OnClick({R.id.btn_submit_s, R.id.ed_user_info, R.id.btn_add_delivery_good})
    void onClick(View view) {
        // Shared by the three views wired to this method; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.ed_user_info:
                showDistinctSelectDialog();
                break;
            case R.id.btn_submit_s:
                validateAndSubmitOrder();
                break;
            case R.id.btn_add_delivery_good:
                Intent intent = new Intent(this, SelectAmicroCapsuleActivity.class);
                // Cleared first so ids from an earlier visit to the picker are not carried over.
                addAllGoodsPostion.clear();
                if (mProductStockIndexVoList.size() != 0) {
                    for (int i = 0; i < mProductStockIndexVoList.size(); i++) {
                        // A row qualifies when its chosen quantity equals all_stock_aty, i.e. all
                        // available stock is already in the order.
                        if (mProductStockIndexVoList.get(i).getStock_qty() == mProductStockIndexVoList.get(i).getAll_stock_aty()) {
                            addAllGoodsPostion.add(mProductStockIndexVoList.get(i).getId());
                        }
                    }
                }
                intent.putExtra("add_all_goods_potion", addAllGoodsPostion);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; the phone format is checked
     * after the emptiness checks so an empty field gets the more specific hint.
     */
    private void validateAndSubmitOrder() {
        if (TextUtils.isEmpty(dtUserName.getText().toString())) {
            ToastUtil.showShort(getString(R.string.hint_address_name));
        } else if (TextUtils.isEmpty(dtUserIphone.getText().toString())) {
            ToastUtil.showShort(getString(R.string.hint_address_phone));
        } else if (mRegionId == 0) {
            ToastUtil.showShort(getString(R.string.hint_address_provinces));
        } else if (TextUtils.isEmpty(dtDetailedInfo.getText().toString())) {
            ToastUtil.showShort(getString(R.string.hint_address_detail));
        } else if (!CommonUtil.isMobileNOBy2015(dtUserIphone.getText().toString())) {// 输入手机号
            ToastUtil.showShort(getString(R.string.phone_format));
        } else if (mProductStockIndexVoList.size() <= 0) {
            ToastUtil.showShort(getString(R.string.hint_add_send_good));
        } else {
            // A new address object is built on each valid submit; it is only read later by the
            // EnterVo branch.
            mWholesaleAddressVo = new WholesaleAddressVo();
            mWholesaleAddressVo.setName(dtUserName.getText().toString());
            mWholesaleAddressVo.setMobile(dtUserIphone.getText().toString());
            mWholesaleAddressVo.setRegionId(mRegionId);
            mWholesaleAddressVo.setAddress(dtDetailedInfo.getText().toString());
            mWholesaleAddressVo.setProvinces(edUserInfo.getText().toString());

            // Rows are grouped by org id, each group an array of id and qty objects; for example
            // ids 1 (qty 2) and 2 (qty 0) in org "A" produce {"A":[{"id":1,"qty":2}]}.
            Map<String, JSONArray> param = new HashMap<>();
            for (ProductStockIndexVo.ListBean listBean : mProductStockIndexVoList) {
                // Rows with quantity zero are left out of the posted JSON, so a group with no
                // nonzero rows never appears.
                if (listBean.getStock_qty() != 0) {
                    JSONObject json = new JSONObject();
                    json.put("id", listBean.getId());
                    json.put("qty", listBean.getStock_qty());
                    // Reuses the group array already stored for this org id, or creates and stores
                    // one on first sight.
                    jsonArray = param.get(listBean.getOrg_id());
                    if(jsonArray == null) {
                        jsonArray = new JSONArray();
                        param.put(listBean.getOrg_id(), jsonArray);
                    }
                    jsonArray.add(json);
                }
            }
            // The shared params map is cleared so nothing from an earlier submit is posted again.
            params.clear();
            params.put("type", "MALL_DISTRIBUTION");
            orderInfo = JSON.toJSONString(param);
            params.put("shoppingCart", orderInfo);
            presenter.postData("api/order_order/enter", params, EnterVo.class);
        }
    }

    /**
     * 地址选择
     */
    public void showDistinctSelectDialog() {
        // Inflates a fresh dialog each time, so state from a previous pick does not carry over
        // except through the fields reset below.
        View view = UIUtils.inflate(R.layout.dialog_address_select);
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .create();
        dialogPlus.show();
        // Requests the top level of regions with no id; the reply fills lv in showContentView.
        presenter.getData("api/Region/ajaxGetRegionList", RegionVo.class);
        lv = (ListView) dialogPlus.getHolderView().findViewById(R.id.address_list_view);
        if(address.length() > 0) {
            address.setLength(0);
        }
        final TextView tvAddress = (TextView) dialogPlus.getHolderView().findViewById(R.id.tvAddress);
        isLoadCity = true;
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click counts only when the current level has entries and the previous click's
                // reply has arrived; otherwise it is ignored.
                if (regionVo != null && regionVo.getRegion_list().size() > 0 && isLoadCity) {
                    mParams = new ArrayMap<>();
                    // The clicked region's id becomes the parent id for the next level's request.
                    mParams.put("id", regionVo.getRegion_list().get(position).getId());
                    address.append(regionVo.getRegion_list().get(position).getName());
                    tvAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(address);
                    edUserInfo.setText(address);
                    // Overwritten at every level, so after the last pick it holds the deepest
                    // region's id.
                    mRegionId =  regionVo.getRegion_list().get(position).getId();
                    presenter.postData("api/Region/ajaxGetRegionList", mParams, RegionVo.class);
                    isLoadCity = false;
                }

            }
        });
    }

    @Subscribe
    public void onEvent(final ItemRemoveEvent event){
        // The delete dialog and its cancel button are built once and kept for later events.
        if (deleteDialog == null) {
            deleteDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_delete,false)
                    .cancelable(false)
                    .build();
            Window window = deleteDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.color.trance);
            // Width and height are scaled by AutoUtils so the dialog keeps its proportions across
            // screens.
            window.setLayout(AutoUtils.getPercentWidthSize(540),AutoUtils.getPercentHeightSize(240));
            ButterKnife.findById(deleteDialog,R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            TextView tvPromptText = (TextView) deleteDialog.findViewById(R.id.tv_prompt_text);
            tvPromptText.setText(R.string.not_delete_good);
        }
        // The confirm listener is replaced on every event so it captures this event's index rather
        // than the first one seen.
        ButterKnife.findById(deleteDialog,R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing by index shifts later rows down, so pending positions held elsewhere
                // then refer to new rows.
                ProductStockIndexVo.ListBean removedBean = mProductStockIndexVoList.remove(event.index);
                // The removed row's id is also dropped from the fully-taken ids when present there.
                if(addAllGoodsPostion != null) {
                    addAllGoodsPostion.remove(Integer.valueOf(removedBean.getId()));
                }
                // Redraws the list and total only after the row is gone, so the count shown
                // matches the remaining rows.
                mNewDeliveryOrderAdapter.notifyDataSetChanged();
                deleteDialog.dismiss();
                updateOrderCount();
            }
        });
        deleteDialog.show();
    }


}
