package com.brarerex.user.util;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * URL query parsing and hex helpers.
 */
public class ComUtils {

    /** The part of the url after the first '?', or "" when there is none. */
    public static String TruncateUrlPage(String url) {
        int i = url == null ? -1 : url.indexOf('?');
        return i < 0 ? "" : url.substring(i + 1);
    }

    /** The query parameters of the url: name to value. */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> map = new HashMap<>();
        for (String pair : TruncateUrlPage(url).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(pair.substring(0, i), pair.substring(i + 1));
        }
        return map;
    }

    public static boolean listIsNull(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Upper-case hex of the bytes. */
    public static String bytes2HexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) for (byte b : bytes) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }

    /** Hex of the string's UTF-8 bytes. */
    public static String str2HexStr(String str) {
        return bytes2HexString(str.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] hexToByteArr(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
