/*
 * Slider callback shared by the brightness and volume dialogs. Kind 0 treats the dialog as a
 * BrightnessDialog and any other kind as a VolumeDialog, so kind and dialog must match or the cast
 * fails. Brightness moves write the system setting, and volume moves set the music stream and show
 * the resulting percentage. Touch start and stop do nothing.
 */
package app.player;

import app.shim.CompatApi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final DialogFragment dialog;

    public SliderChangeListener(DialogFragment dialogFragment, int i) {
        this.kind = i;
        this.dialog = dialogFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        int i = this.kind;
        DialogFragment dialogFragment = this.dialog;
        switch (i) {
            case 0:
                BrightnessDialog brightnessDialog = (BrightnessDialog) dialogFragment;
                Context applicationContext = brightnessDialog.requireContext().getApplicationContext();
                if (CompatApi.canWriteSystemSettings(applicationContext)) {
                    // Multiplying and then dividing by 255 leaves progress unchanged; for example,
                    // 128 stays 128.
                    int i2 = (progress * 255) / 255;
                    brightnessDialog.brightnessText.setText("" + i2);
                    // Manual mode (0) is written before the level on every change.
                    Settings.System.putInt(applicationContext.getContentResolver(), "screen_brightness_mode", 0);
                    Settings.System.putInt(applicationContext.getContentResolver(), "screen_brightness", i2);
                    return;
                }
                // Without permission, every progress change shows the toast and opens the settings
                // page again, with request code 0.
                Toast.makeText(applicationContext, "Enable write settings for brightness control", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + applicationContext.getPackageName()));
                brightnessDialog.startActivityForResult(intent, 0);
                return;
            default:
                VolumeDialog volumeDialog = (VolumeDialog) dialogFragment;
                // Flags 0 change the music stream without showing system UI or playing a sound.
                volumeDialog.audioManager.setStreamVolume(3, progress, 0);
                // Reads the volume back instead of using progress. With 7 of 15 this gives
                // ceil(46.67) = 47.0, and because the value is a double the text reads 47.0.
                double ceil = Math.ceil(((double) volumeDialog.audioManager.getStreamVolume(3) / volumeDialog.audioManager.getStreamMaxVolume(3)) * 100.0d);
                volumeDialog.volumeText.setText("" + ceil);
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The switch has no cases, so nothing runs for any kind; the same holds for
        // onStopTrackingTouch.
        switch (this.kind) {
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
        }
    }
}
