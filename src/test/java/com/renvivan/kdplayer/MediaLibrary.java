/*
 * Test helper that puts the stub SQLite provider under the media authority and inserts one video
 * row per add call through the app's ContentResolver, so code under test reads the rows back with
 * ordinary MediaStore queries.
 */
package com.renvivan.kdplayer;

import android.content.ContentValues;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import media.MediaLibraryProvider;

/**
 * Fills the media library stand-in with the videos of a test.
 */
final class MediaLibrary {
    private MediaLibrary() {
    }

    /**
     * Must run before add and before anything queries MediaStore, since this is what places the
     * provider under that authority.
     */
    static void register() {
        Robolectric.setupContentProvider(MediaLibraryProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Adds a video; its title is the file name without extension.
     */
    static void add(String path, long size, Integer height, String resolution, long durationMs, long dateAddedSeconds) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, path);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        // For /sdcard/Movies/clip.mp4 the name is clip.mp4 and the title clip; a name without a
        // dot makes lastIndexOf return -1, and substring throws.
        values.put(MediaStore.Video.Media.TITLE, name.substring(0, name.lastIndexOf('.')));
        values.put(MediaStore.Video.Media.SIZE, size);
        values.put(MediaStore.Video.Media.HEIGHT, height);
        values.put(MediaStore.Video.Media.RESOLUTION, resolution);
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        values.put(MediaStore.Video.Media.DATE_ADDED, dateAddedSeconds);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
