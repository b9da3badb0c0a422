/*
 * Shows a search screen. onCreate binds the views of the shared search layout, titles it "Search",
 * and lays the RecyclerView out as a two-column vertical staggered grid. It wires a
 * SearchTextWatcher and two SearchClickListener instances, each built with an integer code. When
 * ModeDispatcher.isNetworkReady reports ready, items come from AppConfig.searchItems if that list
 * already holds any; otherwise a ContentLoadTask is started. When it is not ready, only tvError is
 * revealed. The fields are filled only in onCreate, so the getters and back handling must run
 * after it.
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

import app.adapter.ContentAdapter;
import app.common.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.content.loader.BaseActivity;
import app.content.loader.ContentLoadTask;
import app.content.loader.SearchTextWatcher;
import ui.SearchClickListener;
import app.core.dispatch.ModeDispatcher;
import com.melsafen.diymakemzad.R;

public final class SearchActivityKankudi extends BaseActivity {
   public RecyclerView rvVideo;
   public TextView tvTitle;
   public EditText edtSearch;
   public TextView tvError;
   /**
    * In onCreate this is assigned only on the path that reuses AppConfig.searchItems; on the
    * ContentLoadTask path and the offline path it is left as it was.
    */
   public ContentAdapter adapter;
   /**
    * Holds this activity itself once onCreate has run; getActivity throws until then.
    */
   public Activity activity;
   public static final int DEFAULT_INDEX = 0;

   /**
    * Back clears the text when the field is visible (0 is View.VISIBLE) and not empty; otherwise
    * super handles it.
    */
   @Override
   public final void onBackPressed() {
      if (this.getEdtSearch().getVisibility() == 0 && this.getEdtSearch().getText().toString().length() > 0) {
         this.getEdtSearch().setText("");
      } else {
         super.onBackPressed();
      }

   }

   /**
    * Returns the bound field. If it is called before onCreate binds it, it throws
    * UninitializedPropertyAccessException naming "edtSearch" instead of returning null.
    */
   public final EditText getEdtSearch() {
      EditText result = this.edtSearch;
      if (result != null) {
         return result;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("edtSearch");
         throw null;
      }
   }

   public final Activity getActivity() {
      Activity result = this.activity;
      if (result != null) {
         return result;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before every findViewById below, or the lookups return null and the
      // not-null checks throw.
      this.setContentView(R.layout.activity_search_kankudi);
      this.activity = this;
      View view = this.findViewById(np.NPFog.d(2115215267));
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ImageView imageView = (ImageView)view;
      view = this.findViewById(R.id.tvTitle);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.tvTitle = (TextView)view;
      view = this.findViewById(R.id.rvVideo);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.rvVideo = (RecyclerView)view;
      view = this.findViewById(R.id.tvError);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.tvError = (TextView)view;
      view = this.findViewById(R.id.edtSearch);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.edtSearch = (EditText)view;
      // The integer handed to SearchClickListener and SearchTextWatcher picks the action they run.
      // The same classes are built with other codes on the other list screens.
      this.findViewById(R.id.ivSearch).setOnClickListener(new SearchClickListener(this, 0));
      TextView titleView = this.tvTitle;
      if (titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
         throw null;
      } else {
         titleView.setText("Search");
         RecyclerView recyclerView = this.rvVideo;
         if (recyclerView != null) {
            // A null animator turns off change animations for the items.
            recyclerView.setItemAnimator(null);
            // Two columns that scroll vertically; invalidateSpanAssignments drops any cached span
            // positions before the manager is attached.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.invalidateSpanAssignments();
            recyclerView = this.rvVideo;
            if (recyclerView != null) {
               recyclerView.setLayoutManager(layoutManager);
               this.getEdtSearch().addTextChangedListener(new SearchTextWatcher(this, 4));
               this.findViewById(np.NPFog.d(2115215267)).setOnClickListener(new SearchClickListener(this, 1));
               // Network gate: exactly one of three paths runs, either reusing the list, starting
               // a load, or showing the error text.
               if (ModeDispatcher.isNetworkReady(this.getActivity())) {
                  // Reuses the shared list when it is non-empty, so no new load is started. Only
                  // an empty list starts ContentLoadTask with code 4.
                  if (AppConfig.searchItems.isEmpty()) {
                     (new ContentLoadTask(4, this)).execute(new String[0]);
                  } else {
                     // The adapter is given AppConfig.searchItems as the same object, and code 1,
                     // the code the other list screens also pass.
                     this.adapter = new ContentAdapter(this.getActivity(), AppConfig.searchItems, 1);
                     recyclerView = this.rvVideo;
                     if (recyclerView != null) {
                        recyclerView.setAdapter(this.adapter);
                        return;
                     }

                     Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
                     throw null;
                  }
               } else {
                  // Offline: nothing is loaded or attached, and only the error text is made
                  // visible.
                  TextView errorView = this.tvError;
                  if (errorView != null) {
                     errorView.setVisibility(View.VISIBLE);
                     return;
                  }

                  Intrinsics.throwUninitializedPropertyAccessException("tvError");
                  throw null;
               }

               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
            throw null;
         }
      }
   }
}
