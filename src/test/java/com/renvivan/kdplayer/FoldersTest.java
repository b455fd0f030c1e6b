/*
 * Robolectric tests of the folder flow. setUp registers the media library and adds three videos in
 * Movies, DCIM and Movies/sub. The tests then open the Folders tab through
 * MainActivityTest.start(), or launch FolderVideosActivity directly with the two extras
 * FoldersAdapter sends. Each check idles the main looper before reading the lists, so that pending
 * work has run.
 */
package com.renvivan.kdplayer;

import static com.renvivan.kdplayer.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FoldersTest {
    @Before
    public void setUp() {
        MediaLibrary.register();
        // The expected rows below follow from these values. The last value ranks a (300), b (200)
        // and c (100) newest first, and 3221225472 bytes, exactly 3 × 1073741824, is shown as 3.00
        // GB.
        MediaLibrary.add("/sdcard/Movies/a.mp4", 3221225472L, 1080, "1920x1080", 1000, 300);
        MediaLibrary.add("/sdcard/DCIM/b.mp4", 2048, 720, "1280x720", 1000, 200);
        MediaLibrary.add("/sdcard/Movies/sub/c.mp4", 2048, 720, "1280x720", 1000, 100);
    }

    private static FolderVideosActivity openFolder(String path, String name) {
        Intent intent = new Intent().putExtra("FolderName", path).putExtra("FolderN", name);
        FolderVideosActivity activity = Robolectric.buildActivity(FolderVideosActivity.class, intent).setup().get();
        // Idling runs the main looper's queued tasks, so the list has laid out its rows before
        // getChildCount is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theFoldersTabListsEachFolderAndOpensIt() {
        MainActivity activity = MainActivityTest.start();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.allFolder);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // There are three rows because Movies/sub is its own folder. Row 0 is Movies, which holds
        // the newest video, and row 1 is DCIM.
        assertEquals(3, list.getChildCount());
        assertEquals("Movies", text(list.getChildAt(0), R.id.textView));
        assertEquals("/sdcard/DCIM", text(list.getChildAt(1), R.id.textView2));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderVideosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/DCIM", next.getStringExtra("FolderName"));
        assertEquals("DCIM", next.getStringExtra("FolderN"));
    }

    @Test
    public void theFolderScreenListsOnlyTheVideosDirectlyInIt() {
        FolderVideosActivity activity = openFolder("/sdcard/Movies", "Movies");
        assertEquals("Movies", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // c.mp4 under Movies/sub must not be listed, even though its path starts with
        // /sdcard/Movies.
        assertEquals(1, list.getChildCount());
        assertEquals("a", text(list.getChildAt(0), R.id.video_title));
        assertEquals("3.00 GB", text(list.getChildAt(0), R.id.video_size));
    }

    @Test
    public void anEmptyFolderSaysSoAndTheUpArrowCloses() {
        FolderVideosActivity activity = openFolder("/sdcard/Music", "Music");
        // No added video sits in /sdcard/Music, so opening that folder should leave the empty-list
        // toast.
        assertEquals("No Any Video Found", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
