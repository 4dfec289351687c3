/*
 * Lets the user create a store or edit an existing one. A serialized "storeInfo" extra switches to
 * edit mode: the form is prefilled, confirm posts the fields, and the new values go back to the
 * caller through setResult. Without that extra, confirm requires a picked image and a name and
 * uploads them. On success the cached user info is marked as owning a shop, MyStoreActivity opens
 * and an OpenStoreSuccessEvent is posted. Both responses arrive through showContentView or
 * onUploadSuccess into setContent, and the picked image path comes back from ImageGridActivity in
 * onActivityResult.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.OpenStoreSuccessEvent;
import com.valrabex.aiguzhe.store.vo.StoreInfoVo;
import com.valrabex.aiguzhe.store.vo.StoreSettingVo;
import com.valrabex.mvp.MainApplication;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.joooonho.SelectableRoundedImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StoreSettingActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.imgStorePhoto)
    SelectableRoundedImageView mImgStorePhoto;
    @Bind(R.id.tvUpdate)
    TextView mTvUpdate;
    @Bind(R.id.etStoreName)
    EditText mEtStoreName;
    @Bind(R.id.etReadme)
    EditText mEtReadme;
    @Bind(R.id.btnComfirm)
    Button mBtnComfirm;

    /**
     * Request code that onActivityResult matches to recognise results from the image picker.
     */
    private int IMAGE_PICKER = 4005;
    /**
     * Request parameters shared by both confirm paths. Values are Serializable, so the avatar File
     * can sit beside the string fields. Each path clears the map before filling it, so keys from
     * an earlier attempt are not resent.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    /**
     * Non-null means edit mode. It decides the branch taken in onClick and in setContent.
     */
    private StoreInfoVo storeInfoVo;
    /**
     * Local path of the first image chosen in the picker, null until one is picked. It is required
     * to create a store and optional when editing.
     */
    private String headImage;

    @Override
    public int getViewLayout() {
        return R.layout.activity_store_setting;
    }

    @Override
    public void showContentView(String url, BaseVo tData) {
        setContent(url, tData);
    }

    @Override
    public void onUploadSuccess(String url, BaseVo t) {
        setContent(url, t);
    }

    private void setContent(String url, BaseVo t) {
        // Only the store-setting endpoint is handled; responses for any other url are ignored.
        switch (url) {
            case "api/member_shop/set":
                ToastUtil.showShort(getString(R.string.setting_success));
                // storeInfoVo is null only in create mode, so this branch handles a newly opened
                // store.
                if (storeInfoVo == null) {
                    // The cached user info is updated before MyStoreActivity starts. Anything that
                    // reads it afterwards sees the user as owning a shop and no longer able to
                    // open one.
                    MainApplication.getInstance().getUserInfoVo().setCanOpenShop(false);
                    MainApplication.getInstance().getUserInfoVo().setHasShop(true);
                    Intent intent = new Intent(this, MyStoreActivity.class);
                    intent.putExtra("id", MainApplication.getInstance().getUserInfoVo().getCustomerId());
                    startActivity(intent);
                    if (!TextUtils.isEmpty(mEtStoreName.getText().toString())) {
                        EventBus.getDefault().post(new OpenStoreSuccessEvent(mEtStoreName.getText().toString()));
                    }
                    finish();
                } else {
                    Intent intent = new Intent();
                    // headImage is returned only when a new image was picked, and storeName only
                    // when it is non-empty. shopIntro is always put, so an emptied intro comes
                    // back as an empty string.
                    if (!TextUtils.isEmpty(headImage)) {
                        intent.putExtra("headImage", headImage);
                    }
                    if (!TextUtils.isEmpty(mEtStoreName.getText().toString())) {
                        intent.putExtra("storeName", mEtStoreName.getText().toString());
                    }
                    intent.putExtra("shopIntro", mEtReadme.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        storeInfoVo = (StoreInfoVo) getIntent().getSerializableExtra("storeInfo");
        setTitle(getString(R.string.store_setting));
        if (storeInfoVo != null) {
            setStoreData();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (storeInfoVo == null) {
        }
    }

    @OnClick({R.id.tvUpdate, R.id.btnComfirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvUpdate:
                Intent intent = new Intent(StoreSettingActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
            case R.id.btnComfirm:
                // Edit mode goes through updateStoreData and presenter.postData, and create mode
                // through saveStoreData and presenter.upload. setContent handles both responses.
                if (storeInfoVo != null) {
                    updateStoreData();
                } else {
                    saveStoreData();
                }
                break;
        }
    }

    private void setStoreData() {
        // Glide shows the shop_grey placeholder until the stored icon loads. The same placeholder
        // is used when previewing a newly picked image.
        Glide.with(this).load(storeInfoVo.getShopIconUrl()).asBitmap()
                .placeholder(R.drawable.shop_grey).into(mImgStorePhoto);
        mEtStoreName.setText(storeInfoVo.getShopName());
        mEtReadme.setText(storeInfoVo.getShopIntro());
    }

    private void getStoreData() {
        mParams.clear();
        presenter.getData("api/member_shop/set", mParams, StoreSettingVo.class);
    }

    private void updateStoreData() {
        mParams.clear();
        // When editing, the avatar is optional and is sent only if a new image was picked.
        if (!TextUtils.isEmpty(headImage)) {
            mParams.put("avatar", new File(headImage));
        }
        // An empty name stops here with a toast. mParams may already hold the avatar, but the next
        // attempt clears it first.
        if (TextUtils.isEmpty(mEtStoreName.getText().toString())) {
            ToastUtil.showShort(getString(R.string.hint_setting_name));
        } else {
            mParams.put("shop_name", mEtStoreName.getText().toString());
            mParams.put("shop_intro", mEtReadme.getText().toString());
            mParams.put("isSave", "1");
            presenter.postData("api/member_shop/set", mParams, StoreSettingVo.class);
        }
    }

    private void saveStoreData() {
        // The checks run in order, image first and then name, so each tap shows at most one toast.
        // For example, a missing image and a missing name report only the image.
        if (TextUtils.isEmpty(headImage)) {
            ToastUtil.showShort(getString(R.string.hint_upload_mark));
        } else if (TextUtils.isEmpty(mEtStoreName.getText().toString())) {
            ToastUtil.showShort(getString(R.string.hint_setting_name));
        } else {
            mParams.clear();
            mParams.put("isSave", "1");
            mParams.put("avatar", new File(headImage));
            mParams.put("shop_name", mEtStoreName.getText().toString());
            mParams.put("shop_intro", mEtReadme.getText().toString());
            presenter.upload("api/member_shop/set", mParams, StoreSettingVo.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS: result code of the image picker when items were selected
        if (requestCode == IMAGE_PICKER && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A null result shows the no_result toast. Otherwise only the first picked image is
            // previewed and kept, and an empty list changes nothing.
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images.size() > 0) {
                    Glide.with(this).load(images.get(0).path).asBitmap()
                            .placeholder(R.drawable.shop_grey).into(mImgStorePhoto);
                    headImage = images.get(0).path;
                }
            } else {
                Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
