/*
 * Plays one video full screen through MyPlayer and passes it a title, resolution, name, size and
 * date to show. onCreate picks the URL from the intent: a proxied address from the action, then
 * the data URI, or otherwise the url extra, whose path is looked up in MediaStore by
 * fetchAllVideos to fill in the details. Details that cannot be found stay N/A. The lifecycle and
 * back callbacks forward to the player and pause it when the screen is left.
 */
package com.renvivan.kdplayer;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renvivan.kdplayer.cache.ProxyVideoCacheManager;
import com.renvivan.kdplayer.model.VideoModel;
import com.renvivan.kdplayer.player.MyPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PlayerActivity extends AppCompatActivity {

    AppOpsManager appOpsManager;
     MyPlayer myPlayer;
    /**
     * Text fields start as N/A and keep that value whenever no source supplies one.
     */
    private String url,title = "N/A";
    private String name = "N/A",wh = "N/A",id,position,file,size = "N/A",date = "N/A";
    int language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features and flags are set before setContentView, since requestWindowFeature must
        // be called before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // From Android P the layout may extend into the display cutout on short edges, so the
        // video can use the whole screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }


        setContentView(R.layout.activity_player);

        // With data present the data string is used, otherwise the url extra is used; either way
        // it replaces the value set from the action here.
        if(getIntent().getAction()!=null){
            url = ProxyVideoCacheManager.getProxy(PlayerActivity.this).getProxyUrl(getIntent().getAction());
        }
        if (getIntent().getData() != null){

            url = getIntent().getDataString();
            // The title is the last path segment, e.g. .../clip.mp4 gives clip.mp4; a URL with no
            // slash keeps the whole string because lastIndexOf returns -1.
            title = url.substring(url.lastIndexOf("/") + 1);
        }else {

             url = getIntent().getStringExtra("url");
            // Only the first match is used; a path that MediaStore does not know plays without
            // details.
            ArrayList<VideoModel> videoDetails = fetchAllVideos(PlayerActivity.this,url);
            if (!videoDetails.isEmpty()) {
                id = videoDetails.get(0).getId();
                wh = videoDetails.get(0).getWh();
                size = videoDetails.get(0).getSize();
                name = videoDetails.get(0).getDisplayName();
                title = videoDetails.get(0).getTitle();
                date = videoDetails.get(0).getDate();
            }
        }

        // The player is created only once url is settled, and the details are handed over after
        // play is called.
        myPlayer = new MyPlayer(this);
        myPlayer.play(url);
        myPlayer.setTitle(title);
        myPlayer.setVideoResolution(wh);
        myPlayer.setVideoName(name);
        myPlayer.setVideoSize(size);
        myPlayer.setVideoDate(date);
    }

    /**
     * Scans every external video and keeps rows whose DATA path equals filePath exactly, building
     * each VideoModel the same way as the folder screen; a null filePath matches nothing.
     */
    private ArrayList<VideoModel> fetchAllVideos(Context context,String filePath) {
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
                cursor.getString(7);
                resolution = cursor.getString(8);
                long stamp =cursor.getLong(9);
                size = getSize(siz);
                // DATE_ADDED is stored in seconds
                Date dates = new Date(stamp * 1000L);
                // The date text uses the default locale for month names.
                SimpleDateFormat sd = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                date = sd.format(dates);
                // Duration splits milliseconds into hours, minutes and seconds; 125000 ms gives
                // 2:05.
                int seconds = (du/1000)%60;
                int minutes = (du/(1000*60))%60;
                int hour= (du/(1000*60*60));
                if (hour== 0){
                    duration= String.valueOf(minutes).concat(":".concat(String.format(Locale.UK,"%02d" ,seconds)));
                }else{
                    duration = String.valueOf(hour).concat(":".concat(String.format(Locale.UK,"%02d" ,minutes)).concat(":".concat(String.format(Locale.UK,"%02d" ,seconds))));
                }

                path.substring(0,path.lastIndexOf("/"));
                VideoModel videoModel =new VideoModel(id,date,path,title,size,height,duration,displayName,resolution);
                if (path.equals(filePath)){
                    arrayList.add(videoModel);
                }

            }
            cursor.close();

        }
        return arrayList;
    }


    /**
     * Same binary unit scaling as the other screens: 512 gives 512 Bytes and 2621440 gives 2.50
     * MB.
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
    protected void onPause() {
        super.onPause();
        // myPlayer is assigned near the end of onCreate, so each callback checks for null first.
        if (myPlayer!=null){
            myPlayer.onPause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (myPlayer!=null){
            myPlayer.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the activity only pauses the player; no other player call is made here.
        if(myPlayer!=null){
            myPlayer.onPause();
        }

    }

    @Override
    public void onBackPressed() {
        // The player sees the back press and is paused before the default handling finishes the
        // activity.
        if (myPlayer !=null){
            myPlayer.onBackPressed();
            myPlayer.onPause();
        }
        super.onBackPressed();
    }

}
