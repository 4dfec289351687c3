/*
 * Event that carries one integer message value, set by the constructor and changeable later
 * through the setter.
 */
package com.valrabex.aiguzhe.profile.event;

public class HomeMessageEvent {
    private int mMessage;

    public HomeMessageEvent(int message) {
        mMessage = message;
    }

    public int getmMessage() {
        return mMessage;
    }

    public void setmMessage(int mMessage) {
        this.mMessage = mMessage;
    }
}
