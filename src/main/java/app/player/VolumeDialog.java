/*
 * Dialog with a volume icon, readout and slider for the music stream. It sizes the slider to the
 * stream's maximum, seeds it with the current volume and hands changes to SliderChangeListener
 * with kind 1, which uses the public audioManager and volumeText fields. A tap on the icon goes to
 * DialogClickListener with code 3.
 */
package app.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.task.DialogClickListener;

import np.NPFog;

public class VolumeDialog extends DialogFragment {
    public AudioManager audioManager;
    public TextView volumeText;
    public ImageView volumeIcon;
    public SeekBar volumeSeekBar;

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View inflate = requireActivity().getLayoutInflater().inflate(NPFog.d(2115280554), null);
        builder.setView(inflate);
        // While this activity is in front, the hardware volume keys adjust stream 3
        // (STREAM_MUSIC).
        requireActivity().setVolumeControlStream(3);
        this.volumeIcon = (ImageView) inflate.findViewById(NPFog.d(2115214795));
        this.volumeText = (TextView) inflate.findViewById(NPFog.d(2115214798));
        this.volumeSeekBar = (SeekBar) inflate.findViewById(NPFog.d(2115214797));
        AudioManager audioManager = (AudioManager) requireContext().getSystemService("audio");
        // Stored before the listener is attached because SliderChangeListener reads it on every
        // move.
        this.audioManager = audioManager;
        // The slider's maximum equals the stream maximum, so each slider step is one volume index.
        this.volumeSeekBar.setMax(audioManager.getStreamMaxVolume(3));
        this.volumeSeekBar.setProgress(this.audioManager.getStreamVolume(3));
        this.volumeSeekBar.setOnSeekBarChangeListener(new SliderChangeListener(this, 1));
        this.volumeIcon.setOnClickListener(new DialogClickListener(3, this));
        return builder.create();
    }
}
