/*
 * Dialog with a brightness readout, icon and slider. Its three views are public so
 * SliderChangeListener, created here with kind 0, can update the text as the slider moves and
 * write the value to system settings. A tap on the icon goes to DialogClickListener with code 2.
 */
package app.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.task.DialogClickListener;

import np.NPFog;

public class BrightnessDialog extends DialogFragment {
    public TextView brightnessText;
    public ImageView brightnessIcon;
    public SeekBar brightnessSeekBar;

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View inflate = requireActivity().getLayoutInflater().inflate(NPFog.d(2115280534), null);
        builder.setView(inflate);
        this.brightnessIcon = (ImageView) inflate.findViewById(NPFog.d(2115215022));
        this.brightnessText = (TextView) inflate.findViewById(NPFog.d(2115215021));
        this.brightnessSeekBar = (SeekBar) inflate.findViewById(NPFog.d(2115215008));
        // Falls back to 0 when the setting cannot be read. The same value seeds the text and the
        // slider, so both start in step.
        int i = Settings.System.getInt(requireContext().getContentResolver(), "screen_brightness", 0);
        this.brightnessText.setText("" + i);
        this.brightnessSeekBar.setProgress(i);
        // Attached after setProgress, so seeding the slider does not itself write to settings.
        this.brightnessSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(this, 0));
        this.brightnessIcon.setOnClickListener(new DialogClickListener(2, this));
        return builder.create();
    }
}
