/*
 * Bundles an oid string, a boolean flag and an int; the constructor stores the position argument
 * into mpostion.
 */
package com.valrabex.aiguzhe.eventbus;

public class SupplierAdaterEventbus {

    public String oid;
    public boolean ifFaorite;
    public int mpostion;

    public SupplierAdaterEventbus(String oid, boolean ifFaorite, int position) {
        this.oid = oid;
        this.ifFaorite = ifFaorite;
        mpostion = position;
    }
}
