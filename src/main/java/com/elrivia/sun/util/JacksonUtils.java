package com.elrivia.sun.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/** JSON to objects and back with Jackson; unknown fields are skipped, a bad text gives null. */
public class JacksonUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) return null;
        try {
            return MAPPER.readValue(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /** A map (as a JSON object reads) as an object of type; null when it does not fit. */
    public static <T> T fromMap(java.util.Map<String, Object> map, Class<T> type) {
        if (map == null) return null;
        try {
            return MAPPER.convertValue(map, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (Exception e) {
            return null;
        }
    }

    /** A JSON object's fields as a map; an empty map when the text is no JSON object. */
    public static java.util.Map<String, Object> toMap(String json) {
        java.util.Map<String, Object> map = fromJson(json, java.util.Map.class);
        return map == null ? new java.util.HashMap<>() : map;
    }
}
