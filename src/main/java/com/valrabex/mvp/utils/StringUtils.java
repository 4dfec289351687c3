package com.valrabex.mvp.utils;

import android.text.Html;
import android.text.Spanned;

public class StringUtils {

    /**
     * The label followed by the value in the given colour, e.g. ("#D21529", "收益合计", "12.00").
     */
    public static Spanned getValueText(String color, String label, String value) {
        return Html.fromHtml(label + "<font color='" + color + "'>" + value + "</font>");
    }
}
