package com.valrabex.mvp.reveiver;

/**
 * Posted on EventBus by NetworkStateChangeReceiver: whether a connection is up.
 */
public class NetworkStateEvent {
    public final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }
}
