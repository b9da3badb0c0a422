// Stand-in under an obfuscated name: okhttp3.MediaType.get(String).
package com.bumptech.glide;

import http.MediaType;

public final class c_2 {
    private c_2() {
    }

    public static MediaType k(String type) {
        return new MediaType(okhttp3.MediaType.get(type));
    }
}
