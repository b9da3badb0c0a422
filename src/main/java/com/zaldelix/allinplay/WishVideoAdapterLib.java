/*
 * Shows saved videos as cards in a RecyclerView, each with name, duration, date and a Glide
 * thumbnail loaded from the video path. Two lists share state: movieList holds the rows shown and
 * is the very list object the caller passed in, while arraylist holds every row not yet removed.
 * filter refills movieList from arraylist, and a tap on a row's heart icon drops the row from both
 * and rewrites the "FavArray" JSON in the "LocalVideoFav" preferences. A tap on the card starts
 * MasterPlayerActivity, and when a removal leaves no shown rows the clickItem callback is told.
 */
package com.zaldelix.allinplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenrivik.MasterPlayerActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class WishVideoAdapterLib extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Full set of rows, never replaced after construction; filter reads from it and
     * removeFromWishlist serialises it.
     */
    private final ArrayList<VideoLibModel> arraylist;

    public clickItem clicktem;
    private Activity context;
    /**
     * Holds the caller's list by reference, so the clear and remove calls here also change the
     * list the caller holds.
     */
    private ArrayList<VideoLibModel> movieList;

    public WishVideoAdapterLib(Activity context, clickItem click, ArrayList<VideoLibModel> List) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(click, "click");
        Intrinsics.checkNotNullParameter(List, "List");
        arraylist = new ArrayList<>();
        this.context = context;
        this.movieList = List;
        setClicktem(click);
        // A separate copy of the starting rows is kept, less the removed ones. filter always
        // rebuilds movieList from this copy, so rows left out by one query come back with the next.
        arraylist.addAll(movieList);
    }

    /**
     * Lowercases the query and each name with the default locale and keeps rows whose name
     * contains the query as a substring. An empty query restores every row. For example, the query
     * "Cat" against names "My Cat" and "Dog" shows only "My Cat" and returns true; "x" shows
     * nothing and returns false.
     */
    public final boolean filter(String charText) {
        Intrinsics.checkNotNullParameter(charText, "charText");
        charText = charText.toLowerCase(Locale.getDefault());
        movieList.clear();
        if (charText.length() == 0) {
            this.movieList.addAll(arraylist);
        } else {
            for (VideoLibModel wp : arraylist) {
                // The ignore-case flag is false because both sides are already lowercased.
                if (StringsKt.contains(
                        wp.getName().toLowerCase(Locale.getDefault()),
                        charText, false)
                ) {
                    movieList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
        return movieList.size() > 0;
    }

    /**
     * Throws an uninitialised-property exception if the public clicktem field has been set to null
     * directly.
     */
    public final clickItem getClicktem() {
        clickItem clickItem = clicktem;
        if (clickItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clicktem");
            throw null;
        }
        return clickItem;
    }

    public final Activity getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return movieList.size();
    }

    public final ArrayList<VideoLibModel> getMovieList() {
        return this.movieList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        onBindViewHolder((SingleItemRowHolder) holder, i);
    }

    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(SingleItemRowHolder holder, @SuppressLint("RecyclerView") int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String name = movieList.get(i).getName();
        Intrinsics.checkNotNull(name);
        holder.getTvName().setText(name);
        holder.getTvDuration().setText(movieList.get(i).getDuration());
        holder.getTvDate().setText(movieList.get(i).getDateAdded());
        RequestBuilder<Drawable> requestBuilder = Glide.with(holder.getIvImage().getContext()).load(movieList.get(i).getPath());
        requestBuilder.transform(new CenterCrop()).into(holder.getIvImage());
        // The icon is set on every bind because each shown row is a saved video.
        holder.getIvWish().setImageResource(R.drawable.ic_fac_lib);
        // Both listeners capture the bind-time position i, which stays correct only because every
        // removal ends in a full rebind.
        holder.getIvWish().setOnClickListener(view -> removeFromWishlist(this, i, view));

        holder.getLlMainView().setOnClickListener(view -> playVideo(this, i, view));
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // With a null parent, the layout_ attributes on the row's root are not applied against the
        // RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_video_grid_lib, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SingleItemRowHolder(inflate);
    }

    // Removes the item from the wishlist and persists the remaining list
    private static final void removeFromWishlist(WishVideoAdapterLib wishVideoAdapterClass, int i, View view) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = wishVideoAdapterClass.context.getSharedPreferences("LocalVideoFav", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        Gson gson = new Gson();
        // The row is removed from the shown rows and from the full copy before the copy is
        // serialised, so the stored "FavArray" JSON keeps the rows a filter hides.
        wishVideoAdapterClass.arraylist.remove(wishVideoAdapterClass.movieList.remove(i));
        Toast.makeText(wishVideoAdapterClass.context, "Removed To Wishlist", Toast.LENGTH_LONG).show();
        editor.putString("FavArray", gson.toJson(wishVideoAdapterClass.arraylist));
        // commit writes synchronously, so the stored JSON is updated before the list is redrawn.
        editor.commit();
        // The callback fires when the shown list is empty even if a filter is hiding rows that
        // arraylist still holds. Removing the only shown row at index 0 calls Click(0).
        if (wishVideoAdapterClass.movieList.isEmpty()) {
            wishVideoAdapterClass.getClicktem().Click(i);
        }
        // A full rebind resets each row's captured index. For rows A, B, C, removing A at 0
        // rebinds B, which was bound with index 1, to index 0.
        wishVideoAdapterClass.notifyDataSetChanged();
    }

    /**
     * Passes the row's name as "video_title" and its path as "url" to the player.
     */
    private static final void playVideo(WishVideoAdapterLib wishVideoAdapterClass, int i, View view) {
        wishVideoAdapterClass.context.startActivity(
                new Intent(
                        wishVideoAdapterClass.context,
                        MasterPlayerActivity.class
                )
                .putExtra("video_title", wishVideoAdapterClass.movieList.get(i).getName())
                .putExtra("url", wishVideoAdapterClass.movieList.get(i).getPath())
        );
    }

    public final void setClicktem(clickItem clickItem) {
        // Rejects null, unlike a direct write to the public field.
        Intrinsics.checkNotNullParameter(clickItem, "<set-?>");
        this.clicktem = clickItem;
    }

    public final void setContext(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.context = activity;
    }

    /**
     * Replaces only the shown list and does not notify. arraylist is left as it was, so the next
     * filter clears this new list and refills it from the old full copy.
     */
    public final void setMovieList(ArrayList<VideoLibModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.movieList = arrayList;
    }

    /**
     * Looks up the six views of row_video_grid_lib once per inflated row. Each lookup is checked,
     * so a missing id throws in the constructor.
     */
    public final class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivImage;
        private ImageView ivWish;
        private TextView tvDuration;
        private CardView llMainView;
        private TextView tvDate;

        public SingleItemRowHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.tvName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            tvName = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            ivImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.ivWish);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            ivWish = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.tvDuration);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            tvDuration = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.llMainView);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            llMainView = (CardView) findViewById5;
            View findViewById6 = view.findViewById(R.id.tvDate);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            tvDate = (TextView) findViewById6;
        }


        public final ImageView getIvImage() {
            return ivImage;
        }

        public final ImageView getIvWish() {
            return ivWish;
        }

        public final CardView getLlMainView() {
            return llMainView;
        }

        public final TextView getTvDate() {
            return tvDate;
        }

        public final TextView getTvDuration() {
            return tvDuration;
        }

        public final TextView getTvName() {
            return tvName;
        }

        /**
         * Each setter swaps a cached view reference and rejects null. The new view takes effect at
         * the next bind.
         */
        public final void setIvImage(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            ivImage = imageView;
        }

        public final void setIvWish(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            ivWish = imageView;
        }

        public final void setLlMainView(CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            llMainView = cardView;
        }

        public final void setTvDate(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvDate = textView;
        }

        public final void setTvDuration(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvDuration = textView;
        }

        public final void setTvName(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            tvName = textView;
        }
    }

    /**
     * Click receives the position of the row whose removal emptied the shown list.
     */
    public interface clickItem {
        void Click(int i);
    }
}
