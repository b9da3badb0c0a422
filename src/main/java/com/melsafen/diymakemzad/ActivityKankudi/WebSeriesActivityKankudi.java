/*
 * Shows the web series list in a two-column staggered grid on the shared search layout. onCreate
 * first puts up a non-cancelable "Please turn off vpn" dialog when ModeDispatcher.isVpnActive is
 * true. It then binds the views, sets the title, and wires WebSeriesClickListener codes 0 and 1
 * and a SearchTextWatcher with code 6. When ModeDispatcher.isNetworkReady reports ready it starts
 * a ContentLoadTask with code 5; otherwise it shows tvError. No adapter is attached in onCreate
 * itself.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import app.adapter.ContentAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.content.loader.BaseActivity;
import app.content.loader.ContentLoadTask;
import app.content.loader.SearchTextWatcher;
import app.content.loader.WebSeriesClickListener;
import app.core.dispatch.ModeDispatcher;
import com.melsafen.diymakemzad.R;

public final class WebSeriesActivityKankudi extends BaseActivity {
   public TextView tvTitle;
   public EditText edtSearch;
   public Activity activity;
   public RecyclerView rvVideo;
   /**
    * Neither field is filled by code in this class, so the list starts empty and the adapter field
    * null.
    */
   public ContentAdapter adapterMoreVideo;
   public final ArrayList videoList = new ArrayList();
   public TextView tvError;
   public static final int DEFAULT_INDEX = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_search_kankudi);
      this.activity = this;
      // The dialog has no buttons and setCancelable(false) ignores back and outside taps. show
      // does not block, so the setup below still runs beneath it.
      if (ModeDispatcher.isVpnActive()) {
         android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
         builder.setMessage("Please turn off vpn");
         builder.setCancelable(false);
         builder.show();
      }

      View view = this.findViewById(R.id.ivBack);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ImageView imageView = (ImageView)view;
      view = this.findViewById(R.id.tvTitle);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.tvTitle = (TextView)view;
      view = this.findViewById(np.NPFog.d(2115214487));
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.rvVideo = (RecyclerView)view;
      view = this.findViewById(R.id.tvError);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.tvError = (TextView)view;
      view = this.findViewById(R.id.edtSearch);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.edtSearch = (EditText)view;
      this.findViewById(R.id.ivSearch).setOnClickListener(new WebSeriesClickListener(this, 0));
      TextView titleView = this.tvTitle;
      if (titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
         throw null;
      } else {
         titleView.setText("Series- Web Show");
         this.getRvVideo().setItemAnimator(null);
         // The same two-column vertical staggered grid as the search screen.
         // invalidateSpanAssignments clears cached spans before the manager is attached.
         StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
         layoutManager.invalidateSpanAssignments();
         this.getRvVideo().setLayoutManager(layoutManager);
         // Fixed size means adapter changes do not resize the RecyclerView. Up to 100 off-screen
         // item views are kept bound for scrolling back.
         this.getRvVideo().setHasFixedSize(true);
         this.getRvVideo().setItemViewCacheSize(100);
         this.getEdtSearch().addTextChangedListener(new SearchTextWatcher(this, 6));
         this.findViewById(R.id.ivBack).setOnClickListener(new WebSeriesClickListener(this, 1));
         Activity currentActivity = this.activity;
         if (currentActivity != null) {
            // There is no cached-list shortcut here, unlike the search screen: every online open
            // starts a fresh ContentLoadTask with code 5.
            if (ModeDispatcher.isNetworkReady(currentActivity)) {
               (new ContentLoadTask(5, this)).execute(new String[0]);
            } else {
               // Offline: no load starts, and only the error text is made visible.
               TextView errorView = this.tvError;
               if (errorView != null) {
                  errorView.setVisibility(View.VISIBLE);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("tvError");
                  throw null;
               }
            }

         } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
         }
      }
   }

   /**
    * Throws UninitializedPropertyAccessException naming "rvVideo" rather than returning null
    * before onCreate binds it.
    */
   public final RecyclerView getRvVideo() {
      RecyclerView result = this.rvVideo;
      if (result != null) {
         return result;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
         throw null;
      }
   }

   public final EditText getEdtSearch() {
      EditText result = this.edtSearch;
      if (result != null) {
         return result;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("edtSearch");
         throw null;
      }
   }

   @Override
   public final void onBackPressed() {
      // Unlike the other list screens, super runs before the field check. The press is passed to
      // super every time, and a visible, non-empty search field is emptied after that.
      super.onBackPressed();
      if (this.getEdtSearch().getVisibility() == 0) {
         if (this.getEdtSearch().getText().toString().length() > 0) {
            this.getEdtSearch().setText("");
         }
      }

   }
}
