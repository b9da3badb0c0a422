// Stand-in under an obfuscated name for Gson: c = fromJson(String, Type), f = toJson.
package com.google.gson;

import java.lang.reflect.Type;

public final class m_2 {
    private final Gson gson = new Gson();

    public <T> T c(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String f(Object value) {
        return gson.toJson(value);
    }
}

