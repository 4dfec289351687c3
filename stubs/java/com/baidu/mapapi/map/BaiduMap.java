// Stand-in for Baidu Map's BaiduMap (com.baidu.mapapi.map): the map controller of a MapView; the calls are accepted.
package com.baidu.mapapi.map;

public class BaiduMap {
    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }
}
