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

import app.content.loader.ActionClickListener;
import com.melsafen.diymakemzad.ActivityKankudi.ClearQuideActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.GifitActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.HelpAndSupportActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.UploadRatingKankudi;
import dialogs.AlertSheetDialog;

/** Help and support, rating reward and guides. */
public class SupportScreensTest extends BackendTest {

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

        form.findViewById(R.id.btnsend).performClick();
        idleUntil(() -> called("/api/support"));

        assertEquals("Asha", call("/api/support").fields.get("name"));
        assertEquals("Payment done but no plan", call("/api/support").fields.get("issue_type"));
        assertEquals("9876543210", call("/api/support").fields.get("mobile_no"));
        assertEquals(DEVICE, call("/api/support").fields.get("device_id"));
    }

    @Test
    public void theHelpFormRefusesAMissingName() throws Exception {
        HelpAndSupportActivityKankudi form = Robolectric.buildActivity(HelpAndSupportActivityKankudi.class).setup().get();
        type(form, R.id.edtMobile, "9876543210");
        type(form, R.id.edtMessage, "Hello");

        form.findViewById(R.id.btnsend).performClick();

        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/api/support"));
    }

    @Test
    public void theRatingUploadRefusesAnEmptyField() throws Exception {
        UploadRatingKankudi form = Robolectric.buildActivity(UploadRatingKankudi.class).setup().get();
        type(form, R.id.edtName, "Asha");

        form.findViewById(R.id.btnSubmit).performClick();

        assertEquals("Please enter your last name", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/api/review"));
    }

    @Test
    public void clearingTheCacheEmptiesItAndRestartsAtTheStart() throws Exception {
        ClearQuideActivityKankudi guide = Robolectric.buildActivity(ClearQuideActivityKankudi.class).setup().get();
        File cached = new File(guide.getCacheDir(), "old/page.bin");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());

        new ActionClickListener(guide, new AlertSheetDialog(guide)).onClick(null);

        assertFalse(cached.exists());
        Intent restart = shadowOf(guide).getNextStartedActivity();
        assertEquals(splKankudiActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theRewardScreenLeadsToTheStorePageAndTheUpload() {
        GifitActivityKankudi gift = Robolectric.buildActivity(GifitActivityKankudi.class).setup().get();

        gift.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=com.melsafen.diymakemzad", shadowOf(gift).getNextStartedActivity().getDataString());

        gift.findViewById(R.id.btnSubmit).performClick();
        assertEquals(UploadRatingKankudi.class.getName(), shadowOf(gift).getNextStartedActivity().getComponent().getClassName());
    }
}
