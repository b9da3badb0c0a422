package com.melsafen.diymakemzad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.common.AppConfig;
import app.common.AppUtils;
import app.prefs.PrefsHelper;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import server.BackendServer;

/** Tests against the backend stand-in on loopback, on a device with an id and automatic time. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    static final String DEVICE = "0123456789abcdef";
    BackendServer server;

    @Before
    public void startBackend() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        AppUtils.useNewFlow = true;
        new PrefsHelper(RuntimeEnvironment.getApplication());
        // The image loader's provider from the manifest, which Robolectric leaves to the test
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        server = new BackendServer("stubs/server");
        AppConfig.useServer(server.start());
        // The one remote config of the process fetches anew from this test's backend
        FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault()
                .setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (5 s at most); network work runs on workers. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The start as a user makes it: the splash syncs and fetches the content files; returns the screen it opens. */
    static android.content.Intent start() throws InterruptedException {
        android.app.Activity splash = org.robolectric.Robolectric.buildActivity(splKankudiActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The shown TextView under root whose text is the given one, or null. */
    static android.widget.TextView text(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown() && text.contentEquals(((android.widget.TextView) root).getText())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that shows the text: the nearest view around it that listens for clicks. */
    static void tap(android.view.View root, String text) {
        android.view.View view = text(root, text);
        while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
        view.performClick();
    }

    boolean called(String path) {
        synchronized (server) {
            return server.calls.stream().anyMatch(call -> call.path.equals(path));
        }
    }

    BackendServer.Call call(String path) {
        synchronized (server) {
            return server.calls.stream().filter(c -> c.path.equals(path)).findFirst().orElse(null);
        }
    }
}
