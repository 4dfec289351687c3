/*
 * Carries one public boolean, assigned once from the constructor argument.
 */
package com.valrabex.aiguzhe.eventbus;

public class TimeToBuyEvent {

    //判断是否是限时买卖页面
    public boolean isTimeToBuyViewPage;

    public TimeToBuyEvent(boolean isTimeToBuyViewPage) {
        this.isTimeToBuyViewPage = isTimeToBuyViewPage;
    }
}
