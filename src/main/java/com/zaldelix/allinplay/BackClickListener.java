/*
 * Sends one back tap to the static handler of the screen chosen by mode, casting target to that
 * screen's class. Modes other than 8 and 9, unknown ones included, go to the folder-videos screen.
 * A target that doesn't match its mode fails the cast with ClassCastException.
 */
package com.zaldelix.allinplay;

import android.view.View;

/** Back buttons of the local-video screens: 8 contact, 9 folders, any other the videos of a folder. */
public final class BackClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public BackClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 8:
                ContactUs.onBackClick((ContactUs) target, view);
                break;
            case 9:
                MainActivityLib.onBackClick((MainActivityLib) target, view);
                break;
            default:
                VideoListByFolderLibActivity.onBackClick((VideoListByFolderLibActivity) target, view);
        }
    }
}
