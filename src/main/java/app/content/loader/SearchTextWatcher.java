/*
 * Runs the filter only after each edit, on the whole current text. The mode picks which screen's
 * adapter and error view are read, both fetched at edit time, so lists built after the watcher was
 * attached are still found. The adapter does the filtering, and its result decides only the error
 * view.
 */
package app.content.loader;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.adapter.ContentAdapter;

import com.melsafen.diymakemzad.ActivityKankudi.MovieActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.OttCategoryActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.OttVideoActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.OttWebShow;
import com.melsafen.diymakemzad.ActivityKankudi.SearchActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.SeeAllActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.WebSeriesActivityKankudi;

/**
 * Filters a list screen's grid by the typed text; the error view shows when nothing matches. The
 * mode picks the screen: 0 movies, 1 categories, 2 videos, 3 web show, 4 search, 5 see all,
 * 6 web series.
 */
public class SearchTextWatcher implements TextWatcher {
    /**
     * Cast by mode on every edit, so it must be the screen type that mode names.
     */
    public final Object activity;
    public final int mode;

    public SearchTextWatcher(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Only the finished text matters, so the before and during hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        ContentAdapter adapter;
        View errorView;
        // Any mode other than 0 to 5 reads the web-series screen.
        switch (mode) {
            case 0:
                adapter = ((MovieActivityKankudi) activity).adapterMoreVideo;
                errorView = ((MovieActivityKankudi) activity).tvError;
                break;
            case 1:
                OttCategoryActivityKankudi categories = (OttCategoryActivityKankudi) activity;
                // The first non-null of the grid, list and web adapters is used, so a screen with
                // only its web list filters that list.
                adapter = categories.gridAdapter != null ? categories.gridAdapter : categories.listAdapter != null ? categories.listAdapter : categories.webAdapter;
                errorView = categories.tvError;
                break;
            case 2:
                adapter = ((OttVideoActivityKankudi) activity).adapterMoreVideo;
                errorView = ((OttVideoActivityKankudi) activity).tvError;
                break;
            case 3:
                adapter = ((OttWebShow) activity).adapterMoreVideo;
                errorView = ((OttWebShow) activity).tvError;
                break;
            case 4:
                adapter = ((SearchActivityKankudi) activity).adapter;
                errorView = ((SearchActivityKankudi) activity).tvError;
                break;
            case 5:
                adapter = ((SeeAllActivityKankudi) activity).adapterMoreVideo;
                errorView = ((SeeAllActivityKankudi) activity).tvError;
                break;
            default:
                adapter = ((WebSeriesActivityKankudi) activity).adapterMoreVideo;
                errorView = ((WebSeriesActivityKankudi) activity).tvError;
        }
        // With no adapter yet, typing changes nothing, not even the error view.
        if (adapter != null) {
            boolean found = adapter.filter(text.toString());
            // A found value of true hides the error view and false shows it; with no error view
            // the list is still filtered.
            if (errorView != null) {
                errorView.setVisibility(found ? View.GONE : View.VISIBLE);
            }
        }
    }
}
