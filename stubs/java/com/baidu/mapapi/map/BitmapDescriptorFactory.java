// Stand-in for Baidu Map's BitmapDescriptorFactory (com.baidu.mapapi.map): makes BitmapDescriptors.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
