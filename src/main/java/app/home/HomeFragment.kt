/*
 * Builds the home screen: it inflates the layout, binds the banner pager, three lists, a header,
 * an error layout and a scroll view, then shows a progress dialog that cannot be cancelled.
 * Loading either fetches remote config first through TaskCallbackHandler with code 12, or runs
 * LoadDataTask at once. Both receive the fragment itself. The public item lists, homeDialog and
 * lastQuery are the state those helpers can reach. Clicks on one view and on the error layout go
 * to ClickHandler with indices 0 and 1.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import androidx.appcompat.app.AlertDialog
import app.task.TaskCallbackHandler
import com.asksira.loopingviewpager.LoopingViewPager
import np.NPFog
import com.melsafen.diymakemzad.R

class HomeFragment : Fragment(){

    lateinit var views: View
    lateinit var activity: Activity
    @JvmField val bannerItems : ArrayList<Any> = ArrayList()
    @JvmField val categoryItems : ArrayList<Any> = ArrayList()
    @JvmField val freeItems : ArrayList<Any> = ArrayList()
    @JvmField val allItems : ArrayList<Any> = ArrayList()
    /**
     * Assigned only in onCreateView, so any access before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeDialog: AlertDialog
    lateinit var bannerPager: LoopingViewPager
    lateinit var categoryList: RecyclerView
    lateinit var freeList: RecyclerView
    lateinit var allList: RecyclerView
    lateinit var headerLayout: LinearLayout
    lateinit var errorLayout: LinearLayout
    lateinit var scrollView: NestedScrollView


    /**
     * lastQuery sits in the companion object, so one value is shared by every instance and outlives
     * re-creation of the fragment.
     */
    companion object{
        @JvmField
        var lastQuery = ""
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        views = inflater.inflate(NPFog.d(2115280516), container, false)

        activity = requireActivity()
        bannerPager= views.findViewById(NPFog.d(2115215208))
        categoryList = views.findViewById(NPFog.d(2115214493))
        freeList = views.findViewById<RecyclerView>(NPFog.d(2115214482))
        allList = views.findViewById(NPFog.d(2115214492))
        headerLayout = views.findViewById<LinearLayout>(NPFog.d(2115215168))
        errorLayout = views.findViewById<LinearLayout>(NPFog.d(2115215175))
        scrollView = views.findViewById<NestedScrollView>(NPFog.d(2115215136))
        freeList.layoutManager = LinearLayoutManager(activity)
        allList.layoutManager = LinearLayoutManager(activity)
        // Only the category list scrolls horizontally. The free and all lists stack vertically.
        categoryList.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)

            val builder = AlertDialog.Builder(activity)
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_progress_body, null)
            builder.setView(dialogView)
            homeDialog = builder.create()
            // With both flags set, neither an outside touch nor the back button closes the dialog.
            // Only a dismiss call from code removes it.
            homeDialog.setCanceledOnTouchOutside(false)
            homeDialog.setCancelable(false)
            // The transparent window background leaves only the progress layout visible.
            homeDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            homeDialog.show()
        Log.e("dataGetHome", "yes1")
            // A non-empty lastQuery skips the config fetch and loads data directly. If config data is
            // null, the load runs on lastQuery as it is; an empty one shows the error layout.
            if(AppConfig.configData!=null&&lastQuery.isEmpty()) {
                // Code 12 marks this fragment for TaskCallbackHandler, where the English screen
                // uses 11. Registering with the activity removes the listener when that activity
                // stops.
                AppConfig.configData!!.fetchAndActivate().addOnCompleteListener(activity, TaskCallbackHandler(12,this))
            }else{
                LoadDataTask(this).execute()
            }


        // The !! makes a missing view crash here at creation, not later when it is clicked.
        views.findViewById<View?>(NPFog.d(2115214380))!!.setOnClickListener(ClickHandler(this, 0))

        // The error layout as a whole is clickable. Index 1 tells its clicks apart from index 0
        // above.
        errorLayout.setOnClickListener(ClickHandler(this, 1))




        return views
    }






}
