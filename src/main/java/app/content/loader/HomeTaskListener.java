/*
 * Completion callback for a remote-config fetch. On success it copies the "bolly" string into the
 * static HomeDefaultActivity.pendingRequest and then starts ContentLoadTask mode 0 with the
 * activity, so the loader runs after the value is stored. Both mode values run the same steps. The
 * task's Boolean result is not read: success alone decides.
 */
package app.content.loader;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;

import app.common.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTaskListener implements OnCompleteListener<Boolean> {
    public final int mode;
    public final HomeDefaultActivity activity;

    public HomeTaskListener(HomeDefaultActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Boolean> task) {
        HomeDefaultActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed task only logs TaskNotComplete; pendingRequest keeps its old value and
                // no load starts.
                if (task.isSuccessful()) {
                    try {
                        FirebaseRemoteConfig configData = AppConfig.configData;
                        // If configData is null this throws, and the catch below turns that into a
                        // dataNotGet log instead of a crash.
                        Intrinsics.checkNotNull(configData);
                        HomeDefaultActivity.pendingRequest = configData.getString("bolly");
                        new ContentLoadTask(0, activity).execute(new String[0]);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("dataNotGet", "yes");
                        return;
                    }
                }
                Log.e("TaskNotComplete", "yes");
                return;
            // Same sequence as mode 0; HomeDefaultClickListener creates this listener with mode 1.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    try {
                        FirebaseRemoteConfig configData2 = AppConfig.configData;
                        Intrinsics.checkNotNull(configData2);
                        HomeDefaultActivity.pendingRequest = configData2.getString("bolly");
                        new ContentLoadTask(0, activity).execute(new String[0]);
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        Log.e("dataNotGet", "yes");
                        return;
                    }
                }
                Log.e("TaskNotComplete", "yes");
                return;
        }
    }
}
