package ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.adapter.ContentAdapter;

import com.melsafen.diymakemzad.ActivityKankudi.SearchActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.SeeAllActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.WebSeriesActivityKankudi;

/**
 * Filters a list screen's grid by the typed text; the error view shows when nothing matches. The
 * mode picks the screen: 4 search, 5 see all, 6 web series.
 */
public final class ContentTextWatcher implements TextWatcher {
    public final Object activity;
    public final int mode;

    public ContentTextWatcher(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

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
        switch (mode) {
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
        if (adapter != null) {
            boolean found = adapter.filter(text.toString());
            if (errorView != null) {
                errorView.setVisibility(found ? View.GONE : View.VISIBLE);
            }
        }
    }
}
