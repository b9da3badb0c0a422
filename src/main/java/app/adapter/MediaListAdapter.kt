/*
 * Binds lists of video, episode and movie models into a RecyclerView, with each adapter instance
 * locked to one of four display modes by its viewType field. onCreateViewHolder inflates that
 * mode's layout and fills the holder's view fields. onBindViewHolder casts each item to the model
 * class the mode expects, loads the thumbnail through Glide or Picasso, sets the lock icon and
 * attaches a click listener. The row mode builds a nested MediaListAdapter for each row, in mode 2
 * for a horizontal strip or mode 0 for a three-column grid, so this one class renders both the
 * outer list and its inner lists.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melsafen.diymakemzad.Model.AllVideoModel
import com.melsafen.diymakemzad.Model.EpisodeModel
import com.melsafen.diymakemzad.Model.MovieModel
import com.squareup.picasso.RequestCreator
import com.bumptech.glide.request.RequestOptions
import np.NPFog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.prefs.PrefsHelper
import com.squareup.picasso.Picasso
import com.melsafen.diymakemzad.R

class MediaListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's lifetime. Every method branches on this field rather than on a
     * per-item view type, so all items of one adapter share one layout and holder class. Only 0, 1
     * and 2 have their own branches; any other value takes the row branch.
     */
    val viewType: Int
    val context: Activity
    /**
     * Star-projected, so each branch casts elements to its model class. It can be null only
     * through the second constructor.
     */
    val items: ArrayList<*>?
    val isLong: Boolean

    /**
     * Accepts any viewType, but sets isLong true only for 2. Mode 0 and 1 adapters built here
     * therefore always have isLong false, and mode 2 adapters always have it true.
     */
    constructor(
        context: Activity,
        videoItems: ArrayList<*>,
        viewType: Int
    ) {
        this.viewType = viewType
        this.context = context
        this.items = videoItems
        // Items of a horizontal row are shown in the long layout
        this.isLong = viewType == 2
    }

    /**
     * This constructor always sets viewType 3, so binding takes the row branch. videoItems may be
     * null, and getItemCount() then reports 0 items.
     */
    constructor(
        context: Activity,
        videoItems: ArrayList<*>?,
        isLong: Boolean
    ) {
        this.viewType = 3
        this.context = context
        this.items = videoItems
        this.isLong = isLong
    }

    /**
     * Each branch casts the holder that onCreateViewHolder() created for the same viewType. It also expects a fixed
     * item class per type: 0 and 2 take AllVideoModel, 1 takes EpisodeModel, and rows take
     * MovieModel.
     */
    override fun onBindViewHolder(v: RecyclerView.ViewHolder, position: Int) {
        // Declared once outside the when. Each branch assigns it at most once, inside its try
        // block.
        val image: String
        // Shared by the Glide loads of modes 0 and 1; mode 2 configures Glide differently.
        val diskCacheStrategy = DiskCacheStrategy.AUTOMATIC
        when (viewType) {
            0 -> {
                val holder = v as VideoHolder

                val isLongItem = isLong
                val arrayList = items
                val context = this.context
                holder.setIsRecyclable(false)
                holder.setIsRecyclable(true)
                // Reading the item, setting the name and starting the load all sit in one try. A
                // non-AllVideoModel item or a null image throws before the name is set. The
                // exception is printed and binding carries on with the lock icon and click
                // listener below.
                try {
                    image = (arrayList!![position] as AllVideoModel).image!!
                    holder.nameText.text = (arrayList[position] as AllVideoModel).name
                    // isLong is false for every mode 0 adapter, so the loader depends on the URL
                    // prefix. For example, an image outside that prefix skips Picasso and reaches
                    // the last Glide branch with FallbackImageTarget given 1.
                    if (isLongItem) {
                        Glide.with(context.applicationContext).load(image).diskCacheStrategy(
                            diskCacheStrategy
                        ).apply(RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                            .listener(
                                FallbackImageTarget(image, holder, 0)
                            ).into(holder.thumbnail)
                    } else if (image.startsWith("https://hotshots.vip")) {
                        // Images under this URL prefix are loaded through Picasso at HIGH priority
                        // instead of Glide.
                        try {
                            val picassoLoad: RequestCreator = Picasso.get().load(image)
                            picassoLoad.priority(Picasso.Priority.HIGH)
                            picassoLoad.placeholder(R.drawable.ic_placeholder)
                            picassoLoad.error(R.drawable.ic_placeholder)
                            picassoLoad.into(holder.thumbnail)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Glide.with(context.applicationContext).load(image).diskCacheStrategy(
                            diskCacheStrategy
                        ).apply(RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                            .listener(
                                FallbackImageTarget(image, holder, 1)
                            ).into(holder.thumbnail)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A PrefsHelper instance is built with this context before the static isUnlocked()
                // is read; the instance itself is not kept.
                PrefsHelper(context)
                val lockIcon = holder.lockIcon
                // The icon is hidden first, then the decision runs. It stays hidden for long items
                // or when isUnlocked() returns true. For example, a non-long item with
                // isUnlocked() false shows the icon.
                lockIcon.visibility = View.GONE
                if (isLongItem) {
                    lockIcon.visibility = View.GONE
                } else if (PrefsHelper.isUnlocked()) {
                    lockIcon.visibility = View.GONE
                } else {
                    lockIcon.visibility = View.VISIBLE
                }
               // The listener captures the position at bind time together with code 5.
               // setOnClickListener returns Unit, so this return only ends the method.
               return holder.itemLayout.setOnClickListener(
                    ItemClickListener(position, 5, this)
                )
            }

            1 -> {
                // Mode 1 pairs GridHolder with EpisodeModel items. Its click target is cardView,
                // and its listener code is 6.
                val holder: GridHolder = v as GridHolder
                val isLongItem = isLong
                val arrayList = items
                val context = this.context
                holder.setIsRecyclable(false)
                holder.setIsRecyclable(true)
                try {
                    // Same try scope as mode 0: a wrong item class or a null image leaves the name
                    // unset, and the lock icon and listener are still applied.
                    image = (arrayList!![position] as EpisodeModel).image!!
                    holder.nameText.text = (arrayList[position] as EpisodeModel).name
                    if (isLongItem) {
                        Glide.with(context.applicationContext).load(image).diskCacheStrategy(
                            diskCacheStrategy
                        ).apply(RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                            .listener(
                                GridFallbackImageTarget(image, holder, 0)
                            ).into(holder.thumbnail)
                    } else if (image.startsWith("https://hotshots.vip")) {
                        try {
                            val picassoLoad: RequestCreator = Picasso.get().load(image)
                            picassoLoad.priority(Picasso.Priority.HIGH)
                            picassoLoad.placeholder(R.drawable.ic_placeholder)
                            picassoLoad.error(R.drawable.ic_placeholder)
                            picassoLoad.into(holder.thumbnail)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Glide.with(context.applicationContext).load(image).diskCacheStrategy(
                            diskCacheStrategy
                        ).apply(RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                            .listener(
                                GridFallbackImageTarget(image, holder, 1)
                            ).into(holder.thumbnail)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Lock rule identical to mode 0, applied to the GridHolder's icon.
                PrefsHelper(context)
                val lockIcon: ImageView = holder.lockIcon
                lockIcon.visibility = View.GONE
                if (isLongItem) {
                    lockIcon.visibility = View.GONE
                } else if (PrefsHelper.isUnlocked()) {
                    lockIcon.visibility = View.GONE
                } else {
                    lockIcon.visibility = View.VISIBLE
                }
                return holder.cardView.setOnClickListener(
                    ItemClickListener(position, 6, this)
                )
            }

            // Mode 2 pairs EpisodeHolder with AllVideoModel items and uses listener code 7.
            2 -> {
                val holder =
                    v as EpisodeHolder
                val isLongItem: Boolean = isLong
                val arrayList = items
                val context = this.context
                holder.setIsRecyclable(false)
                holder.setIsRecyclable(true)
                try {
                    // Unlike modes 0 and 1, the name is set before the image is read. A null image
                    // still leaves the new name shown, while a null name throws before either is
                    // updated.
                    holder.nameText.text = (arrayList!![position] as AllVideoModel).name!!
                    image = (arrayList[position] as AllVideoModel).image!!
                    // Mode 2 adapters always have isLong true, so this first branch is the one
                    // taken, with ShowImageListener given 0.
                    if (isLongItem) {
                        // This type passes skipMemoryCache(false) rather than the AUTOMATIC strategy used by types 0
                        // and 1.
                        Glide.with(context.applicationContext).load(image).skipMemoryCache(false).apply(
                            RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
                        )
                            .listener(
                                ShowImageListener(image, holder, 0)
                            ).into(holder.thumbnail)
                    } else if (image.startsWith("https://hotshots.vip")) {
                        try {
                            val picassoLoad: RequestCreator = Picasso.get().load(image)
                            picassoLoad.priority(Picasso.Priority.HIGH)
                            picassoLoad.placeholder(R.drawable.ic_placeholder)
                            picassoLoad.error(R.drawable.ic_placeholder)
                            picassoLoad.into(holder.thumbnail)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Glide.with(context.applicationContext).load(image).skipMemoryCache(false).apply(
                            RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
                        )
                            .listener(
                                ShowImageListener(image, holder, 1)
                            ).into(holder.thumbnail)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // With isLong true in every mode 2 adapter, this sequence ends with the icon GONE.
                PrefsHelper(context)
                val lockIcon: ImageView = holder.lockIcon
                lockIcon.setVisibility(View.GONE)
                if (isLongItem) {
                    lockIcon.setVisibility(View.GONE)
                } else if (PrefsHelper.isUnlocked()) {
                    lockIcon.setVisibility(View.GONE)
                } else {
                    lockIcon.setVisibility(View.VISIBLE)
                }
                return holder.itemLayout.setOnClickListener(
                    ItemClickListener(position, 7, this)
                )
            }

            else -> {
                // The name is set outside the try. A non-MovieModel item or a null name throws out
                // of onBindViewHolder instead of being printed.
                val holder: MovieRowViewHolder = v as MovieRowViewHolder
                val arrayList = items!!
                holder.nameText.text = (arrayList[position] as MovieModel).name!!
                try {
                    val isLongRow = isLong
                    val context = this.context
                    val arrow  = holder.arrow
                    val seeAll = holder.seeAll
                    val recyclerView = holder.recyclerView
                    // isLong comes from the second constructor. When true, the row becomes a
                    // horizontal strip whose child adapter is mode 2, with "see all" and the arrow
                    // hidden. When false, it becomes a grid whose child is mode 0.
                    if (isLongRow) {
                        recyclerView.layoutManager = LinearLayoutManager(
                            context, RecyclerView.HORIZONTAL,
                            false
                        )

                        seeAll.visibility = View.INVISIBLE
                        arrow.visibility = View.INVISIBLE
                        // A new child adapter is created on every bind. A null movie list throws
                        // inside the try and is printed, leaving the layout manager already
                        // replaced.
                        recyclerView.adapter = MediaListAdapter(
                            context,
                            (arrayList[position] as MovieModel).movie!!, 2
                        )
                    } else {
                        // The child is mode 0, and its getItemCount caps at six. For example, a
                        // row holding 10 movies shows 6 of them as two lines of three.
                        recyclerView.layoutManager = GridLayoutManager(context, 3)
                        seeAll.visibility = View.VISIBLE
                        arrow.visibility = View.VISIBLE
                        recyclerView.adapter = MediaListAdapter(
                            context,
                            (arrayList[position] as MovieModel).movie!!, 0
                        )
                        // Code 16 and the row position go to the listener. It is attached only in
                        // the grid branch.
                        seeAll.setOnClickListener(
                            ItemClickListener(position, 16, this)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The holder fields are set after construction, and onBindViewHolder() relies on them. All four layouts are
     * searched with the same ids for name and thumbnail, so each layout must use those ids.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, recyclerViewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Branches on the adapter's viewType field and ignores recyclerViewType, matching how
        // onBindViewHolder and getItemCount choose their branch.
        when (viewType) {
            0 -> {
                // Layout and view ids come from NPFog.d calls. Modes 0 to 2 pass the same
                // arguments for thumbnail, lock icon, click target and name, so their layouts must
                // share those ids. The view is inflated with a null root.
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(NPFog.d(2115280564), null as ViewGroup?)
                holder = VideoHolder(view)
                (holder as VideoHolder).thumbnail = view.findViewById(NPFog.d(2115215197))
                holder.lockIcon = view.findViewById(NPFog.d(2115215186))
                holder.itemLayout = view.findViewById(NPFog.d(2115214876))
                holder.nameText = view.findViewById(NPFog.d(2115214397))
            }

            1 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(NPFog.d(2115280567), null as ViewGroup?)
                holder = GridHolder(view)

                (holder as GridHolder).thumbnail = view.findViewById(NPFog.d(2115215197))
                holder.lockIcon = view.findViewById(NPFog.d(2115215186))
                // Found with the same id that modes 0 and 2 store as itemLayout; onBindViewHolder
                // attaches mode 1's click listener here.
                holder.cardView = view.findViewById(NPFog.d(2115214876))
                holder.nameText = view.findViewById(NPFog.d(2115214397))
            }

            2 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(NPFog.d(2115280565), null as ViewGroup?)
                holder = EpisodeHolder(view)
                (holder as EpisodeHolder).thumbnail = view.findViewById(NPFog.d(2115215197))
                holder.lockIcon = view.findViewById(NPFog.d(2115215186))
                holder.itemLayout = view.findViewById(NPFog.d(2115214876))
                holder.nameText = view.findViewById(NPFog.d(2115214397))
            }

            else -> {
                // The row layout supplies a nested RecyclerView, name, arrow and "see all" view.
                // No thumbnail or lock icon is set on this holder.
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(NPFog.d(2115280569), null as ViewGroup?)
                holder = MovieRowViewHolder(view)
                (holder as MovieRowViewHolder).recyclerView = view.findViewById(NPFog.d(2115214483))
                holder.nameText = view.findViewById(NPFog.d(2115214397))
                holder.arrow = view.findViewById(NPFog.d(2115214392))
                holder.seeAll = view.findViewById(NPFog.d(2115214380))
            }
        }
        return holder
    }

    /**
     * The count also follows viewType. For example, in mode 0, 10 items report 6 and 4 items
     * report 4. Modes 0, 1 and 2 throw on a null list; only the row mode reports 0 for null.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            // At most six items are shown here
            0 -> {
                if (items!!.size > 6) {
                    6
                } else items.size
            }

            1 -> items!!.size
            2 -> items!!.size
            else -> if (items != null) items.size else 0
        }
    }

    /**
     * For types 0 and 1, onBindViewHolder() may have loaded the thumbnail through either Glide or Picasso. Both are
     * therefore cleared when the view is recycled.
     */
    override fun onViewRecycled(v: RecyclerView.ViewHolder) {
        // Modes 2 and the row mode do nothing here. Modes 0 and 1 clear both loaders, since their
        // bind step may have used either Glide or Picasso for the same ImageView.
        when (viewType) {
            0 -> {
                val imageView = (v as VideoHolder).thumbnail
                // Glide is obtained from the ImageView's own context, not from the adapter's
                // stored Activity.
                Glide.with(imageView.context).clear(imageView)
                Picasso.get().cancelRequest(imageView)
            }

            1 -> {
                val imageView2 = (v as GridHolder).thumbnail
                Glide.with(imageView2.context).clear(imageView2)
                Picasso.get().cancelRequest(imageView2)
            }

            2 -> {
            }
            else -> {
            }
        }
    }
}
