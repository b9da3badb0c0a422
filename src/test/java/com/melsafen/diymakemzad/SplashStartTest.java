/*
 * Drives the splash activity under Robolectric against the test backend inherited from BackendTest
 * and checks where each start leads: which home screen opens, when a dialog holds the start
 * instead, and what the sync leaves in prefs, config and files. A test may first shape the
 * server's settings, plan data or availability, then calls startAndWaitForNextScreen. That helper
 * builds the splash and idles until either an activity start or a dialog appears. The assertions
 * then read the started intent, the server's recorded calls and PrefsHelper state.
 */
package com.melsafen.diymakemzad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import app.common.AppConfig;
import app.common.AppUtils;
import app.prefs.PrefsHelper;
import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;

public class SplashStartTest extends BackendTest {

    /**
     * Builds and sets up the splash and hands it back through started[0] so a test can inspect it
     * later. It idles until either a next activity is queued or any dialog exists, then returns
     * that intent, or null when no activity was queued. The wait uses peek so the intent is not
     * consumed, while getNextStartedActivity removes it, so a later read on the same splash finds
     * nothing.
     */
    private Intent startAndWaitForNextScreen(Activity[] started) throws InterruptedException {
        Activity splash = Robolectric.buildActivity(splKankudiActivity.class).setup().get();
        started[0] = splash;
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startSyncsWithTheBackendAndOpensTheHomeOfTheNewFlow() throws Exception {
        Intent next = startAndWaitForNextScreen(new Activity[1]);

        // The paymentHold extra defaults to true here, so this check fails unless the splash
        // explicitly put false.
        assertEquals(BollyHollyActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("paymentHold", true));
        // The first call the server recorded must be the user_info sync carrying this device id,
        // and afterwards the server must know that user.
        assertEquals("/api/user_info", server.calls.get(0).path);
        assertEquals(DEVICE, server.calls.get(0).fields.get("device_id"));
        assertNotNull(server.user(DEVICE));
        // The plans the sync stored are the ones the plan screens list
        assertEquals(3, new org.json.JSONArray(PrefsHelper.prefs.getString("myPlan", "")).length());
        // The remote config's promo and the content files (decryptable by the app) came with the start
        assertTrue(AppConfig.promoJson.contains("yearly plan"));
        // The content file is stored encrypted under the app's files dir; decrypting it with
        // AppUtils must give a JSON array whose first entry has the expected name.
        java.io.File movies = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "LaFlex/hollywood.json");
        String text = new String(java.nio.file.Files.readAllBytes(movies.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        assertEquals("Northern Sky", new org.json.JSONArray(AppUtils.decryptText(text)).getJSONObject(0).getString("name"));
    }

    @Test
    public void syncVersionOneOpensTheOldHome() throws Exception {
        // A remote setting of version 1 must send the start to the old home and leave useNewFlow
        // false.
        server.settings.put("version", 1);

        Intent next = startAndWaitForNextScreen(new Activity[1]);

        assertEquals(HomeDefaultActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppUtils.useNewFlow);
    }

    @Test
    public void hardUpdateHoldsTheStartWhileTheInstallIsOlder() throws Exception {
        // With a hard update demanding version 99 the start must stop at a dialog, with no intent
        // queued.
        server.settings.put("is_hard_update", true).put("app_version", 99);

        Activity[] splash = new Activity[1];
        Intent next = startAndWaitForNextScreen(splash);

        assertNull(next);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Back on the update dialog leaves the app rather than going on
        ShadowDialog.getLatestDialog().cancel();
        // Idling the main looper lets the cancel handling run before the test checks that the
        // splash finishes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(splash[0].isFinishing());
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
    }

    @Test
    public void hardUpdateLetsACurrentInstallThrough() throws Exception {
        // The same hard-update flag with a required version of only 1 must not hold the start.
        server.settings.put("is_hard_update", true).put("app_version", 1);

        Intent next = startAndWaitForNextScreen(new Activity[1]);

        assertEquals(BollyHollyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRefusedFirstSyncShowsTheServersMessageAndRetrySyncsAgain() throws Exception {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // An empty ANDROID_ID makes the first sync fail, and the server's refusal text must appear
        // in the dialog.
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "");

        Activity[] splash = new Activity[1];
        assertNull(startAndWaitForNextScreen(splash));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("device_id is required", ((android.widget.TextView) sheet.findViewById(np.NPFog.d(2115214398))).getText().toString());

        // The device id is restored before the retry so the second sync succeeds.
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, DEVICE);
        sheet.findViewById(np.NPFog.d(2115214371)).performClick();
        // This wait checks only for an activity, because the dialog already exists and would end a
        // wait that also checked for dialogs at once.
        idleUntil(() -> shadowOf(splash[0]).peekNextStartedActivity() != null);

        assertFalse(sheet.isShowing());
        assertEquals(BollyHollyActivity.class.getName(), shadowOf(splash[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverDownAfterAnEarlierStartGoesOnOffline() throws Exception {
        // Launch state 1 marks an earlier start; with the server stopped, the splash must still
        // open the new home rather than a dialog.
        PrefsHelper.setLaunchState(1);
        server.stop();

        Intent next = startAndWaitForNextScreen(new Activity[1]);

        assertEquals(BollyHollyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPlanTheServerHoldsIsStoredWithItsLocalExpiry() throws Exception {
        // The server holds a paid plan for this device, with expire_date given in UTC.
        server.setPlan(DEVICE, new JSONObject().put("id", "7").put("payment_status", "1").put("expire_date", "2030-01-02 03:04:05")
                .put("plans", new JSONObject().put("product_name", "Monthly pack").put("name", "Monthly")));

        startAndWaitForNextScreen(new Activity[1]);

        assertTrue(PrefsHelper.isVip());
        assertTrue(PrefsHelper.isUnlocked());
        assertEquals("Monthly", PrefsHelper.prefs.getString("planName", ""));
        // The expected expiry is the UTC time 2030-01-02 03:04:05 rendered in the default zone and
        // locale as dd-MMM-yyyy hh:mm:ss aa, so the check holds in any time zone.
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String local = new java.text.SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", java.util.Locale.getDefault()).format(utc.parse("2030-01-02 03:04:05"));
        assertEquals(local, PrefsHelper.getExpiryDate());
    }

    @Test
    public void aUserWithoutAPlanStaysUnpaid() throws Exception {
        // With no plan on the server, both paid flags stay false and the stored expiry is the
        // empty string.
        startAndWaitForNextScreen(new Activity[1]);

        assertFalse(PrefsHelper.isVip());
        assertFalse(PrefsHelper.isUnlocked());
        assertEquals("", PrefsHelper.getExpiryDate());
    }
}
