/*
 * Lists videos under a title passed in the intent. onCreate binds the views, sets the title from
 * the "title" extra and configures a three-column grid that caches up to 500 item views. It then
 * starts ContentLoadTask in mode 2 when the network check passes, or shows the error text
 * otherwise. Refresh and back use VideoClickListener with indexes 0 and 1, and search typing goes
 * to SearchTextWatcher with index 2.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.SearchTextWatcher;
import app.content.loader.VideoClickListener;
import app.content.loader.BaseActivity;
import app.content.loader.ContentLoadTask;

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

public final class OttVideoActivityKankudi extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public Activity activity;
    public ContentAdapter adapterMoreVideo;
    public EditText edtSearch;
    public final ArrayList videoList = new ArrayList();
    public RecyclerView rvVideo;
    public TextView tvTitle;
    public ImageView ivBack;
    public TextView tvError;

    public OttVideoActivityKankudi() {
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
     * Back first clears a visible, non-empty search box and stays on the screen. The default back
     * runs only when the box is hidden or empty. DEFAULT_INDEX acts here as the length threshold
     * 0.
     */
    @Override
    public void onBackPressed() {
        if (getEdtSearch().getVisibility() == View.VISIBLE && getEdtSearch().getText().toString().length() > DEFAULT_INDEX)
            getEdtSearch().setText("");
        else
            super.onBackPressed();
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

        // The error view id comes from NPFog.d, unlike the other views here.
        View errorView = findViewById(NPFog.d(2115214343));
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
        findViewById(R.id.ivRefresh).setOnClickListener(new VideoClickListener(this, DEFAULT_INDEX));

        RecyclerView recyclerView = getRvVideo();
        // Item animations are off, so list updates redraw without animation.
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        RecyclerView gridRecycler = getRvVideo();
        Activity activity = getHostActivity();
        gridRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        getRvVideo().setHasFixedSize(true);
        RecyclerView cacheRecycler = getRvVideo();
        // 500 cached views, five times the 100 used by the other grids.
        cacheRecycler.setItemViewCacheSize(500);
        getEdtSearch().addTextChangedListener(new SearchTextWatcher(this, 2));
        ImageView imageView = this.ivBack;
        if (imageView != null) {
            imageView.setOnClickListener(new VideoClickListener(this, 1));
            // The back listener is attached before the network check, so it also works offline.
            if (ModeDispatcher.isNetworkReady(getHostActivity())) {
                new ContentLoadTask(2, this).execute(new String[0]);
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
        }
        // Reached only when ivBack is null; both normal paths return earlier.
        Intrinsics.throwUninitializedPropertyAccessException("ivBack");
        throw null;
    }


}
