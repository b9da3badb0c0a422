package com.melsafen.diymakemzad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.common.AppConfig;
import app.common.AppUtils;
import app.content.loader.BaseActivity;
import app.prefs.PrefsHelper;
import app.shim.CancelActionListener;
import app.shim.CompatApi;
import app.startup.UserInfoSyncTask;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;

/**
 * Splash and start of the app. It runs the startup sync (UserInfoSyncTask), which fills the fields
 * below and calls back showConsentDialog, checkCountryAndProceed or continueOffline; the app then
 * goes on to the home screen of its flow.
 */
public class splKankudiActivity extends BaseActivity {
    public static int flag;

    // Filled by the startup sync
    public int retryCount;
    public double lastLatitude;
    public double lastLongitude;
    public int zipVersion;
    public String allowedCountries = "";
    public boolean paymentHold;
    public boolean locked;
    public int appStopState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spl);
        getDataStore();
        if (Build.VERSION.SDK_INT >= 33
                && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                && CompatApi.shouldShowPostNotificationRationale(this)) {
            Toast.makeText(this, R.string.notification_rationale, Toast.LENGTH_LONG).show();
        }
        new UserInfoSyncTask(this).execute();
    }

    /** Opens the stored state; the sync calls it before each use of PrefsHelper. */
    public PrefsHelper getDataStore() {
        return new PrefsHelper(this);
    }

    public Activity getCurrentActivity() {
        return this;
    }

    /** Hard update: the installed version is older than the server's. Back leaves the app. */
    public void showConsentDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setPositiveButton(R.string.update_button, (d, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.downloadApk))))
                .create();
        dialog.setOnCancelListener(new CancelActionListener(2, this));
        dialog.show();
    }

    /** is_restrict_string lists the countries the app serves (ISO codes, comma separated); empty serves all. */
    public void checkCountryAndProceed() {
        if (allowedCountries.trim().isEmpty() || allowedCountries.toUpperCase(Locale.ROOT).contains(deviceCountry())) {
            openHome();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.country_message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, which) -> finish())
                    .show();
        }
    }

    /** The sync failed, but an earlier start completed: go on with what is stored. */
    public void continueOffline() {
        openHome();
    }

    private String deviceCountry() {
        TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String country = telephony == null ? "" : telephony.getNetworkCountryIso();
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.ROOT);
    }

    /**
     * Before the home opens: the remote config (the promo), and the content files of LaFlex when
     * the sync's zip_version is newer than the ones kept.
     */
    private void openHome() {
        FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        config.fetchAndActivate().addOnCompleteListener(this, task -> {
            AppConfig.promoJson = config.getString("promo");
            String zipUrl = config.getString("zip_url");
            getDataStore();
            if (zipUrl.isEmpty() || zipVersion <= PrefsHelper.prefs.getInt("zipVersion", 0)) {
                goHome();
                return;
            }
            int version = zipVersion;
            Executors.newSingleThreadExecutor().execute(() -> {
                boolean unpacked = unpackContent(zipUrl);
                runOnUiThread(() -> {
                    if (unpacked) {
                        PrefsHelper.editor.putInt("zipVersion", version).apply();
                    }
                    goHome();
                });
            });
        });
    }

    private boolean unpackContent(String zipUrl) {
        File folder = new File(getFilesDir(), "LaFlex");
        folder.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new URL(zipUrl).openStream())) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(folder, new File(entry.getName()).getName());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void goHome() {
        getDataStore();
        PrefsHelper.setLaunchState(1);
        Intent intent = new Intent(this, AppUtils.useNewFlow ? BollyHollyActivity.class : HomeDefaultActivity.class);
        intent.putExtra("paymentHold", paymentHold);
        intent.putExtra("nType", getIntent().getIntExtra("nType", 0));
        startActivity(intent);
        finish();
    }
}
