package com.valrabex.mvp.utils;

import com.valrabex.mvp.MainApplication;

import java.math.BigDecimal;

/**
 * Number formatting and paging helpers.
 */
public class PrefsUtil {
    /**
     * Items the server returns on one page when a request names no page size.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * The number with two decimals, e.g. "12.50".
     */
    public static String doubleTwo(Number value) {
        return new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String doubleOne(Double value) {
        return new BigDecimal(value.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * The number of pages that hold count items.
     */
    public static int getPageCuent(int count) {
        return (count + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /**
     * Whether a page follows the given one.
     */
    public static boolean isThereAPage(int page, int pageCount) {
        return page < pageCount;
    }

    public static boolean isSengLing() {
        return MainApplication.getMainPreferences().getBoolean("IS_SENGLING", false);
    }
}
