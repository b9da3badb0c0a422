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
import alert.AlertBuilder
import androidx.appcompat.app.AlertDialog as AlertDialog2
import app.task.TaskCallbackHandler
import com.asksira.loopingviewpager.LoopingViewPager
import np.NPFog

/**
 * Every list and view field is filled in onCreateView, so none may be read before the view is
 * created.
 */
class HomeFragment2 : Fragment(){

    lateinit var views: View
    lateinit var activity: Activity
    val bannerItemsList : ArrayList<Any> = ArrayList()
    val featureItemsList1 : ArrayList<Any> = ArrayList()
    val featureItemsList2 : ArrayList<Any> = ArrayList()
    val featureItemsList3 : ArrayList<Any> = ArrayList()
    lateinit var alertDialogHome: AlertDialog2
    lateinit var LoopingViewPager: LoopingViewPager
    lateinit var rvCategory: RecyclerView
    lateinit var rvFree: RecyclerView
    lateinit var rvAll: RecyclerView
    lateinit var header: LinearLayout
    lateinit var llError: LinearLayout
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
        LoopingViewPager= views.findViewById(NPFog.d(2115215208))
        rvCategory = views.findViewById(NPFog.d(2115214493))
        rvFree = views.findViewById<RecyclerView>(NPFog.d(2115214482))
        rvAll = views.findViewById(NPFog.d(2115214492))
        header = views.findViewById<LinearLayout>(NPFog.d(2115215168))
        llError = views.findViewById<LinearLayout>(NPFog.d(2115215175))
        scrollView = views.findViewById<NestedScrollView>(NPFog.d(2115215136))
        rvFree.layoutManager = LinearLayoutManager(activity)
        rvAll.layoutManager = LinearLayoutManager(activity)
        // Only the category list scrolls horizontally. The free and all lists stack vertically.
        rvCategory.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)




            val builder = AlertBuilder(activity)
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(2131558601, null)
            builder.setView(dialogView)
            alertDialogHome = builder.create()
            alertDialogHome.setCanceledOnTouchOutside(false)
            // The dialog can't be closed by back or by touching outside it, so only code can
            // dismiss it.
            alertDialogHome.setCancelable(false)
            // A transparent window background leaves only the inflated layout visible.
            alertDialogHome.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialogHome.show()
        Log.e("dataGetHome", "yes1")
            // A non-empty lastQuery skips the config fetch and loads data directly. If config data is
            // null and lastQuery is empty, neither load starts.
            if(AppConfig.configData!=null&&lastQuery.isEmpty()) {
                AppConfig.configData!!.a().c(activity, TaskCallbackHandler(12,this))
            }else{
                if (lastQuery.length > 0) {
                    LoadDataTask(this).execute()
                }
            }


        // The non-null assertion makes a missing view throw here, at creation, rather than later.
        // The indexes 0 and 1 tell the two click targets apart.
        views.findViewById<View?>(NPFog.d(2115214380))!!.setOnClickListener(ClickHandler(this, 0))

        llError.setOnClickListener(ClickHandler(this, 1))




        return views
    }






}
