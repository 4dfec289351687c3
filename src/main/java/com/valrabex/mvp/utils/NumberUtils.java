package com.valrabex.mvp.utils;

/**
 * Parsing that falls back to a default on text that is no number.
 */
public class NumberUtils {

    public static double parseDouble(String text, double defaultValue) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    public static int parseInt(Object text, int defaultValue) {
        try {
            return Integer.parseInt(String.valueOf(text));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
