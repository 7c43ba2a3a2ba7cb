/*
 * Builds a request signature from a parameter map and a secret.
 */
package top.dorlatec.edgefix.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature: parameters sorted by name, joined as k=v with '&', the secret appended, then
 * MD5 as lower-case hex.
 */
public class STParametersSignUtils {

    public static String generateMD5ParmasString(Map<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy orders keys by String order, so {b=2, a=1} always yields a=1&b=2.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        // The secret follows the last value with no separator: a=1&b=2 with secret s hashes
        // a=1&b=2s.
        sb.append(secret);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x keeps leading zeros, so the 16 bytes give exactly 32 hex digits.
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
