// Stand-in for Firebase Remote Config (not served here). It fetches its values from the app's
// backend (stand-in on this machine): GET <AppConfig.serverUrl>/api/remote_config, a JSON object
// of key -> value.
package com.google.firebase.remoteconfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.android.gms.tasks.Task;
import app.common.AppConfig;

public class FirebaseRemoteConfig {
    private final Executor executor = Executors.newSingleThreadExecutor();
    private long minimumFetchInterval;
    private final Map<String, String> values = new HashMap<>();
    private long fetchedAt;

    public Task<Boolean> fetchAndActivate() {
        Task<Boolean> task = new Task<>();
        executor.execute(() -> {
            try {
                // With no settings applied the interval is 0, so every call fetches; Firebase's
                // default minimum interval is 12 hours.
                if (fetchedAt == 0 || System.currentTimeMillis() - fetchedAt >= minimumFetchInterval * 1000) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.serverUrl + "/api/remote_config").openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            body.write(buffer, 0, n);
                        }
                    }
                    JSONObject json = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
                    synchronized (values) {
                        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            values.put(key, json.getString(key));
                        }
                    }
                    fetchedAt = System.currentTimeMillis();
                }
                // Answers true even when nothing was fetched or activated, where Firebase answers
                // false.
                task.setResult(Boolean.TRUE);
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        Task<Void> task = new Task<>();
        executor.execute(() -> {
            minimumFetchInterval = settings.getMinimumFetchIntervalInSeconds();
            task.setResult(null);
        });
        return task;
    }

    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    /**
     * Only "true", in any case, counts here; Firebase also takes 1, t, yes, y and on.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
