/*
 * Shows the shopping cart as an expandable list of shops (groups) and their goods (children),
 * keeps selection, totals and quantities in step with the server, and opens login, order
 * confirmation, goods details or the home tab. loadData and CarEvetBus events fetch cartInfo;
 * showContentView receives every response and dispatches on the payload type or the request URL.
 * Adapter callbacks and clicks first store positions, the target state and the index list in
 * fields, then post chooseGoods, changeGoodsQty or removeGoods; the matching response reads those
 * fields back to update mCarInfoVo, so they must stay unchanged until it arrives.
 */
package com.valrabex.aiguzhe.cart.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.cart.adpter.CartAdapter;
import com.valrabex.aiguzhe.cart.entity.CarInfoVo;
import com.valrabex.aiguzhe.cart.entity.GeneralVo;
import com.valrabex.aiguzhe.eventbus.CarEvetBus;
import com.valrabex.aiguzhe.eventbus.CarNumberEventBus;
import com.valrabex.aiguzhe.gooddetails.entity.TotalQtyVo;
import com.valrabex.aiguzhe.gooddetails.view.GoodDetailsActivity;
import com.valrabex.aiguzhe.gooddetails.view.confirmOrderActivity;
import com.valrabex.aiguzhe.profile.event.MainEvent;
import com.valrabex.aiguzhe.profile.view.RegisteredActivity;
import com.valrabex.mvp.manager.PreferenceManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.CommonUtil;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车
 */

public class CartFragment extends MvpFragment<MvpBasePresenter> implements CartAdapter.CartAdapterCallback {
    @Bind(R.id.ima_car_return)
    ImageView imgRetrn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tvEditor)
    TextView tvEditor;
    @Bind(R.id.ly_top_view)
    RelativeLayout lyTopView;
    @Bind(R.id.cb_checkall)
    ImageView cbCheckall;
    @Bind(R.id.tvCollection)
    TextView tvCollection;
    @Bind(R.id.tvDelete)
    TextView tvDelete;
    @Bind(R.id.layout_editor)
    LinearLayout layoutEditor;
    @Bind(R.id.tv_cart_amount)
    TextView tvCartAmount;
    @Bind(R.id.tv_freight_charges)
    TextView tvFreightCharges;
    @Bind(R.id.bt_clearing)
    Button btClearing;
    @Bind(R.id.ly_bottom)
    LinearLayout lyBottom;
    @Bind(R.id.lv_goods)
    ExpandableListView lvGoods;
    /**
     * When false, the return button also sends the app back to the home tab before finishing the
     * activity.
     */
    private boolean inReturn;
    /**
     * Rebuilt on every full cart load in initData; the response handlers only ask it to refresh
     * after mutating the shared group list.
     */
    private CartAdapter mCartAdapter;
    @Bind(R.id.ry_shopingcart)
    RelativeLayout ryShopingcart;
    @Bind(R.id.bt_goto_classify)
    Button btGotoClassify;
    @Bind(R.id.bt_goto_shopping)
    Button btGotoShopping;
    @Bind(R.id.ly_empty)
    LinearLayout lyEmpty;
    @Bind(R.id.ll_all_selected)
    LinearLayout llAllSelected;
    @Bind(R.id.img_car_null)
    ImageView imgCarNull;
    @Bind(R.id.iv_car_null_text)
    TextView ivCarNullText;
    @Bind(R.id.btn_car_null)
    Button btnCarNull;
    @Bind(R.id.rl_car_null)
    RelativeLayout rlCarNull;
    /**
     * Latest cart payload; the adapter is built on its group list, so changes made here show after
     * setUpdate.
     */
    private CarInfoVo mCarInfoVo;
    /**
     * Reused for every POST and cleared first, so keys from an earlier request never leak into the
     * next one.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    private boolean isSelecteds;//要设置的选中状态
    private int mGroupPosition; //group位置
    private int mcChildPosition;//child位置
    private int CarNumber; //购物车商品数量
    private boolean selecteGroup; //判断item是否全选
    private Intent intent;
    private TotalQtyVo mTotalQtyVo;
    /**
     * Cart item indexes as strings, collected by a callback or click and serialized by
     * getSeletedIndex for the next request.
     */
    private List<String> indextList = new ArrayList();
    private int nubers; //选中数量
    private double allPize; //选中金额
    private boolean allSelect = true;//全选
    private int selectedTypes;//0代表选中group 1代表选中child 2代表全选
    private boolean isDelete = false;
    /**
     * Quantity sent with the last changeGoodsQty request, applied locally only when that request
     * succeeds.
     */
    private int qty;

    public void setIsReturn(boolean isReturn) {
        this.inReturn = isReturn;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_shoppingcart;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // A CarInfoVo payload means a full cart load; other responses are told apart by URL
        // because their payload types are generic.
        if (dataVo instanceof CarInfoVo) {
            // The previous cart is replaced outright, so any local selection not yet on the server
            // is rebuilt from each item's isChoose flag in initData.
            mCarInfoVo = null;
            mCarInfoVo = (CarInfoVo) dataVo;
            if (mCarInfoVo.getList().size() != 0) {
                tvEditor.setVisibility(View.VISIBLE);
                rlCarNull.setVisibility(View.GONE);
                initData();
            } else {
                rlCarNull.setVisibility(View.VISIBLE);
                tvEditor.setVisibility(View.GONE);
                tvTitle.setText(getString(R.string.tab_cart));
                // An empty cart reports zero to listeners of CarNumberEventBus, so badges
                // elsewhere clear without waiting for getTotalQty.
                EventBus.getDefault().post(new CarNumberEventBus(0));
            }
        } else if (url.contains("api/product_shoppingCart/chooseGoods")) {
            // The branch follows selectedTypes set by the callback that sent chooseGoods: 0 from
            // onSellidSelected, 1 from onItemSelected, 2 from the select-all row.
            if (selectedTypes == 0) { //设置child选中
                setChildSelected();
                isAllSeletedList();//判断是否全选
            } else if (selectedTypes == 1) { //设置group全选
                setGoupSelected();
                isAllSeletedList();
            } else if (selectedTypes == 2) {//全选
                // Select-all toggles only after the server accepts it; selectNoSelectedGood asked
                // for the opposite of the current allSelect, so flipping here brings them into
                // line.
                allSelect = allSelect ? false : true;
                isAllSeleted();
                setGoupAndChildSelected();
            }
            // Totals are recomputed after every selection change because nubers and allPize depend
            // on each item's selected flag.
            selectedNumber();
            mCartAdapter.setUpdate();
        } else if (url.contains("api/product_shoppingCart/changeGoodsQty")) {
            // Uses the positions and qty stored by onPlusAndMins; if the cart list changed in
            // between, these indexes can point to a different item.
            mCarInfoVo.getList().get(mGroupPosition).getGoodsList().get(mcChildPosition).setQty(qty);
            // The line total is price times the new quantity, e.g. price 12.5 and qty 3 give 37.5,
            // which selectedNumber then adds if the item is selected.
            mCarInfoVo.getList().get(mGroupPosition).getGoodsList().get(mcChildPosition).setTotalActualPrice(mCarInfoVo.getList().get(mGroupPosition).getGoodsList().get(mcChildPosition).getPrice() * qty);
            selectedNumber();
            mCartAdapter.setUpdate();

            // The total quantity across the cart is fetched again so the title and the
            // CarNumberEventBus count reflect the change.
            presenter.getData("api/product_shoppingCart/getTotalQty", TotalQtyVo.class);
        } else if (url.contains("api/product_shoppingCart/removeGoods")) {
            // After removal the whole cart is reloaded instead of deleting rows locally, which
            // reruns initData and rebuilds the adapter.
            presenter.getData("api/product_shoppingCart/cartInfo", CarInfoVo.class);
        } else if (url.contains("api/product_shoppingCart/getTotalQty")) {
            // Only reached for getTotalQty, so the cast matches the TotalQtyVo class requested in
            // the quantity branch.
            mTotalQtyVo = (TotalQtyVo) dataVo;
            EventBus.getDefault().post(new CarNumberEventBus(mTotalQtyVo.getTotalQty()));
            CarNumber = mTotalQtyVo.getTotalQty();
            tvTitle.setText(String.format(getString(R.string.cart_title),CarNumber));
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed cart load shows the empty-cart layout and hides the edit label, so no edit
        // panel is offered over an unknown cart.
        if (responseInfo.getUrl().contains("api/product_shoppingCart/cartInfo")) {
            rlCarNull.setVisibility(View.VISIBLE);
            tvEditor.setVisibility(View.GONE);
        }
    }

    /**
     * Only updates the checkbox image; allSelect must already be decided by the caller.
     */
    public void isAllSeleted() {
        if (allSelect) {
            cbCheckall.setImageResource(R.drawable.options_press);
        } else {
            cbCheckall.setImageResource(R.drawable.options);
        }
    }

    //计算金额，数量
    public void selectedNumber() {
        // Both totals restart from zero so repeated calls never add the same item twice.
        nubers = 0;
        allPize = 0.00;
        // Only selected items count: for two selected items with totals 10.0 and 5.5, nubers
        // becomes 2 and allPize 15.5.
        for (int i = 0; i < mCarInfoVo.getList().size(); i++) {
            for (int j = 0; j < mCarInfoVo.getList().get(i).getGoodsList().size(); j++) {
                if (mCarInfoVo.getList().get(i).getGoodsList().get(j).isGoodlistSelected()) {
                    nubers++;
                    allPize += mCarInfoVo.getList().get(i).getGoodsList().get(j).getTotalActualPrice();
                }
            }
        }
        tvCartAmount.setText(getString(R.string.t_symbol_a) + CommonUtil.conversionNum(allPize));
        // The settlement label gets the count and a closing parenthesis, so the string resource is
        // expected to supply the opening part.
        btClearing.setText(getString(R.string.cart_settlement) + nubers + ")");
    }

    //判断是否全选
    private void isAllSeletedList() {
        // Starts true and is cleared as soon as an unselected item is found; an empty cart leaves
        // it true.
        allSelect = true;
        for (int i = 0; i < mCarInfoVo.getList().size(); i++) {
            for (int j = 0; j < mCarInfoVo.getList().get(i).getGoodsList().size(); j++) {
                if (!mCarInfoVo.getList().get(i).getGoodsList().get(j).isGoodlistSelected()) {
                    allSelect = false;
                    break;
                }
            }
        }
        isAllSeleted();
    }

    //全部选中
    private void setGoupAndChildSelected() {
        // Applies the current allSelect to every shop and every item, so it must run after
        // allSelect has been flipped for the accepted request.
        for (int i = 0; i < mCarInfoVo.getList().size(); i++) {
            mCarInfoVo.getList().get(i).setSelected(allSelect);
            for (int j = 0; j < mCarInfoVo.getList().get(i).getGoodsList().size(); j++) {
                mCarInfoVo.getList().get(i).getGoodsList().get(j).setGoodlistSelected(allSelect);
            }
        }
    }

    //设置店铺中items选中状态
    private void setChildSelected() {
        // Sets every item of the chosen shop to isSelecteds and then marks the shop itself the
        // same way.
        for (int i = 0; i < mCarInfoVo.getList().get(mGroupPosition).getGoodsList().size(); i++) {
            mCarInfoVo.getList().get(mGroupPosition).getGoodsList().get(i).setGoodlistSelected(isSelecteds);
        }
        mCarInfoVo.getList().get(mGroupPosition).setSelected(isSelecteds);
    }

    //设置商品item点击后状态
    public void setGoupSelected() {
        // The changed item is updated first, so the shop check below sees its new state.
        mCarInfoVo.getList().get(mGroupPosition).getGoodsList().get(mcChildPosition).setGoodlistSelected(isSelecteds);
        for (int j = 0; j < mCarInfoVo.getList().get(mGroupPosition).getGoodsList().size(); j++) {
            // The shop counts as selected only if none of its items is unselected; the reset
            // inside the loop leaves selecteGroup unchanged for a shop with no items.
            selecteGroup = true;
            if (!(mCarInfoVo.getList().get(mGroupPosition).getGoodsList().get(j).isGoodlistSelected())) {
                selecteGroup = false;
                break;
            }
        }
        mCarInfoVo.getList().get(mGroupPosition).setSelected(selecteGroup);
    }

    //EventBus刷新界面
    @Subscribe
    public void onEvent(CarEvetBus mCarEventBus) {
        // Any CarEvetBus event triggers a full reload, which resets selection from the server's
        // isChoose flags.
        getData();
    }

    //获取购物车数据
    private void getData() {
        presenter.getData("api/product_shoppingCart/cartInfo", CarInfoVo.class);
    }

    private void initData() {
        // The quantity count restarts here because it is summed again over every item below.
        CarNumber = 0;//初始化
        allSelect = true;
        //默认全选
        for (int i = 0; i < mCarInfoVo.getList().size(); i++) {
            mCarInfoVo.getList().get(i).setSelected(true);
            for (int j = 0; j < mCarInfoVo.getList().get(i).getGoodsList().size(); j++) {
                if (mCarInfoVo.getList().get(i).getGoodsList().get(j).getIsChoose() == 0) {
                    mCarInfoVo.getList().get(i).setSelected(false);
                    // Inside the loop allSelect is only ever cleared, never set to true.
                    allSelect = false;
                    break;
                }
            }
        }
        // Each item's quantity adds to CarNumber and its local selected flag mirrors isChoose,
        // e.g. quantities 2 and 3 give a title count of 5.
        for (int i = 0; i < mCarInfoVo.getList().size(); i++) {
            for (int j = 0; j < mCarInfoVo.getList().get(i).getGoodsList().size(); j++) {
                CarNumber += mCarInfoVo.getList().get(i).getGoodsList().get(j).getQty();
                if (mCarInfoVo.getList().get(i).getGoodsList().get(j).getIsChoose() == 0) {
                    mCarInfoVo.getList().get(i).getGoodsList().get(j).setGoodlistSelected(false);
                } else {
                    mCarInfoVo.getList().get(i).getGoodsList().get(j).setGoodlistSelected(true);
                }
            }
        }
        tvTitle.setText(String.format(getString(R.string.cart_title),CarNumber));
        EventBus.getDefault().post(new CarNumberEventBus(CarNumber));
        isAllSeleted();
        selectedNumber();
        // A new adapter is made for each load so it wraps the current group list rather than the
        // one from the previous payload.
        mCartAdapter = null;
        mCartAdapter = new CartAdapter(getActivity(), mCarInfoVo.getList(), this);
        lvGoods.setAdapter(mCartAdapter);
        // Every shop is expanded after setting the adapter, and group clicks are blocked in
        // initView, so the goods stay visible.
        for (int i = 0; i < mCarInfoVo.getList().size(); i++) {
            lvGoods.expandGroup(i);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        lvGoods.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {//屏蔽group点击
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the list never collapses a shop.
                return true;
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed, so handlers must not touch them
        // after this point.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_all_selected, R.id.tvDelete, R.id.bt_clearing, R.id.ima_car_return, R.id.tvEditor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_selected: //全选
                selectedTypes = 2;
                // The index list is cleared before selectNoSelectedGood appends to it, so stale
                // indexes from an earlier request are not resent.
                indextList.clear();
                selectNoSelectedGood();//获取包含所有选中商品索引
                break;
            case R.id.tvDelete: //删除商品事件
                deleteGoodsIndex();
                break;
            case R.id.bt_clearing: //结算事件
                // Checkout without a valid session opens registration instead of the order screen.
                if (!PreferenceManager.isSessionValid()) {
                    Intent intent = new Intent(getActivity(), RegisteredActivity.class);
                    startActivity(intent);
                } else {
                    // nubers holds the count from the last selectedNumber call, so checkout is
                    // refused when nothing is selected.
                    if (nubers == 0) {
                        ToastUtil.showLong(getString(R.string.message_select_good));
                    } else {
                        Intent intent = new Intent(getActivity(), confirmOrderActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ima_car_return: //返回
                // inReturn set through setIsReturn skips the switch to the home tab; in either
                // case the hosting activity finishes.
                if (!inReturn) {
                    EventBus.getDefault().post(new MainEvent(R.id.home_layout));
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
                    intent.putExtra("fragmentId", R.id.home_layout);
                    startActivity(intent);
                }
                getActivity().finish();
                break;
            case R.id.tvEditor:
                // isDelete tracks whether the delete panel is shown, so the same label acts as
                // both edit and cancel.
                if (isDelete) {
                    layoutEditor.setVisibility(View.GONE);
                    tvEditor.setText(R.string.cart_editor);
                } else {
                    layoutEditor.setVisibility(View.VISIBLE);
                    tvEditor.setText(R.string.cart_cancel);
                }
                isDelete = isDelete ? false : true;
                break;
        }
    }

    //删除选中商品
    private void deleteGoodsIndex() {
        // Collects the index of every selected item, so deletion removes exactly what is ticked;
        // with nothing ticked the request carries an empty list.
        indextList.clear();
        //不管是删除哪几个都是通过索引删除的
        for (int i = 0; i < mCarInfoVo.getList().size(); i++) {
            for (int j = 0; j < mCarInfoVo.getList().get(i).getGoodsList().size(); j++) {
                if (mCarInfoVo.getList().get(i).getGoodsList().get(j).isGoodlistSelected()) {
                    indextList.add(String.valueOf(mCarInfoVo.getList().get(i).getGoodsList().get(j).getIndex()));
                }
            }
        }
        params.clear();
        params.put("indexs", getSeletedIndex());//array型为索引列表如：[2,3,4]每一项代表一个唯一购物车商品的索引
        presenter.postData("api/product_shoppingCart/removeGoods", params, GeneralVo.class);
    }

    //全选获取索引
    private void selectNoSelectedGood() {
        // With everything selected it gathers the selected items to deselect them; otherwise it
        // gathers the unselected ones to select them.
        for (int i = 0; i < mCarInfoVo.getList().size(); i++) {
            for (int j = 0; j < mCarInfoVo.getList().get(i).getGoodsList().size(); j++) {
                if (allSelect) {
                    if (mCarInfoVo.getList().get(i).getGoodsList().get(j).isGoodlistSelected()) {
                        indextList.add(String.valueOf(mCarInfoVo.getList().get(i).getGoodsList().get(j).getIndex()));
                    }
                } else {
                    if (!(mCarInfoVo.getList().get(i).getGoodsList().get(j).isGoodlistSelected())) {
                        indextList.add(String.valueOf(mCarInfoVo.getList().get(i).getGoodsList().get(j).getIndex()));
                    }
                }
            }
        }
        // The request asks for the opposite of the current select-all state; the response handler
        // flips allSelect to match.
        isSelecteds = allSelect ? false : true;
        selectedOrNoSelected();
    }

    //sellid选中事件
    @Override
    public void onSellidSelected(boolean isSelect, int sellid, int position) {
        // Stores the shop position and target state so the chooseGoods response can apply them to
        // every item of that shop.
        isSelecteds = isSelect;
        mGroupPosition = position;
        selectedTypes = 0;
        indextList.clear();
        for (int i = 0; i < mCarInfoVo.getList().get(mGroupPosition).getGoodsList().size(); i++) {
            indextList.add(String.valueOf(mCarInfoVo.getList().get(mGroupPosition).getGoodsList().get(i).getIndex()));
        }
        selectedOrNoSelected();
    }

    //items选中事件
    @Override
    public void onItemSelected(boolean isSelected, int position, int childPosition) {
        // Stores both positions so the response handler can update this one item and recheck its
        // shop.
        selectedTypes = 1;
        isSelecteds = isSelected;
        mGroupPosition = position;
        mcChildPosition = childPosition;
        indextList.clear();
        indextList.add(String.valueOf(mCarInfoVo.getList().get(mGroupPosition).getGoodsList().get(mcChildPosition).getIndex()));
        selectedOrNoSelected();
    }

    //选中事件
    public void selectedOrNoSelected() {
        params.clear();
        // The server flag is sent as the string "1" or "0" and applies to every index in the list.
        if (isSelecteds) {
            params.put("isChoose", "1");
        } else {
            params.put("isChoose", "0");
        }
        params.put("indexs", getSeletedIndex());//array型为索引列表如：[2,3,4]每一项代表一个唯一购物车商品的索引
        presenter.postData("api/product_shoppingCart/chooseGoods", params, GeneralVo.class);
    }

    //得到选中索引
    private String getSeletedIndex() {
        // Joins indextList into a bracketed list, e.g. ["2","3","4"] gives "[2,3,4]", ["5"] gives
        // "[5]" and an empty list gives "[]".
        StringBuffer index = new StringBuffer();
        index.append("[");
        for (int i = 0; i < indextList.size(); i++) {
            index.append(indextList.get(i));
            if (indextList.size() != 1) { //如果大于1个。判断不是最后一个后面加，
                // A comma goes after every element but the last, so the output has no trailing
                // comma.
                if (i < indextList.size() - 1) {
                    index.append(",");
                }
            }
        }
        index.append("]");
        return index.toString();
    }

    //img点击
    @Override
    public void onImgOnClick(int position, int childPosition) {
        //商品详情
        intent = new Intent(getActivity(), GoodDetailsActivity.class);
        // These flags reuse an existing details activity at the top of the task instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The product id, not the cart index, identifies the goods for the details screen.
        intent.putExtra("pid", String.valueOf(mCarInfoVo.getList().get(position).getGoodsList().get(childPosition).getId()));
        startActivity(intent);
    }

    //加减事件
    @Override
    public void onPlusAndMins(int qty, int positon, int childPosition) {
        // Positions and qty are kept because the changeGoodsQty response applies them to
        // mCarInfoVo only after the server accepts the change.
        this.qty = qty;
        mGroupPosition = positon;
        mcChildPosition = childPosition;
        params.clear();
        params.put("index", String.valueOf(mCarInfoVo.getList().get(mGroupPosition).getGoodsList().get(mcChildPosition).getIndex()));
        params.put("qty", qty);
        presenter.postData("api/product_shoppingCart/changeGoodsQty", params, GeneralVo.class);
    }

    @OnClick(R.id.btn_car_null)
    public void onClick() {
        // Posts a MainEvent for the home tab and then finishes the hosting activity.
        EventBus.getDefault().post(new MainEvent(R.id.home_layout));
        getActivity().finish();
    }
}
