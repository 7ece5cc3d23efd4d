package com.pelredor.sharebike.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * AES-128 (ECB, no padding) of the text's 16 ASCII bytes with the key's bytes, zero-padded or
     * cut to 16; the result as upper-case hex.
     */
    public static String encode(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            byte[] encrypted = cipher.doFinal(Arrays.copyOf(content.getBytes(StandardCharsets.US_ASCII), 16));
            StringBuilder hex = new StringBuilder();
            for (byte b : encrypted) hex.append(String.format("%02X", b & 0xFF));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
