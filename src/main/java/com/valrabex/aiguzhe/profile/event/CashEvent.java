/*
 * Event that carries one integer cash type in a public field that can be changed.
 */
package com.valrabex.aiguzhe.profile.event;

public class CashEvent {
    public int cashType ;

    public CashEvent(int cashType) {
        this.cashType = cashType;
    }
}
