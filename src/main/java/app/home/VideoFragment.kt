/*
 * Shows videos in a three-column vertical staggered grid behind a progress dialog the user cannot
 * cancel. It starts ContentLoadTask with 8 and this fragment on every view creation, with no
 * config branch. adapterMoreVideo stays null and videoItems stays empty in this class. Both are
 * public, as are loadingDialog and tvError.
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
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.HomeAdapter
import app.content.loader.ContentLoadTask
import androidx.appcompat.app.AlertDialog
import np.NPFog
import com.melsafen.diymakemzad.R

class VideoFragment : Fragment(){


    lateinit var views: View
    lateinit var activity: Activity
    lateinit var videoList: RecyclerView
    var adapterMoreVideo: HomeAdapter? = null
    lateinit var loadingDialog: AlertDialog
    lateinit var tvError: TextView
    val videoItems: ArrayList<Any> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        views = inflater.inflate(NPFog.d(2115280464), container, false)

        activity = requireActivity()


        videoList= views.findViewById(NPFog.d(2115214484))
        tvError = views.findViewById(NPFog.d(2115214343))
        // A null itemAnimator turns off add, remove and change animations.
        videoList.itemAnimator= null
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.invalidateSpanAssignments()
        videoList.layoutManager=layoutManager
        // This promises that adapter changes never resize the RecyclerView itself, so it can skip
        // measuring itself again.
        videoList.setHasFixedSize(true)
        // Up to 100 offscreen item views are kept before recycling, which trades memory for fewer
        // rebinds while scrolling.
        videoList.setItemViewCacheSize(100)

        // This logs at error level on every view creation.
        Log.e("ShowLoaderMovie", "yes")
        val builder = AlertDialog.Builder(activity)
        val inflater = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialogView = inflater.inflate(R.layout.dialog_progress_body, null)
        builder.setView(dialogView)
        loadingDialog = builder.create()
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.setCancelable(false)
        loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog.show()
        ContentLoadTask(8, this).execute()

        return views
    }
}
