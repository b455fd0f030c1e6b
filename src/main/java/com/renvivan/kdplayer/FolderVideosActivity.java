/*
 * Lists the videos that sit directly in one directory, taking the directory path and a display
 * title from the launching intent. onCreate reads the extras, asks fetchAllVideos for the matching
 * MediaStore rows and hands them to a VideosAdapter in a vertical list, or shows a toast when none
 * match. fetchAllVideos turns each row into a VideoModel with readable size, date and duration
 * text, using getSize for the size. The back button and the action bar up arrow both close the
 * activity.
 */
package com.renvivan.kdplayer;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivan.kdplayer.adapter.VideosAdapter;
import com.renvivan.kdplayer.model.VideoModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FolderVideosActivity extends AppCompatActivity {

    /**
     * folderPath comes from the FolderName extra and is compared with each video's directory;
     * folderName comes from the FolderN extra and is only used as the title.
     */
    private String folderName,folderPath;
    private  ArrayList<VideoModel> videoList = new ArrayList<>();
    private VideosAdapter videosAdapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_videos);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycle_view);
        folderPath = getIntent().getStringExtra("FolderName");
        folderName = getIntent().getStringExtra("FolderN");
        setTitle(folderName);
        videoList = fetchAllVideos(this,folderPath);
        // The adapter and its cache settings are set up only when at least one video matched, so
        // an empty folder leaves the list with no adapter.
        if (videoList.size() > 0 && videoList !=null){
            videosAdapter = new VideosAdapter(videoList,this);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(videosAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        }else {
            Toast.makeText(this, "No Any Video Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queries every external video with no selection or sort order and keeps a row only when its
     * parent directory equals folderPath exactly, so the filtering happens here rather than in the
     * content resolver. Column indexes below follow the projection order.
     */
    private ArrayList<VideoModel> fetchAllVideos(Context context,String folderPath) {
        ArrayList<VideoModel> arrayList = new ArrayList<>();
        String date, path, title, size, resolution, duration, displayName, height;
        String[] projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.DATE_ADDED};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor!=null) {
            while (cursor.moveToNext()){
                String id = cursor.getString(0);
                path = cursor.getString(1);
                title = cursor.getString(2);
                long siz = cursor.getLong(3);
                height = cursor.getString(4);
                int du =cursor.getInt(5);
                displayName = cursor.getString(6);
                // Index 7 is the bucket name; it is read but not kept.
                cursor.getString(7);
                resolution = cursor.getString(8);
                long stamp =cursor.getLong(9);
                size = getSize(siz);
                // DATE_ADDED is stored in seconds
                Date dates = new Date(stamp * 1000L);
                // The pattern is formatted with the default locale, so month names follow the
                // device language.
                SimpleDateFormat sd = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                date = sd.format(dates);
                // Worked example: a DURATION of 3725000 ms gives hour 1, minutes 2, seconds 5,
                // shown as 1:02:05; 65000 ms gives hour 0 and is shown as 1:05 with no hour part.
                int seconds = (du/1000)%60;
                int minutes = (du/(1000*60))%60;
                int hour= (du/(1000*60*60));
                if (hour== 0){
                    duration= String.valueOf(minutes).concat(":".concat(String.format(Locale.UK,"%02d" ,seconds)));
                }else{
                    duration = String.valueOf(hour).concat(":".concat(String.format(Locale.UK,"%02d" ,minutes)).concat(":".concat(String.format(Locale.UK,"%02d" ,seconds))));
                }

                // The parent path is everything before the last slash, so a/b/c.mp4 yields a/b; a
                // folderPath ending in a slash never matches.
                String parentPath = path.substring(0,path.lastIndexOf("/"));
                VideoModel videoModel =new VideoModel(id,date,path,title,size,height,duration,displayName,resolution);
                if (folderPath.equals(parentPath)){
                    arrayList.add(videoModel);
                }

            }
            cursor.close();

        }
        return arrayList;
    }


    /**
     * Picks the binary unit (powers of 1024) the size falls under and prints two decimals, e.g.
     * 1536 gives 1.50 KB and 1048576 gives 1.00 MB; anything under 1024, negatives included,
     * prints as plain bytes. The decimal separator follows the default locale.
     */
    public static String getSize(long size) {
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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
