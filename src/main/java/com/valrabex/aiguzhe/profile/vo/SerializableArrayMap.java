package com.valrabex.aiguzhe.profile.vo;

import android.support.v4.util.ArrayMap;

import java.io.Serializable;

/**
 * Adds only the Serializable and Cloneable markers to ArrayMap.
 */
public class SerializableArrayMap<K,V> extends ArrayMap<K,V> implements Serializable,Cloneable{

}
