/*
 * Drives the browse screens against the test backend. Each test that needs content first runs the
 * splash start so the content files are fetched, then builds the screen with its intent extras and
 * waits on the main looper until a named row is shown. The open and listed helpers bundle that
 * sequence. The tests check row counts from the served files, search filtering, a row tap that
 * starts the player, and the error views shown without a network or without automatic time. Two
 * screens are fed through AppConfig's static lists instead of a file.
 */
package com.melsafen.diymakemzad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.melsafen.diymakemzad.ActivityKankudi.MovieActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.OttCategoryActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.OttVideoActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.OttWebShow;
import com.melsafen.diymakemzad.ActivityKankudi.SearchActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.SeeAllActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.WebSeriesActivityKankudi;

/** The browse screens, opened after a start (which fetched the content files) with their extras. */
public class BrowseScreensTest extends BackendTest {

    /**
     * Extras come as key and value pairs, read two at a time; for example ("title", "Drama",
     * "filename", "cat_drama.json") puts two string extras.
     */
    private <T extends Activity> T open(Class<T> type, String... extras) throws Exception {
        // The splash start fetches the content files the screen reads; the intent it returns is
        // not used here.
        start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // visible() attaches the window, which the isShown check inside text() needs before any
        // row can be found.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Waits for the list to fill; returns its count once the loading dialog is gone. */
    private static int listed(Activity screen, RecyclerView list, String name) throws Exception {
        // Waiting for the named row as well as the adapter makes the wait last until rows are laid
        // out and shown.
        idleUntil(() -> list.getAdapter() != null && text(screen.getWindow().getDecorView(), name) != null);
        // loadingDialog is a static on AppUtils; null means no loading dialog was ever made.
        assertTrue(app.common.AppUtils.loadingDialog == null || !app.common.AppUtils.loadingDialog.isShowing());
        assertNotNull(text(screen.getWindow().getDecorView(), name));
        return list.getAdapter().getItemCount();
    }

    @Test
    public void moviesListTheServedFileAndTypingFiltersItAndAnEmptyFilterRestoresIt() throws Exception {
        MovieActivityKankudi screen = open(MovieActivityKankudi.class);
        assertEquals(4, listed(screen, screen.rvVideo, "Northern Sky"));

        EditText search = screen.findViewById(R.id.edtSearch);
        // Four movies are served and "fast" matches one of them; clearing the text must bring back
        // all four.
        search.setText("fast");
        idleUntil(() -> screen.rvVideo.getAdapter().getItemCount() == 1);
        assertEquals(1, screen.rvVideo.getAdapter().getItemCount());
        search.setText("");
        idleUntil(() -> screen.rvVideo.getAdapter().getItemCount() == 4);
        assertEquals(4, screen.rvVideo.getAdapter().getItemCount());
    }

    @Test
    public void aCategoryListsItsFileAndARowPlaysItsVideo() throws Exception {
        OttVideoActivityKankudi screen = open(OttVideoActivityKankudi.class, "title", "Drama", "filename", "cat_drama.json");
        assertEquals(2, listed(screen, screen.rvVideo, "City Lights"));

        tap(screen.getWindow().getDecorView(), "City Lights");
        // A row tap starts the player with the video's address, which the backend serves under
        // /media.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").endsWith("/media/city.mp4"));
    }

    @Test
    public void withoutANetworkTheVideoListShowsItsErrorView() throws Exception {
        start();
        // The network is removed only after the start has fetched the files, so the screen's own
        // connectivity check fails when it is created and it sets no adapter.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OttVideoActivityKankudi.class).putExtra("filename", "cat_drama.json");
        OttVideoActivityKankudi screen = Robolectric.buildActivity(OttVideoActivityKankudi.class, intent).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(np.NPFog.d(2115214343)).getVisibility());
        assertNull(screen.rvVideo.getAdapter());
    }

    @Test
    public void webShowsAndWebSeriesListTheServedSeries() throws Exception {
        // The same series file gives one row in the web-show list, while the web-series screen
        // lists two.
        OttWebShow shows = open(OttWebShow.class, "title", "Series", "filename", "cat_series.json");
        assertEquals(1, listed(shows, shows.rvVideo, "The Tea Estate"));

        WebSeriesActivityKankudi series = open(WebSeriesActivityKankudi.class);
        assertEquals(2, listed(series, series.rvVideo, "The Tea Estate"));
    }

    @Test
    public void searchListsEveryServedVideo() throws Exception {
        SearchActivityKankudi screen = open(SearchActivityKankudi.class);
        idleUntil(() -> screen.rvVideo.getAdapter() != null);

        // the movies and the episodes of each series
        java.util.List<String> names = new java.util.ArrayList<>();
        // searchItems holds every movie plus each series' episodes, named after the series with a
        // number such as "The Tea Estate 1", and the list must show exactly that many.
        for (Object item : app.common.AppConfig.searchItems) names.add(((com.melsafen.diymakemzad.Model.AllVideoModel) item).getName());
        assertTrue(names.toString(), names.contains("Northern Sky") && names.contains("The Tea Estate 1"));
        assertEquals(names.size(), screen.rvVideo.getAdapter().getItemCount());
    }

    @Test
    public void seeAllAndTheCategoryScreenListWhatTheHomeHandedThem() throws Exception {
        // moreVideos is a static list that these screens read instead of a file, so it is cleared
        // and filled by hand before opening.
        app.common.AppConfig.moreVideos.clear();
        app.common.AppConfig.moreVideos.add(new com.google.gson.Gson().fromJson("{\"name\":\"River Road\",\"image\":\"\",\"video\":\"v\"}", com.melsafen.diymakemzad.Model.AllVideoModel.class));
        SeeAllActivityKankudi all = open(SeeAllActivityKankudi.class, "title", "Free to watch");
        assertEquals(1, listed(all, all.rvVideo, "River Road"));
        // the search icon shows and hides the search field
        int shown = all.findViewById(R.id.edtSearch).getVisibility();
        all.findViewById(np.NPFog.d(2115215198)).performClick();
        // Whatever the starting visibility, one click on the icon must flip the field between
        // visible and gone.
        assertEquals(shown == View.VISIBLE ? View.GONE : View.VISIBLE, all.findViewById(R.id.edtSearch).getVisibility());

        app.common.AppConfig.categoryList.clear();
        app.common.AppConfig.categoryList.add(new com.google.gson.Gson().fromJson("{\"name\":\"Drama\",\"image\":\"\",\"file_name\":\"cat_drama.json\"}", com.melsafen.diymakemzad.Model.CategoryModel.class));
        OttCategoryActivityKankudi channels = open(OttCategoryActivityKankudi.class);
        idleUntil(() -> channels.rvVideo.getAdapter() != null);
        assertEquals(1, channels.rvVideo.getAdapter().getItemCount());
    }

    @Test
    public void aWebShowListWithoutAutomaticTimeShowsItsErrorAndAsksForIt() {
        // Setting AUTO_TIME to 0 undoes what the base setup set; no start is run, since only the
        // screen's title, its error view and the date-and-time dialog are checked.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OttWebShow.class)
                .putExtra("title", "Series").putExtra("filename", "cat_series.json");

        OttWebShow screen = Robolectric.buildActivity(OttWebShow.class, intent).setup().get();

        assertEquals("Series", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvError).getVisibility());
        // The date-and-time warning is read from the message view of the most recent dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Please reset or automatically set date & time"));
    }
}
