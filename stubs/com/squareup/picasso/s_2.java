// Stand-in under an obfuscated name for Picasso's NetworkPolicy.
package com.squareup.picasso;

public enum s_2 {
    NO_CACHE(NetworkPolicy.NO_CACHE), NO_STORE(NetworkPolicy.NO_STORE), OFFLINE(NetworkPolicy.OFFLINE);

    final NetworkPolicy policy;

    s_2(NetworkPolicy policy) {
        this.policy = policy;
    }
}
