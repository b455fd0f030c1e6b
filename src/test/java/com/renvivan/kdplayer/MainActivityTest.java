package com.renvivan.kdplayer;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        MediaLibrary.register();
    }

    @Test
    public void listsVideos() {
        MediaLibrary.add("/sdcard/Movies/a.mp4", 2048, 1080, "1920x1080", 3725000, 100);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
