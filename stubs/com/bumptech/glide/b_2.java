// Stand-in under an obfuscated name for Glide: d = with(Context), e = with(View).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class b_2 {
    private b_2() {
    }

    public static o_2 d(Context context) {
        return new o_2(Glide.with(context), context);
    }

    public static o_2 e(View view) {
        return new o_2(Glide.with(view), view.getContext());
    }
}
