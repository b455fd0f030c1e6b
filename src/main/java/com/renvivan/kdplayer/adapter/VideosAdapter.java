/*
 * Binds VideoModel items to files_view rows. Text fields go in as stored, the height becomes a
 * label through quality(), and a thumbnail is decoded from the file path on each bind. dFilter can
 * swap the list reference and then redraws every row; getItemCount and onBindViewHolder always
 * read the current list.
 */
package com.renvivan.kdplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivan.kdplayer.PlayerActivity;
import com.renvivan.kdplayer.databinding.FilesViewBinding;
import com.renvivan.kdplayer.model.VideoModel;

import java.util.ArrayList;

/**
 * Video rows (files_view). A tap plays the row's video in PlayerActivity.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {
    /**
     * Not final because dFilter replaces it; the adapter holds the caller's list object itself, so
     * later changes to that list show only after a notify call.
     */
    private ArrayList<VideoModel> videoList;
    private final Context context;

    public VideosAdapter(ArrayList<VideoModel> videoList, Context context) {
        this.videoList = videoList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FilesViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoModel videoModel = videoList.get(position);
        holder.binding.videoTitle.setText(videoModel.getTitle());
        holder.binding.videoDuration.setText(videoModel.getDuration());
        holder.binding.videoSize.setText(videoModel.getSize());
        holder.binding.videoQuality.setText(quality(videoModel.getResolution()));
        // The thumbnail is made from the file at getPath() at MINI_KIND size on every bind,
        // including each time a recycled row is rebound.
        holder.binding.thumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoModel.getPath(), MediaStore.Video.Thumbnails.MINI_KIND));
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, PlayerActivity.class).putExtra("url", videoModel.getPath())));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Shows this list in place of the current one.
     */
    public void dFilter(ArrayList<VideoModel> filterList) {
        videoList = filterList;
        // notifyDataSetChanged rebinds all visible rows, since the old and new lists share no
        // mapping between positions.
        notifyDataSetChanged();
    }

    /**
     * The label of a video height; an unknown height counts as SD.
     */
    private static String quality(String height) {
        // Thresholds are checked from the top down, so each height gets the highest label it
        // reaches: "1080" is FHD, "1079" is HD, "720" is HD, and null becomes 0 and so SD.
        int h = height == null ? 0 : Integer.parseInt(height);
        if (h >= 2160) {
            return "4K";
        } else if (h >= 1080) {
            return "FHD";
        } else if (h >= 720) {
            return "HD";
        }
        return "SD";
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FilesViewBinding binding;

        ViewHolder(FilesViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
