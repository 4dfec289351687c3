/*
 * Event that carries one integer id in a public field that can be changed.
 */
package com.valrabex.aiguzhe.profile.event;

public class MainEvent {

    public int main_id;
    public MainEvent(int main_id) {
        this.main_id = main_id;
    }
}
