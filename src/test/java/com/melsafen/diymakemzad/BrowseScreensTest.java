package com.melsafen.diymakemzad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.melsafen.diymakemzad.ActivityKankudi.OttWebShow;

/** The browse screens, as far as they come up. */
public class BrowseScreensTest extends BackendTest {

    @Test
    public void aWebShowListWithoutAutomaticTimeShowsItsErrorAndAsksForIt() {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OttWebShow.class)
                .putExtra("title", "Series").putExtra("filename", "cat_series.json");

        OttWebShow screen = Robolectric.buildActivity(OttWebShow.class, intent).setup().get();

        assertEquals("Series", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvError).getVisibility());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Please reset or automatically set date & time"));
    }
}
