/*
 * Supplies looping pages to a ViewPager. Each page shows an image URL, an AllVideoModel or an
 * EpisodeModel, depending on layoutType. When infinite is set and the list has more than one item,
 * getCount adds two pages and toRealPosition maps each pager position back to an item index, so
 * the first and last pages repeat the items at the opposite ends. A removed page view is kept in
 * viewCache under key 0, and instantiateItem reuses it before inflating a new one through
 * createView. Clicks on a page's play area go to ItemClickListener with the item index.
 */
package app.content.loader;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adapter.ImageLoadListener;
import app.adapter.ItemClickListener;

import com.melsafen.diymakemzad.Model.AllVideoModel;
import com.melsafen.diymakemzad.Model.EpisodeModel;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;
import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import android.graphics.drawable.Drawable;
import com.melsafen.diymakemzad.R;

public final class LoopPagerAdapter extends PagerAdapter {
    /**
     * itemList drives the page count and looping, while items is what bindPageView reads. The
     * Activity constructor sets both to the same list.
     */
    public final List itemList;
    public final boolean infinite;
    /**
     * looping is true only when itemList has more than one item. With zero or one item, no extra
     * pages are added and positions are used as they are.
     */
    public boolean looping;
    /**
     * updating is true only during the constructor's notifyDataSetChanged; while it is set,
     * destroyItem does not cache the removed view.
     */
    public boolean updating;
    /**
     * Holds at most one recycled page view, because put, get and remove all use key 0.
     */
    public SparseArray viewCache;
    public Activity activity;
    public ArrayList items;
    public int layoutType;

    /**
     * Builds an infinite adapter with layoutType 1, which binds video items. The null check on the
     * list runs only after the chained constructor has already read its size, treating null as
     * zero items.
     */
    public LoopPagerAdapter(Activity context, ArrayList array) {
        this(array, true);
        Intrinsics.checkNotNullParameter(array, "itemList11");
        this.layoutType = 1;
        this.activity = context;
        this.items = array;
    }

    /**
     * This constructor does not assign activity or items, and layoutType stays 0. Code that uses
     * it directly must set both fields before any page is created or bound.
     */
    public LoopPagerAdapter(List list, boolean flag) {
        super();
        this.looping = true;
        this.infinite = flag;
        this.viewCache = new SparseArray();
        this.itemList = list;
        this.viewCache = new SparseArray();
        List list2 = this.itemList;
        this.looping = (list2 != null ? list2.size() : 0) > 1;
        this.updating = true;
        notifyDataSetChanged();
        this.updating = false;
    }

    public LoopPagerAdapter(List list, boolean flag, int num) {
        this(list, flag);
        this.layoutType = num;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
        if (this.infinite && this.looping) {
            position = this.toRealPosition(position);
        }
        container.removeView((View) item);
        // Views removed outside the constructor's update are kept for reuse. A second removal
        // before any reuse replaces the first cached view.
        if (!this.updating) {
            this.viewCache.put(0, item);
        }

    }

    @Override
    public final int getCount() {
        List list = this.itemList;
        // For example, 3 items give a count of 5 when looping, while 1 item gives 1.
        int size = list != null ? list.size() : 0;

        // Two extra pages let the pager wrap around at both ends
        return this.infinite && this.looping ? size + 2 : size;
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // Because this always reports POSITION_UNCHANGED, notifyDataSetChanged keeps the existing
        // pages and does not rebind them.
        return POSITION_UNCHANGED;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");

        int level = position;
        if (this.infinite && this.looping) {
            level = this.toRealPosition(position);
        }

        Object viewObj;
        View view;
        // A cached view is taken out of the cache so it is never given to two pages at once.
        // Without one, createView inflates a view for the layout type.
        viewObj = this.viewCache.get(0, (Object) null);
        if (viewObj == null) {
            view = this.createView(container);
        } else {
            Object viewObj2 = this.viewCache.get(0);
            Intrinsics.checkNotNullExpressionValue(viewObj2, "viewCache[viewType]");
            view = (View) viewObj2;
            this.viewCache.remove(0);
        }

        // Binding uses the mapped index, so pager position 0 shows the last item and position
        // count minus 1 shows the first.
        this.bindPageView(view, level);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }

    public final void bindPageView(View view, int level) {
        ImageView image;
        // layoutType 0 binds a string URL, 1 an AllVideoModel, and any other value an
        // EpisodeModel. The cast throws if items holds a different type.
        switch (this.layoutType) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                image = (ImageView) view.findViewById(NPFog.d(2115215187));
                RequestBuilder<Drawable> request = Glide.with(image)
                        .load((String) this.items.get(level)).placeholder(R.drawable.ic_placeholder);
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                // A 10 ms cross-fade replaces the placeholder when the image arrives.
                transition.crossFade(10);
                request.transition(transition).into(image);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                image = (ImageView) view.findViewById(NPFog.d(2115215264));
                View playView = view.findViewById(NPFog.d(2115214873));
                RelativeLayout rltPlay = (RelativeLayout) playView;
                try {
                    String thumb = ((AllVideoModel) this.items.get(level)).getImage();
                    // A null thumbnail makes checkNotNull throw. The outer catch prints it, which
                    // leaves the image unbound, but the click is still wired.
                    Intrinsics.checkNotNull(thumb);
                    // Thumbnails from one fixed host prefix load through Picasso at high priority.
                    // Every other URL loads through Glide with the application context and an
                    // ImageLoadListener. Both show the banner placeholder while loading and on
                    // error.
                    if (StringsKt.startsWith(thumb, "https://hotshots.vip", false)) {
                        try {
                            RequestCreator creator = Picasso.get().load(thumb);
                            creator.priority(Picasso.Priority.HIGH);
                            creator.placeholder(R.drawable.img_placeholder_banner);
                            creator.error(R.drawable.img_placeholder_banner);
                            creator.into(image);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Glide.with(this.activity.getApplicationContext())
                                .load(thumb).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder_banner).error(R.drawable.img_placeholder_banner))
                                .listener(new ImageLoadListener(thumb, image, 0)).into(image);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The click listener receives the item index and type 0 for video items; episodes
                // below pass type 1.
                rltPlay.setOnClickListener(new ItemClickListener(level,0, this));
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                image = (ImageView) view.findViewById(NPFog.d(2115215264));
                playView = view.findViewById(NPFog.d(2115214873));
                rltPlay = (RelativeLayout) playView;
                try {
                    String thumb = ((EpisodeModel) this.items.get(level)).getImage();
                    Intrinsics.checkNotNull(thumb);
                    if (StringsKt.startsWith(thumb, "https://hotshots.vip", false)) {
                        try {
                            RequestCreator creator = Picasso.get().load(thumb);
                            creator.priority(Picasso.Priority.HIGH);
                            creator.placeholder(R.drawable.img_placeholder_banner);
                            creator.error(R.drawable.img_placeholder_banner);
                            creator.into(image);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Glide.with(this.activity.getApplicationContext())
                                .load(thumb).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder_banner).error(R.drawable.img_placeholder_banner))
                                .listener(new ImageLoadListener(thumb, image, 1)).into(image);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                rltPlay.setOnClickListener(new ItemClickListener( level,1,this ));
        }

    }

    // Maps a pager position, including the two wrap-around pages, to an item index
    public final int toRealPosition(int position) {
        if (this.infinite && this.looping) {
            // Worked example with 3 items: the count is 5. Position 0 maps to 2 (the last item),
            // positions 1 to 3 map to 0 to 2, and position 4, which is above count minus 2 (3),
            // maps to 0.
            if (position == 0) {
                position = this.getCount() - 3;
            } else if (position > this.getCount() - 2) {
                position = 0;
            } else {
                position += -1;
            }
        }

        return position;
    }

    public final View createView(ViewGroup viewGroup) {

        switch (this.layoutType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // Views are inflated without a parent, so instantiateItem adds each one to the
                // container itself.
                View view = LayoutInflater.from(this.activity).inflate(NPFog.d(2115280570), (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return view;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View view2 = LayoutInflater.from(this.activity).inflate(NPFog.d(2115280561), (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
                return view2;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View view3 = LayoutInflater.from(this.activity).inflate(NPFog.d(2115280561), (ViewGroup) null);
                Intrinsics.checkNotNullExpressionValue(view3, "inflate(...)");
                return view3;
        }
    }
}
