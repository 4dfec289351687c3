package com.valrabex.mvp.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtil {
    private static final int PRICE_SIZE = 36;

    /**
     * A mainland mobile number: 11 digits starting 13-19.
     */
    public static boolean isMobileNOBy2015(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * A bank card number of 15 to 19 digits whose last digit is its Luhn check digit.
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = cardNo.charAt(i) - '0';
            if (n % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    public static String conversionNum(double num) {
        return PrefsUtil.doubleTwo(num);
    }

    /**
     * A time in seconds, as the server sends it, in the given pattern.
     */
    public static String formatTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    public static CharSequence setPriceSize(String price) {
        return setPriceSize(price, PRICE_SIZE);
    }

    /**
     * "¥" and the price, its whole part in the given size (px).
     */
    public static CharSequence setPriceSize(String price, int size) {
        return priceText("¥", price, size);
    }

    public static CharSequence setTwPriceSize(String price) {
        return setTwPriceSize(price, PRICE_SIZE);
    }

    public static CharSequence setTwPriceSize(String price, int size) {
        return priceText("NT$", price, size);
    }

    private static CharSequence priceText(String symbol, String price, int size) {
        SpannableString text = new SpannableString(symbol + price);
        int point = price.indexOf('.');
        int end = symbol.length() + (point < 0 ? price.length() : point);
        text.setSpan(new AbsoluteSizeSpan(size), symbol.length(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Shows the app's texts in the language of the chosen site.
     */
    public static void setSite(Locale locale) {
        Resources resources = UIUtils.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
