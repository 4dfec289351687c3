/*
 * A plain value object that carries six order counts as int fields, each read and written through
 * its own getter and setter pair. Each count is 0 until it is set.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;

public class OrderNumTotalVo extends BaseVo {
    /**
     * No code here ties allQty to the other counts, so nothing checks that it equals their sum.
     * Each field is set on its own.
     */
    private int allQty;//全部
    private int waitPayQty;//待付款
    private int waitSendQty;//待发货
    private int sendQty;//待收货
    private int waitEvaluateQty;//待评价
    private int barterQty;//退换货订单数量

    public int getAllQty() {
        return allQty;
    }

    public void setAllQty(int allQty) {
        this.allQty = allQty;
    }

    public int getWaitPayQty() {
        return waitPayQty;
    }

    public void setWaitPayQty(int waitPayQty) {
        this.waitPayQty = waitPayQty;
    }

    public int getWaitSendQty() {
        return waitSendQty;
    }

    public void setWaitSendQty(int waitSendQty) {
        this.waitSendQty = waitSendQty;
    }

    public int getSendQty() {
        return sendQty;
    }

    public void setSendQty(int sendQty) {
        this.sendQty = sendQty;
    }

    public int getWaitEvaluateQty() {
        return waitEvaluateQty;
    }

    public void setWaitEvaluateQty(int waitEvaluateQty) {
        this.waitEvaluateQty = waitEvaluateQty;
    }

    public int getBarterQty() {
        return barterQty;
    }

    public void setBarterQty(int barterQty) {
        this.barterQty = barterQty;
    }
}
