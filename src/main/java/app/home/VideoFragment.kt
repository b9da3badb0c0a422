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
import alert.AlertBuilder
import androidx.appcompat.app.AlertDialog as AlertDialog2
import np.NPFog

class VideoFragment : Fragment(){


    lateinit var views: View
    lateinit var activity: Activity
    lateinit var rvVideo: RecyclerView
    var FeatureAdapter: HomeAdapter? = null
    lateinit var alertDialogMovie: AlertDialog2
    lateinit var emptyTxt: TextView
    val FeatureItemsList: ArrayList<Any> = ArrayList()

    /**
     * Field initialisers run before this block, so FeatureItemsList already exists here.
     */
    init {
        // a second list is created here but never stored
        ArrayList<Any>()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        views = inflater.inflate(NPFog.d(2115280464), container, false)

        activity = requireActivity()


        rvVideo= views.findViewById(NPFog.d(2115214484))
        emptyTxt = views.findViewById(NPFog.d(2115214343))
        // With no item animator, changes to the grid show at once, without animation.
        rvVideo.itemAnimator= null
        // The grid has three columns.
        val layoutManager = StaggeredGridLayoutManager(3)
        layoutManager.b1()
        rvVideo.layoutManager=layoutManager
        // A fixed size lets the list skip re-measuring itself when adapter contents change. The
        // cache keeps up to 100 off-screen item views ready for reuse.
        rvVideo.setHasFixedSize(true)
        rvVideo.setItemViewCacheSize(100)

        Log.e("ShowLoaderMovie", "yes")
        val builder = AlertBuilder(activity)
        val inflater = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val dialogView = inflater.inflate(2131558601, null)
        builder.setView(dialogView)
        alertDialogMovie = builder.create()
        alertDialogMovie!!.setCanceledOnTouchOutside(false)
        alertDialogMovie!!.setCancelable(false)
        alertDialogMovie!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown before the load starts, so it is already visible when results
        // arrive.
        alertDialogMovie!!.show()
        ContentLoadTask(8, this).execute()

        return views
    }
}
