/*
 * Shows one store's details: its phone number, an image banner and a list of activities, with
 * actions to dial the store or open its map. When the intent has no store id, it first fetches the
 * first store of the store list and then loads that store's details. Both responses arrive in
 * showContentView, keyed by request url. setData keeps the loaded info in mExperienceStoreInfoVo,
 * which the phone and map taps need, so those taps do nothing until it arrives. Dialing goes
 * through a confirm dialog, then a CALL_PHONE check, and when needed a permission request whose
 * grant finishes the call in onRequestPermissionsResult.
 */
package com.valrabex.aiguzhe.store.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.store.adapter.ExperienceStoreAdsAdapter;
import com.valrabex.aiguzhe.store.adapter.LocalImageHolderView;
import com.valrabex.aiguzhe.store.vo.ExperienceStoreInfoVo;
import com.valrabex.aiguzhe.store.vo.StoreListVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 门店详情
 */
public class StoreDetailActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.cBannerAds)
    ConvenientBanner cBannerAds;  //banner 广告
    @Bind(R.id.tvStorePhone)
    TextView tvStorePhone; //门店电话
    @Bind(R.id.lyStorePhone)
    LinearLayout lyStorePhone; //门店电话布局
    @Bind(R.id.lyLookMap)
    LinearLayout lyLookMap;  //查看地图
    @Bind(R.id.recyclerView)
    FamiliarRecyclerView recyclerView; //活动信息
    /**
     * Reused by both requests and cleared before each one, so page/pagesize keys never ride along
     * with oid and the reverse.
     */
    private ArrayMap<String, Serializable> mParams = new ArrayMap<>();
    private MaterialDialog mMaterialDialog; //弹框确认拨打电话
    /**
     * Matched in onRequestPermissionsResult to pick out the result of the call permission request.
     */
    private final int REQUEST_CODE = 1002; //拨打电话权限CODE
    private ExperienceStoreInfoVo mExperienceStoreInfoVo;
    private String title;
    private int id; //门店ID

    @Override
    public int getViewLayout() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Defaults to 0 when the extra is absent, and loadData reads 0 as no store chosen.
        id = getIntent().getIntExtra("storeId",0);
        setTitle(getString(R.string.store_sit));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // With id 0 there are two steps: a one-item store list request, then showContentView takes
        // that store's id and calls getData.
        if(id==0){
            getStoreListData(); //获取门店列表
        }else {
            getData();
        }
    }

    private void getStoreListData() {  //获取门店列表
        mParams.clear();
        mParams.put("page", 1);
        // Page 1 with pagesize 1 asks for the first store only, and that store becomes the
        // default.
        mParams.put("pagesize", 1);
        presenter.getData("api/store/storeList", mParams, StoreListVo.class);
    }

    private void getData() { //获取门店详情
        mParams.clear();
        // Sent as oid; the id comes either from the intent or from the first entry of the store
        // list.
        mParams.put("oid", id);
        presenter.getData("api/store/storeInfo", mParams, ExperienceStoreInfoVo.class);
    }

    @OnClick({R.id.lyStorePhone, R.id.lyLookMap})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.lyStorePhone:  //拨打电话
                // Null until the storeInfo response reaches setData, so taps made earlier are
                // ignored.
                if (mExperienceStoreInfoVo != null) {
                    showCell(mExperienceStoreInfoVo.getContentWay());
                }
                break;
            case R.id.lyLookMap: //查看地图
                if (mExperienceStoreInfoVo != null) {
                    Intent intent = new Intent(this, StoreMapActivity.class);
                    // The whole loaded info object travels under the key "store".
                    intent.putExtra("store", mExperienceStoreInfoVo);
                    startActivity(intent);
                }
                break;
        }
    }

    private void showCell(final String phone) {
        // With cancelable(false), back and outside touches do not close the dialog; only the
        // cancel and confirm buttons dismiss it.
        mMaterialDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_delete, false)
                .cancelable(false)
                .build();
        Window window = mMaterialDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.trance);
        // Width and height are design sizes, 540 and 240, scaled to the screen by AutoUtils.
        window.setLayout(AutoUtils.getPercentWidthSize(540), AutoUtils.getPercentHeightSize(240));
        TextView tvPromptText = ButterKnife.findById(mMaterialDialog, R.id.tv_prompt_text);
        tvPromptText.setText(phone);
        final Button btnCancel = ButterKnife.findById(mMaterialDialog, R.id.btn_cancel);
        btnCancel.setText(getString(R.string.cart_cancel));
        final Button btnConfirm = ButterKnife.findById(mMaterialDialog, R.id.btn_confirm);
        btnConfirm.setText(R.string.text_call);
        ButterKnife.findById(mMaterialDialog, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        ButterKnife.findById(mMaterialDialog, R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // call() runs before dismiss. It may dial at once or only request the permission,
                // in which case dialing resumes in onRequestPermissionsResult.
                call();
                mMaterialDialog.dismiss();
            }
        });
        mMaterialDialog.show();
    }

    public void call() {
        // If granted, it dials right away; otherwise it requests the permission and leaves dialing
        // to the result callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) { //判断是否开启拨打电话权限
            // Once a rationale is due, each tap shows the toast and then requests the permission again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, R.string.dial_permission, Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
            }
        } else {
            callPhone();
        }
    }

    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Builds a tel URI from the stored number, so 12345 becomes tel:12345.
        Uri data = Uri.parse(String.format("tel:%s", mExperienceStoreInfoVo.getContentWay()));
        intent.setData(data);
        // Checked again because this is also reached from the permission callback, and ACTION_CALL
        // without the permission raises a SecurityException.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                // grantResults can be empty if the request was interrupted, so it dials only when
                // the single requested permission was granted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Routes each response by the url it was requested with, and casts dataVo to the class
        // that was passed along with that url.
        switch (url) {
            case "api/store/storeInfo": //获取门店详情
                ExperienceStoreInfoVo experienceStoreInfoVo = (ExperienceStoreInfoVo) dataVo;
                setData(experienceStoreInfoVo);
                break;
            case "api/store/storeList":  //获取门店列表
                StoreListVo storeListVo = (StoreListVo) dataVo;
                // An empty store list ends the flow, and the screen stays without details.
                if (storeListVo.getList().isEmpty()) {
                    break;
                }
                // The first store becomes the current one and its details are requested next.
                id = storeListVo.getList().get(0).getId();
                title =storeListVo.getList().get(0).getName();
                getData();
                break;
        }
    }

    private void setData(ExperienceStoreInfoVo experienceStoreInfoVo) {
        this.mExperienceStoreInfoVo = experienceStoreInfoVo;
        tvStorePhone.setText(experienceStoreInfoVo.getContentWay()); //联系电话
        // The banner is set up only when there is at least one image.
        if (experienceStoreInfoVo.getImgSrc() != null && experienceStoreInfoVo.getImgSrc().size() > 0) {
            showPhotoAds(experienceStoreInfoVo.getImgSrc());  //图片广告
        }
        // Builds a new adapter on each load, which replaces any earlier one on the list.
        ExperienceStoreAdsAdapter experienceStoreAdsAdapter = new ExperienceStoreAdsAdapter(experienceStoreInfoVo.getActivityList());
        //设置 Adapter 没有数据时的提示View
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        ((ImageView) emptyView.findViewById(R.id.imgEmpty)).setImageResource(R.drawable.no_activity);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(R.string.not_activity);

        // The empty view, with the no-activity image and text, shows when the activity list has no
        // items.
        experienceStoreAdsAdapter.setEmptyView(true, emptyView); //空数据提示View

        experienceStoreAdsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        recyclerView.setAdapter(experienceStoreAdsAdapter);
    }
    /**
     * The banner calls this to make one LocalImageHolderView per page, each given the banner
     * itself.
     */
    CBViewHolderCreator cbViewHolderCreator = new CBViewHolderCreator<LocalImageHolderView>() {
        @Override
        public LocalImageHolderView createHolder() {
            return new LocalImageHolderView(cBannerAds);
        }
    };
    private void showPhotoAds(List<String> list) {
        cBannerAds.setPages(cbViewHolderCreator, list)
                .setPageIndicator(new int[]{R.drawable.hollow_round_white, R.drawable.solid_round_white})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
        // Moves to the next page every 3000 ms.
        cBannerAds.startTurning(3000);
    }
}
