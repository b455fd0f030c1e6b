/*
 * Binds the views of the exo_controls layout to typed, non-null fields, so callers can reach each
 * control without doing their own lookups. The two inflate methods build the view tree from
 * R.layout.exo_controls, optionally add it to a parent, and hand the root to bind. bind searches
 * below that root for each required id in a fixed order, casts every view it finds to its field
 * type, and passes them all to the private constructor in a single call. If any id is absent, no
 * binding is built: bind converts the first missing id into its resource name and throws
 * NullPointerException.
 */
package com.renvivan.kdplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivan.kdplayer.R;

/**
 * Instances are created only through bind, so every public field is set exactly once to a view
 * found under the same root, and none is null afterwards.
 */
public final class ExoControlsBinding implements ViewBinding {
  /**
   * This is the same object as exoController, since both come from the view handed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.Main_me. Like the other fields, its name is the id with each underscore
   * dropped and the next letter capitalised.
   */
  @NonNull
  public final ImageView MainMe;

  @NonNull
  public final TextView Name;

  @NonNull
  public final ImageView SetSpeed;

  @NonNull
  public final TextView appVideoBrightness;

  @NonNull
  public final LinearLayout appVideoBrightnessBox;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  @NonNull
  public final SeekBar appVideoBrightnessSeekbar;

  @NonNull
  public final TextView appVideoCurrentTime;

  @NonNull
  public final TextView appVideoEndTime;

  @NonNull
  public final TextView appVideoFastForward;

  /**
   * Found under R.id.app_video_fastForward_all, so app_video_fastForward_all becomes
   * appVideoFastForwardAll by dropping each underscore and capitalising the letter after it.
   */
  @NonNull
  public final TextView appVideoFastForwardAll;

  @NonNull
  public final LinearLayout appVideoFastForwardBox;

  @NonNull
  public final TextView appVideoFastForwardTarget;

  @NonNull
  public final ImageView appVideoFinish;

  @NonNull
  public final ImageView appVideoFullscreen;

  @NonNull
  public final LinearLayout appVideoLoading;

  @NonNull
  public final SeekBar appVideoSeekBar;

  @NonNull
  public final TextView appVideoSpeed;

  @NonNull
  public final LinearLayout appVideoStatus;

  @NonNull
  public final TextView appVideoStatusText;

  @NonNull
  public final TextView appVideoVolume;

  @NonNull
  public final LinearLayout appVideoVolumeBox;

  @NonNull
  public final ImageView appVideoVolumeIcon;

  @NonNull
  public final SeekBar appVideoVolumeSeekbar;

  @NonNull
  public final TextView appVideoZoom;

  @NonNull
  public final LinearLayout appVideoZoomBox;

  /**
   * This view is not looked up by id: bind takes it from the root view itself, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout exoController;

  @NonNull
  public final ImageView ffwd;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Found under R.id.loack; the field name follows that id exactly as it is spelled.
   */
  @NonNull
  public final ImageView loack;

  @NonNull
  public final LinearLayout midBox;

  /**
   * Unlike midBox and midBox3, this field is typed as ConstraintLayout, so the view with id
   * midBox2 must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout midBox2;

  @NonNull
  public final LinearLayout midBox3;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView pause1;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView play1;

  @NonNull
  public final LinearLayout playPause;

  @NonNull
  public final LinearLayout playPause1;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ImageView rew;

  @NonNull
  public final LinearLayout speedBox;

  /**
   * The constructor only stores references, because all lookups and null checks happen in bind
   * before it runs. Its 44 parameters are filled by position, and many share a type such as
   * ImageView. Swapping two same-typed arguments in the call from bind would still compile, but it
   * would quietly bind those fields to each other's views.
   */
  private ExoControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView MainMe,
      @NonNull TextView Name, @NonNull ImageView SetSpeed, @NonNull TextView appVideoBrightness,
      @NonNull LinearLayout appVideoBrightnessBox, @NonNull ImageView appVideoBrightnessIcon,
      @NonNull SeekBar appVideoBrightnessSeekbar, @NonNull TextView appVideoCurrentTime,
      @NonNull TextView appVideoEndTime, @NonNull TextView appVideoFastForward,
      @NonNull TextView appVideoFastForwardAll, @NonNull LinearLayout appVideoFastForwardBox,
      @NonNull TextView appVideoFastForwardTarget, @NonNull ImageView appVideoFinish,
      @NonNull ImageView appVideoFullscreen, @NonNull LinearLayout appVideoLoading,
      @NonNull SeekBar appVideoSeekBar, @NonNull TextView appVideoSpeed,
      @NonNull LinearLayout appVideoStatus, @NonNull TextView appVideoStatusText,
      @NonNull TextView appVideoVolume, @NonNull LinearLayout appVideoVolumeBox,
      @NonNull ImageView appVideoVolumeIcon, @NonNull SeekBar appVideoVolumeSeekbar,
      @NonNull TextView appVideoZoom, @NonNull LinearLayout appVideoZoomBox,
      @NonNull ConstraintLayout exoController, @NonNull ImageView ffwd,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull ImageView loack, @NonNull LinearLayout midBox,
      @NonNull ConstraintLayout midBox2, @NonNull LinearLayout midBox3,
      @NonNull ImageView pause, @NonNull ImageView pause1, @NonNull ImageView play,
      @NonNull ImageView play1, @NonNull LinearLayout playPause,
      @NonNull LinearLayout playPause1, @NonNull ImageView replay, @NonNull ImageView rew,
      @NonNull LinearLayout speedBox) {
    this.rootView = rootView;
    this.MainMe = MainMe;
    this.Name = Name;
    this.SetSpeed = SetSpeed;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.appVideoBrightnessSeekbar = appVideoBrightnessSeekbar;
    this.appVideoCurrentTime = appVideoCurrentTime;
    this.appVideoEndTime = appVideoEndTime;
    this.appVideoFastForward = appVideoFastForward;
    this.appVideoFastForwardAll = appVideoFastForwardAll;
    this.appVideoFastForwardBox = appVideoFastForwardBox;
    this.appVideoFastForwardTarget = appVideoFastForwardTarget;
    this.appVideoFinish = appVideoFinish;
    this.appVideoFullscreen = appVideoFullscreen;
    this.appVideoLoading = appVideoLoading;
    this.appVideoSeekBar = appVideoSeekBar;
    this.appVideoSpeed = appVideoSpeed;
    this.appVideoStatus = appVideoStatus;
    this.appVideoStatusText = appVideoStatusText;
    this.appVideoVolume = appVideoVolume;
    this.appVideoVolumeBox = appVideoVolumeBox;
    this.appVideoVolumeIcon = appVideoVolumeIcon;
    this.appVideoVolumeSeekbar = appVideoVolumeSeekbar;
    this.appVideoZoom = appVideoZoom;
    this.appVideoZoomBox = appVideoZoomBox;
    this.exoController = exoController;
    this.ffwd = ffwd;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.loack = loack;
    this.midBox = midBox;
    this.midBox2 = midBox2;
    this.midBox3 = midBox3;
    this.pause = pause;
    this.pause1 = pause1;
    this.play = play;
    this.play1 = play1;
    this.playPause = playPause;
    this.playPause1 = playPause1;
    this.replay = replay;
    this.rew = rew;
    this.speedBox = speedBox;
  }

  /**
   * Returns the view that bind received, which is the one to place in a window or pass to a host;
   * it is the same instance as exoController.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container, and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ExoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent but always passes false to the inflater, so the parent only supplies
   * layout parameters and attaching is done separately below. A null parent is allowed only when
   * attachToParent is false; otherwise parent.addView is called on null and throws
   * NullPointerException.
   */
  @NonNull
  public static ExoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_controls, parent, false);
    // Adding the view after inflation keeps the binding built from the layout's own root. If the
    // inflater attached it instead, the inflater would return the parent rather than that root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an exo_controls tree. It must be a ConstraintLayout and must contain every
   * required id among its descendants, or the call ends with a ClassCastException or the
   * NullPointerException below. findChildViewById searches the root's children and their subtrees,
   * never the root itself.
   */
  @NonNull
  public static ExoControlsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block, id still holds the
      // identifier that was not found.
      id = R.id.Main_me;
      ImageView MainMe = ViewBindings.findChildViewById(rootView, id);
      if (MainMe == null) {
        break missingId;
      }

      // The lookup is generic, so the found view is cast to the declared type on assignment. A
      // view with this id but a different class throws ClassCastException instead of breaking out.
      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.SetSpeed;
      ImageView SetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (SetSpeed == null) {
        break missingId;
      }

      id = R.id.app_video_brightness;
      TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_box;
      LinearLayout appVideoBrightnessBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessBox == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_seekbar;
      SeekBar appVideoBrightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.app_video_currentTime;
      TextView appVideoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (appVideoCurrentTime == null) {
        break missingId;
      }

      id = R.id.app_video_endTime;
      TextView appVideoEndTime = ViewBindings.findChildViewById(rootView, id);
      if (appVideoEndTime == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward;
      TextView appVideoFastForward = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForward == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_all;
      TextView appVideoFastForwardAll = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForwardAll == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_box;
      LinearLayout appVideoFastForwardBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForwardBox == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_target;
      TextView appVideoFastForwardTarget = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForwardTarget == null) {
        break missingId;
      }

      id = R.id.app_video_finish;
      ImageView appVideoFinish = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFinish == null) {
        break missingId;
      }

      id = R.id.app_video_fullscreen;
      ImageView appVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.app_video_loading;
      LinearLayout appVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (appVideoLoading == null) {
        break missingId;
      }

      id = R.id.app_video_seekBar;
      SeekBar appVideoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (appVideoSeekBar == null) {
        break missingId;
      }

      id = R.id.app_video_speed;
      TextView appVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (appVideoSpeed == null) {
        break missingId;
      }

      id = R.id.app_video_status;
      LinearLayout appVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatus == null) {
        break missingId;
      }

      id = R.id.app_video_status_text;
      TextView appVideoStatusText = ViewBindings.findChildViewById(rootView, id);
      if (appVideoStatusText == null) {
        break missingId;
      }

      id = R.id.app_video_volume;
      TextView appVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolume == null) {
        break missingId;
      }

      id = R.id.app_video_volume_box;
      LinearLayout appVideoVolumeBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolumeBox == null) {
        break missingId;
      }

      id = R.id.app_video_volume_icon;
      ImageView appVideoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.app_video_volume_seekbar;
      SeekBar appVideoVolumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.app_video_zoom;
      TextView appVideoZoom = ViewBindings.findChildViewById(rootView, id);
      if (appVideoZoom == null) {
        break missingId;
      }

      id = R.id.app_video_zoom_box;
      LinearLayout appVideoZoomBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoZoomBox == null) {
        break missingId;
      }

      // The root itself serves as exoController, so it is cast rather than searched for. A root of
      // any other type fails here with ClassCastException, before ffwd and the remaining ids are
      // checked.
      ConstraintLayout exoController = (ConstraintLayout) rootView;

      id = R.id.ffwd;
      ImageView ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.loack;
      ImageView loack = ViewBindings.findChildViewById(rootView, id);
      if (loack == null) {
        break missingId;
      }

      id = R.id.midBox;
      LinearLayout midBox = ViewBindings.findChildViewById(rootView, id);
      if (midBox == null) {
        break missingId;
      }

      id = R.id.midBox2;
      ConstraintLayout midBox2 = ViewBindings.findChildViewById(rootView, id);
      if (midBox2 == null) {
        break missingId;
      }

      id = R.id.midBox3;
      LinearLayout midBox3 = ViewBindings.findChildViewById(rootView, id);
      if (midBox3 == null) {
        break missingId;
      }

      // Checks run in declaration order and stop at the first miss. For example, if both pause and
      // rew are absent, only pause is named in the error, and rew is reported only once the layout
      // has pause again.
      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pause1;
      ImageView pause1 = ViewBindings.findChildViewById(rootView, id);
      if (pause1 == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play1;
      ImageView play1 = ViewBindings.findChildViewById(rootView, id);
      if (play1 == null) {
        break missingId;
      }

      id = R.id.play_pause;
      LinearLayout playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.play_pause1;
      LinearLayout playPause1 = ViewBindings.findChildViewById(rootView, id);
      if (playPause1 == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.speed_box;
      LinearLayout speedBox = ViewBindings.findChildViewById(rootView, id);
      if (speedBox == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast again and also passed as
      // exoController, so both of those constructor arguments are the same object.
      return new ExoControlsBinding((ConstraintLayout) rootView, MainMe, Name, SetSpeed,
          appVideoBrightness, appVideoBrightnessBox, appVideoBrightnessIcon,
          appVideoBrightnessSeekbar, appVideoCurrentTime, appVideoEndTime, appVideoFastForward,
          appVideoFastForwardAll, appVideoFastForwardBox, appVideoFastForwardTarget, appVideoFinish,
          appVideoFullscreen, appVideoLoading, appVideoSeekBar, appVideoSpeed, appVideoStatus,
          appVideoStatusText, appVideoVolume, appVideoVolumeBox, appVideoVolumeIcon,
          appVideoVolumeSeekbar, appVideoZoom, appVideoZoomBox, exoController, ffwd, linearLayout3,
          linearLayout4, loack, midBox, midBox2, midBox3, pause, pause1, play, play1, playPause,
          playPause1, replay, rew, speedBox);
    }
    // Converts the numeric id left by the failed step into its resource name, in
    // package:type/entry form, so the message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout lacks a required view; for example, if speed_box is absent, the
    // message is this prefix followed by the resource name for speed_box.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
