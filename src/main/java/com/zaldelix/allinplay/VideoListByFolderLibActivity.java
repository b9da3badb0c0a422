/*
 * Lists the videos of one folder in a two-column grid and marks which of them are saved
 * favourites. onCreate reads the folder path and the title from the launching Intent, then starts
 * getLocalVideo. On a worker thread, that task loads the folder's videos through
 * VideoandFoldersLib and decodes the favourites list stored as JSON in the LocalVideoFav
 * preferences. It then sets isWish on each video whose path matches a favourite. Back on the main
 * thread, it either shows tvError for an empty folder or binds the list to a LocalVideoAdapterLib.
 */
package com.zaldelix.allinplay;


import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class VideoListByFolderLibActivity extends AppCompatActivity {

    public RecyclerView rvVideo;
    /**
     * The folder to list. It starts empty and onCreate replaces it with the required path extra.
     */
    private String path = "";
    /**
     * Starts as an empty list so the emptiness checks never meet null before the task assigns its
     * result.
     */
    private ArrayList<VideoLibModel> videos = new ArrayList<>();
    public TextView tvTitle;
    public Activity activity;
    public TextView tvError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list_by_folder_lib);
        // Set first because getActivity, used by the task and its dialog, throws while activity is
        // unset.
        setActivity(this);
        setRvVideo((RecyclerView) findViewById(R.id.rvVideo));
        setTvError((TextView) findViewById(R.id.tvError));
        setTvTitle((TextView) findViewById(R.id.tvTitle));
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(11, this));
        // A missing title extra leaves the title blank, since setText accepts null.
        getTvTitle().setText(getIntent().getStringExtra("title"));
        String pathExtra = getIntent().getStringExtra("path");
        // The path extra is mandatory; if it is missing, a NullPointerException is thrown here
        // before any loading starts.
        Intrinsics.checkNotNull(pathExtra);
        path = pathExtra;
        RecyclerView recyclerView = getRvVideo();
        getActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // A fresh task object, because an AsyncTask can run only once.
        new getLocalVideo().execute();
    }

    public static void onBackClick(VideoListByFolderLibActivity activity, View view) {
        onBackClicked(activity, view);
    }

    private static void onBackClicked(VideoListByFolderLibActivity activity, View view) {
        activity.onBackPressed();
    }

    public final Activity getActivity() {
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final RecyclerView getRvVideo() {
        if (rvVideo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
            throw null;
        }
        return rvVideo;
    }

    public final void setRvVideo(RecyclerView rvVideo) {
        this.rvVideo = rvVideo;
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

    public final TextView getTvTitle() {
        if (tvTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        return tvTitle;
    }

    public final void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public final ArrayList<VideoLibModel> getVideos() {
        return videos;
    }

    public final void setVideos(ArrayList<VideoLibModel> videos) {
        this.videos = videos;
    }

    public final class getLocalVideo extends AsyncTask<String, String, String> {
        public ProgressDialog prDialod;

        @Override
        public void onPreExecute() {
            // Runs on the main thread, so the dialog shows before the worker thread starts.
            super.onPreExecute();
            setPrDialod(new ProgressDialog(getActivity()));
            getPrDialod().setMessage("Fetch Video");
            getPrDialod().show();
        }

        @Override
        public String doInBackground(String... strings) {
            // The folder's videos are fetched first, so the favourites pass below has a list to
            // mark.
            setVideos(new VideoandFoldersLib(getActivity()).fetchVideosByFolder(getPath()));
            SharedPreferences sharedPreference =
                getSharedPreferences("LocalVideoFav", MODE_PRIVATE);
            Gson gson = new Gson();
            // Returns the supplied default when nothing was ever saved under FavArray, and the
            // JSON parse is then skipped.
            String strFav = sharedPreference.getString("FavArray", "");
            if (!Intrinsics.areEqual(strFav, "")) {
                // Type token for deserialising the stored favourites list
                Type type = new TypeToken<ArrayList<VideoLibModel>>() {
                }.getType();
                ArrayList<VideoLibModel> arrayFav =
                    (ArrayList<VideoLibModel>) gson.fromJson(strFav, type);
                // The marking pass is skipped when either list is empty.
                if (!getVideos().isEmpty() && !arrayFav.isEmpty()) {
                    int videosSize = getVideos().size();
                    // Every video is compared with every favourite, so 40 videos and 5 favourites
                    // take 200 path comparisons. A match sets isWish, and later matches leave it
                    // true.
                    for (int i = 0; i < videosSize; i++) {
                        int favSize = arrayFav.size();
                        for (int j = 0; j < favSize; j++) {
                            // areEqual is null-safe and also returns true when both paths are
                            // null.
                            if (Intrinsics.areEqual(arrayFav.get(j).getPath(), getVideos().get(i).getPath())) {
                                getVideos().get(i).isWish = true;
                            }
                        }
                    }
                }
            }
            // The returned string is passed to onPostExecute, which does not read it.
            return "";
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before the result check, so the dialog closes on both branches.
            getPrDialod().dismiss();
            // For an empty folder, the error text is shown and no adapter is attached.
            if (getVideos().isEmpty()) {
                getTvError().setVisibility(View.VISIBLE);
            } else {
                // The adapter receives the same list whose isWish flags were just set in
                // doInBackground.
                getRvVideo().setAdapter(
                    new LocalVideoAdapterLib(
                        getActivity(),
                        getVideos()
                    ));
            }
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
}
