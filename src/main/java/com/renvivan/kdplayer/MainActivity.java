/*
 * Hosts the main screen: a bottom navigation bar that swaps three fragments in the layout_content
 * container, and an action-bar search over every video on the device. onCreate loads all
 * MediaStore videos once into videoList, newest first, and binds them to a VideosAdapter on the
 * new_rec list used for search results. Each query change runs searchQ, which pushes a filtered
 * list into that adapter and shows the searchi_bar view in place of the fragment container;
 * closing the search or choosing a tab swaps them back. fetchAllVideos also gathers the distinct
 * video directories into folderList.
 */
package com.renvivan.kdplayer;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivan.kdplayer.adapter.VideosAdapter;
import com.renvivan.kdplayer.databinding.ActivityMainBinding;
import com.renvivan.kdplayer.fragments.FoldersFragment;
import com.renvivan.kdplayer.fragments.MoreFragment;
import com.renvivan.kdplayer.fragments.VideosFragment;
import com.renvivan.kdplayer.model.VideoModel;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    /**
     * Distinct parent directories of the fetched videos, in first-seen order, filled as a side
     * effect of fetchAllVideos.
     */
    private final ArrayList<String> folderList = new ArrayList<>();
    /**
     * Full, unfiltered result of fetchAllVideos; searchQ always filters from this list, so each
     * query starts from every video rather than from the previous result.
     */
    private ArrayList<VideoModel> videoList = new ArrayList<>();
    VideosAdapter videosAdapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.log);
        // The title is a single space, so the bar shows the icon with no visible text.
        getSupportActionBar().setTitle(" ");
        replaceFragment(new VideosFragment());
        recyclerView =  findViewById(R.id.new_rec);
        // The list must be loaded before the adapter is built, because searchQ later reads
        // videoList and feeds its results to this same adapter.
        videoList = fetchAllVideos(this);
        videosAdapter = new VideosAdapter(videoList,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(videosAdapter);
        // Every tab opens a fresh fragment instance and puts the fragment container back over the
        // search results; the listener returns true in all cases, unknown ids included, so the
        // tapped item is shown as selected.
        binding.navView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.allFolder) {
                replaceFragment(new FoldersFragment());
                findViewById(R.id.searchi_bar).setVisibility(View.GONE);
                findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
                return true;

            } else if (id == R.id.allVideo) {
                replaceFragment(new VideosFragment());
                findViewById(R.id.searchi_bar).setVisibility(View.GONE);
                findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
                return true;

            } else if (id == R.id.more){
                replaceFragment(new MoreFragment());
                findViewById(R.id.searchi_bar).setVisibility(View.GONE);
                findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
            }

            return true;

        });
    }



    /**
     * Registers a null receiver to get the last sticky battery broadcast, which returns the
     * current status without listening for updates. The percentage is level * 100 / scale, e.g.
     * level 45 of scale 50 gives 90, printed with no decimals after the charging and plug flags.
     */
    public static String getBatteryPercentage(Context context) {
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, iFilter);

        int status = batteryStatus.getIntExtra( BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        float batteryPct = (float) (batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100) / batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                   /* How are we charging? */
        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        boolean wirelessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;

        return String.format(Locale.US, "isChrg=%b usbChrg=%b acChrg=%b wlChrg=%b %.0f%% ",
             isCharging, usbCharge, acCharge, wirelessCharge, batteryPct);
    }

    /**
     * @param fragment replace current selected fragment
     */
    private void replaceFragment(Fragment fragment) {
        // replace drops whatever fragment is in the container; commit schedules the change rather
        // than running it at once.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(binding.layoutContent.getId(), fragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.search_bar);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setLayoutTransition(new LayoutTransition());
        searchView.setQueryHint("Search Videos");
        searchView.setOnCloseListener(() -> {
            View viewSearch = findViewById(R.id.searchi_bar);
            viewSearch.setVisibility(View.GONE);
            View viewLay = findViewById(R.id.layout_content);
            viewLay.setVisibility(View.VISIBLE);
            // Returning false lets the SearchView carry on with its own close handling.
            return false;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQ(query);
                // Submit reports true so the SearchView does nothing more with the query; text
                // changes report false and leave default handling in place.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchQ(newText);
                return false;
            }
        });
        return true;
    }

    /**
     * Case-insensitive substring match on display name over the full videoList. An empty string
     * matches every name, so clearing the text lists all videos rather than none. With no match
     * the dh text names the query and the adapter gets an empty list so earlier results disappear.
     * For any non-null text the search view then replaces the fragment container.
     */
    private void searchQ(String newText) {
        ArrayList<VideoModel> filterList = new ArrayList<>();
        if (newText != null) {
            for (int i = 0; i < videoList.size(); i++) {
                if (videoList.get(i).getDisplayName().toLowerCase().contains(newText.toLowerCase())) {
                    // Matches are added as new VideoModel objects built from the original's
                    // getters, not as the same instances.
                    filterList.add(new VideoModel(videoList.get(i).getId(), videoList.get(i).getDate(), videoList.get(i).getPath(), videoList.get(i).getTitle(), videoList.get(i).getSize(), videoList.get(i).getResolution(), videoList.get(i).getDuration(), videoList.get(i).getDisplayName(), videoList.get(i).getWh()));
                }
            }
            if (filterList.size() > 0) {
                videosAdapter.dFilter(filterList);
                findViewById(R.id.dh).setVisibility(View.GONE);

            } else {
                TextView textView = findViewById(R.id.dh);
                textView.setVisibility(View.VISIBLE);
                textView.setText("Video Not Found \"" + newText + " \"");
                filterList.clear();
                videosAdapter.dFilter(filterList);
            }

            View viewSearch = findViewById(R.id.searchi_bar);
            viewSearch.setVisibility(View.VISIBLE);
            View viewLay = findViewById(R.id.layout_content);
            viewLay.setVisibility(View.GONE);
        }
    }

    /**
     * Queries all external videos sorted by DATE_ADDED descending, so the first entry is the most
     * recently added. Column indexes follow the projection order. Unlike the other screens, date
     * keeps the raw DATE_ADDED value as text rather than a formatted date.
     */
    private ArrayList<VideoModel> fetchAllVideos(Context context) {
        ArrayList<VideoModel> arrayList = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String title, size, resolution, duration, height, date, displayName;
        Long siz;
        Long du;
        String[] projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.DATE_ADDED};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String path = cursor.getString(1);
                title = cursor.getString(2);
                siz = cursor.getLong(3);
                height = cursor.getString(4);
                du = cursor.getLong(5);
                displayName = cursor.getString(6);
                resolution = cursor.getString(7);
                date = cursor.getString(8);

                size = getSize(siz);

                // Same hour, minute and second split as the other screens, on a Long: 5400000 ms
                // gives 1:30:00 and 59000 ms gives 0:59.
                Long seconds = (du / 1000) % 60;
                Long minutes = (du / (1000 * 60)) % 60;
                Long hour = (du / (1000 * 60 * 60));
                if (hour == 0) {
                    duration = String.valueOf(minutes).concat(":".concat(String.format(Locale.UK, "%02d", seconds)));
                } else {
                    duration = String.valueOf(hour).concat(":".concat(String.format(Locale.UK, "%02d", minutes)).concat(":".concat(String.format(Locale.UK, "%02d", seconds))));
                }
                VideoModel videoModel = new VideoModel(id, date, path, title, size, height, duration, displayName, resolution);

                // Each parent directory is added once; the contains check keeps folderList free of
                // duplicates at the cost of a linear scan per row.
                String folderPath = path.substring(0, path.lastIndexOf("/"));
                if (!folderList.contains(folderPath)) {
                    folderList.add(folderPath);
                }
                arrayList.add(videoModel);
            }
            cursor.close();

        }
        return arrayList;
    }

    /**
     * Same unit scaling as getSize in the other screens: 1536 gives 1.50 KB and 3221225472 gives
     * 3.00 GB, with two decimals in the default locale.
     */
    public String getSize(long size) {
        if (size < 1024) {
            return size + " Bytes";
        } else if (size >= 1024 && size < (1024 * 1024)) {
            double kb = (double) size / 1024;
            return String.format("%.2f", kb) + " KB";
        } else if (size >= (1024 * 1024) && size < (1024 * 1024 * 1024)) {
            double mb = (double) size / (1024 * 1024);
            return String.format("%.2f", mb) + " MB";
        } else if (size >= (1024 * 1024 * 1024) && size < (1024L * 1024 * 1024 * 1024)) {
            double gb = (double) size / (1024 * 1024 * 1024);
            return String.format("%.2f", gb) + " GB";
        } else if (size >= (1024L * 1024 * 1024 * 1024)) {
            double tb = (double) size / (1024L * 1024 * 1024 * 1024);
            return String.format("%.2f", tb) + " TB";
        } else {
            return "";
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
