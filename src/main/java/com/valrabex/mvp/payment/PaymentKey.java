/*
 * Exposes payment credentials through native getters, with the "Key" library loaded when the class
 * initializes. If that library cannot load, initialization throws UnsatisfiedLinkError and no
 * getter is usable.
 */
package com.valrabex.mvp.payment;

public class PaymentKey {
    static {
        System.loadLibrary("Key");
    }

    public static final String ALI_PAY_CALLBACK_URL = "";
    public static final String WE_CHAT_CALLBACK_URL = "";

    public native String getAliSellerId();

    public native String getAliPartnerId();

    public native String getAliPrivateKey();

    public native String getAliPublicKey();

    public native String getWXMCH_ID();

    public native String getWXAPP_Id();

    public native String getWXAPI_Key();

    public native String getAliCallBackUrl();
}
