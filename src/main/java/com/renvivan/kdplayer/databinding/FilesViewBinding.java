/*
 * Binds the seven child views of the files_view layout to non-null fields under a LinearLayout
 * root. inflate builds the tree from R.layout.files_view and passes its root to bind. bind looks
 * up each id in turn and either builds the binding with all seven views or throws
 * NullPointerException naming the first missing id.
 */
package com.renvivan.kdplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivan.kdplayer.R;

/**
 * Instances are created only through bind, so rootView and every field are set once and are never
 * null.
 */
public final class FilesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout miniW;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoMenu;

  @NonNull
  public final TextView videoQuality;

  @NonNull
  public final TextView videoSize;

  /**
   * Found under R.id.video_title. Field names drop each underscore and capitalise the following
   * letter, so video_duration becomes videoDuration.
   */
  @NonNull
  public final TextView videoTitle;

  private FilesViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout miniW,
      @NonNull ImageView thumbnail, @NonNull TextView videoDuration, @NonNull ImageView videoMenu,
      @NonNull TextView videoQuality, @NonNull TextView videoSize, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.miniW = miniW;
    this.thumbnail = thumbnail;
    this.videoDuration = videoDuration;
    this.videoMenu = videoMenu;
    this.videoQuality = videoQuality;
    this.videoSize = videoSize;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; when attachToParent is true, the root is added
   * afterwards, and in that case a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FilesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.files_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, but that is checked only by the cast at the end, so a root of
   * the wrong type fails only after all seven lookups have succeeded.
   */
  @NonNull
  public static FilesViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.miniW;
      LinearLayout miniW = ViewBindings.findChildViewById(rootView, id);
      if (miniW == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_menu;
      ImageView videoMenu = ViewBindings.findChildViewById(rootView, id);
      if (videoMenu == null) {
        break missingId;
      }

      id = R.id.video_quality;
      TextView videoQuality = ViewBindings.findChildViewById(rootView, id);
      if (videoQuality == null) {
        break missingId;
      }

      id = R.id.video_size;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new FilesViewBinding((LinearLayout) rootView, miniW, thumbnail, videoDuration,
          videoMenu, videoQuality, videoSize, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
