package com.example.module_lzq_chuandahome3122.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the add screen shows and stores them, dot-separated, e.g. 2026.12.17.
 */
public class TimeUtil {
    private static final String PATTERN = "yyyy.MM.dd";

    public static String getYMD() {
        return getDateDian(System.currentTimeMillis());
    }

    public static String getDateDian(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(millis));
    }
}
