/*
 * Builds the Folders tab. onCreateView inflates the layout, runs a MediaStore query on the calling
 * thread and hands the resulting folder paths to a FoldersAdapter on a vertical list.
 * fetchAllFolders reduces each video path to its parent directory, keeps only the first time each
 * directory is seen, and returns an empty list when the cursor is null.
 */
package com.renvivan.kdplayer.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvivan.kdplayer.adapter.FoldersAdapter;
import com.renvivan.kdplayer.databinding.FragmentFoldersBinding;

import java.util.ArrayList;

/**
 * Lists each distinct folder that holds videos, in the order first seen among the newest videos.
 */
public class FoldersFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFoldersBinding binding = FragmentFoldersBinding.inflate(inflater, container, false);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(new FoldersAdapter(fetchAllFolders(getActivity()), getActivity()));
        return binding.getRoot();
    }

    private ArrayList<String> fetchAllFolders(Context context) {
        ArrayList<String> folderList = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Video.Media.DATA};
        // Only the DATA column is requested, so getString(0) reads it. Sorting by DATE_ADDED DESC
        // puts each folder where its newest video falls.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Folders are compared as full strings, so /sdcard/Movies and /sdcard/Movies/sub
                // stay two entries. With videos dated 300, 200 and 100 in Movies, DCIM and
                // Movies/sub, the list reads in that order.
                String folderPath = path.substring(0, path.lastIndexOf("/"));
                if (!folderList.contains(folderPath)) {
                    folderList.add(folderPath);
                }
            }
            cursor.close();
        }
        return folderList;
    }
}
