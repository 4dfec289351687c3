/*
 * Pairs a list position with a goods count, both stored unchanged as ints.
 */
package com.valrabex.aiguzhe.eventbus;

public class GoodsNumberEvent {


    public int postion;
    public int goodsnumber;

    public GoodsNumberEvent(int postion, int goodsNumber) {
        this.postion = postion;
        this.goodsnumber = goodsNumber;
    }
}
