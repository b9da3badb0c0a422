/*
 * Feeds a RecyclerView from one list whose element class and row layout depend on the type fixed
 * at construction: 1 shows CategoryModel names, 2 shows AllVideoModel cards with a remote
 * thumbnail and a badge, 3 shows MovieModel rows that each hold a three-column episode grid, 0
 * shows CategoryModel images read from a local file, and 4 or any other value shows CategoryModel
 * text. onCreateViewHolder and onBindViewHolder switch on the same type, so the holder one builds
 * is the class the other casts to. Clicks go to ItemClickListener with the position, a per-type
 * constant and this adapter. onViewRecycled stops image loads for the two image types.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.melsafen.diymakemzad.Model.AllVideoModel;
import com.melsafen.diymakemzad.Model.CategoryModel;
import com.melsafen.diymakemzad.Model.EpisodeModel;
import com.melsafen.diymakemzad.Model.MovieModel;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;

import app.prefs.PrefsHelper;
import app.content.loader.ImageLoadHandler;
import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsafen.diymakemzad.R;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    // Selects the layout and binding this adapter uses
    public final int type;
    /**
     * Holds the caller's list reference, not a copy. Elements are cast by type: CategoryModel for
     * 0, 1, 4 and any unknown type, AllVideoModel for 2, MovieModel for 3. It is null after the
     * no-argument constructor.
     */
    public ArrayList items;
    /**
     * Context for Glide, PrefsHelper, the nested episode adapter and the local image-file lookup;
     * it is null after the no-argument constructor.
     */
    public Activity activity;

    /**
     * Builds a type 3 adapter with no list and no activity; getItemCount returns 0 until items is
     * assigned, so no rows are bound.
     */
    public HomeAdapter() {
        this.type = 3;
    }

    /**
     * Every branch stores the same activity and list reference, so viewType only matters in the
     * later switch statements; a null arrayList throws at addAll.
     */
    public HomeAdapter(Activity activity, ArrayList arrayList, int viewType) {
        this.type = viewType;
        switch(type) {
            case 1:
                this.activity = activity;
                // The copy is filled but not kept; items holds the caller's list
                ArrayList arrayList1 = new ArrayList();
                items = arrayList;
                arrayList1.addAll(arrayList);
                break;

            case 2:
                this.activity = activity;
                ArrayList arrayList2 = new ArrayList();
                items = arrayList;
                arrayList2.addAll(arrayList);
                break;

            case 4:
                this.activity = activity;
                ArrayList arrayList3 = new ArrayList();
                items = arrayList;
                arrayList3.addAll(arrayList);
                break;

            default:
                this.activity = activity;
                ArrayList arrayList4 = new ArrayList();
                items = arrayList;
                arrayList4.addAll(arrayList);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Only type 3 accepts a null items and reports 0; every other branch calls size directly.
        switch(type) {
            case 1:
                return items.size();

            case 2:
                return items.size();

            case 4:
                return items.size();

            case 0:
                return items.size();

            case 3:
                int count;
                if (items != null) {
                    ArrayList arrayList = items;
                    Intrinsics.checkNotNull(arrayList);
                    count = arrayList.size();
                } else {
                    count = 0;
                }
                return count;

            default:
                return items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int recyclerViewType) {
        switch(type) {
            case 1:
                // Each holder's views are looked up once here, so binding only sets their content;
                // the resource ids are used exactly as NPFog.d returns them.
                View nameRow = LayoutInflater.from(viewgroup.getContext()).inflate(np.NPFog.d(2115280574), null);
                CategoryNameHolder categoryNameHolder = new CategoryNameHolder(nameRow);
                TextView nameView = nameRow.findViewById(np.NPFog.d(2115214370));
                categoryNameHolder.name = nameView;
                return categoryNameHolder;

            case 2:
                View videoRow = LayoutInflater.from(viewgroup.getContext()).inflate(np.NPFog.d(2115280567), null);
                HomeVideoHolder videoHolder = new HomeVideoHolder(videoRow);
                ImageView imageView = videoRow.findViewById(np.NPFog.d(2115215197));
                videoHolder.image = imageView;
                ImageView badgeView = videoRow.findViewById(np.NPFog.d(2115215186));
                videoHolder.badge = badgeView;
                TextView titleView = videoRow.findViewById(np.NPFog.d(2115214397));
                videoHolder.title = titleView;
                CardView cardView = videoRow.findViewById(np.NPFog.d(2115214876));
                videoHolder.card = cardView;
                return videoHolder;

            case 3:
                View movieRow = LayoutInflater.from(viewgroup.getContext()).inflate(np.NPFog.d(2115280569), null);
                MovieHolder movieHolder = new MovieHolder(movieRow);
                // Nested list for the movie's episodes; it gets its layout manager and adapter at
                // bind time.
                RecyclerView recyclerview = movieRow.findViewById(np.NPFog.d(2115214483));
                movieHolder.episodes = recyclerview;
                TextView movieTitleView = movieRow.findViewById(np.NPFog.d(2115214397));
                movieHolder.title = movieTitleView;
                TextView infoView = movieRow.findViewById(np.NPFog.d(2115214392));
                movieHolder.infoText = infoView;
                TextView buttonView = movieRow.findViewById(np.NPFog.d(2115214380));
                movieHolder.buttonText = buttonView;
                return movieHolder;

            case 0:
                View imageRow = LayoutInflater.from(viewgroup.getContext()).inflate(np.NPFog.d(2115280572), null);
                CategoryImageHolder categoryImageHolder = new CategoryImageHolder(imageRow);
                ImageView image = imageRow.findViewById(np.NPFog.d(2115215271));
                categoryImageHolder.image = image;
                return categoryImageHolder;

            // Type 4 has no body and falls into default, so it builds a CategoryTextHolder on the
            // same layout and view ids as type 1.
            case 4:

            default:
                View textRow = LayoutInflater.from(viewgroup.getContext()).inflate(np.NPFog.d(2115280574), null);
                CategoryTextHolder categoryTextHolder = new CategoryTextHolder(textRow);
                TextView text = textRow.findViewById(np.NPFog.d(2115214370));
                categoryTextHolder.name = text;
                return categoryTextHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Disk-cache mode shared by both Glide loads below, for types 2 and 0.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        switch(type) {
            case 1:
                CategoryNameHolder categoryNameHolder  = (CategoryNameHolder)holder;
                // Calling false and then true leaves the holder's recyclable counter where it
                // started, so the row stays recyclable.
                categoryNameHolder.setIsRecyclable(false);
                categoryNameHolder.setIsRecyclable(true);
                CategoryModel categoryModel = (CategoryModel)items.get(position);
                String categoryName = categoryModel.getName();
                categoryNameHolder.name.setText(categoryName);
                // Each type passes its own constant with the position and this adapter: 8 here,
                // then 9, 13, 14 and 3 in the branches below.
                ItemClickListener itemclicklistener = new ItemClickListener(position, 8, this);
                categoryNameHolder.name.setOnClickListener(itemclicklistener);
                break;

            case 2:
                Activity activity = this.activity;
                HomeVideoHolder videoHolder = (HomeVideoHolder)holder;
                videoHolder.setIsRecyclable(false);
                videoHolder.setIsRecyclable(true);
                    ArrayList videoItems = items;
                    AllVideoModel videoModel = (AllVideoModel)videoItems.get(position);
                    String videoName = videoModel.getName();
                    videoHolder.title.setText(videoName);
                    String imageUrl;
                    try
                    {
                        // Prefers pot_image and falls back to image only when pot_image is null.
                        // If both are null, checkNotNull throws and the outer catch prints the
                        // error, so no image request is made, while the badge and the click
                        // listener are still set.
                        if (((AllVideoModel)videoItems.get(position)).getPot_image() == null)
                            imageUrl = ((AllVideoModel)videoItems.get(position)).getImage();
                        else
                            imageUrl = ((AllVideoModel)videoItems.get(position)).getPot_image();
                        Intrinsics.checkNotNull(imageUrl);
                        // Images from the media host go through Picasso, all others through Glide
                        boolean isMediaHost = StringsKt.startsWith(imageUrl, "https://media.example", false);
                        ImageView imageView = videoHolder.image;
                        if (isMediaHost)
                            try
                            {
                                RequestCreator request = Picasso.get().load(imageUrl);
                                request.priority(Picasso.Priority.HIGH);
                                // OFFLINE makes Picasso serve the URL only from its caches, never
                                // from the network, so an uncached image ends on the error
                                // drawable.
                                request.networkPolicy(NetworkPolicy.OFFLINE);
                                request.placeholder(R.drawable.ic_placeholder);
                                request.error(R.drawable.ic_placeholder);
                                request.into(imageView);
                            }
                            catch (Exception picassoException)
                            {
                                picassoException.printStackTrace();
                            }
                        else
                            try
                            {
                                // ImageLoadHandler is attached as a Glide listener on this load
                                // and receives the URL, the holder and the constant 1.
                                Glide.with(activity.getApplicationContext()).load(imageUrl).diskCacheStrategy(cacheStrategy).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).listener(new ImageLoadHandler(imageUrl, videoHolder, 1)).into(imageView);
                            }
                            catch (Exception exception)
                            {
                                exception.printStackTrace();
                            }
                    }
                    catch (Exception loadException)
                    {
                        loadException.printStackTrace();
                    }
                    new PrefsHelper(activity);
                    // The badge is hidden first and then shown only when PrefsHelper.isEnabled()
                    // returns false; this step runs even after a failed image load.
                    videoHolder.badge.setVisibility(View.GONE);
                    if (PrefsHelper.isEnabled())
                        videoHolder.badge.setVisibility(View.GONE);
                    else
                        videoHolder.badge.setVisibility(View.VISIBLE);
                    ItemClickListener itemclicklistener3 = new ItemClickListener(position, 9, this);
                    videoHolder.card.setOnClickListener(itemclicklistener3);
                break;

            case 3:
                MovieHolder movieHolder = (MovieHolder)holder;
                Activity activity1 = this.activity;
                RecyclerView recyclerview = movieHolder.episodes;
                ArrayList movieItems = items;
                Intrinsics.checkNotNull(movieItems);
                String movieName = ((MovieModel)movieItems.get(position)).getName();
                Intrinsics.checkNotNull(movieName);
                movieHolder.title.setText(movieName);
                try
                {
                    // A new three-column layout manager and a new MediaListAdapter are set on
                    // every bind, replacing whatever the reused row held.
                    androidx.recyclerview.widget.GridLayoutManager gridManager = new GridLayoutManager(this.activity, 3);
                    recyclerview.setLayoutManager(gridManager);
                    // Every movie row shows its info text and hides its button text.
                    movieHolder.buttonText.setVisibility(View.GONE);
                    movieHolder.infoText.setVisibility(View.VISIBLE);
                    ArrayList<EpisodeModel> episodeModel = ((MovieModel)movieItems.get(position)).getEpisodeModel();
                    Intrinsics.checkNotNull(episodeModel);
                    // MediaListAdapter type 1 shows this movie's EpisodeModel list. A null list
                    // throws at the checkNotNull above; the catch below prints it, and the grid
                    // keeps the adapter it had before.
                    recyclerview.setAdapter(new MediaListAdapter(activity1, episodeModel, 1));
                    ItemClickListener itemclicklistener4 = new ItemClickListener(position, 13, this);
                    movieHolder.buttonText.setOnClickListener(itemclicklistener4);
                    return;
                }
                catch (Exception exception2)
                {
                    exception2.printStackTrace();
                }
                return;

            // Type 4 falls into default together with any unknown type, binding a CategoryModel
            // name as text.
            case 4:

            default:
                CategoryTextHolder categoryTextHolder = (CategoryTextHolder)holder;
                categoryTextHolder.setIsRecyclable(false);
                categoryTextHolder.setIsRecyclable(true);
                CategoryModel textCategoryModel = (CategoryModel)items.get(position);
                String textName = textCategoryModel.getName();
                categoryTextHolder.name.setText(textName);
                ItemClickListener itemclicklistener5 = new ItemClickListener(position, 14, this);
                categoryTextHolder.name.setOnClickListener(itemclicklistener5);
                break;

            case 0:
                CategoryImageHolder categoryImageHolder = (CategoryImageHolder)holder;
                categoryImageHolder.setIsRecyclable(false);
                categoryImageHolder.setIsRecyclable(true);
                String path = ((CategoryModel)items.get(position)).getImage();
                Intrinsics.checkNotNull(path);
                // File name after the last '/'
                int subSting = StringsKt.lastIndexOf(path, '/', StringsKt.getLastIndex(path), false);
                String fileName = path.substring(subSting + 1);
                Activity activity3 = this.activity;
                ImageView image = categoryImageHolder.image;
                RequestManager requestManager = Glide.with(image.getContext());
                // The image is loaded from the File that AppUtils.getLaFlexFile resolves for that
                // name, not from the stored path.
                File file = AppUtils.getLaFlexFile(activity3, fileName);
                requestManager.load(file).diskCacheStrategy(cacheStrategy).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)).into(image);
                ItemClickListener itemclicklistener2 = new ItemClickListener(position, 3, this);
                categoryImageHolder.image.setOnClickListener(itemclicklistener2);
                return;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch(type) {
            case 2:
                HomeVideoHolder videoHolder = (HomeVideoHolder)holder;
                ImageView image = videoHolder.image;
                Glide.with(image.getContext()).clear(image);
                // Both libraries are stopped because a type 2 row may have used either one, chosen
                // by its URL.
                Picasso.get().cancelRequest(image);
                break;

            case 0:
                CategoryImageHolder categoryImageHolder = (CategoryImageHolder)holder;
                ImageView image1 = categoryImageHolder.image;
                Glide.with(image1.getContext()).clear(image1);
                Picasso.get().cancelRequest(image1);
                break;

            case 1:
            case 3:
            case 4:
            default:
                break;
        }
    }
}
