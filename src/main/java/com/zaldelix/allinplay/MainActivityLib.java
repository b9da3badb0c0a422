/*
 * Shows the device's video folders in a two-column grid once storage or media read access is
 * granted. onCreate binds the views and calls commonFunction. That method either starts the
 * getAllFolders background task at once or asks for permissions with request code 1;
 * onRequestPermissionsResult then starts the same task when the first requested permission comes
 * back granted. The task fills arrayFolder on a worker thread through VideoandFoldersLib. Back on
 * the main thread it either reveals tvError for an empty list or hands the list to a
 * FolderAdapterLib. The checked getters throw UninitializedPropertyAccessException until onCreate
 * has assigned their fields.
 */
package com.zaldelix.allinplay;


import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class MainActivityLib extends AppCompatActivity {
    public RecyclerView rvFolder;

    public TextView tvError;
    public Activity activity;
    /**
     * Starts as an empty list rather than null, and the background task replaces it wholesale
     * instead of appending to it.
     */
    private ArrayList<FolderLibModel> arrayFolder = new ArrayList<>();
    /**
     * Requested below API 33. permissions() reads this field at call time, so
     * setStorge_permissions changes what is asked for.
     */
    private String[] storge_permissions = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Requested on API 33 and higher, where READ_MEDIA_IMAGES is also the single permission
     * commonFunction checks before loading.
     */
    private String[] storge_permissions_33 = {
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__lib);
        // Must run before commonFunction, since getActivity throws while activity is unset.
        setActivity(this);
        setRvFolder((RecyclerView) findViewById(R.id.rvFolder));
        setTvError((TextView) findViewById(R.id.tvError));
        getRvFolder().setLayoutManager(new GridLayoutManager(this, 2));

        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(9, this));
        commonFunction();
    }

    /**
     * Static entry point that forwards a back-arrow tap to onBackPressed; the View argument is not
     * read.
     */
    public static void onBackClick(MainActivityLib lib, View view) {
        onBackClicked(lib, view);
    }

    private static void onBackClicked(MainActivityLib activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Loads the folders now if access is already granted; otherwise it requests access, and
     * loading then starts from onRequestPermissionsResult instead.
     */
    private void commonFunction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only the images permission decides here, although permissions() asks for both media
            // permissions on this API level.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    getActivity(),
                    permissions(),
                    1
                );
            } else {
                new getAllFolders().execute();
            }
        } else {
            int writeResult = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readResult = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            // Both legacy storage permissions must be granted; if either is missing, both are
            // requested again.
            if (writeResult == PackageManager.PERMISSION_GRANTED && readResult == PackageManager.PERMISSION_GRANTED) {
                new getAllFolders().execute();
            } else {
                ActivityCompat.requestPermissions(
                    getActivity(),
                    permissions(),
                    1
                );
            }
        }
    }

    /**
     * Picks the set by API level: on API 34 this returns storge_permissions_33, and on API 30 it
     * returns storge_permissions.
     */
    public final String[] permissions() {
        String[] permission = storge_permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permission =
            storge_permissions_33;
        return permission;
    }

    public final Activity getActivity() {
        if (activity == null) {
            // The helper always throws, naming the missing property; the throw null after it is
            // never reached and only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final ArrayList<FolderLibModel> getArrayFolder() {
        return arrayFolder;
    }

    public final void setArrayFolder(ArrayList<FolderLibModel> arrayFolder) {
        this.arrayFolder = arrayFolder;
    }

    public final RecyclerView getRvFolder() {
        if (rvFolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvFolder");
            throw null;
        }
        return rvFolder;
    }

    public final void setRvFolder(RecyclerView rvFolder) {
        this.rvFolder = rvFolder;
    }

    public final String[] getStorge_permissions() {
        return storge_permissions;
    }

    public final void setStorge_permissions(String[] storge_permissions) {
        this.storge_permissions = storge_permissions;
    }

    public final String[] getStorge_permissions_33() {
        return storge_permissions_33;
    }

    public final void setStorge_permissions_33(String[] storge_permissions_33) {
        this.storge_permissions_33 = storge_permissions_33;
    }

    public final TextView getTvError() {
        if (tvError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvError");
            throw null;
        }
        return tvError;
    }

    public final void setTvError(TextView tvError) {
        this.tvError = tvError;
    }


    /**
     * A new instance is created for every run, because an AsyncTask can be executed only once.
     */
    public final class getAllFolders extends AsyncTask<Void, Void, Void> {
        public ProgressDialog prDialod;

        @Override
        public void onPreExecute() {
            // Runs on the main thread before doInBackground, so the dialog is visible while the
            // folders load.
            setPrDialod(new ProgressDialog(getActivity()));
            getPrDialod().setMessage("Fetch Video");
            getPrDialod().show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Runs on a worker thread and touches no views, only the list field that onPostExecute
            // reads afterwards.
            VideoandFoldersLib videoandFolders = new VideoandFoldersLib(getActivity());
            // fetchAllVideos runs on the same helper before fetchAllFolders, and its return value
            // is not kept.
            videoandFolders.fetchAllVideos(3);
            setArrayFolder(videoandFolders.fetchAllFolders());
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            getPrDialod().dismiss();
            // An empty result shows the error text and returns early, so no adapter is set and the
            // grid stays blank.
            if (getArrayFolder().isEmpty()) {
                getTvError().setVisibility(View.VISIBLE);
                return;
            }
            // The adapter receives the same list object that arrayFolder holds.
            getRvFolder().setAdapter(
                new FolderAdapterLib(
                    getActivity(),
                    getArrayFolder()
                ));
            super.onPostExecute(result);
        }

        public final ProgressDialog getPrDialod() {
            if (prDialod == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prDialod");
                throw null;
            }
            return prDialod;
        }

        public final void setPrDialod(ProgressDialog prDialod) {
            this.prDialod = prDialod;
        }
    }

    /**
     * Handles the answer to commonFunction's request code 1; any other code only reaches the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(
        int requestCode,
        String[] permissions,
        int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first entry is checked, which is READ_MEDIA_IMAGES on API 33 and higher and
            // WRITE_EXTERNAL_STORAGE below it. An empty array, delivered when the request is
            // interrupted, counts as a refusal.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new getAllFolders().execute();
            } else {
                // A refusal only shows this toast. The grid stays empty, because commonFunction is
                // called only from onCreate.
                Toast.makeText(getActivity(), "Please allow permission", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
