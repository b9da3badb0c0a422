package com.melsafen.diymakemzad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.common.AppConfig;
import server.BackendServer;

/**
 * The start command: starts the backend stand-in on loopback, starts the launcher activity (or
 * -Dscreen=<activity class>, with -Dextras=key=value;key=value, after a start) as Android would,
 * lets it run, follows the screens it opens, taps -Dtap=text;text, then prints the view tree of the
 * screen showing and of its dialogs and writes target/screens/<Activity>.png.
 *   mvn -q test -Dtest=ScreenRunner [-Dscreen=...] [-Dtap=...]
 * Not part of the suite: its name is outside Surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenRunner {

    @Test
    public void run() throws Exception {
        // A device has an id; Robolectric's starts without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // Providers of the manifest, which Robolectric leaves to the caller
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        BackendServer server = new BackendServer("stubs/server");
        AppConfig.useServer(server.start());
        try {
            String screen = System.getProperty("screen", "com.melsafen.diymakemzad.splKankudiActivity");
            Intent intent = new Intent().setClassName("com.melsafen.diymakemzad", screen);
            String extras = System.getProperty("extras", "");
            for (String pair : extras.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    String key = pair.substring(0, eq), value = pair.substring(eq + 1);
                    if (value.equals("true") || value.equals("false")) {
                        intent.putExtra(key, Boolean.parseBoolean(value));
                    } else if (value.matches("-?\\d+")) {
                        intent.putExtra(key, Integer.parseInt(value));
                    } else {
                        intent.putExtra(key, value);
                    }
                }
            }
            if (!screen.equals("com.melsafen.diymakemzad.splKankudiActivity")) {
                // a user who opens another screen has started the app before: its sync and content files
                Activity splash = open(new Intent().setClassName("com.melsafen.diymakemzad", "com.melsafen.diymakemzad.splKankudiActivity"));
                while (shadowOf(splash).getNextStartedActivity() != null) ;
            }
            Activity activity = follow(open(intent));
            // -Dtap=Agree;See all taps the views that show these texts, in the top dialog or the screen
            for (String label : System.getProperty("tap", "").split(";")) {
                if (label.isEmpty()) continue;
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
                View view = BackendTest.text(top, label);
                while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
                System.out.println((view == null ? "nothing to tap shows: " : "taps: ") + label);
                if (view != null) {
                    view.performClick();
                    idle();
                    activity = follow(activity);
                }
            }
            View root = activity.getWindow().getDecorView().getRootView();
            dump(root, "");
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("dialog:");
                    dump(dialog.getWindow().getDecorView(), "  ");
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Opens the screens that the activity starts, one after the other; returns the one showing. */
    private static Activity follow(Activity activity) throws Exception {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) { // another app's screen (a link, a settings page)
                System.out.println("asks: " + next);
                continue;
            }
            System.out.println("opens: " + next.getComponent().getClassName());
            try {
                activity = open(next);
            } catch (RuntimeException e) {
                // A screen that cannot come up is reported; the screen before it is the one showing.
                System.out.println("stops: " + e);
                break;
            }
        }
        return activity;
    }

    /** Builds the activity of the intent, then runs its main looper until its work settles (5 s at most). */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }

    private static void idle() throws InterruptedException {
        // the screen's clock runs with the real one, so delayed work (a chat's next step) comes too
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID || v.getId() < 0x01000000 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
