/*
 * Event that carries one phone string, stored as given in a public field.
 */
package com.valrabex.aiguzhe.profile.event;

public class PhoneEvent {

   public String mPhone;

    public PhoneEvent(String phone) {
        mPhone = phone;
    }
}
