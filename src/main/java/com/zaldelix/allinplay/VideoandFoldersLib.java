/*
 * Queries the media store for videos and derives their folders from the file paths. fetchAllVideos
 * fills a list kept in this object, and fetchAllFolders reads only that list, so it returns
 * nothing until fetchAllVideos has run. fetchVideosByFolder makes its own query and leaves the
 * list alone. Each row becomes a VideoLibModel whose date and duration are formatted as text.
 */
package com.zaldelix.allinplay;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the device's videos from the media store, and their folders. */
public class VideoandFoldersLib {
    private final Activity activity;
    /**
     * Refilled by each fetchAllVideos, which returns this same object, so a later fetch changes
     * what earlier callers hold.
     */
    private final ArrayList<VideoLibModel> videos = new ArrayList<>();

    public VideoandFoldersLib(Activity activity) {
        this.activity = activity;
    }

    /** Loads every video, newest first (sort 3) or by name (any other value). */
    public ArrayList<VideoLibModel> fetchAllVideos(int sort) {
        videos.clear();
        // A null selection matches every video row.
        videos.addAll(query(null, null, sort == 3 ? MediaStore.Video.Media.DATE_ADDED + " DESC" : MediaStore.Video.Media.DISPLAY_NAME));
        return videos;
    }

    /** The folders of the videos loaded by fetchAllVideos, in the order their first video came. */
    public ArrayList<FolderLibModel> fetchAllFolders() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (VideoLibModel video : videos) {
            // The LinkedHashMap keeps folders in first-seen order: videos in /a, /b, /a give /a
            // with 2, then /b with 1.
            String folder = new File(video.getPath()).getParent();
            counts.put(folder, counts.getOrDefault(folder, 0) + 1);
        }
        ArrayList<FolderLibModel> folders = new ArrayList<>();
        for (Map.Entry<String, Integer> folder : counts.entrySet()) {
            folders.add(new FolderLibModel(folder.getKey(), new File(folder.getKey()).getName(), folder.getValue()));
        }
        return folders;
    }

    /** The videos directly in the folder at path, newest first. */
    public ArrayList<VideoLibModel> fetchVideosByFolder(String path) {
        ArrayList<VideoLibModel> inFolder = new ArrayList<>();
        // LIKE with "path/%" matches every file below the folder, including subfolders. The parent
        // check keeps only direct children: for /x, /x/a.mp4 is kept and /x/y/b.mp4 is dropped.
        for (VideoLibModel video : query(MediaStore.Video.Media.DATA + " LIKE ?", new String[] {path + "/%"}, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (path.equals(new File(video.getPath()).getParent())) {
                inFolder.add(video);
            }
        }
        return inFolder;
    }

    private ArrayList<VideoLibModel> query(String selection, String[] args, String order) {
        ArrayList<VideoLibModel> found = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE};
        // The query may return null, which skips the loop; try-with-resources closes the cursor.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, selection, args, order)) {
            while (cursor != null && cursor.moveToNext()) {
                // Milliseconds become whole seconds. 125400 ms gives 125 s, shown as "02:05";
                // minutes aren't capped, so two hours shows "120:00".
                long seconds = cursor.getLong(4) / 1000;
                VideoLibModel video = new VideoLibModel(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        DateFormat.format("dd/MM/yyyy", cursor.getLong(3) * 1000).toString(),
                        String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60),
                        cursor.getString(5), cursor.getLong(6), cursor.getString(7));
                video.setPath(cursor.getString(7));
                video.setMime(cursor.getString(8));
                found.add(video);
            }
        }
        return found;
    }
}
