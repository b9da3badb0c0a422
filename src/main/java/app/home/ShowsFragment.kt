/*
 * Sets up a home screen with a looping banner, a horizontal category list and two vertical lists,
 * then covers it with a progress dialog the user cannot dismiss. It either starts the config fetch
 * or starts ContentLoadTask right away, passing this fragment to whichever it starts. The click
 * listener is then attached. The item lists, views and alertDialog are public fields, and no code
 * in this class fills the lists or dismisses the dialog.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import app.content.loader.ContentLoadTask
import androidx.appcompat.app.AlertDialog
import app.shim.ClickActionListener
import app.task.TaskCallbackHandler
import com.asksira.loopingviewpager.LoopingViewPager
import np.NPFog
import com.melsafen.diymakemzad.R

class ShowsFragment : Fragment(){

    /**
     * All lateinit fields are assigned only in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var views: View
    lateinit var activity: Activity
    /**
     * The four lists start empty, and this class never adds to them.
     */
    val bannerItems : ArrayList<Any> = ArrayList()
    val categoryItems : ArrayList<Any> = ArrayList()
    val freeItems : ArrayList<Any> = ArrayList()
    @JvmField val allItems : ArrayList<Any> = ArrayList()
    lateinit var alertDialog: AlertDialog
    lateinit var lvpBanner: LoopingViewPager
    lateinit var rvCategory: RecyclerView
    lateinit var rvFree: RecyclerView
    lateinit var rvAll: RecyclerView
    lateinit var llCategoryHome: LinearLayout

    /**
     * This lastQuery is separate from HomeFragment's, though both fragments inflate the same layout
     * id.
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

        // With attachToRoot false, the container only supplies layout params, and the fragment
        // manager attaches the returned view.
        views = inflater.inflate(NPFog.d(2115280516), container, false)

        // requireActivity throws IllegalStateException if the fragment is detached, which is not
        // the case while onCreateView runs.
        activity = requireActivity()
        lvpBanner= views.findViewById(NPFog.d(2115215208))
        rvCategory = views.findViewById(NPFog.d(2115214493))
        rvFree = views.findViewById<RecyclerView>(NPFog.d(2115214482))
        rvAll = views.findViewById(NPFog.d(2115214492))
        llCategoryHome = views.findViewById<LinearLayout>(NPFog.d(2115215168))
        rvFree.layoutManager = LinearLayoutManager(activity)
        rvAll.layoutManager = LinearLayoutManager(activity)
        rvCategory.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)

        val builder = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent is passed because the dialog provides its own container, so the root layout
        // params of dialog_progress_body are ignored.
        val dialogView = inflater.inflate(R.layout.dialog_progress_body, null)
        builder.setView(dialogView)
        alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        // A transparent window background leaves only the inflated progress body visible.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()



        // The config fetch runs only when config data exists and lastQuery is empty. Its callback
        // carries tag 13, where HomeFragment uses 12. Otherwise the load runs on lastQuery as it
        // is, and its end dismisses the dialog.
        if (AppConfig.configData!=null&&lastQuery.isEmpty()) {
            AppConfig.configData!!.fetchAndActivate().addOnCompleteListener(activity, TaskCallbackHandler(13,this))
        }else{
            ContentLoadTask(9, this).execute()
        }
        // The !! throws a NullPointerException if the inflated layout lacks this view.
        views.findViewById<View?>(NPFog.d(2115214380))!!.setOnClickListener(ClickActionListener(7, this))


        return views
    }






}
