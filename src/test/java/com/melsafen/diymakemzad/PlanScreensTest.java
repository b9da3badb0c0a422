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

/** The web plan screen: the stored plans, choosing one, the terms before an order. */
public class PlanScreensTest extends BackendTest {

    private void storePlans() throws Exception {
        PrefsHelper.editor.putString("myPlan", server.settings.getJSONArray("subscription").toString())
                .putString("upi", "payee.demo@examplebank").apply();
    }

    private static View card(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root);
    }

    @Test
    public void webScreenListsThePlansAndTheTermsComeBeforeAnyOrder() throws Exception {
        storePlans();
        ServicesActivityWebActivityKankudi screen = Robolectric.buildActivity(ServicesActivityWebActivityKankudi.class).setup().get();
        RecyclerView list = screen.getRvPlan();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Yearly", screen.getSubscribePlan().getName());

        card(list, 0).performClick();
        assertEquals(Integer.valueOf(1), screen.selectedPlanId);
        assertEquals(0, screen.selectedPosition);

        screen.getBtnBuyPlan().performClick();

        assertNotNull(screen.getAlertDialog());
        assertTrue(screen.getAlertDialog().isShowing());
        assertFalse(called("/api/create_order"));
    }

    @Test
    public void nativeScreenOfflineRestoreSyncsAgainFromTheStart() throws Exception {
        storePlans();
        PrefsHelper.setLaunchState(1);
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ServicesActivityKankudi screen = Robolectric.buildActivity(ServicesActivityKankudi.class).setup().get();

        screen.findViewById(R.id.btnRestore).performClick();

        assertEquals(splKankudiActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, PrefsHelper.prefs.getInt("launchState", -1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void planInfoShowsTheStoredPlanAndItsExpiry() {
        PrefsHelper.savePlanExpiry("02-Jan-2030 08:34:05 AM", true);
        PrefsHelper.saveProductName("Monthly pack");
        PrefsHelper.savePlanName("Monthly");

        PlanInfoActivityKankudi info = Robolectric.buildActivity(PlanInfoActivityKankudi.class).setup().get();

        assertEquals("Monthly", ((android.widget.TextView) info.findViewById(R.id.tvPlanName)).getText().toString());
        assertEquals("Monthly pack", ((android.widget.TextView) info.findViewById(R.id.tvPlanProductName)).getText().toString());
        assertEquals("Your plan is expired on 02-Jan-2030 08:34:05 AM", ((android.widget.TextView) info.findViewById(R.id.tvPlanExpire)).getText().toString());
    }
}
