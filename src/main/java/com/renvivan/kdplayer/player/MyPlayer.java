/*
 * Owns the playback screen. The constructor finds MyVideoView and the exo_controller views in the
 * given activity, gives the view a factory that builds a MyIjkPlayer for each new player, and
 * wires every control. play(url) starts playback, and state changes from the video view reach
 * onPlayStateChanged, which sets control visibility and restarts the progress loop. The three seek
 * bars share one listener that tells them apart by identity. The property setters only store text
 * for the properties dialog, and onBackPressed has to run before leaving so that the loop stops
 * and the player is released.
 */
package com.renvivan.kdplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.renvivan.kdplayer.R;
import com.renvivan.kdplayer.databinding.ExoControlsBinding;
import com.renvivan.kdplayer.ijk.MyIjkPlayer;
import com.renvivan.kdplayer.ijk.MyVideoView;

import java.util.Locale;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Plays a video in the activity's MyVideoView and runs the exo_controls views over it.
 */
public class MyPlayer implements BaseVideoView.OnStateChangeListener, SeekBar.OnSeekBarChangeListener {
    /**
     * speedIndex starts at 2, so playback starts at 1.0x. Each tap on SetSpeed moves one step and
     * wraps, so 2.0 goes back to 0.5.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
    /**
     * SCALE_TYPES and SCALE_NAMES are read with the same index, so both arrays must keep the same
     * length and order.
     */
    private static final int[] SCALE_TYPES = {BaseVideoView.SCREEN_SCALE_DEFAULT, BaseVideoView.SCREEN_SCALE_16_9,
            BaseVideoView.SCREEN_SCALE_4_3, BaseVideoView.SCREEN_SCALE_MATCH_PARENT,
            BaseVideoView.SCREEN_SCALE_ORIGINAL, BaseVideoView.SCREEN_SCALE_CENTER_CROP};
    private static final String[] SCALE_NAMES = {"Default", "16:9", "4:3", "Fill", "Original", "Crop"};
    private static final long SKIP_MS = 10000;

    private final Activity activity;
    private final MyVideoView videoView;
    private final ExoControlsBinding controls;
    private final AudioManager audioManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int speedIndex = 2, scaleIndex = 0;
    private boolean locked;
    private String videoName, videoResolution, videoSize, videoDate;

    /**
     * Shows the position every second while the video plays.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (videoView.isPlaying()) {
                // Reposting only while playing lets the loop stop by itself on pause, completion
                // or error, after one last update.
                handler.postDelayed(this, 1000);
            }
        }
    };

    public MyPlayer(Activity activity) {
        this.activity = activity;
        videoView = activity.findViewById(R.id.app_video_box);
        // The video view calls this factory whenever it needs a player, passing its own context.
        videoView.setPlayerFactory(new PlayerFactory<MyIjkPlayer>() {
            @Override
            public MyIjkPlayer createPlayer(Context context) {
                return new MyIjkPlayer(context);
            }
        });
        videoView.addOnStateChangeListener(this);
        // bind looks up its children under exo_controller, so that view must already be in the
        // activity's content.
        controls = ExoControlsBinding.bind(activity.findViewById(R.id.exo_controller));
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        // The two play buttons share one listener and the two pause buttons share another, so both
        // copies of each act alike.
        View.OnClickListener play = v -> videoView.resume();
        View.OnClickListener pause = v -> videoView.pause();
        controls.play.setOnClickListener(play);
        controls.play1.setOnClickListener(play);
        controls.pause.setOnClickListener(pause);
        controls.pause1.setOnClickListener(pause);
        controls.ffwd.setOnClickListener(v -> seekBy(SKIP_MS));
        controls.rew.setOnClickListener(v -> seekBy(-SKIP_MS));
        controls.replay.setOnClickListener(v -> videoView.replay(true));
        controls.loack.setOnClickListener(v -> setLocked(!locked));
        controls.SetSpeed.setOnClickListener(v -> {
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            videoView.setSpeed(SPEEDS[speedIndex]);
            controls.appVideoSpeed.setText(SPEEDS[speedIndex] + "x");
        });
        controls.appVideoZoom.setOnClickListener(v -> {
            scaleIndex = (scaleIndex + 1) % SCALE_TYPES.length;
            videoView.setScreenScaleType(SCALE_TYPES[scaleIndex]);
            controls.appVideoZoom.setText(SCALE_NAMES[scaleIndex]);
        });
        controls.appVideoFinish.setOnClickListener(v -> activity.onBackPressed());
        // Toggles only between the two fixed orientations: landscape becomes portrait, and any
        // other requested value, unspecified included, becomes landscape.
        controls.appVideoFullscreen.setOnClickListener(v -> activity.setRequestedOrientation(
                activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        // The message is built when the button is tapped, so it shows whatever the four setters
        // last stored.
        controls.MainMe.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setTitle("Properties")
                .setMessage("Name: " + videoName + "\nResolution: " + videoResolution + "\nSize: " + videoSize + "\nDate: " + videoDate)
                .setPositiveButton("OK", null)
                .show());
        controls.appVideoSeekBar.setOnSeekBarChangeListener(this);
        controls.appVideoBrightnessSeekbar.setOnSeekBarChangeListener(this);
        controls.appVideoVolumeSeekbar.setOnSeekBarChangeListener(this);
        // Seeds the volume bar with the current level as a percentage, so 6 of 15 gives 40. The
        // listener is already attached, so a non-zero value also passes through onProgressChanged,
        // which sets the label and writes the volume back as 40 * 15 / 100 = 6.
        controls.appVideoVolumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * setUrl must come before start, since start opens the url that was set last.
     */
    public void play(String url) {
        videoView.setUrl(url);
        videoView.start();
    }

    public void setTitle(String title) {
        controls.Name.setText(title);
    }

    public void setVideoName(String name) {
        videoName = name;
    }

    public void setVideoResolution(String resolution) {
        videoResolution = resolution;
    }

    public void setVideoSize(String size) {
        videoSize = size;
    }

    public void setVideoDate(String date) {
        videoDate = date;
    }

    public void onPause() {
        videoView.pause();
    }

    public void onResume() {
        videoView.resume();
    }

    public void onBackPressed() {
        // Removing the loop first keeps a posted run from querying the view after it is released.
        handler.removeCallbacks(progress);
        videoView.release();
    }

    /**
     * Moves by delta milliseconds, kept within the video.
     */
    private void seekBy(long delta) {
        // The target is clamped between 0 and the duration. At 5000 ms a rewind goes to 0, not
        // -5000, and near the end a skip stops at the duration.
        videoView.seekTo(Math.max(0, Math.min(videoView.getDuration(), videoView.getCurrentPosition() + delta)));
        showProgress();
    }

    /**
     * A lock hides every control but the lock itself.
     */
    private void setLocked(boolean locked) {
        this.locked = locked;
        int visibility = locked ? View.GONE : View.VISIBLE;
        controls.linearLayout3.setVisibility(visibility);
        controls.midBox2.setVisibility(visibility);
        controls.linearLayout4.setVisibility(visibility);
        controls.loack.setImageResource(locked ? R.drawable.lock : R.drawable.unlock);
    }

    private void showProgress() {
        long duration = videoView.getDuration();
        long position = videoView.getCurrentPosition();
        // Max and progress are both in milliseconds, cast to int, so the bar's scale follows the
        // length of the video.
        controls.appVideoSeekBar.setMax((int) duration);
        controls.appVideoSeekBar.setProgress((int) position);
        controls.appVideoCurrentTime.setText(stringForTime(position));
        controls.appVideoEndTime.setText(stringForTime(duration));
    }

    private static String stringForTime(long ms) {
        // Milliseconds are cut down to whole seconds, and the hour field appears only from 3600 s
        // on. 125000 ms gives 2:05 and 3725000 ms gives 1:02:05.
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        boolean playing = videoView.isPlaying();
        controls.play.setVisibility(playing ? View.GONE : View.VISIBLE);
        controls.play1.setVisibility(playing ? View.GONE : View.VISIBLE);
        controls.pause.setVisibility(playing ? View.VISIBLE : View.GONE);
        controls.pause1.setVisibility(playing ? View.VISIBLE : View.GONE);
        controls.appVideoLoading.setVisibility(playState == BaseVideoView.STATE_PREPARING
                || playState == BaseVideoView.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        controls.replay.setVisibility(playState == BaseVideoView.STATE_PLAYBACK_COMPLETED ? View.VISIBLE : View.GONE);
        controls.appVideoStatus.setVisibility(playState == BaseVideoView.STATE_ERROR ? View.VISIBLE : View.GONE);
        if (playState == BaseVideoView.STATE_ERROR) {
            controls.appVideoStatusText.setText("Can't play this video");
        }
        // Dropping any queued run before calling it directly keeps a single loop alive, however
        // many state changes arrive. It also refreshes the times once even when playback has
        // stopped.
        handler.removeCallbacks(progress);
        progress.run();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The three bars share this listener and are told apart by reference. Brightness 50 sets
        // screenBrightness to 0.5, and volume 40 with a maximum of 15 sets 40 * 15 / 100 = 6.
        if (seekBar == controls.appVideoBrightnessSeekbar) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.screenBrightness = progress / 100f;
            activity.getWindow().setAttributes(attributes);
            controls.appVideoBrightness.setText(progress + "%");
        } else if (seekBar == controls.appVideoVolumeSeekbar) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    progress * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
            controls.appVideoVolume.setText(progress + "%");
        } else if (fromUser) {
            long delta = progress - videoView.getCurrentPosition();
            controls.appVideoFastForward.setText((delta < 0 ? "-" : "+") + Math.abs(delta) / 1000 + "s");
            controls.appVideoFastForwardTarget.setText(stringForTime(progress));
            controls.appVideoFastForwardAll.setText(stringForTime(seekBar.getMax()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == controls.appVideoSeekBar) {
            controls.appVideoFastForwardBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == controls.appVideoSeekBar) {
            controls.appVideoFastForwardBox.setVisibility(View.GONE);
            // The seek happens once, when the drag ends, to the position the bar holds at that
            // moment.
            videoView.seekTo(seekBar.getProgress());
        }
    }
}
