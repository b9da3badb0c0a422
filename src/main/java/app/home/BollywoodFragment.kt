/*
 * Builds the movie page fragment. It inflates the layout, finds the banner pager and three lists,
 * and gives each list a layout manager. It then shows a progress dialog that neither back nor an
 * outside tap closes, and starts one of two loads, both given this fragment: a remote-config fetch
 * whose completion goes to TaskCallbackHandler code 10, or the search loader ContentLoadTask code
 * 6. The companion's searchQuery picks the load, and every instance shares it.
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
import app.shim.ClickActionListener
import app.task.TaskCallbackHandler
import com.asksira.loopingviewpager.LoopingViewPager
import com.melsafen.diymakemzad.R
import androidx.appcompat.app.AlertDialog

class BollywoodFragment : Fragment() {


    companion object {
        /**
         * Shared by every BollywoodFragment instance. It is separate from EnglishFragment.searchQuery.
         */
        @JvmField
        var searchQuery: String = ""
    }

    /**
     * Each of these is set in onCreateView. Reading one before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hostActivity: Activity
    lateinit var lvpBanner: LoopingViewPager
    lateinit var rvCategory: RecyclerView
    lateinit var rvFree: RecyclerView
    lateinit var rvAll: RecyclerView
    lateinit var views: View
    lateinit var llCategoryHome: LinearLayout
    lateinit var bollywoodDialog: AlertDialog

    /**
     * Each instance starts with empty lists, and nothing here fills them.
     */
    val bannerList = ArrayList<Any>()
    val categoryItems = ArrayList<Any>()
    val freeItems = ArrayList<Any>()
    @JvmField val allItems = ArrayList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to container.
        views = inflater.inflate(R.layout.fragment_main, container, false)
        hostActivity = requireActivity()

        lvpBanner = views.findViewById(R.id.bannerViewPager)
        rvCategory = views.findViewById(R.id.categoryRecyclerView)
        rvFree = views.findViewById(R.id.freeMoviesRecyclerView)
        rvAll = views.findViewById(R.id.allMoviesRecyclerView)
        llCategoryHome = views.findViewById(R.id.sectionContainer)


        // The free and all lists scroll vertically. The category list scrolls horizontally and is
        // not reversed.
        rvFree.layoutManager = LinearLayoutManager(hostActivity)
        rvAll.layoutManager = LinearLayoutManager(hostActivity)
        rvCategory.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)


        val builder = AlertDialog.Builder(hostActivity)
        val inflaterDialog = hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflaterDialog.inflate(R.layout.progress, null)
        builder.setView(dialogView)
        bollywoodDialog = builder.create()
        // With both flags set, the dialog stays up against outside taps and back presses until
        // code dismisses it.
        bollywoodDialog.setCanceledOnTouchOutside(false)
        bollywoodDialog.setCancelable(false)
        val window = bollywoodDialog.window
        // The transparent background leaves only the progress layout visible. The !! throws if the
        // dialog has no window.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dialog is shown before either load starts, so it stays up while the request runs.
        bollywoodDialog.show()


        // A non-empty query always takes the search loader, even when config exists. With no
        // config the loader runs on the empty query, finds nothing and dismisses the dialog.
        if (AppConfig.configData != null && searchQuery.isEmpty()) {
            // The listener is bound to hostActivity, so it is removed if that activity stops
            // before the fetch completes.
            AppConfig.configData!!.fetchAndActivate()
                .addOnCompleteListener(hostActivity, TaskCallbackHandler(10, this))
        } else {
            // Code 6 selects this fragment's search load. EnglishFragment uses 7.
            ContentLoadTask(6, this).execute()
        }


        // Listener code 5 routes the click for this fragment. EnglishFragment passes 6.
        views.findViewById<View>(R.id.anchorAnchor).setOnClickListener(ClickActionListener(5, this))

        // This becomes the fragment's root view, and views keeps the same reference for later
        // lookups.
        return views
    }

}
