/*
 * Queries MediaStore for all external videos, newest first, turns each row into a VideoModel with
 * formatted date, size and duration text, and lists them vertically in a RecyclerView through
 * VideosAdapter. onCreateView runs fetchAllVideos synchronously, then either attaches the adapter
 * and layout manager or shows a toast when nothing came back. fetchAllVideos calls getSize for the
 * size label and records each video's parent folder in folderList.
 */
package com.renvivan.kdplayer.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivan.kdplayer.R;
import com.renvivan.kdplayer.adapter.VideosAdapter;
import com.renvivan.kdplayer.model.VideoModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class VideosFragment extends Fragment {
    /**
     * Distinct parent directories in first-seen order; it is never cleared, so entries persist
     * across repeated onCreateView calls on the same instance.
     */
    private final ArrayList<String> folderList = new ArrayList<>();
    private RecyclerView recyclerView;
    VideosAdapter videosAdapter;


    private ArrayList<VideoModel> videoList=new ArrayList<>();

    public VideosFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_videos, container, false);
        recyclerView=v.findViewById(R.id.recycle_view);
        // The query finishes before the adapter is built, so the adapter receives the complete
        // list.
        videoList=fetchAllVideos(getActivity());

        if (videoList.size() > 0 && videoList != null) {
            videosAdapter = new VideosAdapter(videoList, getActivity());
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(videosAdapter);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            Toast.makeText(getActivity(), "No Any Video Found", Toast.LENGTH_SHORT).show();
        }
        System.out.println("kjkjkjkjk");

        return v;
    }

    private ArrayList<VideoModel> fetchAllVideos(final Context context) {
        final ArrayList<VideoModel> videoList = new ArrayList<>();
        final Uri allVideosuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Rows are read by index below, so this array's order must match positions 0 to 8.
        final String columns[] = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.DATE_ADDED};
        // Sorting on DATE_ADDED descending puts the most recently added videos first.
        final Cursor cursor = context.getContentResolver().query(allVideosuri, columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                final String path = cursor.getString(1);
                final String title = cursor.getString(2);
                final Long size = cursor.getLong(3);
                final String height = cursor.getString(4);
                final Long duration = cursor.getLong(5);
                final String disName = cursor.getString(6);
                final String resol = cursor.getString(7);
                final long dateTime = cursor.getLong(8);
                // DATE_ADDED is stored in seconds
                final Date date = new Date(dateTime * 1000L);
                SimpleDateFormat df2 = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                final String dateandtime = df2.format(date);
                final String sizes = getSize(size);
                // Duration is in milliseconds, e.g. 3,725,000 gives totalSeconds 3725, seconds 5,
                // minutes 2 and hours 1.
                Long totalSeconds = duration / 1000;
                long seconds = totalSeconds % 60;
                long minutes = (totalSeconds / 60) % 60;
                // Hours are taken straight from milliseconds, and minutes wrap at 60, so hours and
                // minutes never overlap.
                Long hours = (duration) / (60 * 60 * 1000);
                String durationtime;
                // Under an hour the text is minutes and padded seconds, e.g. 125,000 ms becomes
                // "2:05"; otherwise the earlier example becomes "1:02:05".
                if (hours == 0) {
                    durationtime = String.valueOf(minutes).concat(":" + (String.format(Locale.UK, "%02d", seconds)));
                } else {
                    durationtime = String.valueOf(hours).concat(":" + (String.format(Locale.UK, "%02d", minutes).concat(":") + (String.format(Locale.UK, "%02d", seconds))));
                }
                final VideoModel videoModel = new VideoModel(id, dateandtime, path, title, sizes, height, durationtime, disName, resol);
                // Drops the last slash and file name, e.g. "/storage/emulated/0/Movies/a.mp4"
                // gives "/storage/emulated/0/Movies".
                String folderpath = path.substring(0, path.lastIndexOf("/"));
                // The contains check keeps each folder only once.
                if (!folderList.contains(folderpath)) {
                    folderList.add(folderpath);
                }
                videoList.add(videoModel);
            }
            cursor.close();
        }
        return videoList;
    }

    /**
     * Picks binary units (powers of 1024) by range and formats non-byte values with two decimals,
     * e.g. 1536 gives kb 1.5 and "1.50 KB", and 5,242,880 gives "5.00 MB".
     */
    public String getSize(final long size) {
        final double kb = size / 1024.0;
        final double mb = kb / 1024;
        final double gb = mb / 1024;
        final double tb = gb / 1024;
        if (size < 1024) {
            return (String.valueOf(size) + " Bytes");
        } else if (size >= 1024 && size < (1024 * 1024)) {
            return (String.format("%.2f", kb) + " KB");
        } else if (size >= (1024 * 1024) && size < (1024 * 1024 * 1024)) {
            return (String.format("%.2f", mb) + " MB");
        } else if (size >= (1024 * 1024 * 1024) && size < (1024L * 1024 * 1024 * 1024)) {
            return (String.format("%.2f", gb) + " GB");
        } else if (size >= (1024L * 1024 * 1024 * 1024)) {
            return (String.format("%.2f", tb) + " TB");
        }
        return "";
    }
}
