// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.utils;

import java.util.regex.Pattern;

public class ValidateUtil {
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern HK_PHONE = Pattern.compile("^[5689]\\d{7}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,18}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    /** A mainland or Hong Kong mobile number. */
    public static boolean isPhoneLegal(String phone) {
        return isChinaPhoneLegal(phone) || (phone != null && HK_PHONE.matcher(phone).matches());
    }

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    /** 6 to 18 letters and digits. */
    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** A 15-digit or an 18-digit resident ID number whose check character fits. */
    public static boolean isValidatedAllIdcard(String id) {
        if (id == null) return false;
        if (id.matches("^\\d{15}$")) return true;
        if (!id.matches("^\\d{17}[\\dXx]$")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        return Character.toUpperCase(id.charAt(17)) == ID_CHECKS.charAt(sum % 11);
    }
}
