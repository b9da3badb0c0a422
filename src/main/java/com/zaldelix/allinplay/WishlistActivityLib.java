/*
 * Shows the locally saved favourite videos in a two-column grid. onCreate binds the views and back
 * button, then starts getLocalVideo. That task shows a progress dialog, reads the JSON array
 * stored under "FavArray" in the "LocalVideoFav" preferences on a background thread, and appends
 * it to videos. Back on the main thread it either reveals tvError when nothing loaded or attaches
 * a WishVideoAdapterLib over the list.
 */
package com.zaldelix.allinplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.google.gson.Gson;

public final class WishlistActivityLib extends AppCompatActivity {

   public Activity activity;
   public RecyclerView rvVideo;
   public TextView tvError;
   /**
    * Starts empty so onPostExecute can test isEmpty even when nothing is stored; the background
    * task fills this list in place rather than replacing it.
    */
   private ArrayList<VideoLibModel> videos = new ArrayList<>();

   public final Activity getActivity() {
      return activity;
   }

   public final RecyclerView getRvVideo() {
      return rvVideo;
   }

   public final TextView getTvError() {
      return tvError;
   }

   public final ArrayList<VideoLibModel> getVideos() {
      return videos;
   }

   public final void setActivity(Activity activity) {
      this.activity = activity;
   }

   public final void setRvVideo(RecyclerView rvVideo) {
      this.rvVideo = rvVideo;
   }

   public final void setTvError(TextView tvError) {
      this.tvError = tvError;
   }

   public final void setVideos(ArrayList<VideoLibModel> videos) {
      this.videos = videos;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_wishlist_lib);
      // Must be set before the task starts, since onPreExecute and onPostExecute pass
      // getActivity() to the dialog and the adapter.
      setActivity(this);
      setRvVideo((RecyclerView) findViewById(R.id.rvVideo));
      setTvError((TextView) findViewById(R.id.tvError));
      findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
      // Two columns per row, so for example five favourites fill three rows with the last one half
      // full.
      getRvVideo().setLayoutManager(new GridLayoutManager(getActivity(), 2));
      new getLocalVideo().execute();
   }

   @SuppressLint("StaticFieldLeak")
   public final class getLocalVideo extends AsyncTask<String, String, String> {
      public ProgressDialog prDialod;

      public final ProgressDialog getPrDialod() {
         return prDialod;
      }

      public final void setPrDialod(ProgressDialog prDialod) {
         this.prDialod = prDialod;
      }

      @Override
      public void onPreExecute() {
         super.onPreExecute();
         setPrDialod(new ProgressDialog(getActivity()));
         getPrDialod().setMessage("Fetch Video");
         getPrDialod().show();
      }

      @Override
      public String doInBackground(String... params) {
         SharedPreferences mPrefs = getSharedPreferences("LocalVideoFav", Context.MODE_PRIVATE);
         Gson gson = new Gson();
         String json = mPrefs.getString("FavArray", "");
         // The empty string is the default when the key is absent, so a missing key skips parsing
         // and leaves videos empty.
         if (!"".equals(json)) {
            Type type = new FavouriteListType().getType();
            ArrayList<VideoLibModel> yourModelStored = gson.fromJson(json, type);
            if (!yourModelStored.isEmpty()) {
               // Writes the activity's list from the worker thread; onPostExecute reads it only
               // after this method returns.
               getVideos().addAll(yourModelStored);
            }
         }
         return "";
      }

      @Override
      public void onPostExecute(String result) {
         super.onPostExecute(result);
         getPrDialod().dismiss();
         // Empty here covers both a missing key and a stored empty array, and both show the error
         // text instead of an adapter.
         if (getVideos().isEmpty()) {
            getTvError().setVisibility(View.VISIBLE);
         } else {
            getRvVideo().setAdapter(new WishVideoAdapterLib(getActivity(),
                  new WishlistEmptyListener(WishlistActivityLib.this),
                  getVideos()));
         }
      }

   }
}
