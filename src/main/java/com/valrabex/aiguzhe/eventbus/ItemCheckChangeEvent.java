/*
 * Carries one int, itemCount, set by the constructor and never range-checked.
 */
package com.valrabex.aiguzhe.eventbus;

public class ItemCheckChangeEvent {

    public int itemCount;

    public ItemCheckChangeEvent(int itemCount) {
        this.itemCount = itemCount;
    }
}
