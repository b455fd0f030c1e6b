/*
 * Robolectric test of the More tab: it switches the main activity's bottom navigation to that tab,
 * checks each entry's label and the activity its click starts, then builds those activities
 * directly.
 */
package com.renvivan.kdplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    @Test
    public void eachEntryOpensItsScreen() {
        MediaLibrary.register();
        MainActivity activity = MainActivityTest.start();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.more);
        // Runs queued main-thread work so the newly selected tab's views exist before findViewById
        // looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        int[] entries = {R.id.textView, R.id.textView2, R.id.textView4};
        String[] labels = {"Settings", "Themes", "Download"};
        Class<?>[] screens = {SettingActivity.class, ThemeActivity.class, DownloadActivity.class};
        for (int i = 0; i < entries.length; i++) {
            TextView entry = activity.findViewById(entries[i]);
            assertEquals(labels[i], entry.getText().toString());
            entry.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("Settings", Robolectric.buildActivity(SettingActivity.class).setup().get().getTitle().toString());
        assertEquals("Themes", Robolectric.buildActivity(ThemeActivity.class).setup().get().getTitle().toString());
        // This only checks that the download screen sets up without throwing; its title is not
        // asserted.
        Robolectric.buildActivity(DownloadActivity.class).setup();
    }
}
