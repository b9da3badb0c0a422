/*
 * Shows a three-column movie grid. onCreate binds the title, list, error and search views, sets
 * the title to "Movie" and configures the RecyclerView. It then either starts ContentLoadTask in
 * mode 1 or, when ModeDispatcher reports no network, shows the error text. Refresh and back go to
 * MovieClickListener with indexes 0 and 1, and search typing goes to SearchTextWatcher with index
 * 0.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.SearchTextWatcher;
import app.content.loader.BaseActivity;
import app.content.loader.ContentLoadTask;
import app.content.loader.MovieClickListener;

import app.adapter.ContentAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsafen.diymakemzad.R;

import java.util.ArrayList;

import np.NPFog;

import app.core.dispatch.ModeDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class MovieActivityKankudi extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public Activity activity;
    public EditText edtSearch;
    /**
     * final only fixes the list reference; its contents can still change.
     */
    public final ArrayList videoList = new ArrayList();
    public RecyclerView rvVideo;
    public TextView tvTitle;
    public TextView tvError;
    public ContentAdapter adapterMoreVideo;

    public MovieActivityKankudi() {
    }

    public Activity getHostActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public EditText getEdtSearch() {
        EditText editText = this.edtSearch;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtSearch");
        throw null;
    }

    public RecyclerView getRvVideo() {
        RecyclerView recyclerView = this.rvVideo;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
        throw null;
    }

    /**
     * Runs the default back handling first, and only then clears a search box that is visible and
     * non-empty.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getEdtSearch().getVisibility() == View.VISIBLE && getEdtSearch().getText().toString().length() > 0)
            getEdtSearch().setText("");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_kankudi);
        this.activity = this;

        // The back view's id comes from NPFog.d rather than R.id, and the same value is reused
        // when the back listener is attached below.
        int tvBack = NPFog.d(2115215267);

        View backView = findViewById(tvBack);
        Intrinsics.checkNotNullExpressionValue(backView, "findViewById(...)");
        ImageView iv_back = (ImageView) backView;

        View titleView = findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.tvTitle = (TextView) titleView;

        View videoListView = findViewById(R.id.rv_video);
        Intrinsics.checkNotNullExpressionValue(videoListView, "findViewById(...)");
        this.rvVideo = (RecyclerView) videoListView;
        View errorView = findViewById(R.id.tvError);
        Intrinsics.checkNotNullExpressionValue(errorView, "findViewById(...)");
        this.tvError = (TextView) errorView;

        View searchView = findViewById(R.id.edtSearch);
        Intrinsics.checkNotNullExpressionValue(searchView, "findViewById(...)");
        this.edtSearch = (EditText) searchView;

        findViewById(R.id.ivRefresh).setOnClickListener(new MovieClickListener(this, DEFAULT_INDEX));


        TextView textView = this.tvTitle;
        if (textView != null) {
            textView.setText("Movie");

            // With the item animator removed, changes to the grid redraw without animation.
            getRvVideo().setItemAnimator((RecyclerView.ItemAnimator) null);
            RecyclerView rvVideo = getRvVideo();
            Activity activity = getHostActivity();

            // Three columns. setHasFixedSize tells RecyclerView that content changes don't alter
            // its own size, and up to 100 off-screen item views are cached.
            rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
            getRvVideo().setHasFixedSize(true);
            getRvVideo().setItemViewCacheSize(100);

            getEdtSearch().addTextChangedListener(new SearchTextWatcher(this, DEFAULT_INDEX));


            findViewById(tvBack).setOnClickListener(new MovieClickListener(this, 1));


            // Loading starts only when the network check passes. The method returns right after
            // starting the task, so the error text stays hidden.
            if (ModeDispatcher.isNetworkReady(getHostActivity())) {
                new ContentLoadTask(1, this).execute(new String[0]);
                return;
            }
            TextView errorText = this.tvError;
            if (errorText != null) {
                errorText.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvError");
                throw null;
            }
        } else {
            // Reached only if tvTitle is null, which the checked findViewById above rules out.
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
    }


}
