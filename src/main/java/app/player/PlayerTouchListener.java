/*
 * Handles every touch on the player surface and turns vertical swipes into brightness or volume
 * changes. On press it shows the controller, picks brightness for the left half or volume for the
 * right half, and records the start point and the current levels. On move it turns the vertical
 * travel into a new level, applies it and updates the overlay. On release it hides the overlays.
 * Each event then goes to the activity's scaleDetector and to a GestureDetector wrapping
 * GestureTapListener, whose result is returned.
 */
package app.player;

import app.shim.CompatApi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.fenrivik.MasterPlayerActivity;
import com.melsafen.diymakemzad.R;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final MasterPlayerActivity activity;
    public final GestureDetector gestureDetector;

    public PlayerTouchListener(MasterPlayerActivity masterPlayerActivity, Context context) {
        this.activity = masterPlayerActivity;
        // GestureTapListener keeps this object so it can reach the activity.
        this.gestureDetector = new GestureDetector(context, new GestureTapListener(this));
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        MasterPlayerActivity masterPlayerActivity = this.activity;
        // Action codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Any other action
        // reaches only the detectors at the end.
        if (action != 0) {
            if (action == 1) {
                // On release, every overlay that a swipe may have shown is hidden.
                masterPlayerActivity.bottomBar.setVisibility(View.GONE);
                masterPlayerActivity.popupLayout.setVisibility(View.GONE);
                masterPlayerActivity.rotateLayout.setVisibility(View.GONE);
                masterPlayerActivity.equalizerLayout.setVisibility(View.GONE);
            } else if (action == 2) {
                // seekStartPosition and lastTapTime hold the horizontal and vertical travel from
                // the touch-down point in pixels, rounded up. A negative lastTapTime means an
                // upward drag.
                masterPlayerActivity.seekStartPosition = (long) Math.ceil(motionEvent.getX() - masterPlayerActivity.touchStartX);
                masterPlayerActivity.lastTapTime = (long) Math.ceil(motionEvent.getY() - masterPlayerActivity.touchStartY);
                // A swipe counts only when vertical travel is over 100 px and larger than
                // horizontal travel, so short or mostly sideways drags change nothing. Below API
                // level 23, swipes do nothing.
                if (Math.abs(masterPlayerActivity.lastTapTime) > 100 && Math.abs(masterPlayerActivity.lastTapTime) > Math.abs(masterPlayerActivity.seekStartPosition) && Build.VERSION.SDK_INT >= 23) {
                    // Both the brightness branch and the volume branch sit under this permission
                    // check.
                    if (CompatApi.canWriteSystemSettings(masterPlayerActivity.getApplicationContext())) {
                        if (masterPlayerActivity.isNightMode) {
                            masterPlayerActivity.contentResolver = masterPlayerActivity.getContentResolver();
                            masterPlayerActivity.window = masterPlayerActivity.getWindow();
                            // Sets manual brightness (mode 0) before any level is written.
                            Settings.System.putInt(masterPlayerActivity.contentResolver, "screen_brightness_mode", 0);
                            // Dragging up makes the travel negative and raises the level read at
                            // the touch by 1 per 100 px. For example, 120 with a 300 px upward drag
                            // gives 123. The result is clamped to 1..250.
                            int i = (int) (masterPlayerActivity.brightnessLevel - (masterPlayerActivity.lastTapTime * 0.01d));
                            if (i > 250) {
                                i = 250;
                            } else if (i < 1) {
                                i = 1;
                            }
                            // The percentage is taken against 250, while the window value below
                            // divides by 255. For example, 125 shows 50% and sets the window
                            // brightness to about 0.49.
                            double ceil = Math.ceil((i / 250.0d) * 100.0d);
                            masterPlayerActivity.popupLayout.setVisibility(View.VISIBLE);
                            masterPlayerActivity.equalizerLayout.setVisibility(View.VISIBLE);
                            masterPlayerActivity.bufferBar.setProgress((int) ceil);
                            // Icon bands: under 30% is low, under 80% is medium, and anything else
                            // is high.
                            if (ceil < 30.0d) {
                                masterPlayerActivity.fullscreenButton.setImageResource(R.drawable.ic_brightness_low);
                            } else if (ceil < 80.0d) {
                                masterPlayerActivity.fullscreenButton.setImageResource(R.drawable.ic_brightness_medium);
                            } else {
                                masterPlayerActivity.fullscreenButton.setImageResource(R.drawable.ic_brightness_high);
                            }
                            masterPlayerActivity.currentTimeText.setText(" " + ((int) ceil) + "%");
                            // Both the system setting and this window's own brightness attribute
                            // are set, and the window attribute applies to this screen right away.
                            Settings.System.putInt(masterPlayerActivity.contentResolver, "screen_brightness", i);
                            WindowManager.LayoutParams attributes = masterPlayerActivity.window.getAttributes();
                            attributes.screenBrightness = ((float) i) / 255.0f;
                            masterPlayerActivity.window.setAttributes(attributes);
                        } else if (masterPlayerActivity.isPopupMode) {
                            masterPlayerActivity.rotateLayout.setVisibility(View.VISIBLE);
                            // Stream 3 is STREAM_MUSIC.
                            int streamMaxVolume = masterPlayerActivity.audioManager.getStreamMaxVolume(3);
                            double d = streamMaxVolume;
                            // A drag of twice the screen height covers the full volume range. For
                            // example, a max of 15, a screenHeight of 1000 and a 400 px upward
                            // drag gives 15/1999.99 × -400 ≈ -3, so level 5 at the touch becomes 8.
                            int i2 = masterPlayerActivity.volumeLevel - ((int) ((d / ((masterPlayerActivity.screenHeight * 2) - 0.01d)) * masterPlayerActivity.lastTapTime));
                            // A value above the maximum keeps the maximum, and a value below 1
                            // becomes 0.
                            if (i2 <= streamMaxVolume) {
                                streamMaxVolume = i2 < 1 ? 0 : i2;
                            }
                            masterPlayerActivity.audioManager.setStreamVolume(3, streamMaxVolume, 8);
                            double ceil2 = Math.ceil((streamMaxVolume / d) * 100.0d);
                            int volumePercent = (int) ceil2;
                            masterPlayerActivity.durationText.setText(" " + volumePercent + "%");
                            // Under 1% shows the muted icon and the text "Off" in place of the
                            // percentage.
                            if (ceil2 < 1.0d) {
                                masterPlayerActivity.playPauseButton.setImageResource(R.drawable.ic_volume_off);
                                masterPlayerActivity.durationText.setVisibility(View.VISIBLE);
                                masterPlayerActivity.durationText.setText("Off");
                            } else if (ceil2 >= 1.0d) {
                                masterPlayerActivity.playPauseButton.setImageResource(R.drawable.ic_volume_on);
                                masterPlayerActivity.durationText.setVisibility(View.VISIBLE);
                            }
                            masterPlayerActivity.bottomBar.setVisibility(View.VISIBLE);
                            masterPlayerActivity.loadingBar.setProgress(volumePercent);
                        }
                    } else if (!masterPlayerActivity.isRepeating) {
                        masterPlayerActivity.isRepeating = true;
                        Toast.makeText(masterPlayerActivity.getApplicationContext(), "Allow write settings for swipe controls", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                        intent.setData(Uri.parse("package:" + masterPlayerActivity.getPackageName()));
                        masterPlayerActivity.startActivityForResult(intent, 111);
                    }
                }
            }
        } else {
            masterPlayerActivity.playerView.showController();
            // A touch on the left half drives brightness, on the right half volume
            if (motionEvent.getX() < masterPlayerActivity.screenWidth / 2) {
                masterPlayerActivity.isNightMode = true;
                masterPlayerActivity.isPopupMode = false;
            } else if (motionEvent.getX() > masterPlayerActivity.screenWidth / 2) {
                masterPlayerActivity.isNightMode = false;
                masterPlayerActivity.isPopupMode = true;
            }
            masterPlayerActivity.touchStartX = motionEvent.getX();
            masterPlayerActivity.touchStartY = motionEvent.getY();
            // The levels at the touch are what the whole travel of the drag moves from.
            try {
                // If the setting is missing, the exception is printed and brightnessLevel keeps
                // its earlier value.
                masterPlayerActivity.brightnessLevel = Settings.System.getInt(masterPlayerActivity.getContentResolver(), "screen_brightness");
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            masterPlayerActivity.volumeLevel = masterPlayerActivity.audioManager.getStreamVolume(3);
        }
        masterPlayerActivity.scaleDetector.onTouchEvent(motionEvent);
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
