/*
 * Adds a new delivery address or edits an existing one; the intent extra id selects the mode, with
 * 0 meaning add. loadData fetches the stored address when editing. showContentView then handles
 * each server response by its URL: the loaded address, a save, the refreshed address list and the
 * region lists. The region is chosen in a bottom dialog. Each tap appends the region's name and
 * requests that region's children, until an empty child list closes the dialog. mRegionId keeps
 * the last tapped id, and saving is refused while it is 0.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.ConfirmOrderAddressEvent;
import com.valrabex.aiguzhe.eventbus.UpdateconfirmOrderEvent;
import com.valrabex.aiguzhe.profile.adapter.UserAddressAdapter;
import com.valrabex.aiguzhe.profile.event.AddressEvent;
import com.valrabex.aiguzhe.profile.vo.AddressDetailVo;
import com.valrabex.aiguzhe.profile.vo.AddressVo;
import com.valrabex.aiguzhe.profile.vo.RegionVo;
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

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class UserDeliveryAddressAddActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.addressName)
    DeleteEditText addressName;
    @Bind(R.id.addressPhone)
    DeleteEditText addressPhone;
    @Bind(R.id.addressInfo)
    EditText addressInfo;
    @Bind(R.id.addressDetailedInfo)
    DeleteEditText addressDetailedInfo;
    @Bind(R.id.btn_add)
    Button btn_add;

    /**
     * Holds the id of the last tapped region, or the region of the loaded address; 0 means none is
     * chosen and blocks saving.
     */
    private int mRegionId;
    private DialogPlus dialogPlus;
    private AddressVo addressVo;
    private AddressDetailVo detailVo;

    /**
     * 0 means a new address is being added; any other value is the id of the address being edited.
     */
    private int addressId;
    /**
     * Collects the names of the regions tapped in the current dialog, joined with no separator.
     */
    private StringBuilder address = new StringBuilder();
    private ArrayMap<String, Serializable> mParams;
    private ListView lv;
    private UserAddressAdapter adapter;
    private RegionVo regionVo;
    /**
     * Allows one tap per region request. It is set false when a tap sends a request and set true
     * again when the region response arrives.
     */
    private boolean isLoadCity = true;
    /**
     * Reset to 0 when the dialog opens and incremented for each accepted region tap.
     */
    private int mClickNum;
    private int confirmaddressId;
    private boolean confirmorder;


    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        addressId = getIntent().getIntExtra("id", 0);
        addressDetailedInfo.setIsDrawable(false);
        confirmorder = getIntent().getBooleanExtra("confirmorder", false);
        // Defaults to -1, so without this extra it never equals addressId, which is 0 for a new
        // address and a real id otherwise.
        confirmaddressId = getIntent().getIntExtra("confirmaddressId", -1);
        if (addressId == 0) {
            setTitle(getString(R.string.title_add_address));
        } else {
            setTitle(getString(R.string.title_editor_address));
        }

        adapter = new UserAddressAdapter(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mParams = new ArrayMap<>();
        // Only edit mode loads existing data; in add mode mParams stays empty and the form starts
        // blank.
        if (addressId != 0) {
            mParams.put("id", addressId);
            presenter.postData("api/member_address/edit", mParams, AddressDetailVo.class);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_user_delivery_address_add;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Fills the form from the loaded address. Setting mRegionId here lets the user save
        // without reopening the region dialog.
        if (url.equals("api/member_address/edit")) {
            detailVo = (AddressDetailVo) dataVo;
            addressName.setText(detailVo.getName());
            addressPhone.setText(String.valueOf(detailVo.getMobile()));
            addressInfo.setText(detailVo.getRegionName());
            addressDetailedInfo.setText(detailVo.getAddress());
            mRegionId = detailVo.getRegion_id();
        } else if (url.equals("api/member_address/save")) {
            // When opened from order confirmation, the address list is fetched again, and the
            // index branch below returns its first entry before finishing.
            if (confirmorder) {
                presenter.getData("api/member_address/index", null, AddressVo.class);
            } else {
                // This fires when the edited address is the one chosen on the confirmation screen.
                // For example, confirmaddressId 7 and addressId 7 post an UpdateconfirmOrderEvent;
                // the default of -1 never matches.
                if (addressId == confirmaddressId) {
                    EventBus.getDefault().post(new UpdateconfirmOrderEvent());
                }
                EventBus.getDefault().post(new AddressEvent());
                finish();
            }
        } else if (url.contains("api/member_address/index")) {
            addressVo = (AddressVo) dataVo;
            if (addressVo.getList().size() != 0) {
                EventBus.getDefault().post(new ConfirmOrderAddressEvent(addressVo.getList().get(0)));
            } else {
                ToastUtil.showLong(getString(R.string.hint_address_error));
            }
            finish();
        }
        // This is a separate if rather than part of the chain above. Both the first region request
        // and every follow-up request are handled here.
        if (url.contains("api/Region/ajaxGetRegionList")) {
            regionVo = (RegionVo) dataVo;
            adapter.setList(regionVo.getRegion_list());
            adapter.notifyDataSetChanged();
            lv.setAdapter(adapter);
            // Re-enables taps in the dialog now that the next level of regions is showing.
            isLoadCity = true;
            // An empty list means the last tapped region has no children, so the choice is
            // complete. addressInfo already holds the text and mRegionId the id, so the dialog
            // closes and the builder is cleared.
            if (regionVo.getRegion_list() == null || regionVo.getRegion_list().size() == 0) {
                if (dialogPlus != null && dialogPlus.isShowing()) {
                    dialogPlus.dismiss();
                }
                if (address.length() > 0) {
                    address.setLength(0);
                }
            }
        }
    }

    @OnClick({R.id.addressInfo, R.id.btn_add})
    void onClick(View v) {
        // The two checks are independent ifs; only one can match a given view id.
        if (v.getId() == R.id.addressInfo) {
            showDistinctSelectDialog();
        }
        if (v.getId() == R.id.btn_add) {
            // Validation runs in a fixed order: name, phone present, region chosen, detail, then
            // phone format. The first failure shows its toast and stops the save.
            if (TextUtils.isEmpty(addressName.getText().toString())) {
                ToastUtil.showShort(getString(R.string.hint_address_name));
            } else if (TextUtils.isEmpty(addressPhone.getText().toString())) {
                ToastUtil.showShort(getString(R.string.hint_address_phone));
            } else if (mRegionId == 0) {
                ToastUtil.showShort(getString(R.string.hint_address_provinces));
            } else if (TextUtils.isEmpty(addressDetailedInfo.getText().toString())) {
                ToastUtil.showShort(getString(R.string.hint_address_detail));
            } else if (!CommonUtil.isMobileNOBy2015(addressPhone.getText().toString())) {
                ToastUtil.showShort(getString(R.string.phone_format));
            } else {
                mParams = new ArrayMap<>();
                // The id is sent only when editing; it is read from the same intent extra as
                // addressId.
                if (addressId != 0) {
                    mParams.put("id", getIntent().getIntExtra("id", 0));
                }
                mParams.put("name", addressName.getText().toString());
                mParams.put("mobile", addressPhone.getText().toString());
                mParams.put("regionId", mRegionId);
                mParams.put("address", addressDetailedInfo.getText().toString());
                // The save response is handled in the api/member_address/save branch of
                // showContentView.
                presenter.postData("api/member_address/save", mParams, BaseVo.class);
            }
        }
    }

    /**
     * 三级联动操作
     */
    public void showDistinctSelectDialog() {
        // Each call inflates a new dialog and replaces dialogPlus and lv; the first request asks
        // for the top-level regions and passes no id.
        View view = UIUtils.inflate(R.layout.dialog_address_select);
        dialogPlus = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(view))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Any click routed through the dialog's listener closes it.
                        dialog.dismiss();
                    }
                }).setGravity(Gravity.BOTTOM).create();
        dialogPlus.show();
        presenter.getData("api/Region/ajaxGetRegionList", RegionVo.class);
        // The region branch of showContentView puts its list on lv, so lv must point to this
        // dialog's list when that response is handled.
        lv = (ListView) dialogPlus.getHolderView().findViewById(R.id.address_list_view);
        // Clears any partial path left from an earlier dialog so that names start fresh.
        if (address.length() > 0) {
            address.setLength(0);
        }
        final TextView tvAddress = (TextView) dialogPlus.getHolderView().findViewById(R.id.tvAddress);
        mClickNum = 0;
        isLoadCity = true;
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap is ignored when no region list has arrived yet, when the list is empty, or
                // while a child request is still pending.
                if (regionVo != null && regionVo.getRegion_list().size() > 0 && isLoadCity) {
                    mParams = new ArrayMap<String, Serializable>();
                    mParams.put("id", regionVo.getRegion_list().get(position).getId());
                    // Names are appended with no separator. For example, taps on A, then B, then C
                    // leave "ABC" in the builder and in both text views.
                    address.append(regionVo.getRegion_list().get(position).getName());
                    tvAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(address);
                    // addressInfo and mRegionId are updated on every tap. Closing the dialog early
                    // therefore keeps the partial path and the id of the last tapped region.
                    addressInfo.setText(address);
                    mRegionId = regionVo.getRegion_list().get(position).getId();
                    mClickNum++;
                    // Requests the children of the tapped region; the response returns to the
                    // region branch of showContentView.
                    presenter.postData("api/Region/ajaxGetRegionList", mParams, RegionVo.class);
                    isLoadCity = false;
                }
            }
        });
    }
}
