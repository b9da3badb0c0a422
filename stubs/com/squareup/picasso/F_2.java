// Stand-in under an obfuscated name for Picasso's RequestCreator: e = priority,
// c = networkPolicy, d = placeholder, a = error, b = into.
package com.squareup.picasso;

import android.widget.ImageView;

public final class F_2 {
    private final RequestCreator creator;

    F_2(RequestCreator creator) {
        this.creator = creator;
    }

    public F_2 e(y_2 priority) {
        creator.priority(priority.priority);
        return this;
    }

    public F_2 c(s_2 policy) {
        creator.networkPolicy(policy.policy);
        return this;
    }

    public F_2 d(int placeholder) {
        creator.placeholder(placeholder);
        return this;
    }

    public F_2 a(int error) {
        creator.error(error);
        return this;
    }

    public void b(ImageView view) {
        creator.into(view);
    }
}
