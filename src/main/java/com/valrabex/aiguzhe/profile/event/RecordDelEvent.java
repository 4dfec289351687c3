/*
 * Event that bundles two ids and a position, each kept in a public field that can be changed.
 */
package com.valrabex.aiguzhe.profile.event;

public class RecordDelEvent {
    public int pid ;
    public int oid ;
    public int mPosition ;

    public RecordDelEvent(int pid, int oid,int position) {
        this.pid = pid;
        this.oid = oid;
        this.mPosition = position ;
    }
}
