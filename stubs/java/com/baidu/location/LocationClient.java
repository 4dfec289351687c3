// Stand-in for Baidu Location's LocationClient (com.baidu.location): start() posts one BDLocation (see BDLocation for
// where the position comes from) to the registered listener on the main thread, unless stop() comes first.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {
    private BDLocationListener listener;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    listener.onReceiveLocation(new BDLocation());
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
