/*
 * Drives the old-flow home screen through the backend helpers from BackendTest. Each test first
 * sets what the server will answer, then builds HomeDefaultActivity on the intent that start()
 * returns and works its dialogs. The terms dialog comes first, so the first test agrees before it
 * checks the lists. A second launch then checks that the agreement was kept by finding no agree
 * button. The form test seeds the DataAgree preference before the launch, and the profile form is
 * then the dialog under test.
 */
package com.melsafen.diymakemzad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;

/** The old-flow home (HomeDefaultActivity), which the start opens when the sync answers version 1. */
public class HomeOldFlowTest extends BackendTest {

    private HomeDefaultActivity startOldHome() throws Exception {
        // Version 1 is the answer the class comment ties to the old flow; it is set before start()
        // runs the sync that reads it.
        server.settings.put("version", 1);
        // setup() runs creation through resume and visible() attaches the window, which the
        // decor-view text lookups below rely on.
        return Robolectric.buildActivity(HomeDefaultActivity.class, start()).setup().visible().get();
    }

    @Test
    public void theTermsComeFirstThenTheHomeShowsTheServedListsAndTheTermsAreNotAskedAgain() throws Exception {
        HomeDefaultActivity home = startOldHome();
        Dialog terms = home.alertDialogTerms;
        assertTrue(terms.isShowing());

        terms.findViewById(R.id.btnAgree).performClick();
        // The lists arrive asynchronously, so the test waits for both the adapter and a served
        // title before asserting.
        idleUntil(() -> home.rvAll.getAdapter() != null && text(home.getWindow().getDecorView(), "Old Letters") != null);

        assertFalse(terms.isShowing());
        assertFalse(home.alertDialogBody.isShowing());
        assertTrue(text(home.getWindow().getDecorView(), "Free to watch") != null);
        // The banner adapter reports two more items than the served banners, so a count of 4
        // leaves the 2 banners.
        assertEquals(2, home.lvpBanner.getAdapter().getCount() - 2);

        // A second launch without the start intent reads the agreement stored by the first, so the
        // latest dialog must lack the agree button.
        HomeDefaultActivity again = Robolectric.buildActivity(HomeDefaultActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree));
        // Unpaid: the VIP icon shows and opens a plan screen
        assertTrue(again.findViewById(np.NPFog.d(2115215192)).isShown());
        again.findViewById(np.NPFog.d(2115215192)).performClick();
        assertTrue(shadowOf(again).getNextStartedActivity().getComponent().getClassName().contains("ServicesActivity"));
        // back asks before leaving
        again.onBackPressed();
        // Back keeps the activity running and shows a confirm dialog instead, found here by its OK
        // view.
        assertFalse(again.isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
    }

    @Test
    public void declinedTermsCloseTheHome() throws Exception {
        HomeDefaultActivity home = startOldHome();

        home.alertDialogTerms.findViewById(R.id.btnDecline).performClick();

        assertTrue(home.isFinishing());
    }

    @Test
    public void aSubscriberWithoutDetailsRegistersThroughTheForm() throws Exception {
        // A paid plan with a far expiry makes the device a subscriber whose profile fields the
        // test later reads back.
        server.setPlan(DEVICE, new JSONObject().put("id", "7").put("payment_status", "1").put("expire_date", "2099-01-02 03:04:05")
                .put("plans", new JSONObject().put("product_name", "Monthly pack").put("name", "Monthly")));
        server.settings.put("invoice_mode", true);
        // commit() writes synchronously, so the flag is stored before the activity reads it.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("DataAgree", 0).edit().putBoolean("show", true).commit();
        HomeDefaultActivity home = startOldHome();
        Dialog form = home.alertDialogUserInfo;
        assertTrue(form.isShowing());

        // An empty submit is answered with a toast and leaves the form open.
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter your whats app mobile number", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());

        ((EditText) form.findViewById(R.id.edtName)).setText("Ravi");
        ((EditText) form.findViewById(R.id.edtMobile)).setText("+919876543210");
        ((EditText) form.findViewById(R.id.edtEmail)).setText("ravi@example.com");
        form.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> called("/api/update_profile"));
        // Seeing the request is not enough; the response has been handled only once the shared
        // loading dialog hides.
        idleUntil(() -> !app.common.AppUtils.loadingDialog.isShowing());

        assertFalse(form.isShowing());
        // The +91 prefix is dropped from what was typed, so "+919876543210" is stored as the ten
        // digits "9876543210".
        assertEquals("9876543210", server.user(DEVICE).optString("mobile_no"));
        assertEquals("ravi@example.com", server.user(DEVICE).optString("email"));
        assertEquals("Ravi", server.user(DEVICE).optString("name"));
    }
}
