/*
 * Turns each connectivity broadcast into exactly one NetworkStateEvent on the default EventBus.
 * The event carries true only when an active network exists and is connected.
 */
package com.valrabex.mvp.reveiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateChangeReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connectMgr.getActiveNetworkInfo();//获取当前活动的网络连接信息
        // The check is null first, because getActiveNetworkInfo returns null when no network is
        // active. That case is reported as disconnected.
        if (mNetworkInfo!= null && mNetworkInfo.isConnected()) {
            EventBus.getDefault().post(new NetworkStateEvent(true));
        } else {
            EventBus.getDefault().post(new NetworkStateEvent(false));
        }
    }


}
