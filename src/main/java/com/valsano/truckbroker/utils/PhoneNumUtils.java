package com.valsano.truckbroker.utils;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public final class PhoneNumUtils {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneNumUtils() {
    }

    /**
     * True when number (surrounding blanks ignored) is a mainland mobile number.
     */
    public static boolean isMobile(String number) {
        return number != null && MOBILE.matcher(number.trim()).matches();
    }
}
