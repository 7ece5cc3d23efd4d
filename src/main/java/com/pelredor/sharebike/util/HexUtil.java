package com.pelredor.sharebike.util;

public class HexUtil {
    /** One upper-case hex string per byte, without a leading zero ("A", "1F"); null for null. */
    public static String[] bytesToHexStrings(byte[] bytes) {
        if (bytes == null) return null;
        String[] hex = new String[bytes.length];
        for (int i = 0; i < bytes.length; i++) hex[i] = Integer.toHexString(bytes[i] & 0xFF).toUpperCase();
        return hex;
    }
}
