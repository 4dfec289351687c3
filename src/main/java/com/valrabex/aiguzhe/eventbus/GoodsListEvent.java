/*
 * Turns a sort key and a descending flag into the Sorttype and Sort strings.
 */
package com.valrabex.aiguzhe.eventbus;

public class GoodsListEvent {

    public String Sorttype;
    public String Sort;

    public GoodsListEvent(String type, boolean sort) {
        // A null type throws NullPointerException; "default" blanks both fields and ignores sort,
        // so ("price", true) gives "price"/"desc".
        if (type.equals("default")) {
            Sorttype = "";
            Sort = "";
        } else {
            Sorttype = type;
            if (sort) {
                Sort = "desc";
            } else {
                Sort = "asc";
            }
        }


    }


}
