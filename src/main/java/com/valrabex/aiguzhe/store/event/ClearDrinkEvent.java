/*
 * Event with no data, so receivers react to its type alone.
 */
package com.valrabex.aiguzhe.store.event;

/**
 * 清空饮料事件
 */

public class ClearDrinkEvent {

    public ClearDrinkEvent() {

    }
}
