/*
 * Acts as one callback object that fills many roles: it implements task, storage, decoder, seek
 * and input listener interfaces, and each method casts the stored target to the type its role
 * needs. The kind code chosen at construction picks the branch inside onComplete, apply and
 * execute, while the other methods ignore kind and use the target directly. Remote-config
 * completions store a fragment's query string and start a loader. Event-store sections run SQL
 * inside transactions, and onFileReady parses a weight file into tensors, builds a prediction
 * model and then hands each model task its rule file. Callers must pair kind and target
 * consistently, because a target of the wrong type fails with ClassCastException.
 */
package app.task;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import app.common.AppConfig;
import app.content.loader.ContentLoadTask;
import app.content.loader.UpdateTask;
import app.home.BollywoodFragment;
import app.home.HomeFragment;
import app.home.LoadDataTask;
import app.home.EnglishFragment;
import app.home.ShowsFragment;

import kotlin.text.Charsets;
import checks.StateChecks;
import components.InstanceFactory;
import contentapi.PlatformContentBuilder;
import crashshield.CrashGuard;
import download.ApkCallback;
import eventstore.EventStoreApi;
import eventstore.GuardedSection;
import eventstore.LocalEventStore;
import eventstore.MetricsStore;
import fetch.ConfigFetcher;
import healthmetrics.DropReason;
import healthmetrics.HealthMetrics;
import inputcompat.CommitContentListener;
import inputcontent.CommittedContent;
import inputimpl.ContentInfoImpl;
import kotlin.jvm.functions.Function1;
import messaging.Holder;
import messaging.IntentHelper;
import messaging.IntentTask;
import metrics.MetricsFunction;
import ml.ModelFiles;
import ml.ModelTask;
import ml.PredictionModel;
import ml.Tensor;
import queries.QueryFunction;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import rpc.Request;
import kotlin.jvm.internal.Intrinsics;
import scheduling.ContextScheduler;
import scheduling.MetricsUploader;
import settings.FetchRequest;
import settings.FetchResult;
import storage.StoreFunction;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import transport.DeliveryContext;
import viewcompat.ContentBuilder;
import viewcompat.ContentPayload;
import viewcompat.LegacyContentBuilder;
import viewcompat.ViewContentCompat;

import com.google.android.exoplayer2.decoder.DecoderAccess;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.android.exoplayer2.extractor.PublicSeekTimestampConverter;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Util;
import com.melsafen.diymakemzad.splKankudiActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each role casts target without checking it, so an instance may only be registered for the
 * interfaces whose branch matches its kind and target.
 */
public final class TaskCallbackHandler implements CommitContentListener, SuccessContinuation<Object, Object>, StoreFunction, GuardedSection, OnCompleteListener<Boolean>, PublicSeekTimestampConverter, InstanceFactory, OutputBuffer.Owner, Continuation<Object, Object>, OnSuccessListener<Object>, ApkCallback {
    /**
     * Selects the branch in the switching methods. Values without their own case fall to default:
     * onComplete cancels a ScheduledFuture, apply returns the Track it receives, and execute
     * schedules delivery contexts.
     */
    public final int kind;
    /**
     * Object the callback acts on. Its required runtime type depends on both kind and the
     * interface method being invoked.
     */
    public final Object target;

    public TaskCallbackHandler(int kind1, Object target1) {
        this.kind = kind1;
        this.target = target1;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Boolean> taskState) {
        switch (this.kind) {
            case 10:
                BollywoodFragment homeFragment = (BollywoodFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(taskState, "task");

                // Only a successful fetch reads the config, so on failure the previous static
                // query stays in place and no load is started.
                if (taskState.isSuccessful())
                {
                    try {
                        FirebaseRemoteConfig config = AppConfig.configData;
                        // Throws when AppConfig.configData is still null, and the catch below
                        // turns that into a log entry instead of a crash.
                        Intrinsics.checkNotNull(config);
                        BollywoodFragment.searchQuery = config.getString("bolly");
                        // The static query is assigned before the task is started, and loader kind
                        // 6 is the one used for this fragment.
                        new ContentLoadTask(6, homeFragment).execute(new String[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("dataNotGet", "yes");
                    }
                }
                else
                {
                    Log.e("TaskNotComplete", "yes");
                }
                return;
            case 11:
                EnglishFragment movieFragment = (EnglishFragment) this.target;
                Intrinsics.checkNotNullParameter(movieFragment, "this$0");
                Intrinsics.checkNotNullParameter(taskState, "task");
                if (taskState.isSuccessful()) {
                    try {
                        FirebaseRemoteConfig movieConfig = AppConfig.configData;
                        Intrinsics.checkNotNull(movieConfig);
                        EnglishFragment.searchQuery = movieConfig.getString("holly");
                        new ContentLoadTask(7, movieFragment).execute(new String[0]);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        Log.e("dataNotGet", "yes");
                    }
                } else {
                    Log.e("TaskNotComplete", "yes");
                }
                return;
            case 12:
                HomeFragment homeFragment2 = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                Intrinsics.checkNotNullParameter(taskState, "task");
                if (taskState.isSuccessful()) {
                    try {
                        FirebaseRemoteConfig homeConfig = AppConfig.configData;
                        Intrinsics.checkNotNull(homeConfig);
                        HomeFragment.lastQuery = homeConfig.getString("home");
                        new LoadDataTask(homeFragment2).execute(new String[0]);
                        // The return inside try means the TaskNotComplete log after the if is
                        // reached only when the task did not succeed.
                        Log.e("dataGetHome", "yes2");
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        Log.e("dataNotGet", "yes");
                        return;
                    }
                }
                Log.e("TaskNotComplete", "yes");
                return;
            case 13:
                ShowsFragment showsFragment = (ShowsFragment) this.target;
                Intrinsics.checkNotNullParameter(showsFragment, "this$0");
                Intrinsics.checkNotNullParameter(taskState, "task");
                if (taskState.isSuccessful()) {
                    Log.e("dataGetTV", "yes");
                    try {
                        FirebaseRemoteConfig showsConfig = AppConfig.configData;
                        Intrinsics.checkNotNull(showsConfig);
                        ShowsFragment.lastQuery = showsConfig.getString("webshow");
                        new ContentLoadTask(9, showsFragment).execute(new String[0]);
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        Log.e("dataNotGet", "yes");
                        return;
                    }
                }
                Log.e("TaskNotComplete", "yes");
                return;
            case 18:
                IntentHelper.finish((Intent) this.target);
                return;
            case 19:
                ((IntentTask) this.target).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override // storage.StoreFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 9:
                Cursor cursor = (Cursor) obj;
                LocalEventStore store = (LocalEventStore) this.target;
                store.getClass();
                // Each row of the grouped query from execute kind 6 gives one call. For example,
                // rows (3, "a") and (1, "b") record 3 drops for "a" and 1 drop for "b".
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    store.recordDroppedEvents(i, DropReason.MESSAGE_TOO_OLD, string);
                }
                return null;
            default:
                Track track = (Track) obj;
                ((FragmentedMp4Extractor) this.target).getClass();
                return track;
        }
    }

    @Override // download.ApkCallback
    public final void onFileReady(File file) {
        List slaves = (List) this.target;
        Intrinsics.checkNotNullParameter(slaves, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap weightKeys = PredictionModel.weightKeyMap;

        // File layout: 4-byte little-endian JSON length, JSON of tensor shapes by name, then the float data
        HashMap weights = null;
        // When CrashGuard has disabled ModelFiles, parsing is skipped entirely, weights stays null
        // and no model is built.
        if (!CrashGuard.isDisabled(ModelFiles.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                // The byte array is sized from available(), and the whole stream is then read in
                // one readFully call.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // The float data starts right after the header and the JSON. For example, if
                    // the header holds 32, the JSON occupies bytes 4 to 35 and the first tensor
                    // begins at byte 36.
                    int offset = jsonLength + 4;
                    // The JSON is parsed only if the file holds at least the header plus the
                    // declared JSON length.
                    if (available >= offset) {
                        String json = new String(bytes, 4, jsonLength, Charsets.UTF_8);
                        JSONObject shapes = new JSONObject(json);
                        JSONArray names = shapes.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i = 0; i < length; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Tensors are laid out back to back in sorted key order, so sorting fixes
                        // which bytes belong to which name. For example, keys "b" and "a" read "a"
                        // first.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int dims = shapeArray.length();
                            int[] shape = new int[dims];
                            // size is the product of the dimensions. For example, shape [2, 3]
                            // gives size 6 and byteCount 24, so the next tensor starts 24 bytes
                            // later.
                            int size = 1;
                            for (int j = 0; j < dims; j++) {
                                size *= shape[j] = shapeArray.getInt(j);
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // If one tensor would run past the end of the file, the whole parse is
                            // discarded: complete becomes false and weights stays null.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            data.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                // Ordinary Exceptions, such as bad JSON, are swallowed by the previous catch and
                // leave weights null. Only other Throwables are reported to CrashGuard here.
                CrashGuard.handleThrowable(ModelFiles.class, e);
            }
        }

        HashMap renamed = null;
        // Keys found in the key map are replaced by their mapped names, and keys not in the map
        // keep their own names.
        if (weights != null) {
            renamed = new HashMap<>();
            Map keyMap;
            if (!CrashGuard.isDisabled(PredictionModel.class)) {
                try {
                    keyMap = PredictionModel.weightKeyMap;
                } catch (Throwable e) {
                    CrashGuard.handleThrowable(PredictionModel.class, e);
                    keyMap = null;
                }
            } else {
                keyMap = null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                String key = (String) entry.getKey();
                if (keyMap.containsKey(entry.getKey())) {
                    key = (String) keyMap.get(entry.getKey());
                    // A key that maps to null aborts renaming: renamed becomes null, so no model
                    // is built.
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }

        PredictionModel model;
        if (renamed != null) {
            try {
                // An Exception from the constructor yields no model, which also skips every task
                // below.
                model = new PredictionModel(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelTask task : (List<ModelTask>) slaves) {
                // The name is built as name_version_rule. For example, task "m" at version 2 gives
                // "m_2_rule" inside the model directory.
                String ruleName = new StringBuilder().append(task.name).append('_').append(task.version).append("_rule").toString();
                // The dispatcher with code 13 and the model receives the rule file, either after
                // the download or at once.
                CallbackDispatcher callback = new CallbackDispatcher(task, 13, model);
                File ruleFile = new File(ModelFiles.getModelDirectory(), ruleName);
                String ruleUrl = task.ruleUrl;
                // A download starts only when a URL exists and the file is absent. With a null
                // URL, the callback gets ruleFile directly even if that file does not exist.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new UpdateTask(ruleUrl, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.onFileReady(ruleFile);
            }
        }
    }

    @Override // eventstore.GuardedSection
    public final Object execute() {
        Object obj = this.target;
        switch (this.kind) {
            case 5:
                LocalEventStore store = (LocalEventStore) ((MetricsStore) obj);
                store.getClass();
                int i = HealthMetrics.defaultCount;
                // The holder and map are handed to the MetricsFunction that turns the
                // log_event_dropped cursor into the returned HealthMetrics.
                Holder holder = new Holder(6);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    HealthMetrics metrics = (HealthMetrics) LocalEventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new MetricsFunction(store, hashMap, holder, 3));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            case 6:
                LocalEventStore eventStore = (LocalEventStore) ((EventStoreApi) obj);
                // cutoff is now minus the configured cleanup age. For example, now 10000 with age
                // 3000 gives 7000, so events stamped before 7000 are counted and deleted.
                long cutoff = eventStore.clock.getTime() - eventStore.config.eventCleanUpAge;
                SQLiteDatabase db = eventStore.getDatabase();
                db.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // The old events are counted per transport and recorded as dropped before the
                    // delete, inside the same transaction, so the recorded counts cover exactly
                    // the rows removed.
                    LocalEventStore.readCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new TaskCallbackHandler(9, eventStore));
                    int delete = db.delete("events", "timestamp_ms < ?", args);
                    db.setTransactionSuccessful();
                    // The number of deleted event rows is returned boxed.
                    return Integer.valueOf(delete);
                } finally {
                    db.endTransaction();
                }
            case 7:
                MetricsUploader uploader = (MetricsUploader) obj;
                LocalEventStore metricsStore = (LocalEventStore) uploader.metricsStore;
                SQLiteDatabase metricsDb = metricsStore.getDatabase();
                metricsDb.beginTransaction();
                try {
                    // Clearing the drop counters and stamping the upload time share one
                    // transaction, so either both are applied or neither is.
                    metricsDb.compileStatement("DELETE FROM log_event_dropped").execute();
                    metricsDb.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.clock.getTime()).execute();
                    metricsDb.setTransactionSuccessful();
                    return null;
                } finally {
                    metricsDb.endTransaction();
                }
            default:
                ContextScheduler scheduler = (ContextScheduler) obj;
                // Contexts are read through QueryFunction 18 inside the store's transaction, and
                // each one is scheduled after that call has returned.
                for (DeliveryContext context : (Iterable<DeliveryContext>) ((LocalEventStore) scheduler.store).runInTransaction(new QueryFunction(18))) {
                    scheduler.workScheduler.schedule(context, 1, false);
                }
                return null;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        return Util.constrainValue((j * flacStreamMetadata.sampleRate) / 1000000L, 0L, flacStreamMetadata.totalSamples - 1L);
    }

    @Override // components.InstanceFactory
    public final Object getValue(Holder holder) {
        return this.target;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task<Object> then(Object obj) {
        FetchResult fetchResult = (FetchResult) obj;
        return ConfigFetcher.start((FetchRequest) this.target);
    }

    @Override // com.google.android.exoplayer2.decoder.OutputBuffer.Owner
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        SimpleDecoder simpleDecoder = (SimpleSubtitleDecoder) this.target;
        SubtitleOutputBuffer subtitleOutputBuffer = (SubtitleOutputBuffer) outputBuffer;
        // SimpleDecoder's own (protected) release resets the buffer, returns it to the pool and
        // wakes the decoder thread when it has queued input.
        DecoderAccess.releaseOutputBuffer(simpleDecoder, subtitleOutputBuffer);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int flag = splKankudiActivity.flag;
        Function1 callback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task<Object> taskState) throws IOException {
        ((Request) this.target).getClass();
        Object result;
        // The task's fields are read under its lock, so the complete, canceled, exception and
        // result values are seen together.
        synchronized (taskState.lock) {
            StateChecks.checkState("Task is not yet complete", taskState.complete);
            if (taskState.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // An IOException from the task is rethrown unchanged. Any other failure is wrapped in
            // RuntimeExecutionException.
            if (IOException.class.isInstance(taskState.exception)) {
                throw IOException.class.cast(taskState.exception);
            }
            Exception exception = taskState.exception;
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            result = taskState.result;
        }
        BaseBundle bundle = (Bundle) result;
        // A missing bundle is reported the same way as an unexpected response, as
        // SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Fields are checked in this order: registration_id, then unregistered, then error. "RST"
        // becomes INSTANCE_ID_RESET, other error text becomes the message, and a bundle with none
        // of these logs and throws.
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override // inputcompat.CommitContentListener
    public final boolean onCommitContent(CommittedContent content, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and above, flag bit 1 asks for read permission first. If the request fails,
        // the content is refused and false is returned.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) content.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoImpl) content.impl).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The incoming bundle is copied so that adding the content info does not change
                // the caller's extras.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoImpl info = (ContentInfoImpl) content.impl;
        // The clip holds one item, the content URI, described by the content's description.
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentBuilder builder;
        // API 31 and above use the platform builder, and older releases fill a legacy builder's
        // fields directly. Both get source 2.
        if (sdkInt >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        ContentPayload payload = builder.build();
        // A null remainder means the view consumed the whole payload, which is reported as
        // success.
        return ViewContentCompat.performReceiveContent((View) this.target, payload) == null;
    }
}
