/*
 * Holds one int, mCarNumber, copied unchanged from the constructor argument.
 */
package com.valrabex.aiguzhe.eventbus;

public class CarNumberEventBus {

    public int mCarNumber;

    public CarNumberEventBus(int nunber) {
        mCarNumber = nunber;
    }
}
