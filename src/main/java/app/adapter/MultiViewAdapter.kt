/*
 * Fills a RecyclerView with rows of one kind per instance: buy plans (0), chat messages (1),
 * selectable issues (2) or image options (3). The kind is fixed by whichever constructor is
 * called, and getItemViewType keeps its default, so every row in an instance uses the same layout.
 * onCreateViewHolder inflates that layout and caches its views in a holder, and onBindViewHolder
 * casts the holder and item back to the matching classes before filling them. A chat prompt row
 * nests a second, type 2 instance of this adapter over ActivityChat.issues. Clicks go to listener
 * classes that are handed this adapter.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.loader.DispatchHandler
import app.model.OptionItem
import app.player.ImageClickListener
import app.player.ImageViewHolder
import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat
import com.melsafen.diymakemzad.Model.BuyPlanModel
import com.melsafen.diymakemzad.Model.ChatModel
import com.melsafen.diymakemzad.Model.IssueModel
import com.melsafen.diymakemzad.R
import androidx.appcompat.app.AppCompatActivity

// One adapter for four lists; viewType picks which list and row layout is used.
class MultiViewAdapter private constructor(val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    /**
     * Star-projected, so each bind branch casts the element to its own model class. An element of
     * another class throws ClassCastException, and reading before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<*>
    /**
     * Read only when type 3 holders are created, where it is cast to DispatchHandler?, so any
     * other non-null value throws there.
     */
    var callback: Any? = null

    /**
     * Kotlin picks the most specific overload, so an AppCompatActivity argument selects the type 1
     * constructor below and only a plain Activity lands here.
     */
    constructor(context: Activity, items: ArrayList<*>) : this(viewType = 0) {
        this.context = context
        this.items = items
    }

    constructor(context: AppCompatActivity, items: ArrayList<*>) : this(
        viewType = 1) {
        this.context = context
        this.items = items
    }

    /**
     * Kept apart from the first two by its argument order, with the list before the context.
     */
    constructor(option: ArrayList<*>, context: Context) : this(
        viewType = 3
    ) {
        this.items = option
        this.context = context
    }

    // Issue list; context and items are set by the creator.
    constructor() : this(viewType = 2) {
    }

    override fun getItemCount(): Int {
        // Every branch returns items.size, so the count never depends on viewType.
        return when (viewType) {
            1 -> {
                items.size
            }
            0 -> {
                items.size
            }
            2 -> {
                items.size
            }
            else -> {
                items.size
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Switches on the adapter's own viewType rather than the type parameter, which is always
        // the default 0 here.
        return when (viewType) {
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_select_issue, null)
                val holder = IssueViewHolder(view)
                holder.issueText = view.findViewById(R.id.issueText)
                holder
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_message, null)
                val holder = CategoryRowHolder(view)
                holder.container = view.findViewById(R.id.messageContainer)
                holder.footer = view.findViewById(R.id.statusRow)
                holder.titleText = view.findViewById(R.id.txtTitle)
                holder.subtitleText = view.findViewById(R.id.txtSubtitle)
                holder.recyclerView = view.findViewById(R.id.issueRecyclerView)

                holder

            }

            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_highlight, null)
                val holder = PlanViewHolder(view)

                holder.nameText = view.findViewById(R.id.carNameText)
                holder.priceText = view.findViewById(R.id.carPriceText)
                holder.salePriceText = view.findViewById(R.id.carSalePriceText)
                holder.productNameText = view.findViewById(R.id.titleText)
                holder.card = view.findViewById(R.id.root)
                holder.badge = view.findViewById(R.id.badgeBestValue)
                holder.root = view.findViewById(R.id.out)

                holder
            }

            else -> {
                // Uses the stored context and inflates with the parent but no attachment, unlike
                // the other branches, which pass a null root.
                val view =
                    LayoutInflater.from(context).inflate(R.layout.layout_selected_image, parent, false);
                val callback = this.callback as DispatchHandler?;

                val holder = ImageViewHolder(view);
                holder.imageView = view.findViewById(R.id.item_image);
                holder.labelText = view.findViewById(R.id.category_title)
                // The listener is attached once per holder at creation, not on each bind.
                view.setOnClickListener(ImageClickListener(holder, callback))
                holder
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            2 -> {
                holder as IssueViewHolder
                val selected = items.get(position) as IssueModel
                holder.issueText.text = selected.message;
                Log.e("isSelect", toString())
                if (selected.isSelect) {
                    // currently selected
                    holder.issueText.setBackgroundResource(R.drawable.bk_issue_selected);
                    holder.issueText.setTextColor(
                        context.resources.getColor(
                            R.color.green_600
                        )
                    );
                    // Disabling and making the row unclickable keeps an already selected issue
                    // from being picked again.
                    holder.issueText.isEnabled = false
                    holder.issueText.isClickable = false
                } else {
                    holder.issueText.setBackgroundResource(R.drawable.bk_unselected);
                    holder.issueText.setTextColor(
                        context.resources.getColor(
                            R.color.default_texticon_color
                        )
                    );
                    // A row recycled from a selected issue is enabled again.
                    holder.issueText.isEnabled = true
                }

                // Set on every bind, so the listener carries the position this holder is bound to
                // now.
                holder.issueText.setOnClickListener(IssueClickListener(this, position, holder))
            }


            1 -> {
                holder as CategoryRowHolder
                val item = items[position] as ChatModel;
                // User messages show only the status row, with the text in the subtitle. Other
                // messages show only the container, with the text in the title.
                if (item.isUserMessage) {
                    holder.footer.visibility = View.VISIBLE;
                    holder.container.visibility = View.GONE;
                    holder.subtitleText.text = (items[position] as ChatModel).message;
                } else {
                    holder.footer.visibility = View.GONE;
                    holder.container.visibility = View.VISIBLE;
                    holder.titleText.text = (items[position] as ChatModel).message;
                    // the prompt message carries the list of selectable issues
                    if ((items[position] as ChatModel).message == "Please select your Problem\nआपकी समस्या को चुने") {
                        holder.recyclerView.visibility = View.VISIBLE;
                        val activity = context as Activity
                        val manager = LinearLayoutManager(activity);
                        holder.recyclerView.layoutManager = manager
                        // A new layout manager and adapter are created on every bind of the prompt
                        // row. The nested adapter shares the ActivityChat.issues list object
                        // rather than a copy.
                        val subAdapter = MultiViewAdapter()
                        subAdapter.context = activity
                        subAdapter.items = ActivityChat.issues
                        holder.recyclerView.adapter = subAdapter;
                        subAdapter.callback = DispatchHandler(3, this)
                    } else {
                        holder.recyclerView.visibility = View.GONE
                    }
                }

            }
            0 -> {
                holder as PlanViewHolder
                // The badge depends only on position. With three plans, only the third row shows
                // it, whatever its data.
                if (position == 2) {
                    holder.badge.visibility = View.VISIBLE
                } else {
                    holder.badge.visibility = View.GONE
                }
                // A selected plan is drawn opaque with the selected color and background. An
                // unselected one loses its background and is drawn white at half alpha, so both
                // branches reset everything a recycled row may carry.
                if ((items[position] as BuyPlanModel).isSelect) {
                    holder.card.alpha = 1f
                    holder.card.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context as Activity,
                            R.color.color_selected
                        )
                    )
                    holder.root.setBackgroundResource(R.drawable.bk_subm)
                } else {
                    holder.root.setBackgroundResource(0)
                    holder.card.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context as Activity,
                            R.color.white
                        )
                    )
                    holder.card.alpha = 0.5f
                }
                holder.nameText.text = (items[position] as BuyPlanModel).name
                // Throws NullPointerException if productName is null.
                holder.productNameText.text = (items[position] as BuyPlanModel).productName!!
                holder.priceText.text = "₹ " + (items[position] as BuyPlanModel).price
                // OR-ing the flag is idempotent, so rebinding a row never stacks it. Only
                // salePrice is struck through, while price stays plain.
                holder.salePriceText.paintFlags =
                    holder.salePriceText.paintFlags or STRIKE_THRU_TEXT_FLAG
                holder.salePriceText.text = "₹ " + (items[position] as BuyPlanModel).salePrice


                holder.card.setOnClickListener(ItemClickListener(position, 2, this))
            }
            else -> {
                holder as ImageViewHolder;
                // Only the image and title come from the item. Clicks were wired when the holder
                // was created.
                holder.imageView.setImageResource((items[position] as OptionItem).imageRes)
                holder.labelText.text = (items[position] as OptionItem).title

            }
        }


    }

}
