/*
 * Checks the flag that StatusCountDownTimer keeps in AppConfig by advancing Robolectric's
 * main-looper clock instead of waiting in real time.
 */
package app.content.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class StatusCountDownTimerTest {

    @Test
    public void flagIsClearedWhileTickingAndSetWhenTheCountdownEnds() {
        // The flag starts true so that the first assert proves the running timer cleared it.
        AppConfig.timerFinished = true;
        new StatusCountDownTimer(3000, 1000).start();
        // At 1.5 s into a 3 s countdown a tick has run but the finish has not; 2 s more (3.5 s in
        // all) passes the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(AppConfig.timerFinished);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(AppConfig.timerFinished);
    }
}
