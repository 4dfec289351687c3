/*
 * Declares only a private boolean, which defaults to false and no member sets.
 */
package com.valrabex.aiguzhe.eventbus;

public class ScreenEvent {

    private boolean ColerScreen;
}
