package com.elrivia.sun.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lower-case hex text, used as stable ids for urls. */
public class MD5 {

    public static String getMessageDigest(byte[] buffer) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(buffer)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz0123456789";

    /** length random lower-case letters and digits, to keep uploaded file names apart. */
    public static String getRandomString(int length) {
        java.util.Random random = new java.util.Random();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        return text.toString();
    }
}
