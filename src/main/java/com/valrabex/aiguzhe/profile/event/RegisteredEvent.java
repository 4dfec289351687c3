/*
 * Event that carries one integer type in a public field that can be changed.
 */
package com.valrabex.aiguzhe.profile.event;

public class RegisteredEvent {
    public int type;

    public RegisteredEvent(int type) {
        this.type = type;
    }
}
