/*
 * Tests the new-flow home, BollyHollyActivity, its tabs and the click listener behind their items,
 * against the test backend. Some tests go through the splash start and wait for a tab to fill.
 * Others build the home directly after seeding PrefsHelper with a pending UPI payment or a plan
 * expiry, then check the VIP state or what reached the backend. The Bollywood tab tests add a
 * fresh fragment and reset the remote config fetch interval so that it fetches from this test's
 * backend. The last two tests call ItemClickListener with hand-built adapters on a bare Activity
 * to see which screen each kind of item starts.
 */
package com.melsafen.diymakemzad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.ContentAdapter;
import app.adapter.ItemClickListener;
import app.adapter.MediaListAdapter;
import app.common.AppConfig;
import app.prefs.PrefsHelper;
import com.fenrivik.MasterPlayerActivity;
import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.OttVideoActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.OttWebShow;
import com.melsafen.diymakemzad.ActivityKankudi.SeeAllActivityKankudi;
import com.melsafen.diymakemzad.Model.AllVideoModel;
import com.melsafen.diymakemzad.Model.CategoryModel;
import com.melsafen.diymakemzad.Model.EpisodeModel;
import com.melsafen.diymakemzad.Model.MovieModel;

/** The new-flow home (BollyHollyActivity) and the item taps of its lists. */
public class HomeNewFlowTest extends BackendTest {

    /**
     * Returns the first attached fragment of that type, or null when that tab has not been
     * attached.
     */
    private static <T> T tab(BollyHollyActivity home, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    private static BollyHollyActivity startHome() throws Exception {
        // The home is built from the intent the splash started, so it gets the extras the splash
        // put there.
        return Robolectric.buildActivity(BollyHollyActivity.class, start()).setup().visible().get();
    }

    @Test
    public void theStartOpensTheHomeWithItsFirstTabFilledFromTheBackend() throws Exception {
        BollyHollyActivity home = startHome();
        idleUntil(() -> text(home.getWindow().getDecorView(), "Old Letters") != null);
        android.view.View screen = home.getWindow().getDecorView();

        app.home.HomeFragment first = tab(home, app.home.HomeFragment.class);
        // The banner pager's count minus 2 must equal 2, meaning the adapter reports 4 pages for
        // the served banners.
        assertEquals(2, first.bannerPager.getAdapter().getCount() - 2);
        assertEquals(2, first.categoryList.getAdapter().getItemCount());
        assertTrue(text(screen, "Free to watch") != null && text(screen, "Village Fair") != null && text(screen, "New this week") != null);
        // An unpaid user sees the lock on what is not free
        android.view.ViewGroup paid = (android.view.ViewGroup) text(screen, "Old Letters").getParent();
        assertTrue(paid.findViewById(np.NPFog.d(2115215186)).isShown());

        tap(screen, "Village Fair");
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(MasterPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("url").endsWith("/media/fair.mp4"));
        // The clickable child of the first category tile is clicked directly; the started intent
        // must open OttVideoActivityKankudi with that category's file.
        first.categoryList.findViewHolderForAdapterPosition(0).itemView.findViewById(np.NPFog.d(2115215271)).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(OttVideoActivityKankudi.class.getName(), category.getComponent().getClassName());
        assertEquals("cat_drama.json", category.getStringExtra("filename"));
        tap(screen, "See all");
        assertEquals(com.melsafen.diymakemzad.ActivityKankudi.OttCategoryActivityKankudi.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushedMessageShowsInTheHomeOpenedWithItsType() throws Exception {
        Intent opened = start();
        // the service that the host finds for Firebase's message action, started with a message
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The messaging service is found by Firebase's MESSAGING_EVENT action within this package,
        // so the test does not name the class; it is then started with title and body extras.
        android.content.pm.ResolveInfo found = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "New episode").putExtra("body", "Village Fair part 2 is out");
        Robolectric.buildService(Class.forName(found.serviceInfo.name).asSubclass(android.app.Service.class), push).create().startCommand(0, 1);

        // Opening the home with nType 2 must show the pushed title and body in a dialog.
        Robolectric.buildActivity(BollyHollyActivity.class, opened.putExtra("nType", 2)).setup();

        // The dialog is picked from all shown dialogs by its title text, then it must still be
        // showing and hold the body.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> text(dialog.getWindow().getDecorView(), "New episode") != null).findFirst().get();
        assertTrue(shown.isShowing() && text(shown.getWindow().getDecorView(), "Village Fair part 2 is out") != null);
    }

    @Test
    public void theTvShowTabShowsTheServedSeries() throws Exception {
        BollyHollyActivity home = startHome();
        // Page 2 of homePager is the TV-show tab, which lists the one served series.
        home.homePager.setCurrentItem(2);
        idleUntil(() -> text(home.getWindow().getDecorView(), "The Tea Estate") != null);

        app.home.ShowsFragment shows = tab(home, app.home.ShowsFragment.class);
        assertEquals(1, shows.rvCategory.getAdapter().getItemCount());
        assertTrue(text(home.getWindow().getDecorView(), "Free episodes") != null);
        assertTrue(text(home.getWindow().getDecorView(), "Series") != null);
        // The tab's see-all control must open the category list with isWebShow set to true.
        shows.views.findViewById(np.NPFog.d(2115214380)).performClick();
        Intent all = shadowOf(home).getNextStartedActivity();
        assertEquals(com.melsafen.diymakemzad.ActivityKankudi.OttCategoryActivityKankudi.class.getName(), all.getComponent().getClassName());
        assertTrue(all.getBooleanExtra("isWebShow", false));
    }

    @Test
    public void aPendingUpiPaymentIsReportedOnceTheHomeOpens() throws Exception {
        // A payment flag of "1" and a stored paymentSucesRes JSON make the home report the payment
        // when it is created. The wait ends once isUpiPayment reads "0", and then the fields
        // posted to /api/payment_done are checked.
        PrefsHelper.savePaymentFlag("1");
        PrefsHelper.editor.putString("paymentSucesRes", new JSONObject().put("plan_id", "2").put("upi_id", "payee.demo@examplebank")
                .put("amount", "99.00").put("tran_id", "TID42").toString()).apply();

        Robolectric.buildActivity(BollyHollyActivity.class).create();
        idleUntil(() -> "0".equals(PrefsHelper.prefs.getString("isUpiPayment", "")));

        assertEquals("TID42", call("/api/payment_done").fields.get("tran_id"));
        assertEquals("2", call("/api/payment_done").fields.get("plan_id"));
        assertEquals("0", PrefsHelper.prefs.getString("isUpiPayment", ""));
    }

    @Test
    public void anExpiredPlanIsClearedWhenTheHomeResumes() {
        // An expiry long past must make onResume drop the VIP state and clear the stored date.
        PrefsHelper.savePlanExpiry("01-Jan-2020 10:00:00 AM", true);

        Robolectric.buildActivity(BollyHollyActivity.class).create().start().resume();

        assertFalse(PrefsHelper.isVip());
        assertEquals("", PrefsHelper.getExpiryDate());
    }

    @Test
    public void aPlanStillRunningIsKeptWhenTheHomeResumes() {
        // An expiry far ahead must leave the VIP state in place through the same resume.
        PrefsHelper.savePlanExpiry("01-Jan-2099 10:00:00 AM", true);

        Robolectric.buildActivity(BollyHollyActivity.class).create().start().resume();

        assertTrue(PrefsHelper.isVip());
    }

    @Test
    public void aVipWithoutInvoiceDetailsIsAskedForThemAndTheFormReachesTheBackend() throws Exception {
        PrefsHelper.savePlanExpiry("01-Jan-2099 10:00:00 AM", true);

        Robolectric.buildActivity(BollyHollyActivity.class).create().start().resume();

        // The form is the shown dialog that contains edtName; if several match, the last one found
        // is used.
        android.app.Dialog form = null;
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.edtName) != null) form = shown;
        }
        assertTrue(form.isShowing());
        ((android.widget.EditText) form.findViewById(R.id.edtName)).setText("Asha");
        ((android.widget.EditText) form.findViewById(R.id.edtMobile)).setText("98765");
        // A five-digit mobile number is refused with the toast below, and the form stays open.
        form.findViewById(R.id.btnSubmit).performClick();
        // A short number is refused and the form stays
        assertTrue(form.isShowing());
        assertEquals("Please enter your name, email and mobile number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) form.findViewById(R.id.edtMobile)).setText("9876543210");
        ((android.widget.EditText) form.findViewById(R.id.edtEmail)).setText("asha@example.com");
        // With valid details the loading dialog shows until the backend answers; the test then
        // checks the user record stored for DEVICE and the mobile_no that was posted to
        // /api/update_profile.
        form.findViewById(R.id.btnSubmit).performClick();
        assertTrue(app.common.AppUtils.loadingDialog.isShowing());
        idleUntil(() -> !app.common.AppUtils.loadingDialog.isShowing());

        assertEquals("Asha", server.user(DEVICE).optString("name"));
        assertEquals("9876543210", call("/api/update_profile").fields.get("mobile_no"));
    }

    private app.home.BollywoodFragment openBollywoodTab() {
        // The home is only created and started; the tab is added by hand below.
        BollyHollyActivity home = Robolectric.buildActivity(BollyHollyActivity.class).create().start().get();
        // searchQuery is static, so it is reset before the tab loads.
        app.home.BollywoodFragment.searchQuery = "";
        // The home sets a fetch interval; the tab is to fetch anew
        FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault()
                .setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
        app.home.BollywoodFragment tab = new app.home.BollywoodFragment();
        // commitNow attaches the tab at once, so its views exist before the test starts waiting.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void theBollywoodTabLoadsTheCatalogueTheBackendServed() throws Exception {
        app.home.BollywoodFragment tab = openBollywoodTab();
        idleUntil(() -> tab.rvAll.getAdapter() != null);

        // The served catalogue gives two banners, one category and one row, and the loading dialog
        // must be closed by then.
        assertEquals(2, tab.getBannerList().size());
        assertEquals(1, tab.getCategoryItems().size());
        assertEquals(1, tab.rvAll.getAdapter().getItemCount());
        assertFalse(tab.bollywoodDialog.isShowing());
    }

    @Test
    public void aRemoteConfigFetchThatFailsLeavesTheTabEmpty() throws Exception {
        // With the backend stopped the remote config fetch fails; idling 5 s of looper time lets
        // the failure arrive, and the tab must then stay empty with no adapter.
        server.stop();
        app.home.BollywoodFragment tab = openBollywoodTab();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals("", app.home.BollywoodFragment.searchQuery);
        assertTrue(tab.getBannerList().isEmpty());
        assertEquals(null, tab.rvAll.getAdapter());
    }

    /**
     * Builds a video with only a name and an address, which is all the click paths below read.
     */
    private static AllVideoModel video(String name, String url) {
        AllVideoModel video = new AllVideoModel();
        video.setName(name);
        video.setVideo(url);
        return video;
    }

    @Test
    public void tappedItemsOpenWhatTheyStandFor() {
        // A bare Activity hosts the adapters so that started intents can be read from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // A video card plays the video
        new ItemClickListener(0, 10, new ContentAdapter(host, new ArrayList<>(Arrays.asList(video("Fast Lane", "http://127.0.0.1/lane.mp4"))), 1)).onClick(null);
        // Action code 10 with a video adapter (type 1) starts MasterPlayerActivity with url and
        // video_title; onClick(null) shows this path does not read the view.
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(MasterPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1/lane.mp4", play.getStringExtra("url"));
        assertEquals("Fast Lane", play.getStringExtra("video_title"));

        // A category lists its file; a web-show category in the web-show screen
        CategoryModel category = new CategoryModel();
        category.setName("Action");
        category.setFile_name("cat_action.json");
        ArrayList<Object> categories = new ArrayList<>(Arrays.asList(category));
        // Code 11 with a category adapter of type 2 opens OttVideoActivityKankudi with the
        // category's filename and title, and code 12 with type 3 opens OttWebShow.
        new ItemClickListener(0, 11, new ContentAdapter(host, categories, 2)).onClick(null);
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(OttVideoActivityKankudi.class.getName(), list.getComponent().getClassName());
        assertEquals("cat_action.json", list.getStringExtra("filename"));
        assertEquals("Action", list.getStringExtra("title"));
        new ItemClickListener(0, 12, new ContentAdapter(host, categories, 3)).onClick(null);
        assertEquals(OttWebShow.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // A series shows its episodes, a titled row all its videos, in the see-all screen
        EpisodeModel series = new EpisodeModel();
        series.setName("Night Shift");
        series.setWebseriesArray(new ArrayList<>(Arrays.asList(video("Night Shift 1", "a"), video("Night Shift 2", "b"))));
        // Code 15 on a series opens SeeAllActivityKankudi titled with the series name and puts its
        // two episodes into moreVideos.
        new ItemClickListener(0, 15, new ContentAdapter(host, new ArrayList<>(Arrays.asList(series)), 4)).onClick(null);
        Intent episodes = shadowOf(host).getNextStartedActivity();
        assertEquals(SeeAllActivityKankudi.class.getName(), episodes.getComponent().getClassName());
        assertEquals("Night Shift", episodes.getStringExtra("title"));
        assertEquals(2, AppConfig.moreVideos.size());

        MovieModel row = new MovieModel();
        row.setName("Drama");
        row.getMovie().add(video("Old Letters", "c"));
        // Code 16 on a titled row leaves one video in moreVideos after the two above, so the list
        // is replaced rather than added to.
        new ItemClickListener(0, 16, new MediaListAdapter(host, new ArrayList<>(Arrays.asList(row)), false)).onClick(null);
        assertEquals("Drama", shadowOf(host).getNextStartedActivity().getStringExtra("title"));
        assertEquals(1, AppConfig.moreVideos.size());
    }

    @Test
    public void aVideoWithoutAnAddressDoesNotOpenThePlayer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // A video whose address is empty must not start any screen.
        new ItemClickListener(0, 10, new ContentAdapter(host, new ArrayList<>(Arrays.asList(video("Soon", ""))), 1)).onClick(null);

        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
