package com.valrabex.aiguzhe.profile.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries a HashMap of form values through a Bundle; the map is kept by reference.
 */
public class SerialzableHashMap implements Serializable {

    private HashMap<String, Serializable> map;

    public SerialzableHashMap(HashMap<String, Serializable> map) {
        this.map = map;
    }

    public HashMap<String, Serializable> getMap() {
        return map;
    }
}
