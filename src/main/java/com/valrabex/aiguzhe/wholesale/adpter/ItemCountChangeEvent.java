/*
 * Carries a new quantity and the list position it belongs to, for EventBus subscribers.
 */
package com.valrabex.aiguzhe.wholesale.adpter;

public class ItemCountChangeEvent {
    public int count;
    public int position;

    public ItemCountChangeEvent(int count, int position) {
        this.count = count;
        this.position = position;
    }
}
