// Stand-in for a library internal (Facebook SDK on-device model) with the called members only.
package app.task;

import download.ApkCallback;
import java.io.File;
import ml.ModelTask;
import ml.PredictionModel;

public class CallbackDispatcher implements ApkCallback {
    public final ModelTask task;
    public final int kind;
    public final PredictionModel model;

    public CallbackDispatcher(ModelTask task, int kind, PredictionModel model) {
        this.task = task;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void onFileReady(File file) {
    }
}

