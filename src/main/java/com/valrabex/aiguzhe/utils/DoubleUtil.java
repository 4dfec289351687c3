/*
 * Routes double arithmetic through BigDecimal.valueOf, which uses the double's shortest decimal
 * text, so mul(0.1, 3) gives 0.3 rather than 0.30000000000000004.
 */
package com.valrabex.aiguzhe.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算与显示：用 BigDecimal 精确运算，四舍五入保留两位小数。
 */
public class DoubleUtil {

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * Rounds half up to scale places, e.g. div(2, 3, 2) is 0.67; a v2 of 0 throws
     * ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double format(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static String formatTwo(double v) {
        return decimalToString(v);
    }

    /**
     * toPlainString keeps two places and never uses exponent form, e.g. 1.5 gives "1.50".
     */
    public static String decimalToString(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String decimalToString(String v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
