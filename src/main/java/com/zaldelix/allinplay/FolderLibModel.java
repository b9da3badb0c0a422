package com.zaldelix.allinplay;

/** A folder of videos on the device: its path, name and how many videos it holds. */
public class FolderLibModel {
    private final String path;
    private final String name;
    private final int totalVideos;

    public FolderLibModel(String path, String name, int totalVideos) {
        this.path = path;
        this.name = name;
        this.totalVideos = totalVideos;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getTotalVideos() {
        return totalVideos;
    }
}
