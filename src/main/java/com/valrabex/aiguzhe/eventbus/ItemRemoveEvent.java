/*
 * Carries one int index, assigned by the constructor with no bounds check.
 */
package com.valrabex.aiguzhe.eventbus;

public class ItemRemoveEvent {

    public int index;

    public ItemRemoveEvent(int index) {
        this.index = index;
    }
}
