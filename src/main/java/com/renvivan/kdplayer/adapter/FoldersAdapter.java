/*
 * Shows one row per folder path string and turns a tap into a FolderVideosActivity launch. The
 * list and context come in through the constructor and are kept as given. onCreateViewHolder
 * inflates a FolderViewBinding that the ViewHolder keeps, and onBindViewHolder fills its two texts
 * and its click listener from the path at that position.
 */
package com.renvivan.kdplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivan.kdplayer.FolderVideosActivity;
import com.renvivan.kdplayer.databinding.FolderViewBinding;

import java.util.ArrayList;

/**
 * Folder rows (folder_view): the folder's name over its full path. A tap lists its videos in
 * FolderVideosActivity.
 */
public class FoldersAdapter extends RecyclerView.Adapter<FoldersAdapter.ViewHolder> {
    private final ArrayList<String> folderList;
    private final Context context;

    public FoldersAdapter(ArrayList<String> folderList, Context context) {
        this.folderList = folderList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FolderViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = folderList.get(position);
        // The name is everything after the last slash, so "/sdcard/DCIM" gives "DCIM"; a path with
        // no slash gives lastIndexOf -1 and so the whole string.
        String name = path.substring(path.lastIndexOf("/") + 1);
        holder.binding.textView.setText(name);
        holder.binding.textView2.setText(path);
        // The extras carry the full path under FolderName and the short name under FolderN, and
        // FoldersTest checks both keys.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, FolderVideosActivity.class)
                .putExtra("FolderName", path).putExtra("FolderN", name)));
    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FolderViewBinding binding;

        ViewHolder(FolderViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
