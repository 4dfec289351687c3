/*
 * Event object that carries the store name passed to its constructor, exposed as a public, mutable
 * field.
 */
package com.valrabex.aiguzhe.eventbus;

/**
 * 开店成功，带上所填的店铺名称
 */
public class OpenStoreSuccessEvent {

    public String storeName;

    public OpenStoreSuccessEvent(String storeName) {
        this.storeName = storeName;
    }
}
