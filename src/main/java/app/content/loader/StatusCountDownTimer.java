/*
 * Countdown that keeps the static AppConfig.timerFinished flag in step with itself: it is false on
 * each tick while the timer runs and true once the full duration has passed. Both constructor
 * arguments are in milliseconds, the total first and then the tick interval.
 */
package app.content.loader;

import android.os.CountDownTimer;
import android.util.Log;

import app.common.AppConfig;

public final class StatusCountDownTimer extends CountDownTimer {
    @Override
    public final void onFinish() {
        Log.e("onTike", "Finish");
        String tag = AppConfig.tag;
        AppConfig.timerFinished = true;
    }

    @Override
    public final void onTick(long j) {
        Log.e("onTike", "working");
        String tag = AppConfig.tag;
        AppConfig.timerFinished = false;
    }

    public StatusCountDownTimer(long j, long j2) {
        super(j, j2);
    }
}
