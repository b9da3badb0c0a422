/*
 * Exercises the help form, chat, rating upload, reward, guide, cache-clearing and settings screens
 * under Robolectric against the inherited test backend. Each test builds one activity, fills its
 * fields through type and clicks its buttons. It then either waits with idleUntil until a request
 * path is recorded, or checks toasts and dialogs right after the click. Validation tests assert
 * both the toast text and that no request for that path was recorded. Dialogs are reached through
 * ShadowDialog.getLatestDialog, so each check reads whichever dialog opened last.
 */
package com.melsafen.diymakemzad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.BackendServer;
import com.melsafen.diymakemzad.ActivityKankudi.ClearQuideActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.GifitActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.HelpAndSupportActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.UploadRatingKankudi;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Help and support, rating reward and guides. */
public class SupportScreensTest extends BackendTest {

    /**
     * Sets an EditText's text by view id. It throws ClassCastException if that view is not an
     * EditText, and NullPointerException if the id is not found in the screen.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void theHelpFormIsSentToTheBackend() throws Exception {
        HelpAndSupportActivityKankudi form = Robolectric.buildActivity(HelpAndSupportActivityKankudi.class).setup().get();
        type(form, R.id.edtName, "Asha");
        type(form, R.id.edtSubject, "Payment done but no plan");
        type(form, R.id.edtMobile, "9876543210");
        type(form, R.id.edtMessage, "I paid 99 this morning");

        // The request is recorded by the server asynchronously, so the test waits for /api/support
        // before reading its fields.
        form.findViewById(R.id.btnsend).performClick();
        idleUntil(() -> called("/api/support"));

        assertEquals("Asha", call("/api/support").fields.get("name"));
        // The subject field is sent as issue_type and the mobile as mobile_no, and device_id is
        // filled in by the app, since no field for it is typed.
        assertEquals("Payment done but no plan", call("/api/support").fields.get("issue_type"));
        assertEquals("9876543210", call("/api/support").fields.get("mobile_no"));
        assertEquals(DEVICE, call("/api/support").fields.get("device_id"));
    }

    @Test
    public void theHelpFormRefusesAMissingName() throws Exception {
        // Name and subject are left empty, so the toast must name the missing name and no request
        // may reach the server.
        HelpAndSupportActivityKankudi form = Robolectric.buildActivity(HelpAndSupportActivityKankudi.class).setup().get();
        type(form, R.id.edtMobile, "9876543210");
        type(form, R.id.edtMessage, "Hello");

        // No idling follows, because the asserts expect validation to finish within the click
        // itself.
        form.findViewById(R.id.btnsend).performClick();

        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/api/support"));
    }

    @Test
    public void theRatingUploadRefusesAnEmptyField() throws Exception {
        // Only the first name is typed, so the refusal must point at the last name and nothing may
        // be uploaded.
        UploadRatingKankudi form = Robolectric.buildActivity(UploadRatingKankudi.class).setup().get();
        type(form, R.id.edtName, "Asha");

        form.findViewById(R.id.btnSubmit).performClick();

        assertEquals("Please enter your last name", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/api/review"));
    }

    @Test
    public void clearingTheCacheAsksFirstThenEmptiesItAndRestartsAtTheStart() throws Exception {
        ClearQuideActivityKankudi guide = Robolectric.buildActivity(ClearQuideActivityKankudi.class).setup().get();
        // The file is planted in a subfolder of the cache dir, so clearing must also remove nested
        // content.
        File cached = new File(guide.getCacheDir(), "old/page.bin");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());

        guide.findViewById(R.id.btnClear).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Are you soure you want clear caches ?", ((android.widget.TextView) confirm.findViewById(np.NPFog.d(2115214398))).getText().toString());
        // The first click only asks; the file must survive until the confirming button is pressed.
        assertTrue(cached.exists());
        confirm.findViewById(np.NPFog.d(2115214371)).performClick();

        // After confirming, the file is gone and the splash activity is started again.
        assertFalse(cached.exists());
        Intent restart = shadowOf(guide).getNextStartedActivity();
        assertEquals(splKankudiActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theGuideHelpSheetShowsTheHelpTextAndItsButtonsCloseIt() {
        com.melsafen.diymakemzad.ActivityKankudi.GuideHomeActivityKankudi guide =
                Robolectric.buildActivity(com.melsafen.diymakemzad.ActivityKankudi.GuideHomeActivityKankudi.class).setup().get();
        // The help sheet is opened once for each of the two buttons, and each press must close it;
        // the sheet is fetched again each round because a new dialog can be created per click.
        for (int button : new int[] {np.NPFog.d(2115214336), np.NPFog.d(2115215268)}) {
            guide.findViewById(R.id.llHelp).performClick();
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            sheet.findViewById(button).performClick();
            assertFalse(sheet.isShowing());
        }
    }

    @Test
    public void settingsShowTheVersionAndTheUpdateSheetDownloadsTheUpdate() throws Exception {
        // Settings opens only after start() has run against a server advertising app_version 99.
        server.settings.put("app_version", 99);
        start();
        com.melsafen.diymakemzad.ActivityKankudi.SettingActivityKankudi settings =
                Robolectric.buildActivity(com.melsafen.diymakemzad.ActivityKankudi.SettingActivityKankudi.class).setup().get();
        assertTrue(((android.widget.TextView) settings.findViewById(R.id.tvVersion)).getText().toString().startsWith("Version "));

        settings.findViewById(R.id.llUpdate).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Pressing this sheet button must close the sheet and show the download toast; the screen
        // button pressed afterwards must finish settings.
        sheet.findViewById(np.NPFog.d(2115214368)).performClick();

        assertFalse(sheet.isShowing());
        assertEquals("Downloading the update", ShadowToast.getTextOfLatestToast());
        settings.findViewById(np.NPFog.d(2115215267)).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theChatAsksStepByStepPostsToTheBackendAndShowsTheAnswer() throws Exception {
        com.melsafen.diymakemzad.ActivityKankudi.ActivityChat chat =
                Robolectric.buildActivity(com.melsafen.diymakemzad.ActivityKankudi.ActivityChat.class).setup().visible().get();
        // Advancing the main looper by 300 ms runs anything the chat posted with a delay up to
        // that long, and the same step follows each answer below.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        // an empty name is refused
        chat.findViewById(R.id.btnSend).performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());

        // Name and then mobile are given through the same message field and send button, in that
        // order.
        for (String answer : new String[] {"Asha", "9876543210"}) {
            type(chat, R.id.edtMessage, answer);
            chat.findViewById(R.id.btnSend).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // The issue is picked by tapping the view showing the second entry of ActivityChat.issues,
        // and that entry's message must reach the server as issue_type.
        tap(chat.getWindow().getDecorView(), com.melsafen.diymakemzad.ActivityKankudi.ActivityChat.issues.get(1).getMessage());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        type(chat, R.id.edtMessage, "Paid 99 but no plan");
        chat.findViewById(R.id.btnSend).performClick();
        // Send stores the typed message and submit posts the collected answers; the wait also
        // requires the loading dialog to close, so the confirmation dialog is the latest one.
        chat.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> called("/api/support") && !app.common.AppUtils.loadingDialog.isShowing());

        BackendServer.Call sent = call("/api/support");
        assertEquals("Asha", sent.fields.get("name"));
        assertEquals("9876543210", sent.fields.get("mobile_no"));
        assertEquals(com.melsafen.diymakemzad.ActivityKankudi.ActivityChat.issues.get(1).getMessage(), sent.fields.get("issue_type"));
        assertEquals("Paid 99 but no plan", sent.fields.get("message"));
        assertTrue(chat.findViewById(np.NPFog.d(2115214930)).isEnabled());
        assertTrue(text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your request is received. Our team will contact you soon.") != null);
    }

    /** The rating form with a picked screenshot, cache/review.png, and every field filled. */
    private static UploadRatingKankudi filledRatingForm() throws Exception {
        UploadRatingKankudi form = Robolectric.buildActivity(UploadRatingKankudi.class).setup().get();
        File shot = new File(form.getCacheDir(), "review.png");
        // The bytes themselves are never checked; the upload is checked only by the file's name.
        java.nio.file.Files.write(shot.toPath(), new byte[] {1, 2, 3});
        // the picker's answer
        form.onActivityResult(form.imageRequestCode, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(shot)));
        type(form, R.id.edtName, "Asha");
        type(form, R.id.edLastName, "Rao");
        type(form, R.id.edtEmail, "asha@example.com");
        // The mobile is entered with a +91 prefix, and the upload test expects the server to
        // receive the ten digits without it.
        type(form, R.id.edtMobile, "+919876543210");
        type(form, R.id.edUpi, "asha@upi");
        return form;
    }

    @Test
    public void theRatingUploadSendsTheScreenshotToTheBackend() throws Exception {
        UploadRatingKankudi form = filledRatingForm();

        form.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> called("/api/review") && !app.common.AppUtils.loadingDialog.isShowing());

        // The server records the uploaded file by its name, and first and last name must arrive
        // joined by a single space.
        assertEquals("review.png", call("/api/review").fields.get("image"));
        assertEquals("Asha Rao", call("/api/review").fields.get("name"));
        assertEquals("9876543210", call("/api/review").fields.get("mobile_no"));
        // received: the info sheet
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog shown afterwards must differ from AppUtils.loadingDialog, so the loading
        // dialog was replaced by the info sheet.
        assertTrue(shown.isShowing() && shown != app.common.AppUtils.loadingDialog);
    }

    @Test
    public void aScreenshotGoneBeforeTheUploadClosesTheLoadingAndAsksToTryAgain() throws Exception {
        UploadRatingKankudi form = filledRatingForm();
        // Deleting the screenshot after it was picked must make the upload stop before any
        // request, still dismiss the loading dialog and show the retry toast.
        new File(form.getCacheDir(), "review.png").delete();

        form.findViewById(R.id.btnSubmit).performClick();

        assertTrue(!app.common.AppUtils.loadingDialog.isShowing());
        assertEquals("Try again or later", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!called("/api/review"));
    }

    @Test
    public void theRewardScreenLeadsToTheStorePageAndTheUpload() {
        GifitActivityKankudi gift = Robolectric.buildActivity(GifitActivityKankudi.class).setup().get();

        gift.findViewById(R.id.btnRate).performClick();
        // Rate must open the app's details page through a market: URI for this package, and submit
        // must then open the upload form.
        assertEquals("market://details?id=com.melsafen.diymakemzad", shadowOf(gift).getNextStartedActivity().getDataString());

        gift.findViewById(R.id.btnSubmit).performClick();
        assertEquals(UploadRatingKankudi.class.getName(), shadowOf(gift).getNextStartedActivity().getComponent().getClassName());
    }
}
