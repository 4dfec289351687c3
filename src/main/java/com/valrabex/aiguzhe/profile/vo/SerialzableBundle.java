/*
 * Wraps a SerializableArrayMap of string keys to Serializable values so the whole map can travel
 * as one Serializable object.
 */
package com.valrabex.aiguzhe.profile.vo;

import java.io.Serializable;

public class SerialzableBundle implements Serializable{

    private SerializableArrayMap<String,Serializable> params;

    /**
     * Keeps the given map itself, not a copy.
     */
    public SerialzableBundle(SerializableArrayMap<String, Serializable> params) {
        this.params = params;
    }

    public void setSerializableArrayMap(SerializableArrayMap<String,Serializable> params){
        this.params = params;
    }

    public SerializableArrayMap<String,Serializable> getSerializableArrayMap(){
        return params;
    }
}
