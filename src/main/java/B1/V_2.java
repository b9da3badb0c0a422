package B1;

import android.view.View;

import com.zaldelix.allinplay.ContactUs;
import com.zaldelix.allinplay.MainActivityLib;
import com.zaldelix.allinplay.VideoListByFolderLibActivity;

/** Back buttons of the local-video screens: 8 contact, 9 folders, any other the videos of a folder. */
public final class V_2 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public V_2(int mode, Object target) {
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
                MainActivityLib.f((MainActivityLib) target, view);
                break;
            default:
                VideoListByFolderLibActivity.f((VideoListByFolderLibActivity) target, view);
        }
    }
}
