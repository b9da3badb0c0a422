// Stand-in under an obfuscated name for Picasso: e = get, f = load(String), b = cancelRequest.
package com.squareup.picasso;

import android.widget.ImageView;

public final class A_2 {
    private final Picasso picasso;

    private A_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static A_2 e() {
        return new A_2(Picasso.get());
    }

    public F_2 f(String url) {
        return new F_2(picasso.load(url));
    }

    public void b(ImageView view) {
        picasso.cancelRequest(view);
    }
}
