/*
 * Shows a channel category list taken from AppConfig.categoryList, with no loading step of its
 * own. Two intent extras choose the layout: isText selects a two-column grid whose adapter theme
 * depends on isWebShow, and otherwise a three-column grid with theme 0 is used. With no network
 * only the error text is shown and no adapter is set, but the refresh, search (SearchTextWatcher
 * index 1) and back listeners are attached either way.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.SearchTextWatcher;
import app.content.loader.ChannelClickListener;
import app.content.loader.BaseActivity;

import app.adapter.ContentAdapter;

import app.common.AppConfig;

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

public final class OttCategoryActivityKankudi extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public Activity hostActivity;
    /**
     * At most one of the three adapters is created per onCreate, matching the branch taken; the
     * others stay null.
     */
    public ContentAdapter gridAdapter;
    public ContentAdapter listAdapter;
    public ContentAdapter webAdapter;
    public EditText edtSearch;
    public TextView tvTitle;
    public TextView tvError;
    public RecyclerView rvVideo;

    public OttCategoryActivityKankudi() {
    }

    public Activity getHostActivity() {
        Activity activity = this.hostActivity;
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
     * Runs the default back handling first, then clears a visible, non-empty search box.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getEdtSearch().getVisibility() == View.VISIBLE && getEdtSearch().getText().toString().length() > 0) {
            getEdtSearch().setText("");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout id comes from NPFog.d instead of R.layout.
        setContentView(NPFog.d(2115280635));
        this.hostActivity = this;



        View backView = findViewById(R.id.ivBack);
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

        TextView textView = this.tvTitle;
        if (textView != null) {
            textView.setText("Channels");
            // Both extras default to false, so an intent without them gets the three-column
            // theme-0 grid.
            boolean isText = getIntent().getBooleanExtra("isText", false);
            boolean isWebShow = getIntent().getBooleanExtra("isWebShow", false);


            if (ModeDispatcher.isNetworkReady(getHostActivity())) {
                // Example: isText=true with isWebShow=false gives two columns and listAdapter with
                // theme 2, while isText=true with isWebShow=true gives webAdapter with theme 3.
                // isWebShow is ignored when isText is false.
                if (isText) {

                    RecyclerView rvVideo = getRvVideo();
                    Activity activity = getHostActivity();

                    rvVideo.setLayoutManager(new GridLayoutManager(this, 2));
                    if (isWebShow) {
                        // Each adapter receives the same static list object, so whatever it holds
                        // at this moment is what appears.
                        ArrayList categories = AppConfig.categoryList;
                        Activity adapterActivity = getHostActivity();
                        int newTheme = 3;
                        this.webAdapter = new ContentAdapter(adapterActivity, categories, newTheme);
                        getRvVideo().setAdapter(this.webAdapter);
                    } else {
                        ArrayList categories = AppConfig.categoryList;
                        Activity adapterActivity = getHostActivity();
                        int newTheme = 2;
                        this.listAdapter = new ContentAdapter(adapterActivity, categories, newTheme);
                        getRvVideo().setAdapter(this.listAdapter);
                    }
                } else {
                    RecyclerView recyclerView = getRvVideo();
                    Activity activity = getHostActivity();

                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    ArrayList categories = AppConfig.categoryList;
                    Activity adapterActivity = getHostActivity();
                    int newTheme = 0;
                    this.gridAdapter = new ContentAdapter(adapterActivity, categories, newTheme);
                    getRvVideo().setAdapter(this.gridAdapter);
                }
            } else {
                // Offline, the grid is left without an adapter.
                TextView errorText = this.tvError;
                if (errorText != null) {
                    errorText.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvError");
                    throw null;
                }
            }

            // These listeners are attached after the branch, so they work both online and offline.
            findViewById(R.id.ivRefresh).setOnClickListener(new ChannelClickListener(this, 0));

            getEdtSearch().addTextChangedListener(new SearchTextWatcher(this, 1));


            findViewById(R.id.ivBack).setOnClickListener(new ChannelClickListener(this, 1));


        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
    }


}
