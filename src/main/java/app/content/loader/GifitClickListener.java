/*
 * Click handler for the GIF screen, chosen by the variant given at construction. Variant 0 goes
 * back, variant 1 opens this app's store listing, and any other value starts the rating upload
 * screen.
 */
package app.content.loader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.GifitActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.UploadRatingKankudi;

import kotlin.jvm.internal.Intrinsics;

public final class GifitClickListener implements View.OnClickListener {
   // 0: back button, 1: store page, otherwise: rating upload screen.
   public final int variant;
   public final GifitActivityKankudi activity;

   public GifitClickListener(GifitActivityKankudi activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GifitActivityKankudi activity = this.activity;
      switch (this.variant) {
         case 0: {
            int screenCode = GifitActivityKankudi.screenCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
            return;
         }
         case 1: {
            int screenCode = GifitActivityKankudi.screenCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String packageName = activity.getPackageName();
            try {
               // Tries the market: scheme first so a store app opens the listing.
               activity.startActivity(new Intent("android.intent.action.VIEW",
                     Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
               // With no app for market: links, the same listing opens as a web page. This second
               // start is not guarded, so a device with no browser either would throw from the
               // click.
               activity.startActivity(new Intent("android.intent.action.VIEW",
                     Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            return;
         }
         default: {
            int screenCode = GifitActivityKankudi.screenCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Explicit intent, so it always targets the rating upload activity inside this app.
            activity.startActivity(new Intent(activity, UploadRatingKankudi.class));
            return;
         }
      }
   }
}
