/*
 * Turns a tap on a list or banner item into its action. The plan list is handled apart: the tap
 * moves the selection and hands the plan to the adapter's callback. For every other adapter, the
 * activity and item list are read from the adapter. The item at position is cast to the model that
 * code implies, then the matching screen starts or the video plays. See-all screens get their
 * videos through the shared AppConfig.moreVideos list rather than the intent.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.common.AppConfig;
import app.common.AppUtils;
import app.content.loader.DispatchHandler;
import app.content.loader.LoopPagerAdapter;

import com.melsafen.diymakemzad.ActivityKankudi.OttVideoActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.OttWebShow;
import com.melsafen.diymakemzad.ActivityKankudi.SeeAllActivityKankudi;
import com.melsafen.diymakemzad.Model.AllVideoModel;
import com.melsafen.diymakemzad.Model.BuyPlanModel;
import com.melsafen.diymakemzad.Model.CategoryModel;
import com.melsafen.diymakemzad.Model.EpisodeModel;
import com.melsafen.diymakemzad.Model.MovieModel;

/**
 * Item taps of the lists and banners. code says what the tapped item is:
 * a plan (2) becomes the chosen plan of the plan screen; a video (0, 5, 7, 9, 10) plays; a series (1, 6, 15) lists its episodes in the see-all screen;
 * a category (3, 4, 8, 11) lists its file in the video screen, a web-show category (12, 14) in
 * the web-show screen; a titled row (13, 16) shows all its videos in the see-all screen.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Index of the tapped item in the adapter's list, fixed when the listener is built.
     */
    public final int position;
    public final int code;
    /**
     * Must be a MultiViewAdapter, ContentAdapter, HomeAdapter, MediaListAdapter or
     * LoopPagerAdapter, since every other type is cast to LoopPagerAdapter.
     */
    public final Object adapter;

    public ItemClickListener(int position, int code, Object adapter) {
        this.position = position;
        this.code = code;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // A MultiViewAdapter is taken as the plan list whatever code is, and all its items must be
        // BuyPlanModel.
        if (adapter instanceof MultiViewAdapter) {
            MultiViewAdapter plans = (MultiViewAdapter) adapter;
            // Exactly one plan ends selected: with three plans and position 1, the flags become
            // false, true, false.
            for (int i = 0; i < plans.getItems().size(); i++) {
                ((BuyPlanModel) plans.getItems().get(i)).setSelect(i == position);
            }
            plans.notifyDataSetChanged();
            ((DispatchHandler) plans.getCallback()).applyPlan((BuyPlanModel) plans.getItems().get(position), position);
            return;
        }
        Activity activity;
        List items;
        if (adapter instanceof ContentAdapter) {
            activity = ((ContentAdapter) adapter).activity;
            // ContentAdapter positions index filteredItems, the list shown after a search, not the
            // full list.
            items = ((ContentAdapter) adapter).filteredItems;
        } else if (adapter instanceof HomeAdapter) {
            activity = ((HomeAdapter) adapter).activity;
            items = ((HomeAdapter) adapter).items;
        } else if (adapter instanceof MediaListAdapter) {
            activity = ((MediaListAdapter) adapter).getContext();
            items = ((MediaListAdapter) adapter).getItems();
        } else {
            activity = ((LoopPagerAdapter) adapter).activity;
            items = ((LoopPagerAdapter) adapter).items;
        }
        Object item = items.get(position);
        switch (code) {
            case 0:
            case 5:
            case 7:
            case 9:
            case 10:
                AppUtils.playVideo(activity, (AllVideoModel) item);
                break;
            case 1:
            case 6:
            case 15:
                EpisodeModel series = (EpisodeModel) item;
                seeAll(activity, series.getName(), series.getWebseriesArray(), true);
                break;
            case 13:
            case 16:
                MovieModel row = (MovieModel) item;
                seeAll(activity, row.getName(), row.getMovie(), false);
                break;
            // Every code not named above expects a CategoryModel, 2 included once the adapter is
            // not the plan list.
            default:
                CategoryModel category = (CategoryModel) item;
                Class<?> screen = code == 12 || code == 14 ? OttWebShow.class : OttVideoActivityKankudi.class;
                activity.startActivity(new Intent(activity, screen)
                        .putExtra("title", category.getName())
                        .putExtra("filename", category.getFile_name()));
        }
    }

    private static void seeAll(Activity activity, String title, ArrayList<AllVideoModel> videos, boolean isWeb) {
        // Clearing first keeps videos of an earlier see-all out; a null list leaves it empty, so
        // the screen opens with no videos.
        AppConfig.moreVideos.clear();
        if (videos != null) {
            AppConfig.moreVideos.addAll(videos);
        }
        activity.startActivity(new Intent(activity, SeeAllActivityKankudi.class)
                .putExtra("title", title)
                .putExtra("isWeb", isWeb));
    }
}
