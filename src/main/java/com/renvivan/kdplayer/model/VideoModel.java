/*
 * Immutable holder of nine String fields, set once in the constructor and read back through
 * getters. The values arrive ready to show: VideosAdapter displays title, duration and size as
 * given and parses resolution for its quality label.
 */
package com.renvivan.kdplayer.model;

/**
 * One video of the media library. resolution holds the HEIGHT column and wh the RESOLUTION column
 * ("1920x1080").
 */
public class VideoModel {
    private final String id, date, path, title, size, resolution, duration, displayName, wh;

    /**
     * All nine parameters are Strings, so arguments passed in the wrong order still compile but
     * land in the wrong field; resolution is the sixth and wh the ninth.
     */
    public VideoModel(String id, String date, String path, String title, String size, String resolution, String duration, String displayName, String wh) {
        this.id = id;
        this.date = date;
        this.path = path;
        this.title = title;
        this.size = size;
        this.resolution = resolution;
        this.duration = duration;
        this.displayName = displayName;
        this.wh = wh;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public String getResolution() {
        return resolution;
    }

    public String getDuration() {
        return duration;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getWh() {
        return wh;
    }
}
