/*
 * Shows one store's details above a Baidu map centred on that store. initView reads an int "type"
 * extra and a serialized "store" extra. It fills the header from an ExperienceStoreInfoVo when the
 * type is 0, or from a PaiStoreVo.ListBean for any other type. It then marks the store's
 * coordinates on the map, or pans to a fixed default point when they are missing. The MapView is
 * driven through the activity's resume, pause and destroy callbacks, and tapping the hint text
 * toggles a strip of store photos.
 */
package com.valrabex.aiguzhe.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.home.vo.PaiStoreVo;
import com.valrabex.aiguzhe.store.adapter.ExperienceStorePicAdapter;
import com.valrabex.aiguzhe.store.vo.ExperienceStoreInfoVo;
import com.valrabex.aiguzhe.widget.DrawableTextView;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.util.List;

public class StoreMapActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.imgStore)
    ImageView imgStore;
    @Bind(R.id.tvStoreName)
    TextView tvStoreName;
    @Bind(R.id.tvStorePhone)
    DrawableTextView tvStorePhone;
    @Bind(R.id.tvStoreAddress)
    DrawableTextView tvStoreAddress;
    @Bind(R.id.phoneRecyclerView)
    FamiliarRecyclerView phoneRecyclerView;
    @Bind(R.id.lyStorePic)
    LinearLayout lyStorePic;
    @Bind(R.id.tvHint)
    TextView tvHint;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.tvPicNum)
    TextView mTvPicNum;

    private ExperienceStoreInfoVo mExperienceStoreInfoVo;
    private PaiStoreVo.ListBean mStoreListBean;
    /**
     * Only 0 selects the experience-store branch in initView. Every other value, including
     * STORE_PAI_STORE, takes the pai-store branch.
     */
    private int mType;//0:体验店 1:拍店
    /**
     * Map controller taken from mMapView in initWidget. It is null before that call, which is why
     * onDestroy checks it.
     */
    private BaiduMap mBaiduMap;
    private MyLocationConfiguration.LocationMode mCurrentMode; //定位模式
    private BitmapDescriptor mCurrentMarker; //定位图标

    public static final int STORE_PAI_STORE = 1;

    @Override
    public int getViewLayout() {
        return R.layout.activity_store_map;
    }

    @Override
    public void showContentView(String url, BaseVo tData) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Baidu's map SDK must be initialized before a MapView is created, so this call runs ahead
        // of super.onCreate.
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.select_map));
        mType = intent.getIntExtra("type", 0);
        // initWidget must run first, because both loactionMyself and defaultLatlng call into
        // mBaiduMap, which initWidget assigns.
        initWidget();
        if (mType == 0) {
            mExperienceStoreInfoVo = (ExperienceStoreInfoVo) getIntent().getSerializableExtra("store");
            setData(mExperienceStoreInfoVo);

            ExperienceStoreInfoVo storeInfoVo = mExperienceStoreInfoVo;
            // A latitude or longitude of exactly 0 counts as missing, so the store is marked only
            // when both values are non-zero. Otherwise the map just pans to the default point.
            if (storeInfoVo != null && 0 != storeInfoVo.getLat() && 0 != storeInfoVo.getLng()) {
                LatLng latLng = new LatLng(storeInfoVo.getLat(),
                        storeInfoVo.getLng());
                loactionMyself(latLng);
            } else {
                defaultLatlng();
            }
        } else {
            // This branch reads the same "store" extra key as the other branch but as a different
            // type, so the caller must pass the class that matches the type value.
            mStoreListBean = (PaiStoreVo.ListBean) getIntent().getSerializableExtra("store");
            setPaiStoreData(mStoreListBean);

            PaiStoreVo.ListBean storeListBean = mStoreListBean;
            if (storeListBean != null && 0 != storeListBean.getLatitude() && 0
                    != storeListBean.getLongitude()) {
                LatLng latLng = new LatLng(storeListBean.getLatitude(), storeListBean.getLongitude());
                loactionMyself(latLng);
            } else {
                defaultLatlng();
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @OnClick(R.id.tvHint)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvHint:
                // The panel state is read from lyStorePic itself. GONE means closed, so a tap
                // opens it and shows the pack_up label; any other visibility closes it and
                // restores the select_store_photo label.
                if (lyStorePic.getVisibility() == View.GONE) {
                    lyStorePic.setVisibility(View.VISIBLE);
                    tvHint.setText(R.string.pack_up);
                } else {
                    lyStorePic.setVisibility(View.GONE);
                    tvHint.setText(R.string.select_store_photo);
                }
                break;
        }
    }

    private void setData(ExperienceStoreInfoVo storeInfoVo) {
        tvStoreName.setText(storeInfoVo.getName());
        tvStoreAddress.setText(storeInfoVo.getAddressName());
        tvStorePhone.setText(storeInfoVo.getContentWay());
        ImageManager.load(this, storeInfoVo.getAvatar(), imgStore);
        // Photos are shown only for a non-null, non-empty list. For example, three URLs build the
        // adapter and format store_photo_num with 3. A null or empty list leaves the recycler
        // without an adapter and shows store_not_photo instead.
        if (storeInfoVo.getImgSrc() != null && storeInfoVo.getImgSrc().size() > 0) {
            showPhoto(storeInfoVo.getImgSrc());
            mTvPicNum.setText(String.format(getString(R.string.store_photo_num), storeInfoVo.getImgSrc().size()));
        } else {
            mTvPicNum.setText(R.string.store_not_photo);
        }
    }

    private void setPaiStoreData(PaiStoreVo.ListBean storeListBean) {
        tvStoreName.setText(storeListBean.getName());
        tvStoreAddress.setText(storeListBean.getAddress());
        // Pai stores get no phone line and no hint text, so the photo toggle in onClick cannot be
        // reached for them.
        tvStorePhone.setVisibility(View.GONE);
        tvHint.setVisibility(View.GONE);
        ImageManager.load(this, storeListBean.getPic(), imgStore);
    }

    private void showPhoto(List<String> img_src) {
        ExperienceStorePicAdapter experienceStorePicAdapter = new ExperienceStorePicAdapter(img_src);
        experienceStorePicAdapter.setPhoneRecyclerView(phoneRecyclerView);
        phoneRecyclerView.setAdapter(experienceStorePicAdapter);
    }


    private void initWidget() {
        mBaiduMap = mMapView.getMap();
        // Zoom level 16 is applied once here. The later newLatLng pans change only the centre, so
        // they keep this zoom.
        float zoomLevel = 16;  // 缩放级别
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(zoomLevel);
        mBaiduMap.animateMapStatus(u);
        //开启允许
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.positioning);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        // NORMAL mode keeps the map from following location updates, true enables the direction
        // arrow, and the positioning drawable replaces the default marker. This configuration only
        // governs how the data set in loactionMyself is drawn.
        MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker);
        mBaiduMap.setMyLocationConfigeration(config);
    }

    private void defaultLatlng() {
        // Fixed fallback centre for stores without usable coordinates. No location data is set
        // here, so no marker appears.
        LatLng latLng = new LatLng(23.026998, 113.758231);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);
    }

    /**
     * Reuses the map's my-location layer to mark the store. The store's coordinates are fed in as
     * the location data, and then the map pans there.
     */
    private void loactionMyself(LatLng latLng) {
        // 定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(latLng.latitude)
                .longitude(latLng.longitude)
                .build();
        // 更新地址位置
        mBaiduMap.setMyLocationData(locData);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView's lifecycle calls mirror the activity's: it resumes after super.onResume and
        // pauses before super.onPause.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer is switched off before the MapView is destroyed. The null check
        // covers the case where initWidget never assigned the map.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

}
