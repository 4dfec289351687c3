/*
 * Checks DoubleUtil's money helpers with exact equality (delta 0): products and quotients must
 * equal the decimal a person writes down, and rounding goes half up to two places, including for
 * inputs such as 1.005 and 12.345 whose binary doubles lie just below the half.
 */
package com.valrabex.aiguzhe.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DoubleUtilTest {

    @Test
    public void moneyArithmeticIsExactAndRoundsHalfUp() {
        assertEquals(0.3, DoubleUtil.mul(3, 0.1), 0);
        assertEquals(37.5, DoubleUtil.mul(3, 12.5), 0);
        assertEquals(1.21, DoubleUtil.mul(1.1, 1.1), 0);
        assertEquals(0.33, DoubleUtil.div(1, 3, 2), 0);
        assertEquals(0.67, DoubleUtil.div(2, 3, 2), 0);
        assertEquals(0.3, DoubleUtil.div(30, 100, 2), 0);
        assertEquals(12.35, DoubleUtil.format(12.345), 0);
        // 1.005 as a double is slightly less than 1.005, so expecting 1.01 requires the helper to
        // round the decimal value, not the raw binary one.
        assertEquals("1.01", DoubleUtil.decimalToString(1.005));
        assertEquals("0.30", DoubleUtil.decimalToString(0.1 + 0.2));
        assertEquals("37.50", DoubleUtil.decimalToString(DoubleUtil.mul(3, 12.5)));
        assertEquals("-3.50", DoubleUtil.decimalToString(-3.5));
        assertEquals("5.00", DoubleUtil.decimalToString(5));
        assertEquals("12.35", DoubleUtil.decimalToString("12.345"));
        assertEquals("1234567.80", DoubleUtil.formatTwo(1234567.8));
    }
}
