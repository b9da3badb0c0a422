/*
 * Feeds a RecyclerView with local video cards and supports name filtering, playback and a
 * favourites toggle. A snapshot list taken once in the constructor is the source for filter, while
 * movieList is the caller's list and backs the rows. Binding sets the text, loads a Glide
 * thumbnail from each video's path and picks the favourite icon from the model's isWish flag; the
 * icon and the card get listeners that carry the row position. toggleWishlist keeps a JSON array
 * of favourites in the LocalVideoFav preferences under FavArray, flips isWish on the displayed
 * model, and then rebinds every row.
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.reflect.TypeToken;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class LocalVideoAdapterLib extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to start the player, open the preferences and show toasts.
     */
    private Activity context;
    /**
     * Unfiltered snapshot copied once in the constructor. It holds references to the same
     * VideoLibModel objects as movieList, so isWish changes made by toggleWishlist survive a later
     * filter.
     */
    private final ArrayList<VideoLibModel> arraylist;
    /**
     * Holds the displayed rows and is the same list object the caller passed in; filter clears and
     * refills it in place.
     */
    private ArrayList<VideoLibModel> movieList;

    public LocalVideoAdapterLib(Activity context, ArrayList<VideoLibModel> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "List");
        this.context = context;
        ArrayList<VideoLibModel> snapshot = new ArrayList<>();
        this.arraylist = snapshot;
        this.movieList = arrayList;
        snapshot.addAll(arrayList);
    }

    public static void onPlayClick(LocalVideoAdapterLib localVideoAdapterLib, int position, View view) {
        playVideo(localVideoAdapterLib, position, view);
    }

    public static void onWishClick(LocalVideoAdapterLib localVideoAdapterLib, int position, View view) {
        toggleWishlist(localVideoAdapterLib, position, view);
    }

    // Adds the video to the stored favourites, or removes it when it is already there
    private static final void toggleWishlist(LocalVideoAdapterLib localVideoAdapterLib, int position, View view) {
        Intrinsics.checkNotNullParameter(localVideoAdapterLib, "this$0");
        // Mode 0 is Context.MODE_PRIVATE. Any reader of the favourites must use this same file
        // name and the FavArray key.
        SharedPreferences sharedPreferences = localVideoAdapterLib.context.getSharedPreferences("LocalVideoFav", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        Gson gson = new Gson();
        ArrayList arrayList = new ArrayList();
        String string = sharedPreferences.getString("FavArray", "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson rebuilds
        // VideoLibModel objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<VideoLibModel>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // An empty string is the default and means nothing has been saved yet, so parsing is
        // skipped and the list stays empty.
        if (!Intrinsics.areEqual(string, "")) {
            Object stored = gson.fromJson(string, type);
            Intrinsics.checkNotNullExpressionValue(stored, "fromJson(...)");
            arrayList = (ArrayList) stored;
        }
        // Replaces an empty parsed list with a fresh one; the result is empty either way.
        if (arrayList.isEmpty()) {
            arrayList = new ArrayList();
        }
        int size = arrayList.size();
        boolean found = false;
        int foundIndex = 0;
        // Scans the whole list without stopping and matches on path only, so if the same path was
        // saved twice, the last match is the one removed. Example: with stored paths /a.mp4 and
        // /b.mp4 and this row at /b.mp4, foundIndex is 1 and the saved list becomes just /a.mp4.
        for (int index = 0; index < size; index++) {
            if (Intrinsics.areEqual(((VideoLibModel) arrayList.get(index)).getPath(), localVideoAdapterLib.movieList.get(position).getPath())) {
                foundIndex = index;
                found = true;
            }
        }
        if (!found) {
            arrayList.add(localVideoAdapterLib.movieList.get(position));
            // The flag is set on the model in movieList, so the icon change appears once
            // notifyDataSetChanged below rebinds the row.
            localVideoAdapterLib.movieList.get(position).isWish = true;
            Toast.makeText(localVideoAdapterLib.context, "Added To Wishlist", Toast.LENGTH_LONG).show();
        } else {
            localVideoAdapterLib.movieList.get(position).isWish = false;
            // On the raw ArrayList, remove with an int argument removes by index, not by object.
            arrayList.remove(foundIndex);
            Toast.makeText(localVideoAdapterLib.context, "Removed To Wishlist", Toast.LENGTH_LONG).show();
        }
        editorEdit.putString("FavArray", gson.toJson(arrayList));
        // commit writes synchronously on the calling thread before the rows are rebound.
        editorEdit.commit();
        localVideoAdapterLib.notifyDataSetChanged();
    }

    /**
     * Passes the file path as the url extra and the name as video_title to MasterPlayerActivity,
     * using the position captured at bind time.
     */
    private static final void playVideo(LocalVideoAdapterLib localVideoAdapterLib, int position, View view) {
        Intrinsics.checkNotNullParameter(localVideoAdapterLib, "this$0");
        localVideoAdapterLib.context.startActivity(new Intent(localVideoAdapterLib.context, MasterPlayerActivity.class).putExtra("video_title", localVideoAdapterLib.movieList.get(position).getName()).putExtra("url", localVideoAdapterLib.movieList.get(position).getPath()));
    }

    /**
     * Uses the same matching as the folder adapter: a default-locale lowercase substring match on
     * names. For example, the query "Trip" keeps "Beach trip.mp4". An empty query restores the
     * snapshot, and the result says whether any row remains.
     */
    public final boolean filter(String charText) {
        Intrinsics.checkNotNullParameter(charText, "charText");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerQuery = charText.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase(locale)");
        this.movieList.clear();
        if (lowerQuery.length() == 0) {
            this.movieList.addAll(this.arraylist);
        } else {
            Iterator<VideoLibModel> it = this.arraylist.iterator();
            while (it.hasNext()) {
                VideoLibModel next = it.next();
                String name = next.getName();
                // A video with a null name makes this throw NullPointerException.
                Intrinsics.checkNotNull(name);
                Locale nameLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(nameLocale, "getDefault(...)");
                String lowerName = name.toLowerCase(nameLocale);
                Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(locale)");
                if (StringsKt.contains(lowerName, lowerQuery, false)) {
                    this.movieList.add(next);
                }
            }
        }
        notifyDataSetChanged();
        return this.movieList.size() > 0;
    }

    public final Activity getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.movieList.size();
    }

    public final ArrayList<VideoLibModel> getMovieList() {
        return this.movieList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SingleItemRowHolder.
        onBindViewHolder((SingleItemRowHolder) holder, position);
    }

    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, @SuppressLint("RecyclerView") final int position) {
        Intrinsics.checkNotNullParameter(singleItemRowHolder, "holder");
        TextView tvName = singleItemRowHolder.getTvName();
        String name = this.movieList.get(position).getName();
        Intrinsics.checkNotNull(name);
        tvName.setText(name);
        singleItemRowHolder.getTvDuration().setText(this.movieList.get(position).getDuration());
        singleItemRowHolder.getTvDate().setText(this.movieList.get(position).getDateAdded());
        // Glide loads the file at the path, center-crops it into the image view, and ties the
        // request to the image view's context.
        RequestBuilder<Drawable> request = Glide.with(singleItemRowHolder.getIvImage().getContext()).load(this.movieList.get(position).getPath());
        request.transform(new CenterCrop()).into(singleItemRowHolder.getIvImage());
        // The icon is chosen on every bind because rows are recycled; without the else branch, a
        // reused row could keep a stale favourite icon.
        if (this.movieList.get(position).isWish) {
            singleItemRowHolder.getIvWish().setImageResource(R.drawable.ic_fac_lib);
        } else {
            singleItemRowHolder.getIvWish().setImageResource(R.drawable.ic_un_fav);
        }
        // Each bind attaches two fresh listeners, one on the favourite icon and one on the card,
        // both holding this row's position and this adapter.
        singleItemRowHolder.getIvWish().setOnClickListener(new VideoRowClickListener(this, position, 0));
        singleItemRowHolder.getLlMainView().setOnClickListener(new VideoRowClickListener(this, position, 1));
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // A null parent means the grid row root's layout_ attributes are not resolved against the
        // RecyclerView.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_video_grid_lib, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new SingleItemRowHolder(viewInflate);
    }

    public final void setContext(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.context = activity;
    }

    /**
     * Replaces the displayed list without updating the snapshot or notifying the RecyclerView.
     */
    public final void setMovieList(ArrayList<VideoLibModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.movieList = arrayList;
    }

    /**
     * Holds the six views of one video card; the constructor throws if the layout lacks any of the
     * ids it looks up.
     */
    public final class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;
        private ImageView ivWish;
        private CardView llMainView;
        private TextView tvDate;
        private TextView tvDuration;
        private TextView tvName;

        public SingleItemRowHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View foundTvName = view.findViewById(R.id.tvName);
            Intrinsics.checkNotNullExpressionValue(foundTvName, "findViewById(...)");
            this.tvName = (TextView) foundTvName;
            View foundIvImage = view.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(foundIvImage, "findViewById(...)");
            this.ivImage = (ImageView) foundIvImage;
            View foundIvWish = view.findViewById(R.id.ivWish);
            Intrinsics.checkNotNullExpressionValue(foundIvWish, "findViewById(...)");
            this.ivWish = (ImageView) foundIvWish;
            View foundTvDuration = view.findViewById(R.id.tvDuration);
            Intrinsics.checkNotNullExpressionValue(foundTvDuration, "findViewById(...)");
            this.tvDuration = (TextView) foundTvDuration;
            View foundLlMainView = view.findViewById(R.id.llMainView);
            Intrinsics.checkNotNullExpressionValue(foundLlMainView, "findViewById(...)");
            this.llMainView = (CardView) foundLlMainView;
            View foundTvDate = view.findViewById(R.id.tvDate);
            Intrinsics.checkNotNullExpressionValue(foundTvDate, "findViewById(...)");
            this.tvDate = (TextView) foundTvDate;
        }

        public final ImageView getIvImage() {
            return this.ivImage;
        }

        public final ImageView getIvWish() {
            return this.ivWish;
        }

        public final CardView getLlMainView() {
            return this.llMainView;
        }

        public final TextView getTvDate() {
            return this.tvDate;
        }

        public final TextView getTvDuration() {
            return this.tvDuration;
        }

        public final TextView getTvName() {
            return this.tvName;
        }

        public final void setIvImage(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.ivImage = imageView;
        }

        public final void setIvWish(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.ivWish = imageView;
        }

        public final void setLlMainView(CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.llMainView = cardView;
        }

        public final void setTvDate(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvDate = textView;
        }

        public final void setTvDuration(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvDuration = textView;
        }

        public final void setTvName(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvName = textView;
        }
    }
}
