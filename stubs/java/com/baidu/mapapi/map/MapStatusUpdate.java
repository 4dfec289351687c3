// Stand-in for Baidu Map's MapStatusUpdate (com.baidu.mapapi.map): a camera change for BaiduMap.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
