/*
 * Lists a set of videos in a three-column grid, reusing the search layout. onCreate titles the
 * screen from the intent's "title" extra and copies AppConfig.moreVideos into its own videoList.
 * When ModeDispatcher.isNetworkReady reports ready, it shows that list through a ContentAdapter;
 * otherwise it only reveals tvError. On both paths it then attaches a SearchTextWatcher with code
 * 5 and a SeeAllClickListener with code 1 on the back icon. A SeeAllClickListener with code 0 is
 * attached before the network check. Back first clears a visible, non-empty search field before
 * passing the press to super.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ContentAdapter;
import app.common.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.content.loader.BaseActivity;
import app.content.loader.SearchTextWatcher;
import ui.SeeAllClickListener;
import app.core.dispatch.ModeDispatcher;
import com.melsafen.diymakemzad.R;

public final class SeeAllActivityKankudi extends BaseActivity {
   public RecyclerView rvVideo;
   public ContentAdapter adapterMoreVideo;
   public EditText edtSearch;
   public TextView tvError;
   public Activity activity;
   /**
    * The screen's own list object, separate from AppConfig.moreVideos. Adding to or removing from
    * the shared list later does not change what this list holds.
    */
   public final ArrayList videoList = new ArrayList();
   public TextView tvTitle;
   public static final int DEFAULT_INDEX = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_search_kankudi);
      this.activity = this;
      View view = this.findViewById(R.id.ivBack);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ImageView imageView = (ImageView)view;
      view = this.findViewById(R.id.tvTitle);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.tvTitle = (TextView)view;
      view = this.findViewById(R.id.rvVideo);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.rvVideo = (RecyclerView)view;
      view = this.findViewById(np.NPFog.d(2115214343));
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.tvError = (TextView)view;
      view = this.findViewById(R.id.edtSearch);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.edtSearch = (EditText)view;
      TextView titleView = this.tvTitle;
      if (titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
         throw null;
      } else {
         // getStringExtra returns null when the caller supplied no "title", and the title then
         // shows empty.
         titleView.setText(this.getIntent().getStringExtra("title"));
         RecyclerView recyclerView = this.getRvVideo();
         recyclerView.setItemAnimator(null);
         this.getIntent().getBooleanExtra("isWeb", false);
         recyclerView = this.getRvVideo();
         Activity layoutActivity = this.activity;
         if (layoutActivity != null) {
            // Three equal columns here, unlike the two-column staggered grid of the search and web
            // series screens.
            recyclerView.setLayoutManager(new GridLayoutManager(layoutActivity, 3));
            // Fixed size tells the RecyclerView that adapter changes do not resize it. The view
            // cache keeps up to 100 off-screen item views so scrolling back does not rebind them.
            this.getRvVideo().setHasFixedSize(true);
            this.getRvVideo().setItemViewCacheSize(100);
            // Clearing before addAll makes the list match AppConfig.moreVideos exactly at this
            // moment, with no leftover entries.
            this.videoList.clear();
            this.videoList.addAll(AppConfig.moreVideos);
            // Codes 0 here and 1 below make SeeAllClickListener run different actions.
            this.findViewById(np.NPFog.d(2115215198)).setOnClickListener(new SeeAllClickListener(this, 0));
            Activity currentActivity = this.activity;
            if (currentActivity != null) {
               if (ModeDispatcher.isNetworkReady(currentActivity)) {
                  currentActivity = this.activity;
                  if (currentActivity == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("activity");
                     throw null;
                  }

                  // The adapter wraps videoList, so items reach the grid only on this online path.
                  this.adapterMoreVideo = new ContentAdapter(currentActivity, this.videoList, 1);
                  recyclerView = this.getRvVideo();
                  ContentAdapter moreAdapter = this.adapterMoreVideo;
                  if (moreAdapter != null) {
                     recyclerView.setAdapter(moreAdapter);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                     throw null;
                  }
               } else {
                  TextView errorView = this.tvError;
                  if (errorView != null) {
                     errorView.setVisibility(View.VISIBLE);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("tvError");
                     throw null;
                  }
               }

               // Reached on both the online and offline paths, so search input and the back icon
               // are wired even when only the error text shows.
               this.getEdtSearch().addTextChangedListener(new SearchTextWatcher(this, 5));
               this.findViewById(R.id.ivBack).setOnClickListener(new SeeAllClickListener(this, 1));
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
         }
      }
   }

   /**
    * Throws UninitializedPropertyAccessException naming "rvVideo" if it is used before onCreate
    * binds the list.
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

   /**
    * Back clears the search text when the field is visible and not empty; otherwise super handles
    * it.
    */
   @Override
   public final void onBackPressed() {
      if (this.getEdtSearch().getVisibility() == 0 && this.getEdtSearch().getText().toString().length() > 0) {
         this.getEdtSearch().setText("");
      } else {
         super.onBackPressed();
      }

   }
}
