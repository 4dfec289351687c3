/*
 * Holds one String, type, stored exactly as passed, null included.
 */
package com.valrabex.aiguzhe.eventbus;

public class EventGoodsDetails {

    public String type;

    public EventGoodsDetails(String type) {
        this.type = type;
    }
}
