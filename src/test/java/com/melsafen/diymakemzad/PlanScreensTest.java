/*
 * Covers the subscription screens, with plans seeded into PrefsHelper from the server's
 * subscription list along with a UPI id. The web screen and the native screen both hold a purchase
 * behind a terms dialog until cvTerms is checked. After that the native screen hands off to the
 * easyupipayment chooser, and the web screen posts create_order and opens the page it gets back.
 * The plan status from current_plan either stores the expiry and plan name, ends in the
 * stopped-plan dialog, or restarts BollyHollyActivity with a hold flag. Tests that need a backend
 * round trip wait on called(...) and on the shared loading dialog closing.
 */
package com.melsafen.diymakemzad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.prefs.PrefsHelper;
import com.melsafen.diymakemzad.ActivityKankudi.PlanInfoActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;

/** The plan screens: the stored plans, the terms, the UPI payment, the web order and its status, the QR. */
public class PlanScreensTest extends BackendTest {

    private void storePlans() throws Exception {
        // Both values go through PrefsHelper.editor, the store the screens read. apply() writes to
        // disk later, but the in-memory values change at once, so the screens built next see them.
        PrefsHelper.editor.putString("myPlan", server.settings.getJSONArray("subscription").toString())
                .putString("upi", "payee.demo@examplebank").apply();
    }

    private static View card(RecyclerView list, int position) {
        // The list is laid out in a 1080 by 2000 box so the holder at that position exists; its
        // root view is what takes the click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root);
    }

    @Test
    public void webScreenListsThePlansAndTheTermsComeBeforeAnyOrder() throws Exception {
        storePlans();
        ServicesActivityWebActivityKankudi screen = Robolectric.buildActivity(ServicesActivityWebActivityKankudi.class).setup().get();
        RecyclerView list = screen.getRvPlan();
        // The three plans come from the server settings, and before any tap the selected plan is
        // Yearly.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Yearly", screen.getSubscribePlan().getName());

        card(list, 0).performClick();
        // Tapping the first card selects plan id 1 at position 0.
        assertEquals(Integer.valueOf(1), screen.selectedPlanId);
        assertEquals(0, screen.selectedPosition);

        screen.getBtnBuyPlan().performClick();

        assertNotNull(screen.getAlertDialog());
        assertTrue(screen.getAlertDialog().isShowing());
        // The terms are not yet accepted, so buy only brings up the terms dialog and no order
        // request is made.
        assertFalse(called("/api/create_order"));
    }

    @Test
    public void nativeScreenOnlineListsThePlansAndABuyTheUpiAppCancelsLeavesTheUserUnpaid() throws Exception {
        storePlans();
        ServicesActivityKankudi screen = Robolectric.buildActivity(ServicesActivityKankudi.class).setup().get();
        assertEquals(3, screen.rvPlan.getAdapter().getItemCount());

        // the terms come first: their notice closes, the terms text ticks them
        screen.btnBuyPlan.performClick();
        assertTrue(screen.getAlertDialog().isShowing());
        // This click only closes the notice; acceptance comes from the screen view tapped next.
        screen.getAlertDialog().findViewById(np.NPFog.d(2115215268)).performClick();
        assertFalse(screen.getAlertDialog().isShowing());
        screen.findViewById(np.NPFog.d(2115215229)).performClick();
        assertTrue(screen.cvTerms.isChecked());
        // ticking them shows the terms once more
        assertTrue(screen.getAlertDialog().isShowing());
        // The repeated terms dialog is dismissed by hand before the next buy.
        screen.getAlertDialog().dismiss();

        screen.btnBuyPlan.performClick();
        // With the terms ticked, buy starts the payment library's PaymentChooseActivity.
        android.content.Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity.class.getName(), pay.getComponent().getClassName());
        // Running the chooser ends in a cancelled payment, and the screen answers with
        // alertDialogCancel.
        Robolectric.buildActivity(dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity.class, pay).setup();

        // cancelled: the plan dialog comes back with the plan's price, and nothing is paid
        assertTrue(screen.alertDialogCancel.isShowing());
        // The price label is the rupee sign, a space and the plan's price; a price of 99 reads "₹
        // 99".
        assertEquals("\u20B9 " + screen.subscribePlan.getPrice(),
                ((android.widget.TextView) screen.alertDialogCancel.findViewById(np.NPFog.d(2115214393))).getText().toString());
        assertFalse(PrefsHelper.isVip());
        // After a cancel, isUpiPayment is not "1".
        assertFalse("1".equals(PrefsHelper.prefs.getString("isUpiPayment", "")));
    }

    @Test
    public void anOrderReachesTheBackendOpensItsPageAndBackFromItThePlanStatusIsAsked() throws Exception {
        storePlans();
        org.robolectric.android.controller.ActivityController<ServicesActivityWebActivityKankudi> controller =
                Robolectric.buildActivity(ServicesActivityWebActivityKankudi.class).setup();
        ServicesActivityWebActivityKankudi screen = controller.get();
        // The terms are ticked directly and the terms dialog is closed, so the buy goes straight
        // to the order.
        screen.cvTerms.setChecked(true);
        screen.getAlertDialog().dismiss();

        screen.getBtnBuyPlan().performClick();
        // The order is asynchronous; a started activity appears only once the response has been
        // handled.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Without a tap, the order carries plan id 3 from the screen's default selection.
        assertEquals("3", call("/api/create_order").fields.get("plan_id"));
        // The opened intent's data holds the order page, whose address contains /pay.
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().contains("/pay"));

        // back from the page: the status; without a plan the stopped-plan dialog with the hold message
        controller.pause().resume();
        idleUntil(() -> called("/api/current_plan") && !app.common.AppUtils.loadingDialog.isShowing());
        assertTrue(screen.alertDialogCancel.isShowing());
        // The server has no plan for the device here, so the dialog shows the hold_message from
        // the settings.
        assertEquals(server.settings.getString("hold_message"),
                ((android.widget.TextView) screen.alertDialogCancel.findViewById(np.NPFog.d(2115214387))).getText().toString());
        assertFalse(PrefsHelper.isVip());
    }

    @Test
    public void aPlanStatusWithAPaidPlanStoresItsExpiry() throws Exception {
        // payment_status 1 with an expire date gives a paid plan, so the year 2031 should reach
        // the stored expiry.
        server.setPlan(DEVICE, new org.json.JSONObject().put("id", "9").put("payment_status", "1").put("expire_date", "2031-05-06 07:08:09")
                .put("plans", new org.json.JSONObject().put("product_name", "Yearly pack").put("name", "Yearly")));
        storePlans();
        ServicesActivityWebActivityKankudi screen = Robolectric.buildActivity(ServicesActivityWebActivityKankudi.class).setup().get();

        // The status task is run directly on the screen rather than through a resume.
        new app.content.loader.PlanStatusTask(screen).execute();
        idleUntil(() -> called("/api/current_plan") && !app.common.AppUtils.loadingDialog.isShowing());

        assertTrue(PrefsHelper.getExpiryDate().contains("2031"));
        // planName takes the plan's name, Yearly, not its product_name.
        assertEquals("Yearly", PrefsHelper.prefs.getString("planName", ""));
    }

    @Test
    public void aPaymentOnHoldRestartsTheHomeWithItsHoldBanner() throws Exception {
        // payment_status 2 without an expiry is the on-hold case.
        server.setPlan(DEVICE, new org.json.JSONObject().put("id", "9").put("payment_status", "2"));
        storePlans();
        ServicesActivityWebActivityKankudi screen = Robolectric.buildActivity(ServicesActivityWebActivityKankudi.class).setup().get();

        new app.content.loader.PlanStatusTask(screen).execute();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        android.content.Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("paymentHold", false));
        // After starting the home with paymentHold, the plan screen finishes.
        assertTrue(screen.isFinishing());
        assertFalse(PrefsHelper.isVip());
    }

    @Test
    public void afterTheStartAPayNowOfTheCancelledPlanShowsTheQrOfTheSyncedUpiIdWithThePrice() throws Exception {
        // start() runs the sync, which supplies the plans, the UPI id and the payment type this
        // test uses in place of storePlans().
        start();
        ServicesActivityKankudi plans = Robolectric.buildActivity(ServicesActivityKankudi.class).setup().get();
        plans.cvTerms.setChecked(true);
        plans.btnBuyPlan.performClick();
        // As in the native test, running the chooser cancels the payment and brings up
        // alertDialogCancel.
        Robolectric.buildActivity(dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity.class, shadowOf(plans).getNextStartedActivity()).setup();

        // login type 4 (the sync's PaymentType): the plan dialog's pay-now opens the QR screen
        plans.alertDialogCancel.findViewById(R.id.btnPayNow).performClick();
        android.content.Intent intent = shadowOf(plans).getNextStartedActivity();
        android.app.Activity screen = Robolectric.buildActivity(com.melsafen.diymakemzad.ActivityKankudi.PaymentQRCodeActivityKankudi.class, intent).setup().get();

        // The QR image is read back as pixels and decoded with ZXing: the RGB source turns them
        // into luminance and HybridBinarizer turns that into black and white.
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) screen.findViewById(np.NPFog.d(2115215193))).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The decoded text is a UPI link: pa is the synced UPI id, cu is INR and am is the price,
        // so a price of 99 ends in "&am=99".
        assertEquals("upi://pay?pa=" + server.settings.getString("upi") + "&cu=INR&am=" + plans.subscribePlan.getPrice(), new com.google.zxing.qrcode.QRCodeReader().decode(image).getText());
        assertEquals("\u20B9 " + plans.subscribePlan.getPrice(), ((android.widget.TextView) screen.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void nativeScreenOfflineRestoreSyncsAgainFromTheStart() throws Exception {
        storePlans();
        // launchState 1 is stored so the restore can be seen resetting it to 0.
        PrefsHelper.setLaunchState(1);
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // A null active network makes the device offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ServicesActivityKankudi screen = Robolectric.buildActivity(ServicesActivityKankudi.class).setup().get();

        screen.findViewById(R.id.btnRestore).performClick();

        // Offline, restore starts splKankudiActivity again, resets launchState to 0 and finishes
        // this screen.
        assertEquals(splKankudiActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, PrefsHelper.prefs.getInt("launchState", -1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void planInfoShowsTheStoredPlanAndItsExpiry() {
        // The expiry is stored as this string and appears unchanged in the expiry label.
        PrefsHelper.savePlanExpiry("02-Jan-2030 08:34:05 AM", true);
        PrefsHelper.saveProductName("Monthly pack");
        PrefsHelper.savePlanName("Monthly");

        PlanInfoActivityKankudi info = Robolectric.buildActivity(PlanInfoActivityKankudi.class).setup().get();

        assertEquals("Monthly", ((android.widget.TextView) info.findViewById(R.id.tvPlanName)).getText().toString());
        assertEquals("Monthly pack", ((android.widget.TextView) info.findViewById(R.id.tvPlanProductName)).getText().toString());
        assertEquals("Your plan is expired on 02-Jan-2030 08:34:05 AM", ((android.widget.TextView) info.findViewById(R.id.tvPlanExpire)).getText().toString());
    }
}
