/*
 * Feeds a RecyclerView with folder rows and lets the user narrow them by name. The constructor
 * keeps two lists: a private snapshot of every folder, taken once, and movieList, which is the
 * caller's own list and backs the rows. filter rebuilds movieList from the snapshot and calls
 * notifyDataSetChanged, so onBindViewHolder rebinds each row and attaches a click listener that
 * carries that row's position. openFolder later reads movieList at that position to start
 * VideoListByFolderLibActivity with the folder's path and name.
 */
package com.zaldelix.allinplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class FolderAdapterLib extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used by openFolder both to build the Intent and to start the activity; it can be replaced
     * through setContext.
     */
    private Activity context;
    /**
     * Full, unfiltered copy made once in the constructor. filter always rebuilds from it, so items
     * added to the caller's list afterwards are dropped by the next filter call.
     */
    private final ArrayList<FolderLibModel> arraylist;
    /**
     * Holds the displayed rows and is the same list object the caller passed in, so filter's clear
     * and refill are visible to the caller too.
     */
    private ArrayList<FolderLibModel> movieList;

    public FolderAdapterLib(Activity context, ArrayList<FolderLibModel> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "List");
        this.context = context;
        ArrayList<FolderLibModel> snapshot = new ArrayList<>();
        this.arraylist = snapshot;
        this.movieList = arrayList;
        // addAll copies references, not the models, so both lists share the same FolderLibModel
        // objects.
        snapshot.addAll(arrayList);
    }

    public static void onItemClick(FolderAdapterLib folderAdapterLib, int position, View view) {
        openFolder(folderAdapterLib, position, view);
    }

    /**
     * Reads movieList at the position captured when the row was bound, so it depends on movieList
     * being unchanged since that bind; filter's notifyDataSetChanged rebinds rows with fresh
     * positions.
     */
    private static final void openFolder(FolderAdapterLib folderAdapterLib, int position, View view) {
        Intrinsics.checkNotNullParameter(folderAdapterLib, "this$0");
        Intent intent = new Intent(folderAdapterLib.context, VideoListByFolderLibActivity.class);
        intent.putExtra("path", folderAdapterLib.movieList.get(position).getPath());
        intent.putExtra("title", folderAdapterLib.movieList.get(position).getName());
        folderAdapterLib.context.startActivity(intent);
    }

    /**
     * Matches a case-insensitive substring of each folder name using the default locale. For
     * example, the query "Cam" becomes "cam" and keeps a folder named "DCIM Camera", because "dcim
     * camera" contains it. An empty query restores every folder. Returns whether at least one row
     * remains.
     */
    public final boolean filter(String charText) {
        Intrinsics.checkNotNullParameter(charText, "charText");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerQuery = charText.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerQuery, "this as java.lang.String).toLowerCase(locale)");
        // Cleared first so the results never pile on top of the previous filter's rows.
        this.movieList.clear();
        if (lowerQuery.length() == 0) {
            this.movieList.addAll(this.arraylist);
        } else {
            Iterator<FolderLibModel> it = this.arraylist.iterator();
            while (it.hasNext()) {
                FolderLibModel next = it.next();
                String name = next.getName();
                // A folder with a null name makes this throw NullPointerException.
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

    public final ArrayList<FolderLibModel> getMovieList() {
        return this.movieList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this generic overload; the cast holds because onCreateViewHolder only
        // creates SingleItemRowHolder.
        onBindViewHolder((SingleItemRowHolder) holder, position);
    }

    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, @SuppressLint("RecyclerView") final int position) {
        Intrinsics.checkNotNullParameter(singleItemRowHolder, "holder");
        TextView tvName = singleItemRowHolder.getTvName();
        String name = this.movieList.get(position).getName();
        Intrinsics.checkNotNull(name);
        tvName.setText(name);
        // Appends a fixed suffix to the count: 12 gives "12 Videos" and 1 gives "1 Videos".
        singleItemRowHolder.getTvTotalVideo().setText(this.movieList.get(position).getTotalVideos() + " Videos");
        // A new listener is attached on every bind, holding this row's position and this adapter.
        singleItemRowHolder.getLlMainView().setOnClickListener(new FolderClickListener(position, 16, this));
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflating with a null parent means the row root's layout_ attributes are not resolved
        // against the RecyclerView.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_folder__lib, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new SingleItemRowHolder(viewInflate);
    }

    public final void setContext(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.context = activity;
    }

    /**
     * Swaps the displayed list without touching the snapshot or notifying the RecyclerView; a
     * later filter call clears this new list and refills it from the old snapshot.
     */
    public final void setMovieList(ArrayList<FolderLibModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.movieList = arrayList;
    }

    /**
     * Caches the name, count and clickable container views of one folder row so binding skips
     * repeated lookups; the constructor throws if the row layout lacks any of the three ids.
     */
    public final class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private LinearLayout llMainView;
        private TextView tvName;
        private TextView tvTotalVideo;

        public SingleItemRowHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View foundTvName = view.findViewById(R.id.tvName);
            Intrinsics.checkNotNullExpressionValue(foundTvName, "findViewById(...)");
            this.tvName = (TextView) foundTvName;
            View foundTvTotalVideo = view.findViewById(R.id.tvTotalVideo);
            Intrinsics.checkNotNullExpressionValue(foundTvTotalVideo, "findViewById(...)");
            this.tvTotalVideo = (TextView) foundTvTotalVideo;
            View foundLlMainView = view.findViewById(R.id.llMainView);
            Intrinsics.checkNotNullExpressionValue(foundLlMainView, "findViewById(...)");
            this.llMainView = (LinearLayout) foundLlMainView;
        }

        public final LinearLayout getLlMainView() {
            return this.llMainView;
        }

        public final TextView getTvName() {
            return this.tvName;
        }

        public final TextView getTvTotalVideo() {
            return this.tvTotalVideo;
        }

        public final void setLlMainView(LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            this.llMainView = linearLayout;
        }

        public final void setTvName(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvName = textView;
        }

        public final void setTvTotalVideo(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvTotalVideo = textView;
        }
    }
}
