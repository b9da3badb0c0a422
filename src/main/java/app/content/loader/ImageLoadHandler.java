/*
 * Glide request listener that leaves successful loads to Glide and, when Glide fails, loads the
 * same image again with Picasso into the same view. The variant fixed at construction picks how
 * the stored model and target are cast and which placeholder is used. Both callbacks return false,
 * so Glide still completes its own handling of the result; Picasso's request is started in
 * addition to that.
 */
package app.content.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Picasso.Priority;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Ref;
import app.adapter.HomeVideoHolder;
import app.adapter.EpisodeCardHolder;
import app.adapter.VideoCardHolder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.melsafen.diymakemzad.R;

/**
 * Picasso loader started from the image listener's load-failed callback. The variant decides how
 * model and target are cast and which placeholder ids are passed.
 */
public final class ImageLoadHandler implements RequestListener<Drawable> {
   // Selects which image source and view this handler serves.
   public final int variant;
   /**
    * Either a String url or a Ref.ObjectRef holding one, depending on the variant. Both are
    * Serializable, which is why this declared type fits them.
    */
   public final Serializable model;
   /**
    * An ImageView for variant 0, otherwise a list holder whose image view receives the retry.
    */
   public final Object target;

   public ImageLoadHandler(Serializable model, Object target, int variant) {
      this.variant = variant;
      this.model = model;
      this.target = target;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      switch (this.variant) {
         case 0: {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            return false;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            return false;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            return false;
         }
         default: {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            return false;
         }
      }
   }

   /**
    * Variant 0 expects model as a Ref.ObjectRef<String> and target as an ImageView. Variants 1 and 2 and
    * the default expect a String url and a HomeVideoHolder, VideoCardHolder or EpisodeCardHolder. A
    * mismatched type throws ClassCastException inside the try, where it is only logged, so the
    * view gets no image.
    */
   @Override
   public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
      // The retry uses this handler's own model and target fields. The model and target passed in
      // by Glide are only null-checked.
      switch (this.variant) {
         case 0: {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");

            try {
               // The url is taken from the ref's element when the failure happens, so it reflects
               // the element's value at that time, not at construction.
               RequestCreator request = Picasso.get().load((String) ((Ref.ObjectRef<String>) this.model).element);
               // High priority moves this retry ahead of normal-priority Picasso requests waiting
               // in its queue.
               request.priority(Priority.HIGH);
               request.placeholder(R.drawable.img_placeholder_banner);
               request.error(R.drawable.img_placeholder_banner);
               // The banner placeholder is shown while loading and kept if Picasso fails too.
               request.into((ImageView) this.target);
            } catch (Exception e) {
               e.printStackTrace();
            }
            return false;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");

            try {
               RequestCreator request = Picasso.get().load((String) this.model);
               request.priority(Priority.HIGH);
               request.placeholder(R.drawable.ic_placeholder);
               request.error(R.drawable.ic_placeholder);
               // Targets the home video holder's image view, with the generic placeholder for both
               // loading and error.
               request.into(((HomeVideoHolder) this.target).image);
            } catch (Exception e) {
               e.printStackTrace();
            }
            return false;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");

            try {
               RequestCreator request = Picasso.get().load((String) this.model);
               request.priority(Priority.HIGH);
               request.placeholder(R.drawable.ic_placeholder);
               request.error(R.drawable.ic_placeholder);
               // Targets the video card's thumbnail view.
               request.into(((VideoCardHolder) this.target).thumbnail);
            } catch (Exception e) {
               e.printStackTrace();
            }
            return false;
         }
         default: {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");

            try {
               RequestCreator request = Picasso.get().load((String) this.model);
               request.priority(Priority.HIGH);
               // OFFLINE limits this retry to Picasso's disk cache. A url that was never cached
               // ends on the error placeholder without a network attempt.
               request.networkPolicy(NetworkPolicy.OFFLINE);
               request.placeholder(R.drawable.ic_placeholder);
               request.error(R.drawable.ic_placeholder);
               request.into(((EpisodeCardHolder) this.target).thumbnail);
            } catch (Exception e) {
               e.printStackTrace();
            }
            return false;
         }
      }
   }
}
