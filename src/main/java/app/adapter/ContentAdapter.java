/*
 * Shows one list of model objects in a RecyclerView, with row layout, binding, recycling and
 * search all chosen by the viewType fixed in the constructor. The constructor keeps the caller's
 * list as the visible list and a private copy as the full set; filter() rebuilds the visible list
 * from that copy and refreshes the view. onCreateViewHolder() inflates the layout and fills the
 * holder's public fields, onBindViewHolder() writes text, starts image loads through Glide or
 * Picasso and sets click listeners, and onViewRecycled() cancels loads still tied to a thumbnail.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.common.AppUtils;
import app.content.loader.ImageLoadHandler;
import app.prefs.PrefsHelper;


import com.melsafen.diymakemzad.Model.AllVideoModel;
import com.melsafen.diymakemzad.Model.CategoryModel;
import com.melsafen.diymakemzad.Model.EpisodeModel;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import np.NPFog;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.Picasso;
import com.melsafen.diymakemzad.R;

/**
 * One adapter for five row kinds, fixed by viewType: 0 image grid and 2, 3 name rows of
 * CategoryModel, 1 AllVideoModel cards, any other value EpisodeModel cards. Items must match that
 * model, or the casts in onBindViewHolder() and filter() throw ClassCastException.
 */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chosen once per adapter and read by every method's switch, so one adapter never mixes row
     * kinds, and the type RecyclerView passes to onCreateViewHolder() plays no part.
     */
    public final int viewType;

    public final Activity activity;
    /**
     * Full set of items, copied from the constructor's list once; filter() reads only this, so
     * items the caller adds to its own list afterwards are gone after the next filter() call.
     */
    public final ArrayList allItems;
    /**
     * The caller's own list object, not a copy: getItemCount() and binding read it, and filter()
     * clears and refills it, so the caller sees its list change.
     */
    public final ArrayList filteredItems;

    /**
     * Every branch does the same work: data becomes filteredItems and its current items are copied
     * into allItems, so a null data throws NullPointerException at addAll().
     */
    public ContentAdapter(Activity activity, ArrayList data, int viewType) {
        this.viewType = viewType;

        switch (viewType) {
            case 0:
                this.activity = activity;
                this.allItems = new ArrayList();
                this.filteredItems = data;
                this.allItems.addAll(data);
                break;

            case 1:
                this.activity = activity;
                this.allItems = new ArrayList();
                this.filteredItems = data;
                this.allItems.addAll(data);
                break;

            case 2:
                this.activity = activity;
                this.allItems = new ArrayList();
                this.filteredItems = data;
                this.allItems.addAll(data);
                break;

            case 3:
                this.activity = activity;
                this.allItems = new ArrayList();
                this.filteredItems = data;
                this.allItems.addAll(data);
                break;

            default: // case 4
                this.activity = activity;
                this.allItems = new ArrayList();
                this.filteredItems = data;
                this.allItems.addAll(data);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the visible list, so it drops to 0 after a filter() call that matches nothing and
        // returns to the full size after an empty query.
        switch (viewType) {
            case 0:
                return filteredItems.size();
            case 1:
                return filteredItems.size();
            case 2:
                return filteredItems.size();
            case 3:
                return filteredItems.size();
            default: // case 4
                return filteredItems.size();
        }
    }

    /**
     * Binds by viewType, not by the holder's class, so the holder must come from onCreateViewHolder() of this same
     * adapter.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // One strategy shared by every Glide load below; AUTOMATIC lets Glide decide what to keep
        // in its disk cache for each source.
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

        switch (viewType) {

            // 0: Image/category grid
            case 0: {
                ImageHolder imgHolder = (ImageHolder) holder;

                // This pair leaves the holder as recyclable as it was, since RecyclerView counts
                // setIsRecyclable(false) calls and each true undoes one.
                imgHolder.setIsRecyclable(false);
                imgHolder.setIsRecyclable(true);

                // Example: "img/cat/cake.jpg" has its last '/' at index 7, so the substring below
                // starts at 8 and imgUrl is "cake.jpg"; a value "cake.jpg" with no slash stays
                // whole.
                String imageUrl = ((CategoryModel) filteredItems.get(position)).getImage();
                // Keeps the text after the index lastIndexOf returns; if that index is -1, adding 1
                // gives 0 and the whole string is kept. A null image throws here, as this branch
                // has no try block.
                String imgUrl = imageUrl.substring(StringsKt.lastIndexOf(imageUrl, '/', StringsKt.getLastIndex(imageUrl), false) + 1);

                ImageView thumbnail = imgHolder.thumbnail;
                RequestManager requestManager = Glide.with(thumbnail.getContext());
                // Only the file name part reaches AppUtils.getLaFlexFile(); Glide then loads the
                // File it returns rather than the URL, tied to the thumbnail's own context.
                File file = AppUtils.getLaFlexFile(activity, imgUrl);
                requestManager.load(file).diskCacheStrategy(diskCacheStrategy)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(thumbnail);

                // The listener is built with the position at bind time and this adapter; each
                // branch passes its own second argument (4, 10, 11, 12 or 15). filter() calls
                // notifyDataSetChanged(), which rebinds visible rows and so replaces these
                // listeners with current positions.
                thumbnail.setOnClickListener(new ItemClickListener(position, 4, this));
                break;
            }

            // 1: Video card
            case 1: {
                String imageUrl;
                VideoCardHolder cardHolder = (VideoCardHolder) holder;

                cardHolder.setIsRecyclable(false);
                cardHolder.setIsRecyclable(true);

                // The cast and setText sit outside the try below, so a non-AllVideoModel item or a
                // null nameText throws out of onBindViewHolder().
                String videoName = ((AllVideoModel) filteredItems.get(position)).getName();
                cardHolder.nameText.setText(videoName);

                try {
                    // The image field is read only when pot_image is null; any non-null pot_image
                    // wins.
                    if (((AllVideoModel) filteredItems.get(position)).getPot_image() == null) {
                        imageUrl = ((AllVideoModel) filteredItems.get(position)).getImage();
                    } else {
                        imageUrl = ((AllVideoModel) filteredItems.get(position)).getPot_image();
                    }

                    // The prefix test is case-sensitive (ignoreCase false), so the same host
                    // written in upper case takes the Glide path.
                    boolean isHotshotsUrl = StringsKt.startsWith(imageUrl, "https://hotshots.vip", false);
                    ImageView thumbnail = cardHolder.thumbnail;

                    // URLs that start with the fixed host go through Picasso at HIGH
                    // priority; all others go through Glide.
                    if (isHotshotsUrl) {
                        try {
                            // This request uses Picasso's default network policy and no failure
                            // listener, so a failure just shows ic_placeholder.
                            RequestCreator picassoRequest = Picasso.get().load(imageUrl);
                            picassoRequest.priority(Picasso.Priority.HIGH);
                            picassoRequest.placeholder(R.drawable.ic_placeholder);
                            picassoRequest.error(R.drawable.ic_placeholder);
                            picassoRequest.into(thumbnail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Context appContext = activity.getApplicationContext();
                            // Glide is tied to the application context here, unlike the grid
                            // branch, and ImageLoadHandler gets the URL, the holder and 2 (3 in
                            // the episode branch).
                            Glide.with(appContext).load(imageUrl).diskCacheStrategy(diskCacheStrategy)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                                    .listener(new ImageLoadHandler(imageUrl, cardHolder, 2))
                                    .into(thumbnail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in choosing or loading the image, such as a failed cast, is
                    // only printed; binding still goes on to the lock icon and click listener.
                    e.printStackTrace();
                }

                // The PrefsHelper instance is not kept; the lock state comes from the static
                // isUnlocked() call below.
                new PrefsHelper(activity);
                ImageView lockIcon = cardHolder.lockIcon;
                // Visibility is set on every bind because a reused holder keeps the previous row's
                // setting; the final value is GONE when unlocked and VISIBLE otherwise.
                lockIcon.setVisibility(View.GONE);
                if (PrefsHelper.isUnlocked()) {
                    lockIcon.setVisibility(View.GONE);
                } else {
                    lockIcon.setVisibility(View.VISIBLE);
                }

                // The whole CardView is the click target here, not the thumbnail.
                ItemClickListener clickListener = new ItemClickListener(position, 10, this);
                cardHolder.cardView.setOnClickListener(clickListener);
                break;
            }

            // 2: Category text item
            case 2: {
                TextHolder textHolder = (TextHolder) holder;

                textHolder.setIsRecyclable(false);
                textHolder.setIsRecyclable(true);

                String itemName = ((CategoryModel) filteredItems.get(position)).getName();
                TextView titleText = textHolder.titleText;
                titleText.setText(itemName);

                // In this branch and the title branch the TextView itself takes the clicks.
                titleText.setOnClickListener(new ItemClickListener(position, 11, this));
                break;
            }

            // 3: Title text item
            case 3: {
                // Unlike the other branches, this one skips the setIsRecyclable pair.
                TitleHolder titleHolder = (TitleHolder) holder;

                String itemName = ((CategoryModel) filteredItems.get(position)).getName();
                TextView titleText = titleHolder.titleText;
                titleText.setText(itemName);

                titleText.setOnClickListener(new ItemClickListener(position, 12, this));
                break;
            }

            // 4: Episode card
            default: {
                // Reached by 4 and by any viewType outside 0 to 3; mirrors the video card except
                // that it reads only getImage(), with no pot_image choice.
                EpisodeCardHolder episodeHolder = (EpisodeCardHolder) holder;

                episodeHolder.setIsRecyclable(false);
                episodeHolder.setIsRecyclable(true);

                String episodeName = ((EpisodeModel) filteredItems.get(position)).getName();
                episodeHolder.nameText.setText(episodeName);

                try {
                    String imageUrl = ((EpisodeModel) filteredItems.get(position)).getImage();
                    boolean isHotshotsUrl = StringsKt.startsWith(imageUrl, "https://hotshots.vip", false);
                    ImageView thumbnail = episodeHolder.thumbnail;

                    if (isHotshotsUrl) {
                        try {
                            RequestCreator picassoRequest = Picasso.get().load(imageUrl);
                            picassoRequest.priority(Picasso.Priority.HIGH);
                            picassoRequest.placeholder(R.drawable.ic_placeholder);
                            picassoRequest.error(R.drawable.ic_placeholder);
                            picassoRequest.into(thumbnail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Context appContext = activity.getApplicationContext();
                            Glide.with(appContext).load(imageUrl).diskCacheStrategy(diskCacheStrategy)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                                    .listener(new ImageLoadHandler(imageUrl, episodeHolder, 3))
                                    .into(thumbnail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                new PrefsHelper(activity);
                ImageView lockIcon = episodeHolder.lockIcon;
                lockIcon.setVisibility(View.GONE);
                if (PrefsHelper.isUnlocked()) {
                    lockIcon.setVisibility(View.GONE);
                } else {
                    lockIcon.setVisibility(View.VISIBLE);
                }

                ItemClickListener clickListener = new ItemClickListener(position, 15, this);
                episodeHolder.cardView.setOnClickListener(clickListener);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int recyclerViewType) {
        switch (viewType) {

            case 0: {
                // Inflating with a null root drops the layout_* attributes of the layout's root
                // view, so RecyclerView gives the row its default layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2115280573), null);

                ImageHolder holder = new ImageHolder(view);
                // A lookup that finds nothing leaves the field null, and the bind code later
                // dereferences these fields.
                View thumb = view.findViewById(NPFog.d(2115215271));

                holder.thumbnail = (ImageView) thumb;
                return holder;
            }

            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2115280567), null);

                VideoCardHolder holder = new VideoCardHolder(view);
                View thumb = view.findViewById(NPFog.d(2115215197));
                holder.thumbnail = (ImageView) thumb;

                View lock = view.findViewById(NPFog.d(2115215186));
                holder.lockIcon = (ImageView) lock;

                View name = view.findViewById(NPFog.d(2115214397));
                holder.nameText = (TextView) name;

                View card = view.findViewById(NPFog.d(2115214876));
                holder.cardView = (CardView) card;

                return holder;
            }

            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2115280575), null);

                TextHolder holder = new TextHolder(view);
                View title = view.findViewById(NPFog.d(2115214370));
                holder.titleText = (TextView) title;

                return holder;
            }

            case 3: {
                // Types 2 and 3 inflate the same layout and text view and differ only in the
                // holder class that onBindViewHolder() casts to.
                View view = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2115280575), null);

                TitleHolder holder = new TitleHolder(view);
                View title = view.findViewById(NPFog.d(2115214370));
                holder.titleText = (TextView) title;

                return holder;
            }

            default: { // case 4
                View view = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2115280566), null);

                EpisodeCardHolder holder = new EpisodeCardHolder(view);
                // The episode card looks up the same four view ids as the video card, but in the
                // layout inflated from a different id.
                View thumb = view.findViewById(NPFog.d(2115215197));
                holder.thumbnail = (ImageView) thumb;

                View lock = view.findViewById(NPFog.d(2115215186));
                holder.lockIcon = (ImageView) lock;

                View name = view.findViewById(NPFog.d(2115214397));
                holder.nameText = (TextView) name;

                View card = view.findViewById(NPFog.d(2115214876));
                holder.cardView = (CardView) card;

                return holder;
            }
        }
    }

    /**
     * Hands the thumbnail to both Glide and Picasso, because onBindViewHolder() may have started a load through
     * either one.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (viewType) {

            case 0: {
                ImageHolder imgHolder = (ImageHolder) holder;

                ImageView thumbnail = imgHolder.thumbnail;
                Glide.with(thumbnail.getContext()).clear(thumbnail);
                Picasso.get().cancelRequest(thumbnail);
                break;
            }

            case 1: {
                VideoCardHolder cardHolder = (VideoCardHolder) holder;

                ImageView thumbnail = cardHolder.thumbnail;
                Glide.with(thumbnail.getContext()).clear(thumbnail);
                Picasso.get().cancelRequest(thumbnail);
                break;
            }

            // Only the exact value 4 reaches this branch, although onBindViewHolder() and onCreateViewHolder() send every
            // unmatched type to the episode card.
            case 4: {
                EpisodeCardHolder episodeHolder = (EpisodeCardHolder) holder;

                ImageView thumbnail = episodeHolder.thumbnail;
                Glide.with(thumbnail.getContext()).clear(thumbnail);
                Picasso.get().cancelRequest(thumbnail);
                break;
            }

            // Text-only rows (2 and 3) start no image loads, so there is nothing to cancel.
            default:
                break;
        }
    }

    /**
     * Keeps the items whose name starts with query, both compared in lower case under the default
     * locale, and returns true when at least one item is left. Example: query "Ca" becomes "ca";
     * of "Cake", "Scarf" and "car" only "Cake" and "car" stay, since "scarf" contains "ca" but
     * does not start with it. An empty query restores every item and returns false only if
     * allItems is empty.
     */
    public final boolean filter(String query) {
        switch (viewType) {

            case 0: {
                // A null query throws NullPointerException here, before the visible list is
                // touched.
                String lowerQuery = query.toLowerCase(Locale.getDefault());

                // Clearing first makes each call start from scratch, so results never pile up from
                // earlier queries.
                filteredItems.clear();

                if (lowerQuery.length() == 0) {
                    // Restores the full set in its original order; matches below also keep the
                    // order of allItems.
                    filteredItems.addAll(allItems);
                } else {
                    Iterator iterator = allItems.iterator();
                    while (iterator.hasNext()) {
                        CategoryModel item = (CategoryModel) iterator.next();

                        // A null name throws at toLowerCase with no try block, leaving
                        // filteredItems partly rebuilt and the view not yet notified.
                        String name = item.getName();

                        String lowerName = name.toLowerCase(Locale.getDefault());

                        if (StringsKt.startsWith(lowerName, lowerQuery, false)) {
                            filteredItems.add(item);
                        }
                    }
                }

                // A full refresh rebinds every visible row, which also rebuilds their click
                // listeners with the new positions.
                notifyDataSetChanged();

                // The boolean lets a caller react to an empty result without reading the list.
                return filteredItems.size() > 0;
            }

            case 1: {
                String lowerQuery = query.toLowerCase(Locale.getDefault());

                filteredItems.clear();

                if (lowerQuery.length() == 0) {
                    filteredItems.addAll(allItems);
                } else {
                    Iterator iterator = allItems.iterator();
                    while (iterator.hasNext()) {
                        AllVideoModel item = (AllVideoModel) iterator.next();

                        String name = item.getName();

                        String lowerName = name.toLowerCase(Locale.getDefault());

                        if (StringsKt.startsWith(lowerName, lowerQuery, false)) {
                            filteredItems.add(item);
                        }
                    }
                }

                notifyDataSetChanged();

                return filteredItems.size() > 0;
            }

            case 2: {
                String lowerQuery = query.toLowerCase(Locale.getDefault());

                filteredItems.clear();

                if (lowerQuery.length() == 0) {
                    filteredItems.addAll(allItems);
                } else {
                    Iterator iterator = allItems.iterator();
                    while (iterator.hasNext()) {
                        CategoryModel item = (CategoryModel) iterator.next();

                        String name = item.getName();

                        String lowerName = name.toLowerCase(Locale.getDefault());

                        if (StringsKt.startsWith(lowerName, lowerQuery, false)) {
                            filteredItems.add(item);
                        }
                    }
                }

                notifyDataSetChanged();

                return filteredItems.size() > 0;
            }

            case 3: {
                String lowerQuery = query.toLowerCase(Locale.getDefault());

                filteredItems.clear();

                if (lowerQuery.length() == 0) {
                    filteredItems.addAll(allItems);
                } else {
                    Iterator iterator = allItems.iterator();
                    while (iterator.hasNext()) {
                        CategoryModel item = (CategoryModel) iterator.next();

                        String name = item.getName();

                        String lowerName = name.toLowerCase(Locale.getDefault());

                        if (StringsKt.startsWith(lowerName, lowerQuery, false)) {
                            filteredItems.add(item);
                        }
                    }
                }

                notifyDataSetChanged();

                return filteredItems.size() > 0;
            }

            default: { // case 4
                // Same test as the other branches, applied to EpisodeModel names; every unmatched
                // viewType, not only 4, lands here.
                String lowerQuery = query.toLowerCase(Locale.getDefault());

                filteredItems.clear();

                if (lowerQuery.length() == 0) {
                    filteredItems.addAll(allItems);
                } else {
                    Iterator iterator = allItems.iterator();
                    while (iterator.hasNext()) {
                        EpisodeModel item = (EpisodeModel) iterator.next();

                        String name = item.getName();

                        String lowerName = name.toLowerCase(Locale.getDefault());

                        if (StringsKt.startsWith(lowerName, lowerQuery, false)) {
                            filteredItems.add(item);
                        }
                    }
                }

                notifyDataSetChanged();

                return filteredItems.size() > 0;
            }
        }
    }
}
