/*
 * Robolectric tests of the player screen, driven by a stub library row and by ShadowMediaPlayer,
 * which plays every source as a 60-second clip on the test clock. Each test starts PlayerActivity
 * through play, which sets the activity up and drains the main looper so the asynchronous prepare
 * and its callbacks finish before any assertion; click does the same after each tap. Progress,
 * completion and errors happen only when a test moves the looper clock.
 */
package com.renvivan.kdplayer;

import static com.renvivan.kdplayer.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.renvivan.kdplayer.ijk.MyVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.player.BaseVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * This is the same path as the library row added in setUp, so a launch with it finds that
     * row's title, size and resolution.
     */
    private static final String PATH = "/sdcard/Movies/clip.mp4";

    @Before
    public void setUp() {
        MediaLibrary.register();
        // 5242880 bytes is 5 × 1048576, shown as 5.00 MB; 60000 ms is shown as 1:00; the last
        // value is seconds since the epoch.
        MediaLibrary.add(PATH, 5242880, 1080, "1920x1080", 60000, 1700000000);
        // MediaInfo(60000, 0) gives any data source a 60000 ms duration and no preparation delay,
        // so prepare completes on the next looper drain.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private static ActivityController<PlayerActivity> play(Intent intent) {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ActivityController<PlayerActivity> playFromList() {
        // The path goes in the url extra rather than as intent data.
        return play(new Intent().putExtra("url", PATH));
    }

    private static MyVideoView videoView(PlayerActivity activity) {
        return activity.findViewById(R.id.app_video_box);
    }

    private static void click(PlayerActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aVideoFromTheListPlaysWithItsDetails() {
        PlayerActivity activity = playFromList().get();
        // The title comes from the library row (clip, without extension), unlike the URI launches
        // below, which show the last path segment with its extension.
        assertEquals("clip", text(activity.findViewById(R.id.exo_controller), R.id.Name));
        assertEquals(BaseVideoView.STATE_PLAYING, videoView(activity).getCurrentPlayState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pause).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.play).getVisibility());
        assertEquals("1:00", text(activity.findViewById(R.id.exo_controller), R.id.app_video_endTime));
        click(activity, R.id.Main_me);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String details = text(dialog.getWindow().getDecorView(), android.R.id.message);
        // Only the fixed lines are matched because the date text follows them; passing details as
        // the message prints the real text on failure.
        assertTrue(details, details.startsWith("Name: clip.mp4\nResolution: 1920x1080\nSize: 5.00 MB\nDate: "));
    }

    @Test
    public void aVideoFromAnotherAppTakesItsTitleFromTheUri() {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://files/videos/trip.mp4"), "video/mp4");
        PlayerActivity activity = play(intent).get();
        assertEquals("trip.mp4", text(activity.findViewById(R.id.exo_controller), R.id.Name));
        assertTrue(videoView(activity).isPlaying());
        // A file URI with no action is handled the same way as the content URI above.
        activity = play(new Intent().setData(Uri.parse("file:///sdcard/Download/talk.mp4"))).get();
        assertEquals("talk.mp4", text(activity.findViewById(R.id.exo_controller), R.id.Name));
        assertTrue(videoView(activity).isPlaying());
    }

    @Test
    public void aPathThatTheLibraryDoesNotKnowStillPlays() {
        assertTrue(videoView(play(new Intent().putExtra("url", "/sdcard/Movies/new.mp4")).get()).isPlaying());
        // With neither a url extra nor data there is nothing to open, and the view stays idle.
        assertEquals(BaseVideoView.STATE_IDLE, videoView(play(new Intent()).get()).getCurrentPlayState());
    }

    @Test
    public void theControlsDoWhatTheirIdsSay() {
        ActivityController<PlayerActivity> controller = playFromList();
        PlayerActivity activity = controller.get();
        MyVideoView videoView = videoView(activity);

        click(activity, R.id.pause);
        assertFalse(videoView.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play1).getVisibility());
        click(activity, R.id.play1);
        assertTrue(videoView.isPlaying());
        // Lifecycle pause and resume stop and restart playback, just as the on-screen buttons do.
        controller.pause();
        assertFalse(videoView.isPlaying());
        controller.resume();
        assertTrue(videoView.isPlaying());

        click(activity, R.id.rew);
        // No clock time has passed, so rewinding from the start ends at 0, and one forward step
        // then lands at 10000 ms.
        assertEquals(0, videoView.getCurrentPosition());
        click(activity, R.id.ffwd);
        assertEquals(10000, videoView.getCurrentPosition());
        click(activity, R.id.SetSpeed);
        // One tap moves the speed to 1.25x, in both the label and the player.
        assertEquals("1.25x", text(activity.findViewById(R.id.exo_controller), R.id.app_video_speed));
        assertEquals(1.25f, videoView.getSpeed(), 0);
        click(activity, R.id.app_video_zoom);
        assertEquals("16:9", text(activity.findViewById(R.id.exo_controller), R.id.app_video_zoom));

        click(activity, R.id.app_video_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        ((SeekBar) activity.findViewById(R.id.app_video_brightness_seekbar)).setProgress(80);
        // Progress 80 yields a window brightness of 0.8.
        assertEquals(0.8f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        ((SeekBar) activity.findViewById(R.id.app_video_volume_seekbar)).setProgress(100);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // Progress 100 must set the music stream to its maximum and show 100%.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("100%", text(activity.findViewById(R.id.exo_controller), R.id.app_video_volume));

        // The first lock tap hides these control rows; the second brings the controls back.
        click(activity, R.id.loack);
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayout3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.midBox2).getVisibility());
        click(activity, R.id.loack);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout4).getVisibility());

        videoView.seekTo(55000);
        shadowOf(Looper.getMainLooper()).idle();
        // From 55000 ms, a 10000 ms step would pass the 60000 ms end, so playback completes.
        click(activity, R.id.ffwd);
        assertEquals(BaseVideoView.STATE_PLAYBACK_COMPLETED, videoView.getCurrentPlayState());

        click(activity, R.id.app_video_finish);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void replayShowsAfterTheEndAndPlaysAgain() {
        PlayerActivity activity = playFromList().get();
        // Advancing 61 s passes the 60 s shadow duration, so the completion callback fires.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(BaseVideoView.STATE_PLAYBACK_COMPLETED, videoView(activity).getCurrentPlayState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.replay).getVisibility());
        click(activity, R.id.replay);
        assertTrue(videoView(activity).isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.replay).getVisibility());
    }

    @Test
    public void anUnplayableVideoShowsTheStatus() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
            // The shadow player reports MEDIA_ERROR_UNKNOWN 1000 ms into playback; idling 2 s
            // below reaches it.
            info.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return info;
        });
        PlayerActivity activity = playFromList().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.app_video_status).getVisibility());
        assertEquals("Can't play this video", text(activity.findViewById(R.id.exo_controller), R.id.app_video_status_text));
    }
}
