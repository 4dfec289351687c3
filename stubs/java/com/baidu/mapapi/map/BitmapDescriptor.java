// Stand-in for Baidu Map's BitmapDescriptor (com.baidu.mapapi.map): an icon for the map.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
