// Stand-in under an obfuscated name for Glide's RequestManager: n = load(String), l = clear(View);
// b = the Glide instance, r = the context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class o_2 {
    public final RequestManager manager;
    public final Glide b;
    public final Context r;

    o_2(RequestManager manager, Context context) {
        this.manager = manager;
        this.b = Glide.get(context);
        this.r = context;
    }

    public l_2 n(String url) {
        return new l_2(b, this, Drawable.class, r).n(url);
    }

    public void l(View view) {
        manager.clear(view);
    }
}
