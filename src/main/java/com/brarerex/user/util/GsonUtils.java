package com.brarerex.user.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * JSON to and from objects through one shared Gson.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String convertVO2String(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T convertString2Object(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T convertString2Collection(String json, TypeToken<T> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }

    public static Map<String, Object> jsonToMap(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
    }
}
