/*
 * Runs a single Baidu location fix behind Android's runtime permission check and reports the
 * outcome to one ILocation listener. The constructor builds the LocationClient, registers this
 * object as its listener and prepares the options. A caller first sets the listener, then calls
 * showContacts, which either starts locating right away or asks for four permissions. The host
 * activity's permission result has to be passed on to onRequestPermissionsResult. Every outcome
 * ends in setLocation, with the BDLocation or with null on a failure or a denial, except for
 * location types not matched in onReceiveLocation.
 */
package com.valrabex.aiguzhe.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.utils.ToastUtil;

public class BaiDuMapUtil implements BDLocationListener, ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Created once in the constructor and shared by startLocation and onReceiveLocation, which
     * stops it after each result.
     */
    private LocationClient mLocationClient;
    private LocationClientOption mOption;
    /**
     * Used both as a Context and, in requestContactsPermissions, cast to Activity, so it must be
     * an Activity whenever a permission request can happen.
     */
    private Context mContext;
    private ILocation iLocation;

    /**
     * Must be called before showContacts, because onReceiveLocation and a permission denial call
     * iLocation without a null check.
     */
    public void setiLocation(ILocation iLocation) {
        this.iLocation = iLocation;
    }

    /**
     * Registering this object as the listener before any start ensures that the first fix reaches
     * onReceiveLocation.
     */
    public BaiDuMapUtil(Context context) {
        this.mContext = context;
        mLocationClient = new LocationClient(mContext);
        mLocationClient.registerLocationListener(this);
        initLocation();
    }

    /**
     * Builds the options once; they are only handed to the client in startLocation, so changes
     * here take effect on the next start.
     */
    private void initLocation() {

        mOption = new LocationClientOption();
        //可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
// LocationMode. Battery_Saving：低功耗；
// LocationMode. Device_Sensors：仅使用设备；
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认bd09ll
        mOption.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        int span = 0;//0为定位一次
        // Together with the stop call at the end of onReceiveLocation, a span of 0 means that each
        // start yields at most one callback.
        mOption.setScanSpan(span);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        mOption.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        mOption.setLocationNotify(false);
        //可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        mOption.setIgnoreKillProcess(true);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        mOption.SetIgnoreCacheException(false);
        //可选，设置是否允许仿真GPS结果
        mOption.setEnableSimulateGps(false);
        //可选，设置是否需要地址信息，默认为不需要，即参数为false
//如果开发者需要获得当前点的地址信息，此处必须为true
        mOption.setIsNeedAddress(true);
        //可选，设置是否需要地址描述
        mOption.setIsNeedLocationDescribe(false);
        //可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        mOption.setIsNeedLocationPoiList(false);
    }

    /**
     * onRequestPermissionsResult matches the literal 1 rather than this field, so both must change
     * together.
     */
    private final int REQUEST_CONTACTS = 1;

    /**
     * 触发定位的逻辑判断
     */
    public void showContacts() {
        // All four permissions must be granted to locate now; if even one is missing, all four are
        // requested again.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            // 没有授予权限，此处将弹出权限请求对话框
            requestContactsPermissions();
        }
    }

    /**
     * Lists the same four permissions that showContacts checks, so a full grant of this request
     * satisfies that check the next time.
     */
    private String[] mPermissious = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * 进行定位
     */
    public void startLocation() {
        // Options are set on every start, so a client stopped after a previous fix restarts with
        // the same settings.
        mLocationClient.setLocOption(mOption);
        mLocationClient.start();
    }

    private void requestContactsPermissions() {
        // Both branches issue the same request for all four permissions, so the rationale checks
        // do not change what happens; the casts throw ClassCastException when mContext is not an
        // Activity.
        if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.READ_PHONE_STATE)) {
            // 如果用户从未选择过拒绝权限申请,请求权限
            ActivityCompat.requestPermissions((Activity) mContext, mPermissious, REQUEST_CONTACTS);
        } else {
            // 用户曾拒绝过权限申请,再次请求权限
            ActivityCompat.requestPermissions((Activity) mContext, mPermissious, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // GPS, network and offline fixes are passed on, while the three error types first show a
        // toast and then report null; any other type reports nothing, yet the client is still
        // stopped below.
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            // GPS定位结果
            iLocation.setLocation(location);
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            // 网络定位结果
            iLocation.setLocation(location);
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            // 离线定位结果
            iLocation.setLocation(location);
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            ToastUtil.showShort(mContext, mContext.getString(R.string.service_location));
            iLocation.setLocation(null);
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            ToastUtil.showShort(mContext, mContext.getString(R.string.network_location));
            iLocation.setLocation(null);
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            ToastUtil.showShort(mContext, mContext.getString(R.string.location_error));
            iLocation.setLocation(null);
        }
        // 停止定位
        mLocationClient.stop();
    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {
        // Only logs the hotspot message; it has no effect on the location flow.
        LogUtils.d("bj=====新增的百度" + s + " i " + i);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Case 1 is REQUEST_CONTACTS; results for any other request code are ignored here.
        switch (requestCode) {
            case 1:
                // verifyPermissions is false for an empty result array, as when the dialog is
                // dismissed, so that case is treated as a denial and reports null.
                if (PermissionsUtil.verifyPermissions(grantResults)) {
                    startLocation();
                } else {
                    iLocation.setLocation(null);
                    ToastUtil.showShort(mContext.getString(R.string.hint_permissions));
                }
                break;
        }
    }

    /**
     * Single callback for every outcome; a null argument signals a server, network or criteria
     * error or a denied permission.
     */
    public interface ILocation {
        void setLocation(BDLocation location);

    }
}
