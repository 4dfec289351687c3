/*
 * Event describing a change in a drink count. action takes the ADD, DEL, PLUS or MINUS code, and
 * from takes fromList, fromDetail or fromDialog. The event can also carry a DrinkBean, an id, an
 * ImageView and an image source string. Each constructor fills a different subset of these fields,
 * and any field left unset keeps its default of 0 or null. A value of 0 matches neither an action
 * code nor a from code.
 */
package com.valrabex.aiguzhe.store.event;

import android.widget.ImageView;

import com.valrabex.aiguzhe.store.bean.DrinkBean;

public class DrinkNunEvent {


    public static final int ADD = 1, DEL = 2, PLUS = 3, MINUS = 4;

    public static final int fromList = 17, fromDetail = 18, fromDialog = 19;

    ImageView iv;
    private String ivSrc;

    public String getIvSrc() {
        return ivSrc;
    }

    public void setIvSrc(String ivSrc) {
        this.ivSrc = ivSrc;
    }

    public ImageView getIv() {
        return iv;
    }

    public void setIv(ImageView iv) {
        this.iv = iv;
    }
    int from;
    int action;
    int id;
    DrinkBean drinkBean;

    public DrinkNunEvent() {
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public DrinkNunEvent(int from) {
        this.from = from;
    }

    public DrinkNunEvent(int from, int id) {
        this.from = from;
        this.id = id;
    }

    public DrinkNunEvent(int action, DrinkBean drinkBean, int from) {
        this.action = action;
        this.drinkBean = drinkBean;
        this.from = from;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DrinkBean getDrinkBean() {
        return drinkBean;
    }

    public void setDrinkBean(DrinkBean drinkBean) {
        this.drinkBean = drinkBean;
    }

}
