/*
 * Parses the decrypted home payload into four lists on HomeFragment, then chooses which views to
 * show. doInBackground walks the sections of HomeFragment.lastQuery and sorts them by slug into
 * bannerItems, categoryItems or freeItems. It then appends categories from a local encrypted JSON
 * file to allItems, and onPostExecute attaches adapters for whatever was filled. The banner list
 * decides success: when it is empty, the error layout is shown no matter what else loaded.
 */
package app.home;

import app.adapter.HomeAdapter;
import app.adapter.MediaListAdapter;
import app.common.AppConfig;
import app.common.AppUtils;
import app.content.loader.LoopPagerAdapter;


import app.prefs.PrefsHelper;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.melsafen.diymakemzad.Model.AllVideoModel;
import com.melsafen.diymakemzad.Model.CategoryModel;
import com.melsafen.diymakemzad.Model.MovieModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import android.view.View;

/**
 * Fills HomeFragment's banner, category, free and all-item lists in the background, then binds
 * them on the main thread. onPreExecute clears the lists first, so a rerun does not duplicate
 * entries.
 */
public final class LoadDataTask extends AsyncTask<String, String, String> {
   public final PrefsHelper helper;
   public final HomeFragment fragment;

   public LoadDataTask(HomeFragment fragment) {
      this.fragment = fragment;
      this.helper = new PrefsHelper(fragment.requireActivity());
   }

   /**
    * Decrypts categories.json through AppUtils and appends each array entry, mapped to a
    * CategoryModel by Gson, to allItems; a malformed file throws JSONException to the caller.
    */
   public final void loadCategories() throws JSONException {
      String jsonAll = AppUtils.readEncryptedFile(this.fragment.requireActivity(), "categories.json");
      JSONArray arrayAll = new JSONArray(jsonAll);
      int i = 0;

      for(int listSize = arrayAll.length(); i < listSize; ++i) {
         JSONObject objAll = arrayAll.getJSONObject(i);
         CategoryModel movieData = (new Gson()).fromJson(objAll.toString(), CategoryModel.class);
         this.fragment.allItems.add(movieData);
      }

   }

   @Override
   public final String doInBackground(String... sUrl) {
      try {
         // Each element of the decrypted array is one section with slug, name and a data field
         // that is itself a JSON array stored as a string, hence the second parse in every branch.
         JSONArray arrMain = new JSONArray(AppUtils.decryptText(HomeFragment.lastQuery));
         int i = 0;

         for(int size = arrMain.length(); i < size; ++i) {
            JSONObject obj = arrMain.getJSONObject(i);
            JSONArray arrData;
            MovieModel movieModel;
            int j;
            ArrayList<AllVideoModel> movieList;
            // Slug matching ignores case, so "Slider" and "FREE_DATA" are routed like their
            // lowercase forms.
            if (StringsKt.equals(obj.getString("slug"), "slider", true)) {
               arrData = new JSONArray(obj.getString("data"));
               j = 0;

               for(int dataSize = arrData.length(); j < dataSize; ++j) {
                  JSONObject objdata = arrData.getJSONObject(j);
                  AllVideoModel videoData = (new Gson()).fromJson(objdata.toString(), AllVideoModel.class);
                  this.fragment.bannerItems.add(videoData);
               }
            } else if (StringsKt.equals(obj.getString("slug"), "free_data", true)) {
               arrData = new JSONArray(obj.getString("data"));
               movieModel = new MovieModel();
               movieModel.setName(obj.getString("name"));
               movieList = new ArrayList<>();
               j = 0;

               for(int dataSize = arrData.length(); j < dataSize; ++j) {
                  JSONObject objDataDataall = arrData.getJSONObject(j);
                  AllVideoModel itemModel = (new Gson()).fromJson(objDataDataall.toString(), AllVideoModel.class);
                  // Each item gets a random rating in [3.8, 5.0): nextDouble in [0, 1) scaled by
                  // 1.2 and shifted by 3.8, formatted to two decimals; a draw of 0.5 gives 0.6 +
                  // 3.8, shown as "4.40".
                  double rateStr = new Random().nextDouble() * (5.0 - 3.8);
                  itemModel.setRate((new DecimalFormat("#0.00")).format(rateStr + 3.8));
                  movieList.add(itemModel);
               }

               // A section with an empty data array is dropped rather than added as an empty row.
               if (movieList.size() > 0) {
                  movieModel.setMovie(movieList);
                  this.fragment.categoryItems.add(movieModel);
               }
            } else {
               arrData = new JSONArray(obj.getString("data"));
               movieModel = new MovieModel();
               movieModel.setName(obj.getString("name"));
               movieList = new ArrayList<>();
               j = 0;

               for(int dataSize = arrData.length(); j < dataSize; ++j) {
                  JSONObject objDataDataallfree = arrData.getJSONObject(j);
                  AllVideoModel itemModel = (new Gson()).fromJson(objDataDataallfree.toString(), AllVideoModel.class);
                  double rateStr = new Random().nextDouble() * (5.0 - 3.8) + 3.8;
                  itemModel.setRate((new DecimalFormat("#0.00")).format(rateStr));
                  movieList.add(itemModel);
               }

               if (movieList.size() > 0) {
                  movieModel.setMovie(movieList);
                  this.fragment.freeItems.add(movieModel);
               }
            }
         }

         SharedPreferences prefs = PrefsHelper.prefs;
         Log.e("premiumCat", String.valueOf(prefs.getBoolean("isPremiumCat", false)));
         // With isPremiumCat set and categories_new.json present, that file supplies allItems; in
         // every other case categories.json is used.
         if (prefs.getBoolean("isPremiumCat", false)) {
            if (AppUtils.fileExists(this.fragment.requireActivity(), "categories_new.json")) {
               String jsonNew = AppUtils.readEncryptedFile(this.fragment.requireActivity(), "categories_new.json");
               JSONArray arrayNew = new JSONArray(jsonNew);
               int k = 0;

               for(int sizeNew = arrayNew.length(); k < sizeNew; ++k) {
                  JSONObject objNew = arrayNew.getJSONObject(k);
                  CategoryModel movieDataNew = (new Gson()).fromJson(objNew.toString(), CategoryModel.class);
                  this.fragment.allItems.add(movieDataNew);
               }
            } else {
               this.loadCategories();
            }
         } else {
            this.loadCategories();
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // The result is always null; onPostExecute reads the fragment's lists instead.
      return null;
   }

   @Override
   public final void onPostExecute(String result) {
      super.onPostExecute(result);
      HomeFragment home = this.fragment;
      if (!home.bannerItems.isEmpty()) {
         home.errorLayout.setVisibility(View.GONE);
         home.scrollView.setVisibility(View.VISIBLE);
         LoopPagerAdapter adapter = new LoopPagerAdapter(home.requireActivity(), home.bannerItems);
         home.bannerPager.setAdapter(adapter);
         ArrayList categoryItems;
         // The free list is shown only when AppConfig.freeData is set and categoryItems has
         // entries.
         if (AppConfig.freeData && (categoryItems = home.categoryItems).size() > 0) {
            home.freeList.setVisibility(View.VISIBLE);
            MediaListAdapter freeGridAdapter = new MediaListAdapter(home.requireActivity(), categoryItems, true);
            home.freeList.setAdapter(freeGridAdapter);
         } else {
            home.freeList.setVisibility(View.GONE);
         }

         // The all-items list is bound to freeItems with the adapter flag false, while the free
         // list above uses categoryItems with true.
         MediaListAdapter categoryListAdapter = new MediaListAdapter(home.requireActivity(), home.freeItems, false);
         home.allList.setAdapter(categoryListAdapter);
         // allItems drives the header and the category list; when it is empty the header is
         // hidden.
         ArrayList allItems = home.allItems;
         if (!allItems.isEmpty()) {
            home.headerLayout.setVisibility(View.VISIBLE);
            HomeAdapter categoryAdapter = new HomeAdapter(home.requireActivity(), allItems, 0);
            home.categoryList.setAdapter(categoryAdapter);
         } else {
            home.headerLayout.setVisibility(View.GONE);
         }

         // The loading dialog is dismissed on both branches, but only if it exists and is showing.
         if (home.homeDialog != null && home.getHomeDialog().isShowing()) {
            home.getHomeDialog().dismiss();
         }
      } else {
         home.errorLayout.setVisibility(View.VISIBLE);
         home.scrollView.setVisibility(View.GONE);
         if (home.homeDialog != null && home.getHomeDialog().isShowing()) {
            home.getHomeDialog().dismiss();
         }
      }
   }

   @Override
   public final void onPreExecute() {
      super.onPreExecute();
      this.fragment.bannerItems.clear();
      this.fragment.categoryItems.clear();
      this.fragment.freeItems.clear();
      this.fragment.allItems.clear();
   }
}
