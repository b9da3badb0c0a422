/*
 * Loads video, series and category data for one screen, parsing JSON with Gson into model lists
 * and then building the screen's RecyclerView and pager adapters from them. The JSON comes from
 * one of two places. It is either text decrypted by AppUtils.decryptText from a string held on the
 * screen class, or the text AppUtils.readEncryptedFile returns for a named file. The target's list
 * fields carry data from one phase to the next, and so does AppConfig.searchItems for type 4.
 * onPreExecute either empties those lists or shows a loading dialog before the background work
 * starts. Several branches also give each model a random rating string.
 */
package app.content.loader

import android.content.Context
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import app.adapter.ContentAdapter
import app.adapter.HomeAdapter
import app.adapter.MediaListAdapter
import app.common.AppConfig
import app.common.AppUtils
import app.home.BollywoodFragment
import app.home.EnglishFragment
import app.home.ShowsFragment
import app.home.VideoFragment
import com.google.gson.Gson
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity
import com.melsafen.diymakemzad.ActivityKankudi.MovieActivityKankudi
import com.melsafen.diymakemzad.ActivityKankudi.OttVideoActivityKankudi
import com.melsafen.diymakemzad.ActivityKankudi.OttWebShow
import com.melsafen.diymakemzad.ActivityKankudi.SearchActivityKankudi
import com.melsafen.diymakemzad.ActivityKankudi.WebSeriesActivityKankudi
import com.melsafen.diymakemzad.Model.AllVideoModel
import com.melsafen.diymakemzad.Model.CategoryModel
import com.melsafen.diymakemzad.Model.EpisodeModel
import com.melsafen.diymakemzad.Model.MovieModel
import app.core.dispatch.ModeDispatcher
import java.text.DecimalFormat
import java.util.Collections
import java.util.Random
import org.json.JSONArray
import org.json.JSONException

/**
 * One task loads content for nine screens, chosen by type: 0 HomeDefaultActivity, 1
 * MovieActivityKankudi, 2 OttVideoActivityKankudi, 3 OttWebShow, 4 SearchActivityKankudi, 5
 * WebSeriesActivityKankudi, 6 BollywoodFragment, 7 EnglishFragment, 8 VideoFragment, and any other value
 * ShowsFragment. target must be an instance of the class for its type, or the casts in every
 * callback throw ClassCastException. Lists are filled in doInBackground and bound to adapters in
 * onPostExecute, and the result passed between them is always null.
 */
class ContentLoadTask(val type: Int, val target: Any?) : AsyncTask<String?, Void?, String?>() {
    /**
     * Runs on the main thread before doInBackground, and the cast inside each branch means a
     * mismatched target fails here first. Branches 0, 6, 7, 8 and the default empty the lists that
     * doInBackground appends to, so running the task again replaces their contents. Branches 1 to
     * 5 instead show a loading dialog through ModeDispatcher.
     */
    override fun onPreExecute() {
        when (type) {
            0 -> {
                super
                        .onPreExecute()
                // Clears the four home lists: freeItems, allItems and sliderImages, which the slug
                // sections refill, and savedItems, which no branch of this task writes.
                val activity = target as HomeDefaultActivity
                activity.freeItems.clear()
                activity.allItems.clear()
                activity.sliderImages.clear()
                activity.savedItems.clear()
            }
            1 -> {
                super
                        .onPreExecute()
                // The dialog gets the target's activity property, not the target itself; branches
                // 2 to 5 do the same.
                ModeDispatcher.showLoadingDialogSecondary((target as MovieActivityKankudi).activity)
            }
            2 -> {
                super
                        .onPreExecute()
                ModeDispatcher.showLoadingDialogSecondary((target as OttVideoActivityKankudi).activity)
            }
            3 -> {
                super
                        .onPreExecute()
                val activity = (target as OttWebShow).activity
                ModeDispatcher.showLoadingDialogSecondary(activity)
            }
            4 -> {
                super
                        .onPreExecute()
                ModeDispatcher.showLoadingDialogSecondary((target as SearchActivityKankudi).activity)
            }
            5 -> {
                super
                        .onPreExecute()
                val activity = (target as WebSeriesActivityKankudi).activity
                ModeDispatcher.showLoadingDialogSecondary(activity)
            }
            6 -> {
                super
                        .onPreExecute()
                // doInBackground refills bannerList, categoryItems and freeItems from the
                // decrypted sections and allItems from cate_bolly.json.
                val fragment = target as BollywoodFragment
                fragment.bannerList.clear()
                fragment.categoryItems.clear()
                fragment.freeItems.clear()
                fragment.allItems.clear()
            }
            7 -> {
                super
                        .onPreExecute()
                // Same four lists as type 6; allItems is refilled from cate_holly.json instead.
                val fragment = target as EnglishFragment
                fragment.bannerList.clear()
                fragment.categoryItems.clear()
                fragment.freeItems.clear()
                fragment.allItems.clear()
            }
            8 -> {
                super
                        .onPreExecute()
                // Only videoItems is refilled for type 8, from movie.json.
                val fragment = target as VideoFragment
                fragment.videoItems.clear()
            }
            else -> {
                super
                        .onPreExecute()
                // bannerItems holds EpisodeModel entries here, unlike the AllVideoModel banners of
                // types 6 and 7; allItems is refilled from cate_web.json.
                val fragment = target as ShowsFragment
                fragment.bannerItems.clear()
                fragment.categoryItems.clear()
                fragment.freeItems.clear()
                fragment.allItems.clear()
            }
        }
    }

    /**
     * Runs on a worker thread, and its only output is the models it appends. Each branch catches
     * only JSONException and prints it, so a parse failure stops that branch part-way and keeps
     * whatever was already appended. A null target, a missing intent extra or a Gson
     * JsonSyntaxException is not caught here.
     */
    protected override fun doInBackground(vararg sUrl: String?): String? {
        return when (type) {
            0 -> {
                // The nullable cast accepts a null target, but the first !! below then throws
                // NullPointerException, which the JSONException handler does not catch.
                val activity = target as HomeDefaultActivity?
                try {
                    // The decrypted text must be a JSON array of section objects, each with a slug
                    // and a data key. Sections that are not sliders also need a name key.
                    val `object` = JSONArray(AppUtils.decryptText(HomeDefaultActivity.pendingRequest))
                    for (index in 0 until `object`.length()) {
                        val data = `object`.getJSONObject(index)
                        // The slug is compared ignoring letter case. Slider entries go straight
                        // into freeItems, free_data entries form one group added to allItems, and
                        // any other slug forms a group added to sliderImages. onPostExecute then
                        // binds freeItems to the banner pager, allItems to rvFree and sliderImages
                        // to rvAll.
                        if (data.getString("slug").equals("slider", true)) {
                            // data is read as a string and parsed again as its own JSON array;
                            // each element must be an object, or getJSONObject throws
                            // JSONException.
                            val array = JSONArray(data.getString("data"))
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                // A new Gson instance maps each element, written back to text,
                                // onto AllVideoModel; JSON keys with no matching field are
                                // ignored.
                                activity!!.freeItems.add(Gson().fromJson(model.toString(), AllVideoModel::class.java))
                            }
                        } else if (data.getString("slug").equals("free_data", true)) {
                            val array = JSONArray(data.getString("data"))
                            val home_model = MovieModel()
                            home_model.name = data.getString("name")
                            val arrayList = ArrayList<AllVideoModel>()
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                arrayList.add(Gson().fromJson(model.toString(), AllVideoModel::class.java))
                            }
                            // An empty data array adds no group. For example, three free_data
                            // sections with 2, 0 and 5 entries add two groups to allItems.
                            if (arrayList.isNotEmpty()) {
                                home_model.movie = arrayList
                                activity!!.allItems.add(home_model)
                            }
                        } else {
                            // Every slug other than slider and free_data reaches this branch,
                            // including unknown ones. It builds the same kind of group as
                            // free_data but adds it to sliderImages.
                            val array = JSONArray(data.getString("data"))
                            val home_model = MovieModel()
                            home_model.name = data.getString("name")
                            val arrayList = ArrayList<AllVideoModel>()
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                arrayList.add(Gson().fromJson(model.toString(), AllVideoModel::class.java))
                            }
                            if (arrayList.isNotEmpty()) {
                                home_model.movie = arrayList
                                activity!!.sliderImages.add(home_model)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // The exception is only printed; lists keep the entries added before the
                    // failing element.
                    e.printStackTrace()
                }
                null
            }
            1 -> {
                val activity = target as MovieActivityKankudi?
                try {
                    // hollywood.json must hold a JSON array of objects, each with an image key. A
                    // missing image makes getString throw JSONException, which ends the loop and
                    // keeps the models added so far.
                    val array = JSONArray(AppUtils.readEncryptedFile(activity!!.activity, "hollywood.json"))
                    for (index in 0 until array.length()) {
                        val `object` = array.getJSONObject(index)
                        val model = Gson().fromJson(`object`.toString(), AllVideoModel::class.java)
                        model.pot_image = `object`.getString("image")
                        // The rating is random: nextDouble is in [0, 1), so ratingValue falls in
                        // [3.8, 5.0). For example, 0.5 gives 3.8 + 0.6 = 4.4, which "#0.00"
                        // formats as 4.40. DecimalFormat follows the default locale, so the
                        // separator may be a comma, and values just under 5 round to 5.00.
                        val ratingValue = 3.8 + Random().nextDouble() * (5.0 - 3.8)
                        val ratingDecimalFormat = DecimalFormat("#0.00")
                        model.rate = ratingDecimalFormat.format(ratingValue)
                        activity.videoList.add(model)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                null
            }
            2 -> {
                val activity = target as OttVideoActivityKankudi?
                try {
                    // The file name comes from the launching intent's filename extra. If it is
                    // absent, !! throws NullPointerException, which escapes the JSONException
                    // handler.
                    val filename = activity!!.intent.getStringExtra("filename")!!
                    val array = JSONArray(AppUtils.readEncryptedFile(activity.activity, filename))
                    // Each element is mapped to AllVideoModel with nothing else set, unlike type
                    // 1, which also sets pot_image and a random rate.
                    var x = 0
                    while (x < array.length()) {
                        val model = Gson().fromJson(array.getJSONObject(x).toString(), AllVideoModel::class.java)
                        activity.videoList.add(model)
                        x++
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                null
            }
            3 -> {
                val activity = target as OttWebShow?
                try {
                    val filename = activity!!.intent.getStringExtra("filename")!!
                    val array = JSONArray(AppUtils.readEncryptedFile(activity.activity, filename))
                    var x = 0
                    while (x < array.length()) {
                        // Each element becomes an EpisodeModel in webList, which onPostExecute
                        // hands to ContentAdapter with third argument 4.
                        val model = Gson().fromJson(array.getJSONObject(x).toString(), EpisodeModel::class.java)
                        activity.webList.add(model)
                        x++
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                null
            }
            4 -> {
                val activity = target as SearchActivityKankudi?
                try {
                    // Builds one search list from three sources in turn, all appended to
                    // AppConfig.searchItems rather than to the activity. The sources are movies
                    // from hollywood.json with pot_image set, the webseriesArray items of each
                    // series in webseries.json, and every entry of each category file listed in
                    // categories.json.
                    val array = JSONArray(AppUtils.readEncryptedFile(activity!!.activity, "hollywood.json"))
                    for (index in 0 until array.length()) {
                        val `object` = array.getJSONObject(index)
                        val model = Gson().fromJson(`object`.toString(), AllVideoModel::class.java)
                        model.pot_image = `object`.getString("image")
                        AppConfig.searchItems.add(model)
                    }
                    val array1 = JSONArray(AppUtils.readEncryptedFile(activity.activity, "webseries.json"))
                    for (index in 0 until array1.length()) {
                        val `object` = array1.getJSONObject(index)
                        val model = Gson().fromJson(`object`.toString(), EpisodeModel::class.java)
                        // Adds the inner webseriesArray items, not the EpisodeModel itself. A
                        // series with no webseriesArray makes !! throw NullPointerException, which
                        // escapes the JSONException handler.
                        AppConfig.searchItems.addAll(model.webseriesArray!!)
                    }
                    val array2 = JSONArray(AppUtils.readEncryptedFile(activity.activity, "categories.json"))
                    // The loop count is AppConfig.categoryNames.size, not array2.length(), so
                    // categories.json needs at least that many objects, each with a file_name key.
                    // For example, with 4 names and 3 entries, three category files are read and
                    // index 3 throws JSONException.
                    for (index in 0 until AppConfig.categoryNames.size) {
                        val `object` = array2.getJSONObject(index)
                        val array3 = JSONArray(AppUtils.readEncryptedFile(activity.activity, `object`.getString("file_name")))
                        for (y in 0 until array3.length()) {
                            val model = Gson().fromJson(array3.getJSONObject(y).toString(), AllVideoModel::class.java)
                            AppConfig.searchItems.add(model)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                null
            }
            5 -> {
                val activity = target as WebSeriesActivityKankudi?
                try {
                    // Reads the same webseries.json as type 4 but keeps each whole EpisodeModel in
                    // videoList. The per-episode ratings are added later, in onPostExecute.
                    val array = JSONArray(AppUtils.readEncryptedFile(activity!!.activity, "webseries.json"))
                    var x = 0
                    while (x < array.length()) {
                        val model = Gson().fromJson(array.getJSONObject(x).toString(), EpisodeModel::class.java)
                        // The same element is fetched a second time to read image; a missing image
                        // key throws JSONException and ends the loop.
                        model.pot_image = array.getJSONObject(x).getString("image")
                        activity.videoList.add(model)
                        x++
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                null
            }
            6 -> {
                val fragment = target as BollywoodFragment?
                try {
                    // Splits sections by slug as the home branch does, into the fragment's lists.
                    // Slider entries go to bannerList, free_data groups to categoryItems, and all
                    // other groups to freeItems.
                    val `object` = JSONArray(AppUtils.decryptText(BollywoodFragment.searchQuery))
                    for (index in 0 until `object`.length()) {
                        val data = `object`.getJSONObject(index)
                        if (data.getString("slug").equals("slider", true)) {
                            val array = JSONArray(data.getString("data"))
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                fragment!!.bannerList.add(Gson().fromJson(model.toString(), AllVideoModel::class.java))
                            }
                        } else if (data.getString("slug").equals("free_data", true)) {
                            val array = JSONArray(data.getString("data"))
                            val home_model = MovieModel()
                            home_model.name = data.getString("name")
                            val arrayList = ArrayList<AllVideoModel>()
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                arrayList.add(Gson().fromJson(model.toString(), AllVideoModel::class.java))
                            }
                            if (arrayList.isNotEmpty()) {
                                home_model.movie = arrayList
                                fragment!!.categoryItems.add(home_model)
                            }
                        } else {
                            val array = JSONArray(data.getString("data"))
                            val home_model = MovieModel()
                            home_model.name = data.getString("name")
                            val arrayList = ArrayList<AllVideoModel>()
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                arrayList.add(Gson().fromJson(model.toString(), AllVideoModel::class.java))
                            }
                            if (arrayList.isNotEmpty()) {
                                home_model.movie = arrayList
                                fragment!!.freeItems.add(home_model)
                            }
                        }
                    }
                    // The category file is read only after every decrypted section has parsed,
                    // because both share one try block, so a JSONException in the sections leaves
                    // allItems empty. If the decrypted array has no sections, this !! is the first
                    // null check on fragment.
                    val array1 = JSONArray(AppUtils.readEncryptedFile(fragment!!.hostActivity, "cate_bolly.json"))
                    for (index in 0 until array1.length()) {
                        val `object` = array1.getJSONObject(index)
                        // Each object becomes a CategoryModel in allItems; onPostExecute shows the
                        // category row only if at least one was added.
                        val model = Gson().fromJson(`object`.toString(), CategoryModel::class.java)
                        fragment.allItems.add(model)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                null
            }
            7 -> {
                // Follows type 6, but reads EnglishFragment.searchQuery and cate_holly.json and
                // gives every grouped entry a random rating. Slider entries in bannerList get
                // none.
                var fragment = target as EnglishFragment?
                try {
                    val `object` = JSONArray(AppUtils.decryptText(EnglishFragment.searchQuery))
                    for (index in 0 until `object`.length()) {
                        val data = `object`.getJSONObject(index)
                        if (data.getString("slug").equals("slider", true)) {
                            val array = JSONArray(data.getString("data"))
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                fragment!!.bannerList.add(Gson().fromJson(model.toString(), AllVideoModel::class.java))
                            }
                        } else if (data.getString("slug").equals("free_data", true)) {
                            val array = JSONArray(data.getString("data"))
                            val home_model = MovieModel()
                            home_model.name = data.getString("name")
                            val arrayList = ArrayList<AllVideoModel>()
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                val videoModel = Gson().fromJson(model.toString(), AllVideoModel::class.java)
                                // The rating is in [3.8, 5.0) as in type 1. For example,
                                // nextDouble 0.25 gives 3.8 + 0.3 = 4.1, stored as 4.10.
                                val ratingValue = 3.8 + Random().nextDouble() * (5.0 - 3.8)
                                val ratingDecimalFormat = DecimalFormat("#0.00")
                                videoModel.rate = ratingDecimalFormat.format(ratingValue)
                                arrayList.add(videoModel)
                            }
                            if ((arrayList.size > 0)) {
                                home_model.movie = arrayList
                                fragment!!.categoryItems.add(home_model)
                            }
                        } else {
                            val array = JSONArray(data.getString("data"))
                            val home_model = MovieModel()
                            home_model.name = data.getString("name")
                            val arrayList = ArrayList<AllVideoModel>()
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                val videoModel = Gson().fromJson(model.toString(), AllVideoModel::class.java)
                                val ratingValue = 3.8 + Random().nextDouble() * (5.0 - 3.8)
                                val ratingDecimalFormat = DecimalFormat("#0.00")
                                videoModel.rate = ratingDecimalFormat.format(ratingValue)
                                arrayList.add(videoModel)
                            }
                            if ((arrayList.size > 0)) {
                                home_model.movie = arrayList
                                fragment!!.freeItems.add(home_model)
                            }
                        }
                    }

                    // Reached only when every section parsed. Its objects fill allItems as
                    // CategoryModel, as cate_bolly.json does for type 6.
                    val array1 = JSONArray(AppUtils.readEncryptedFile(fragment!!.hostActivity, "cate_holly.json"))
                    var y = 0
                    while (y < array1.length()) {
                        val `object` = array1.getJSONObject(y)
                        val categoryModel = Gson().fromJson(`object`.toString(), CategoryModel::class.java)
                        fragment.allItems.add(categoryModel)
                        y++
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                null
            }
            8 ->{
                val fragment = target as VideoFragment?
                try {
                    // Reads movie.json through the fragment's activity. Every element needs an
                    // image key, and each gets pot_image and a random rating as in type 1.
                    val array = JSONArray(AppUtils.readEncryptedFile(fragment!!.activity, "movie.json"))
                    for (x in 0 until array.length()) {
                        val `object` = array.getJSONObject(x)
                        val videoModel = Gson().fromJson(`object`.toString(), AllVideoModel::class.java)
                        videoModel.pot_image = `object`.getString("image")
                        val ratingValue = 3.8 + Random().nextDouble() * (5.0 - 3.8)
                        val ratingDecimalFormat = DecimalFormat("#0.00")
                        videoModel.rate = ratingDecimalFormat.format(ratingValue)
                        fragment.videoItems.add(videoModel)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                null
            }
            else -> {
                val fragment = target as ShowsFragment?
                try {
                    // Handles every type outside 0 to 8. Slider entries become EpisodeModel in
                    // bannerItems. free_data groups hold AllVideoModel in movie and go to
                    // categoryItems. All other groups hold EpisodeModel in episodeModel and go to
                    // freeItems, so a MovieModel carries movie or episodeModel depending on its
                    // slug.
                    val `object` = JSONArray(AppUtils.decryptText(ShowsFragment.lastQuery))
                    for (index in 0 until `object`.length()) {
                        val data = `object`.getJSONObject(index)
                        if (data.getString("slug").equals("slider", true)) {
                            val array = JSONArray(data.getString("data"))
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                fragment!!.bannerItems.add(Gson().fromJson(model.toString(), EpisodeModel::class.java))
                            }
                        } else if (data.getString("slug").equals("free_data", true)) {
                            val array = JSONArray(data.getString("data"))
                            val home_model = MovieModel()
                            home_model.name = data.getString("name")
                            val arrayList = ArrayList<AllVideoModel>()
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                arrayList.add(Gson().fromJson(model.toString(), AllVideoModel::class.java))
                            }
                            if (arrayList.size > 0) {
                                home_model.movie = arrayList
                                fragment!!.categoryItems.add(home_model)
                            }
                        } else {
                            val array = JSONArray(data.getString("data"))
                            val home_model = MovieModel()
                            home_model.name = data.getString("name")
                            val arrayList = ArrayList<EpisodeModel>()
                            for (x in 0 until array.length()) {
                                val model = array.getJSONObject(x)
                                arrayList.add(Gson().fromJson(model.toString(), EpisodeModel::class.java))
                            }
                            if (arrayList.size > 0) {
                                home_model.episodeModel = arrayList
                                fragment!!.freeItems.add(home_model)
                            }
                        }
                    }
                    // cate_web.json is read through fragment.activity, whereas types 6 and 7 use
                    // hostActivity.
                    val array1 = JSONArray(AppUtils.readEncryptedFile(fragment!!.activity, "cate_web.json"))
                    var y = 0
                    while (y < array1.length()) {
                        val `object` = array1.getJSONObject(y)
                        val model = Gson().fromJson(`object`.toString(), CategoryModel::class.java)
                        fragment.allItems.add(model)
                        y++
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                null
            }
        }
    }

    /**
     * Runs on the main thread. Each branch dismisses its dialog, then builds adapters over the
     * lists, and where a list may be empty it switches a view between VISIBLE and GONE.
     */
    override fun onPostExecute(result: String?) {
        when (type) {
            0 -> {
                super
                        .onPostExecute(result)
                val activity = target as HomeDefaultActivity
                // alertDialogBody is dismissed only when it exists and is showing, so a dialog
                // that was never created or is already closed is skipped.
                if (activity.alertDialogBody != null && activity.alertDialogBody!!.isShowing) {
                    activity.alertDialogBody!!.dismiss()
                }
                // freeItems holds the slider entries from doInBackground, so it feeds the looping
                // banner pager.
                val sliderAdapter = LoopPagerAdapter(activity.activity, activity.freeItems)
                activity.lvpBanner.adapter = sliderAdapter

                var item = activity.allItems
                // rvFree is shown only when AppConfig.freeData is set and allItems has at least
                // one free_data group. With freeData false it stays hidden even if five groups
                // loaded.
                if (AppConfig.freeData && item.isNotEmpty()) {
                    activity.rvFree.visibility = View.VISIBLE
                    val categoryAdapter = MediaListAdapter(activity.activity, item, true)
                    activity.rvFree.adapter = categoryAdapter
                } else {
                    activity.rvFree.visibility = View.GONE
                }


                // rvAll always gets an adapter, even when sliderImages is empty. It passes false
                // as the third MediaListAdapter argument, where rvFree passes true.
                val sliderAdapter1 = MediaListAdapter(activity.activity, activity.sliderImages, false)
                activity.rvAll.adapter = sliderAdapter1
            }
            1 -> {
                super
                        .onPostExecute(result)
                val activity = target as MovieActivityKankudi
                // The adapter is stored in adapterMoreVideo as well as set on rvVideo.
                activity.adapterMoreVideo = ContentAdapter(activity.activity, activity.videoList, 1)
                activity.rvVideo.adapter = activity.adapterMoreVideo
                // AppUtils.loadingDialog is dismissed only if present and showing. Any exception
                // from the check or dismiss is printed, not rethrown, so the adapter already set
                // stays in place.
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog!!.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                super
                        .onPostExecute(result)
                val activity = target as OttVideoActivityKankudi
                // Clearing itemAnimator before attaching the adapter turns off RecyclerView's item
                // change animations for this list.
                activity.rvVideo.itemAnimator = null
                activity.adapterMoreVideo = ContentAdapter(activity.activity, activity.videoList, 1)
                activity.rvVideo.adapter = activity.adapterMoreVideo
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog!!.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                super
                        .onPostExecute(result)
                val activity = target as OttWebShow
                activity.rvVideo.itemAnimator = null
                // The third ContentAdapter argument is 4 here, where webList holds EpisodeModel;
                // types 1, 2 and 4 pass 1.
                activity.adapterMoreVideo = ContentAdapter(activity.activity, activity.webList, 4)
                activity.rvVideo.adapter = activity.adapterMoreVideo
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog!!.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                super
                        .onPostExecute(result)
                // Shuffles the shared list in place before binding, so results from the three
                // sources come out in a different mixed order on each run.
                Collections.shuffle(AppConfig.searchItems)
                val activity = target as SearchActivityKankudi
                activity.adapter = ContentAdapter(activity.activity, AppConfig.searchItems, 1)
                activity.rvVideo.adapter = activity.adapter
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog!!.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                super
                        .onPostExecute(result)
                val activity = target as WebSeriesActivityKankudi
                // Gives every inner webseriesArray item a random rating in [3.8, 5.0) before the
                // adapter is built. Each videoList element must be an EpisodeModel with a non-null
                // webseriesArray, or the cast or !! throws here, outside any try block.
                var x = 0
                while (x < activity.videoList.size) {
                    val models = (activity.videoList[x] as EpisodeModel).webseriesArray
                    for (index in models!!.indices) {
                        val ratingValue = 3.8 + Random().nextDouble() * (5.0 - 3.8)
                        val ratingDecimalFormat = DecimalFormat("#0.00")
                        models[index].rate = ratingDecimalFormat.format(ratingValue)
                    }
                    x++
                }
                activity.adapterMoreVideo = ContentAdapter(activity.activity, activity.videoList, 4)
                activity.rvVideo.adapter = activity.adapterMoreVideo
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog!!.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                super
                        .onPostExecute(result)
                val fragment = target as BollywoodFragment
                // bollywoodDialog is dismissed only when it exists and is showing.
                if (fragment.bollywoodDialog != null && fragment.bollywoodDialog.isShowing) {
                    fragment.bollywoodDialog.dismiss()
                }
                // bannerList feeds the pager. categoryItems, the free_data groups, feeds rvFree
                // under the same freeData rule as the home screen. freeItems, all other groups,
                // feeds rvAll unconditionally.
                val bannerAdapter = LoopPagerAdapter(fragment.hostActivity, fragment.bannerList)
                fragment.lvpBanner.adapter = bannerAdapter
                val item = fragment.categoryItems

                if (AppConfig.freeData && item.size > 0) {
                    fragment.rvFree.visibility = View.VISIBLE
                    val freeAdapter = MediaListAdapter(fragment.hostActivity, item, true)
                    fragment.rvFree.adapter = freeAdapter
                } else {
                    fragment.rvFree.visibility = View.GONE
                }
                val allAdapter = MediaListAdapter(fragment.hostActivity, fragment.freeItems, false)
                fragment.rvAll.adapter = allAdapter


                // The category row gets HomeAdapter with third argument 1 only if cate_bolly.json
                // yielded at least one CategoryModel; otherwise llCategoryHome is hidden.
                val categories = fragment.allItems
                if (categories.isNotEmpty()) {
                    fragment.llCategoryHome.visibility = View.VISIBLE
                    val categoryAdapter = HomeAdapter(fragment.hostActivity, categories, 1)
                    fragment.rvCategory.adapter = categoryAdapter
                } else {
                    fragment.llCategoryHome.visibility = View.GONE
                }
            }
            7 ->{
                super
                        .onPostExecute(result)
                val fragment = target as EnglishFragment
                // Binds exactly as type 6 does, using englishDialog and the categories from
                // cate_holly.json.
                if (fragment!!.englishDialog != null && fragment.englishDialog.isShowing) {
                    fragment.englishDialog.dismiss()
                }
                val bannerAdapter = LoopPagerAdapter(fragment.hostActivity, fragment.bannerList)
                fragment.lvpBanner.adapter = bannerAdapter
                val item = fragment.categoryItems
                if (AppConfig.freeData && item.size > 0) {
                    fragment.rvFree.visibility = View.VISIBLE
                    val freeAdapter = MediaListAdapter(fragment.hostActivity, item, true)
                    fragment.rvFree.adapter = freeAdapter
                } else {
                    fragment.rvFree.visibility = View.GONE
                }
                val allAdapter = MediaListAdapter(fragment.hostActivity, fragment.freeItems, false)
                fragment.rvAll.adapter = allAdapter

                val categories = fragment.allItems
                if (!categories.isNullOrEmpty()) {
                    fragment.llCategoryHome.visibility = View.VISIBLE
                    val categoryAdapter = HomeAdapter(fragment.hostActivity, categories, 1)
                    fragment.rvCategory.adapter = categoryAdapter
                } else {
                    fragment.llCategoryHome.visibility = View.GONE
                }
            }
            8 ->{
                super
                        .onPostExecute(result)
                val fragment = target as VideoFragment
                // The fragment's own loadingDialog is dismissed only when present and showing.
                if (fragment!!.loadingDialog != null && fragment.loadingDialog.isShowing) {
                    fragment.loadingDialog.dismiss()
                }

                val item = fragment.videoItems

                // An empty videoItems, for example when movie.json failed at its first element,
                // shows tvError and leaves videoList's adapter unchanged. Otherwise tvError is
                // hidden and HomeAdapter gets third argument 2.
                if (!item.isNullOrEmpty()) {
                    fragment.tvError.visibility = View.GONE
                    fragment.adapterMoreVideo = HomeAdapter(fragment.activity, item, 2)
                    fragment.videoList.adapter = fragment.adapterMoreVideo
                } else {
                    fragment.tvError.visibility = View.VISIBLE
                }
            }
            else -> {
                super
                        .onPostExecute(result)
                val fragment = target as ShowsFragment

                if (fragment.alertDialog != null && fragment.alertDialog.isShowing) {
                    fragment.alertDialog.dismiss()
                }

                // Unlike the other banner pagers, this adapter is built from bannerItems with
                // arguments true and 2, and its activity and items are then set before it is
                // attached to lvpBanner.
                val bannerAdapter = LoopPagerAdapter(fragment.bannerItems, true, 2)
                bannerAdapter.activity = fragment.activity
                bannerAdapter.items = fragment.bannerItems
                fragment.lvpBanner.adapter = bannerAdapter
                val item = fragment.categoryItems
                if (AppConfig.freeData && item.size > 0) {
                    fragment.rvFree.visibility = View.VISIBLE

                    val freeAdapter = MediaListAdapter(fragment.activity, item, true)
                    fragment.rvFree.adapter = freeAdapter
                } else {
                    fragment.rvFree.visibility = View.GONE
                }
                // HomeAdapter is created without arguments, and activity and items are set before
                // rvAll receives it. freeItems here holds the groups whose episodeModel is filled.
                val allAdapter = HomeAdapter()
                allAdapter.activity = fragment.activity
                allAdapter.items = fragment.freeItems

                var inflater = fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                fragment.rvAll.adapter = allAdapter

                val categories = fragment.allItems
                if (categories.isNotEmpty()) {
                    fragment.llCategoryHome.visibility = View.VISIBLE
                    // The category row uses HomeAdapter with third argument 4, where types 6 and 7
                    // pass 1.
                    val categoryAdapter = HomeAdapter(fragment.activity, categories, 4)
                    fragment.rvCategory.adapter = categoryAdapter
                } else {
                    fragment.llCategoryHome.visibility = View.GONE
                }
            }
        }
    }

}
