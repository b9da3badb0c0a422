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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConfig
import app.content.loader.ContentLoadTask
import app.shim.ClickActionListener
import app.task.TaskCallbackHandler
import com.asksira.loopingviewpager.LoopingViewPager
import com.melsafen.diymakemzad.R
import androidx.appcompat.app.AlertDialog

class EnglishFragment : Fragment() {


    companion object {
        /**
         * Shared by every EnglishFragment instance and independent of BollywoodFragment.searchQuery, so a
         * search in one does not affect the other.
         */
        @JvmField
        var searchQuery: String = ""
    }

    lateinit var hostActivity: Activity
    lateinit var lvpBanner: LoopingViewPager
    lateinit var rvCategory: RecyclerView
    lateinit var rvFree: RecyclerView
    lateinit var rvAll: RecyclerView
    lateinit var views: View
    lateinit var llCategoryHome: LinearLayout
    lateinit var englishDialog: AlertDialog

    val bannerList = ArrayList<Any>()
    val categoryItems = ArrayList<Any>()
    val freeItems = ArrayList<Any>()
    @JvmField val allItems = ArrayList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        views = inflater.inflate(R.layout.fragment_main, container, false)
        hostActivity = requireActivity()

        lvpBanner = views.findViewById(R.id.bannerViewPager)
        rvCategory = views.findViewById(R.id.categoryRecyclerView)
        rvFree = views.findViewById(R.id.freeMoviesRecyclerView)
        rvAll = views.findViewById(R.id.allMoviesRecyclerView)
        llCategoryHome = views.findViewById(R.id.sectionContainer)


        rvFree.layoutManager = LinearLayoutManager(hostActivity)
        rvAll.layoutManager = LinearLayoutManager(hostActivity)
        rvCategory.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)

        Log.e("ShowLoaderMovie", "yes")
        // Progress dialog that back presses and outside taps cannot close. The transparent
        // background shows only the progress layout.
        val builder = AlertDialog.Builder(hostActivity)
        val inflaterDialog = hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflaterDialog.inflate(R.layout.progress, null)
        builder.setView(dialogView)
        englishDialog = builder.create()
        englishDialog.setCanceledOnTouchOutside(false)
        englishDialog.setCancelable(false)
        val window = englishDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        englishDialog.show()


        // A non-empty query always takes the search loader, even when config exists. With no
        // config the loader runs on the empty query, finds nothing and dismisses the dialog.
        if (AppConfig.configData != null && searchQuery.isEmpty()) {
            // Handler code 11 distinguishes this fragment from BollywoodFragment's 10.
            AppConfig.configData!!.fetchAndActivate().addOnCompleteListener(hostActivity, TaskCallbackHandler(11, this))
        } else {
            // Code 7 selects this fragment's search load. BollywoodFragment uses 6.
            ContentLoadTask(7, this).execute()
        }


        // Listener code 6 routes the click for this fragment. BollywoodFragment passes 5.
        views.findViewById<View>(R.id.anchorAnchor).setOnClickListener(ClickActionListener(6, this))

        return views
    }

}
