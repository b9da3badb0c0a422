/*
 * Holds one video's metadata together with two UI flags, isSelected and isWish. The eight-argument
 * constructor fills the id, name, title, date, duration, resolution, size and data fields. mime,
 * path and sizeReadable stay null until their setters run. Lists of these objects are stored as
 * Gson JSON for favourites, so the field names also act as the stored keys.
 */
package com.zaldelix.allinplay;

import java.io.Serializable;

public class VideoLibModel implements Serializable {
    /**
     * Gson matches JSON keys to these field names, so renaming any field drops that value from
     * favourites saved before the rename.
     */
    private long _ID;
    private String name;
    private String title;
    private String dateAdded;
    private String duration;
    private String resolution;
    private long size;
    private String data;
    private String sizeReadable;
    private String mime;
    /**
     * Favourite matching compares this value, yet the eight-argument constructor leaves it null,
     * so it must be set through setPath.
     */
    private String path;
    private boolean isSelected = false;
    /**
     * Package-private so VideoListByFolderLibActivity can set it directly while marking
     * favourites; it starts as false.
     */
    boolean isWish;

    public VideoLibModel() {}

    public VideoLibModel(
        long _ID,
        String name,
        String title,
        String dateAdded,
        String duration,
        String resolution,
        long size,
        String data
    ) {
        this._ID = _ID;
        this.name = name;
        this.title = title;
        this.dateAdded = dateAdded;
        this.duration = duration;
        this.resolution = resolution;
        this.size = size;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getDuration() {
        return duration;
    }

    public String getMime() {
        return mime;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getResolution() {
        return resolution;
    }

    public long getSize() {
        return size;
    }

    public String getSizeReadable() {
        return sizeReadable;
    }

    public String getTitle() {
        return title;
    }

    public long get_ID() {
        return _ID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isWish() {
        return isWish;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSizeReadable(String sizeReadable) {
        this.sizeReadable = sizeReadable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWish(boolean isWish) {
        this.isWish = isWish;
    }

    public void set_ID(long _ID) {
        this._ID = _ID;
    }

}
