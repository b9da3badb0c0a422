// Stand-in under an obfuscated name: okhttp3.RequestBody.create(String, MediaType).
package com.bumptech.glide;

import http.MediaType;
import http.TextBody;

public final class d {
    private d() {
    }

    public static TextBody g(String content, MediaType type) {
        return new TextBody(okhttp3.RequestBody.create(content, type.type));
    }
}
