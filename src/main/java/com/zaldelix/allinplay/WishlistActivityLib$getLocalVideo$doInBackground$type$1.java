package com.zaldelix.allinplay;

import java.util.ArrayList;

// Type token for reading the stored favourites list from JSON.
public final class WishlistActivityLib$getLocalVideo$doInBackground$type$1 extends k4.a_2<ArrayList<VideoLibModel>> {
}
