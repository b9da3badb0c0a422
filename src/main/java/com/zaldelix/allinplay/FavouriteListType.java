package com.zaldelix.allinplay;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

// Type token for reading the stored favourites list from JSON.
public final class FavouriteListType extends TypeToken<ArrayList<VideoLibModel>> {
}
