// Stand-in under an obfuscated name for Glide's RequestBuilder<Drawable>: y/n(String) = load,
// n(boolean) = skipMemoryCache, d = diskCacheStrategy, a = apply, e = placeholder, x = listener,
// z = transition, v/w = into, p = transform.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public final class l_2 extends c1.a_2 {
    private RequestBuilder<Drawable> builder;

    public l_2(Glide glide, o_2 manager, Class<Drawable> type, Context context) {
        this.builder = manager.manager.as(type);
    }

    public l_2 n(String url) {
        builder = builder.load(url);
        return this;
    }

    public l_2 y(File file) {
        builder = builder.load(file);
        return this;
    }

    public l_2 n(boolean skipMemoryCache) {
        builder = builder.skipMemoryCache(skipMemoryCache);
        return this;
    }

    public l_2 d(O0.o_2 strategy) {
        builder = builder.diskCacheStrategy(strategy.strategy);
        return this;
    }

    public l_2 a(d1.g options) {
        builder = builder.apply(options.options);
        return this;
    }

    public l_2 e(int placeholder) {
        builder = builder.placeholder(placeholder);
        return this;
    }

    public l_2 z(TransitionOptions<?, ? super Drawable> options) {
        if (options instanceof transition.ImageTransition && ((transition.ImageTransition) options).factory != null) {
            ((transition.ImageTransition) options).transition(((transition.ImageTransition) options).factory.factory);
        }
        builder = builder.transition(options);
        return this;
    }

    public l_2 x(d1.f_2 listener) {
        builder = builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.b(model, new e1.e_2(target));
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.a(resource, model, new e1.e_2(target), new M0.a_2(dataSource));
                return false;
            }
        });
        return this;
    }

    public l_2 x(request.ImageListener listener) {
        builder = builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.onLoadStarted(model, new target.Target(target));
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onResourceReady(resource, model, new target.Target(target), new load.DataSource(dataSource));
                return false;
            }
        });
        return this;
    }

    @Override
    public l_2 p(U0.h_2 transformation) {
        builder = builder.transform(transformation.transformation);
        return this;
    }

    @Override
    public void w(ImageView view) {
        v(view);
    }

    public void v(ImageView view) {
        builder.into(view);
    }
}
