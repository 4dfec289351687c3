/*
 * Event that carries two amounts in public fields. The one-argument constructor leaves
 * avaiLabelMoney at its default value of 0.0.
 */
package com.valrabex.aiguzhe.profile.event;

public class WithdrawalEvent {
    public double money;
    public double avaiLabelMoney;

    public WithdrawalEvent(double money) {
        this.money = money;
    }

    public WithdrawalEvent(double money, double avaiLabelMoney) {
        this.money = money;
        this.avaiLabelMoney = avaiLabelMoney;
    }
}
