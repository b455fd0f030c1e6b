/*
 * Robolectric tests of MainActivity. start() builds the activity through setup() and idles the
 * main looper, and text() reads a TextView's text by id; FoldersTest uses both helpers. Each test
 * registers the media library and adds the videos it needs, then checks one of the all-videos
 * list, the empty-library toast, search, row taps or the battery string.
 */
package com.renvivan.kdplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        MediaLibrary.register();
    }

    /**
     * setup() takes the activity through create, start and resume, and the idle that follows lets
     * posted list layout finish so that rows can be counted.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(View view, int id) {
        // The cast assumes the view found by id is a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAllVideosNewestFirst() {
        // The expected texts follow from these values: 3725000 ms reads 1:02:05 and 125000 ms
        // reads 2:05; 2048 bytes reads 2.00 KB and 1610612736 bytes (1.5 × 1073741824) reads 1.50
        // GB; height 1080 is FHD and 720 is HD. The later date, 200, puts new.mp4 first.
        MediaLibrary.add("/sdcard/Movies/old.mp4", 2048, 1080, "1920x1080", 3725000, 100);
        MediaLibrary.add("/sdcard/DCIM/new.mp4", 1610612736L, 720, "1280x720", 125000, 200);
        RecyclerView list = start().findViewById(R.id.recycle_view);
        assertEquals(2, list.getChildCount());
        View newest = list.getChildAt(0), oldest = list.getChildAt(1);
        assertEquals("new", text(newest, R.id.video_title));
        assertEquals("2:05", text(newest, R.id.video_duration));
        assertEquals("1.50 GB", text(newest, R.id.video_size));
        assertEquals("HD", text(newest, R.id.video_quality));
        assertEquals("old", text(oldest, R.id.video_title));
        assertEquals("1:02:05", text(oldest, R.id.video_duration));
        assertEquals("2.00 KB", text(oldest, R.id.video_size));
        assertEquals("FHD", text(oldest, R.id.video_quality));
    }

    @Test
    public void anEmptyLibrarySaysSo() {
        start();
        assertEquals("No Any Video Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFiltersByNameAndClosingBringsTheTabBack() {
        MediaLibrary.add("/sdcard/Movies/Holiday.mp4", 2048, 720, "1280x720", 1000, 100);
        MediaLibrary.add("/sdcard/Movies/work.mp4", 2048, 720, "1280x720", 1000, 200);
        MainActivity activity = start();
        SearchView searchView = activity.findViewById(R.id.search_bar);
        RecyclerView results = activity.findViewById(R.id.new_rec);
        searchView.setIconified(false);

        // The mixed-case hOLi matching Holiday shows that matching ignores case. While a query is
        // active the search panel shows and the tab content is hidden.
        searchView.setQuery("hOLi", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchi_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_content).getVisibility());
        assertEquals(1, results.getChildCount());
        assertEquals("Holiday", text(results.getChildAt(0), R.id.video_title));

        searchView.setQuery("zzz", false);
        // The no-match message quotes the query followed by a space, as the expected text spells
        // out.
        assertEquals("Video Not Found \"zzz \"", text(activity.getWindow().getDecorView(), R.id.dh));
        assertEquals(0, results.getAdapter().getItemCount());

        // The query is cleared before the close button is clicked, and after that the search panel
        // is hidden and the tab content shown again.
        searchView.setQuery("", false);
        activity.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.searchi_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_content).getVisibility());
    }

    @Test
    public void aRowTapPlaysItsVideo() {
        MediaLibrary.add("/sdcard/Movies/clip.mp4", 2048, 720, "1280x720", 1000, 100);
        // With one video the first child is that row, and tapping it should start PlayerActivity
        // with the file path under url.
        MainActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.recycle_view)).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/Movies/clip.mp4", next.getStringExtra("url"));
    }

    @Test
    public void batteryStatusComesFromTheStickyBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        // A sticky ACTION_BATTERY_CHANGED stays available to later receivers, so
        // getBatteryPercentage can read status, plug type, level and scale without a live event.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Level 45 of scale 100 gives 45%, and USB charging sets both isChrg and usbChrg while AC
        // and wireless stay false; the expected string ends with a space.
        assertEquals("isChrg=true usbChrg=true acChrg=false wlChrg=false 45% ", MainActivity.getBatteryPercentage(context));
    }
}
