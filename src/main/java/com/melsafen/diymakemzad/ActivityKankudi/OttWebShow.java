/*
 * onCreate binds the same views as the video screen and takes the title from the "title" intent
 * extra. Refresh and back go to WebClickListener with indexes 0 and 1, and search typing goes to
 * SearchTextWatcher with index 3. Once the grid is configured, a passing network check starts the
 * load task and returns; otherwise the error text becomes visible. onBackPressed clears a
 * non-empty, visible search box before it lets the screen close.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.SearchTextWatcher;
import app.content.loader.WebClickListener;
import app.content.loader.BaseActivity;
import app.content.loader.ContentLoadTask;

import app.adapter.ContentAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melsafen.diymakemzad.R;

import java.util.ArrayList;

import app.core.dispatch.ModeDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Web-show list in a two-span staggered grid. Items load through ContentLoadTask mode 3. This
 * class has no getter for activity, so the activity is checked inline below.
 */
public final class OttWebShow extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public Activity activity;
    public ContentAdapter adapterMoreVideo;
    public EditText edtSearch;
    /**
     * final fixes only the reference; the items can still change.
     */
    public final ArrayList webList = new ArrayList();
    public RecyclerView rvVideo;
    public TextView tvTitle;
    public ImageView ivBack;
    public TextView tvError;

    public OttWebShow() {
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

    @Override
    public void onBackPressed() {
        // With text in a visible search box, back only clears it; a second press then leaves the
        // screen.
        if (getEdtSearch().getVisibility() == View.VISIBLE && getEdtSearch().getText().toString().length() > DEFAULT_INDEX) {
            getEdtSearch().setText("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_kankudi);
        this.activity = this;

        View backView = findViewById(R.id.ivBack);
        Intrinsics.checkNotNullExpressionValue(backView, "findViewById(...)");
        this.ivBack = (ImageView) backView;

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

        TextView textView = this.tvTitle;
        if (textView != null) {
            textView.setText(getIntent().getStringExtra("title"));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        findViewById(R.id.ivRefresh).setOnClickListener(new WebClickListener(this, DEFAULT_INDEX));

        RecyclerView recyclerView = getRvVideo();
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        // Two vertical spans. invalidateSpanAssignments on the fresh manager clears its span
        // records before it is attached.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.invalidateSpanAssignments();
        getRvVideo().setLayoutManager(staggeredGridLayoutManager);
        // Fixed size and a 100-view cache, as in the movie grid.
        getRvVideo().setHasFixedSize(true);
        getRvVideo().setItemViewCacheSize(100);
        getEdtSearch().addTextChangedListener(new SearchTextWatcher(this, 3));
        ImageView imageView = this.ivBack;
        if (imageView != null) {
            imageView.setOnClickListener(new WebClickListener(this, 1));
            // The field is read and checked directly here, because this class has no
            // getHostActivity.
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            } else if (ModeDispatcher.isNetworkReady(activity)) {
                new ContentLoadTask(3, this).execute(new String[0]);
                return;
            } else {
                TextView errorText = this.tvError;
                if (errorText != null) {
                    errorText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvError");
                    throw null;
                }
            }
        }
        // Reached only when ivBack is null.
        Intrinsics.throwUninitializedPropertyAccessException("ivBack");
        throw null;
    }


}
