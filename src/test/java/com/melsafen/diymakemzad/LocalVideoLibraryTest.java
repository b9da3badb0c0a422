/*
 * Tests the local video library against DeviceMedia, a content provider registered under
 * MediaStore's authority before each test, so the library's media queries read its three rows. The
 * first test goes from the folder list to one folder's video list by replaying the intent the
 * folder screen started. The second opens a folder directly, toggles a favourite kept in shared
 * preferences and checks the intent that starts the player. Lists are measured and laid out by
 * hand so that findViewHolderForAdapterPosition returns bound rows.
 */
package com.melsafen.diymakemzad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.fenrivik.MasterPlayerActivity;
import com.zaldelix.allinplay.FolderLibModel;
import com.zaldelix.allinplay.MainActivityLib;
import com.zaldelix.allinplay.VideoListByFolderLibActivity;

/** The local-video library, on a host whose media store holds three videos in two folders. */
public class LocalVideoLibraryTest extends BackendTest {

    /** The host's media store: the videos a device would have. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Rows are added by position, so each must follow the column order of the projection the
         * library asks for; index 7 is the file path that query filters on. Two paths lie under
         * /sdcard/Movies and one under /sdcard/DCIM/Camera, which gives the two folders the first
         * test counts.
         */
        static final Object[][] VIDEOS = {
                {1L, "trip.mp4", "trip", 1700000300L, 65000L, "1280x720", 1000L, "/sdcard/Movies/trip.mp4", "video/mp4"},
                {2L, "song.mp4", "song", 1700000200L, 3000L, "640x360", 500L, "/sdcard/Movies/song.mp4", "video/mp4"},
                {3L, "clip.mp4", "clip", 1700000100L, 125000L, "640x360", 700L, "/sdcard/DCIM/Camera/clip.mp4", "video/mp4"},
        };

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are the caller's projection, and addRow fills them in order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] video : VIDEOS) {
                // Without selection arguments every video matches; otherwise the first argument
                // has its % signs removed and is used as a path prefix. For example
                // "/sdcard/Movies/%" keeps trip and song and drops clip.
                if (args == null || ((String) video[7]).startsWith(args[0].replace("%", ""))) {
                    cursor.addRow(video);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void deviceWithVideos() {
        // Registering under MediaStore.AUTHORITY sends queries on media-store URIs to DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // The permission is granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) passes unspecified specs; the layout that follows fixes a 1080 by 4000 box
        // so that rows get bound holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void foldersListTheDeviceVideosByFolderAndAFolderListsItsVideos() throws Exception {
        MainActivityLib folders = Robolectric.buildActivity(MainActivityLib.class).setup().get();
        // The folders load in the background, so the test waits until the adapter is set.
        idleUntil(() -> folders.getRvFolder().getAdapter() != null);

        assertEquals(2, folders.getArrayFolder().size());
        // Movies comes first and holds trip and song.
        FolderLibModel movies = folders.getArrayFolder().get(0);
        assertEquals("Movies", movies.getName());
        assertEquals(2, movies.getTotalVideos());

        RecyclerView list = laidOut(folders.findViewById(com.zaldelix.allinplay.R.id.rvFolder));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zaldelix.allinplay.R.id.llMainView).performClick();
        Intent open = shadowOf(folders).getNextStartedActivity();
        // The folder path is the videos' directory without the file name.
        assertEquals("/sdcard/Movies", open.getStringExtra("path"));

        VideoListByFolderLibActivity videos = Robolectric.buildActivity(VideoListByFolderLibActivity.class, open).setup().get();
        idleUntil(() -> ((RecyclerView) videos.findViewById(com.zaldelix.allinplay.R.id.rvVideo)).getAdapter() != null);
        assertEquals(2, videos.getVideos().size());
        // trip.mp4 is listed first; of the two Movies rows it has the larger fourth value,
        // 1700000300 against 1700000200.
        assertEquals("trip.mp4", videos.getVideos().get(0).getName());
    }

    @Test
    public void theHeartAddsAndRemovesAFavouriteAndARowPlaysTheVideo() throws Exception {
        // Opening the list directly with a path extra skips the folder screen; the Camera folder
        // holds only clip.mp4, so row 0 is that video.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoListByFolderLibActivity.class)
                .putExtra("path", "/sdcard/DCIM/Camera").putExtra("title", "Camera");
        VideoListByFolderLibActivity videos = Robolectric.buildActivity(VideoListByFolderLibActivity.class, open).setup().get();
        // The rows show once the task's end sets the adapter, after the background fills the list
        idleUntil(() -> ((RecyclerView) videos.findViewById(com.zaldelix.allinplay.R.id.rvVideo)).getAdapter() != null);
        RecyclerView list = laidOut(videos.findViewById(com.zaldelix.allinplay.R.id.rvVideo));
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(com.zaldelix.allinplay.R.id.ivWish).performClick();
        // Favourites are kept as one string under FavArray in the LocalVideoFav preferences, and
        // the stored value includes the full path.
        String stored = videos.getSharedPreferences("LocalVideoFav", 0).getString("FavArray", "");
        assertTrue(stored.contains("/sdcard/DCIM/Camera/clip.mp4"));
        // A second tap on the same heart removes the entry again.
        row.findViewById(com.zaldelix.allinplay.R.id.ivWish).performClick();
        assertFalse(videos.getSharedPreferences("LocalVideoFav", 0).getString("FavArray", "").contains("clip.mp4"));

        // A tap on the row itself starts MasterPlayerActivity with the path as url and the file
        // name as title.
        row.performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(MasterPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/Camera/clip.mp4", play.getStringExtra("url"));
        assertEquals("clip.mp4", play.getStringExtra("video_title"));
    }
}
