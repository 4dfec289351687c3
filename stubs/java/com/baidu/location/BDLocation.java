// Stand-in for Baidu Location's BDLocation (com.baidu.location). No positioning service: the position is read from
// the Java system properties location.latitude / location.longitude / location.country / location.province /
// location.city, by default 23.026998, 113.758231 in 中国 广东省 东莞市, reported as a network fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    public int getLocType() {
        return TypeNetWorkLocation;
    }

    public double getLatitude() {
        return Double.parseDouble(System.getProperty("location.latitude", "23.026998"));
    }

    public double getLongitude() {
        return Double.parseDouble(System.getProperty("location.longitude", "113.758231"));
    }

    public Address getAddress() {
        return new Address(System.getProperty("location.country", "中国"));
    }

    public String getProvince() {
        return System.getProperty("location.province", "广东省");
    }

    public String getCity() {
        return System.getProperty("location.city", "东莞市");
    }
}
