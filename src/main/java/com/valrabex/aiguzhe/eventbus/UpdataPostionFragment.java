/*
 * Holds one int, stored in updataFragmentPostionl from the constructor's updataFragmentPostion
 * argument.
 */
package com.valrabex.aiguzhe.eventbus;

public class UpdataPostionFragment {

    public int updataFragmentPostionl;

    public UpdataPostionFragment(int updataFragmentPostion) {
        this.updataFragmentPostionl = updataFragmentPostion;
    }
}
