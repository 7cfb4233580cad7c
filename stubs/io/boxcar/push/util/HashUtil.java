package io.boxcar.push.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the Boxcar push SDK's hash helper (the SDK is not served): the SHA-256 of a string's
 * UTF-8 bytes, in lower-case hex.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static String hash(String value) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
