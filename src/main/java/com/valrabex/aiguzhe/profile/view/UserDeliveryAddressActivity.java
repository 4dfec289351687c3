/*
 * Lists delivery addresses from api/member_address/index in a pull-to-refresh list and lets the
 * user add, edit, delete or pick a default address. Every request goes through presenter.getData,
 * and each reply comes back to showContentView, which branches on the URL suffix. A list reply
 * rebuilds the adapter, a setDefault reply fetches the list again, and a delete reply removes the
 * row stored in mPosition. When the screen is opened with the confirmorder extra, choosing a row
 * posts a ConfirmOrderAddressEvent with that address and closes the screen. An AddressEvent
 * triggers a reload.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.ConfirmOrderAddressEvent;
import com.valrabex.aiguzhe.profile.event.AddressEvent;
import com.valrabex.aiguzhe.profile.vo.AddressVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 地址列表
 */
public class UserDeliveryAddressActivity extends MvpActivity<MvpBasePresenter> implements OnRefreshListener {

    @Bind(R.id.swipe_target)
    FamiliarRecyclerView addressRecyclerView;
    @Bind(R.id.btnAdd)
    Button btnAdd;
    @Bind(R.id.empty_info_layout)
    LinearLayout emptyInfoLayout;
    @Bind(R.id.refresh_layout)
    SwipeToLoadLayout refresh_layout;
    /**
     * Address id passed in by the caller, or -1 when absent. It is only forwarded to the edit
     * screen.
     */
    private int confirmaddressId;
    private List<AddressVo.ListBean> mList;
    private ArrayMap<String, Serializable> params;
    private boolean confirmorder;
    /**
     * Never assigned in this class, so it stays 0 and the -1 check in showContentView passes
     * whenever confirmorder is set.
     */
    private int addPostion;
    private MaterialDialog deleteDialog;
    private int addressId;
    private AddressVo addressVo;
    private AddressInfoAdapter addressInfoAdapter;
    /**
     * Row picked in the last showDelete call. It is read when the delete reply arrives, so it must
     * still point at that row.
     */
    private int mPosition;

    /**
     * Reads the launch extras. confirmorder switches rows into pick-and-return mode, and addressId
     * defaults to 0 when the extra is missing.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.delivery_address));
        //接收订单结算页面传过来的值
        confirmorder = getIntent().getBooleanExtra("confirmorder", false);
        confirmaddressId = getIntent().getIntExtra("confirmaddressId", -1);
        refresh_layout.setOnRefreshListener(this);
        if (getIntent() != null) {
            addressId = getIntent().getIntExtra("addressId", 0);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Starts the first list load. The reply arrives in showContentView, and until then the
        // recycler view has no adapter.
        presenter.getData("api/member_address/index", null, AddressVo.class);
        mList = new ArrayList<>();
        refresh_layout.setRefreshEnabled(true);
        refresh_layout.setOnRefreshListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_user_address;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies from both the first load and a pull refresh arrive here, so any running refresh
        // spinner is stopped before the reply is handled.
        if (refresh_layout.isRefreshing()) {
            refresh_layout.setRefreshing(false);
        }
        //地址列表
        if (url.endsWith("api/member_address/index")) {
            addressVo = (AddressVo) dataVo;
            if (addressVo != null && addressVo.getList().size() > 0) {
                // A new adapter is built over the returned list on every load, so rows always show
                // the latest server data, including the default flags.
                addressInfoAdapter = new AddressInfoAdapter(addressVo.getList(), this, confirmorder);
                addressInfoAdapter.setPresenter(presenter);
                addressRecyclerView.setAdapter(addressInfoAdapter);
                addressRecyclerView.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.VISIBLE);
                btnAdd.setVisibility(View.VISIBLE);
                emptyInfoLayout.setVisibility(View.GONE);
                // Scans every entry for the default flag. If none has it, addressId falls back to
                // the first entry's id. Example: ids 7 and 9, neither default, gives addressId 7.
                boolean isExists = false;
                for (int i = 0; i < addressVo.getList().size(); i++) {
                    if (addressVo.getList().get(i).isIsDefault()) {
                        isExists = true;
                    }
                }
                if (!isExists) {
                    addressId = addressVo.getList().get(0).getId();
                }
                refresh_layout.setRefreshEnabled(true);
                // In confirm-order mode each list load reports the first entry as the chosen
                // address, so the order screen holds a valid address even if the user backs out.
                if (confirmorder && addPostion != -1) {
                    EventBus.getDefault().post(new ConfirmOrderAddressEvent(addressVo.getList().get(0)));
                }
            } else {
                // Covers a null reply and an empty list. The empty layout is shown, addressId is
                // reset to 0 and pull refresh is turned off.
                refresh_layout.setVisibility(View.GONE);
                emptyInfoLayout.setVisibility(View.VISIBLE);
                addressId = 0;
                refresh_layout.setRefreshEnabled(false);
            }
        } else if (url.endsWith("api/member_address/setDefault")) {
            //设置默认地址
            presenter.getData("api/member_address/index", null, AddressVo.class);
        } else if (url.endsWith("api/member_address/delete")) {
            // The row is only removed once the server confirms the delete, using the position
            // stored by showDelete.
            addressInfoAdapter.getList().remove(mPosition);
            addressInfoAdapter.notifyDataSetChanged();
            // When the last address is gone, the screen switches to the empty state. In
            // confirm-order mode it also posts a null address event so the order screen drops its
            // address, then closes.
            if (addressVo.getList().size() == 0) {
                refresh_layout.setVisibility(View.GONE);
                emptyInfoLayout.setVisibility(View.VISIBLE);
                addressId = 0;
                refresh_layout.setRefreshEnabled(false);
            }
            if (addressVo.getList().size() == 0 && confirmorder) {
                EventBus.getDefault().post(new ConfirmOrderAddressEvent(null));
                finish();
            }
        }
    }

    @Subscribe
    public void onEvent(AddressEvent event) {
        // Any AddressEvent reloads the whole list, for example after the add or edit screen
        // reports a change.
        presenter.getData("api/member_address/index", null, AddressVo.class);
    }


    @OnClick(R.id.btnAdd)
    public void addNewAddress() {
        // Opens the add screen with no extras, unlike the edit action, which passes the row's id
        // and data.
        startActivity(new Intent(this, UserDeliveryAddressAddActivity.class));
    }

    @Override
    public void onRefresh() {
        // Starts a reload and stops the spinner at once. showContentView also stops it when the
        // reply arrives.
        presenter.getData("api/member_address/index", null, AddressVo.class);
        if (refresh_layout.isRefreshing()) {
            refresh_layout.setRefreshing(false);
        }
    }

    /**
     * Shows AddressVo.ListBean rows. It keeps the list it is given by reference and holds the
     * context through a WeakReference. setPresenter must be called before a default click, since
     * that click sends its request through the presenter.
     */
    class AddressInfoAdapter extends RecyclerView.Adapter<AddressInfoAdapter.AddressInfoHolder> {
        private List<AddressVo.ListBean> userDeliveryInfoVos;
        WeakReference<Context> contextRef;
        private MvpBasePresenter presenter;
        /**
         * Separate from the activity's addressId. It holds the id of the last row set as default
         * through this adapter, which getAddressId returns.
         */
        private int addressId;
        private ArrayMap<String, Serializable> mParams;
        private boolean confirmorder;

        public void setPresenter(MvpBasePresenter presenter) {
            this.presenter = presenter;
        }

        public int getAddressId() {
            return addressId;
        }

        public List<AddressVo.ListBean> getList() {
            return userDeliveryInfoVos;
        }


        public AddressInfoAdapter(List<AddressVo.ListBean> userDeliveryInfoVos, Context context, boolean confirmorder) {
            this.userDeliveryInfoVos = userDeliveryInfoVos;
            contextRef = new WeakReference<>(context);
            this.confirmorder = confirmorder;
        }

        @Override
        public AddressInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AddressInfoHolder(LayoutInflater.from(contextRef.get()).inflate(R.layout.delivery_address_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final AddressInfoHolder holder, final int position) {
            holder.userName.setText(userDeliveryInfoVos.get(position).getName());
            holder.userPhoneNumberTv.setText(userDeliveryInfoVos.get(position).getMobile());
            holder.userDeliveryAddress.setText(userDeliveryInfoVos.get(position).getAddress());
            // A filled or empty option icon on the left of defaultRadio marks whether this entry
            // is the default.
            if (userDeliveryInfoVos.get(position).isIsDefault()) {
                holder.defaultRadio.setCompoundDrawablesWithIntrinsicBounds(contextRef.get().getResources().getDrawable(R.drawable.options_press), null, null, null);
            } else {
                holder.defaultRadio.setCompoundDrawablesWithIntrinsicBounds(contextRef.get().getResources().getDrawable(R.drawable.options), null, null, null);
            }
            // Rows are tappable only in confirm-order mode. A tap posts the chosen address and
            // closes the list.
            if (confirmorder) {
                holder.llAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ConfirmOrderAddressEvent(userDeliveryInfoVos.get(position)));
                        finish();
                    }
                });
            }
            // Acts only on a row that is not already the default. It sets the flag locally so the
            // icon changes at once, leaving other rows' flags as they are. It then sends the id to
            // setDefault, whose reply reloads the list with the server's flags.
            holder.defaultRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!userDeliveryInfoVos.get(position).isIsDefault()) {
                        userDeliveryInfoVos.get(position).setIsDefault(true);
                        addressId = userDeliveryInfoVos.get(position).getId();
                        notifyDataSetChanged();
                        //点击默认地址radioButton

                        addressId = userDeliveryInfoVos.get(position).getId();
                        mParams = new ArrayMap<>();
                        mParams.put("id", addressId);
                        presenter.getData("api/member_address/setDefault", mParams, BaseVo.class);
                    }
                }
            });
            holder.editAddressTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the edit screen with the row's id and the whole entry. The entry is
                    // cast to Serializable to go into the intent.
                    Intent intent = new Intent(contextRef.get(), UserDeliveryAddressAddActivity.class);
                    intent.putExtra("confirmaddressId", confirmaddressId);
                    intent.putExtra("id", userDeliveryInfoVos.get(position).getId());
                    intent.putExtra("addressInfo", (Serializable) userDeliveryInfoVos.get(position));
                    contextRef.get().startActivity(intent);
                }
            });
            holder.deleteAddressTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bound position, which the confirm button later uses to find the
                    // id and which the delete reply uses to remove the row.
                    showDelete(position);
                }
            });
        }


        @Override
        public int getItemCount() {
            return userDeliveryInfoVos.size();
        }

        class AddressInfoHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.ll_address)
            LinearLayout llAddress;
            @Bind(R.id.user_name)
            TextView userName;
            @Bind(R.id.user_phone_number_tv)
            TextView userPhoneNumberTv;
            @Bind(R.id.user_delivery_address)
            TextView userDeliveryAddress;
            @Bind(R.id.default_radio)
            TextView defaultRadio;
            @Bind(R.id.edit_address_tv)
            TextView editAddressTv;
            @Bind(R.id.delete_address_tv)
            TextView deleteAddressTv;

            public AddressInfoHolder(View itemView) {
                super(itemView);
                // Fills the view fields from the inflated row. AutoUtils.autoSize then scales the
                // row's sizes to the screen.
                ButterKnife.bind(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }

    /**
     * Builds a confirm dialog for deleting the row at position. Cancelling only closes it, while
     * confirming sends a delete request; the row stays in the list until showContentView gets the
     * reply. cancelable(false) means the dialog can be closed only through its two buttons.
     */
    private void showDelete(final int position) {
        mPosition = position;
        deleteDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false).build();
        params = new ArrayMap<>();
        Window window = deleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // The 540 by 240 size goes through AutoUtils percent scaling, so the dialog keeps its
        // proportion on every screen size.
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        ButterKnife.findById(deleteDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        ((TextView) deleteDialog.findViewById(R.id.tv_prompt_text)).setText(R.string.delete_delivery_address);
        ButterKnife.findById(deleteDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the user confirms, from the adapter's current list at the
                // stored position.
                params.put("id", addressInfoAdapter.getList().get(position).getId());
                presenter.getData("api/member_address/delete", params, BaseVo.class);
                deleteDialog.dismiss();
            }
        });

        deleteDialog.show();
    }
}
