/*
 * Runs the launch path end to end. It fills the stub library from a folder, denies all-files
 * access, launches the launcher intent, grants whatever that activity requested and lets delayed
 * starts fire. It then launches each activity the previous one started until none are left, prints
 * the last one's first visible list and writes its window as a PNG.
 */
package com.renvivan.kdplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user would, under Robolectric: the media library holds the video files of
 * the folder named by -Dvideos, storage access is granted at the prompt, the launcher activity
 * opens and the splash runs out. Prints the screen reached and saves it as -Dpng (target/start.png).
 * Not part of the test run: mvn test -Dtest=StartApp -Dvideos=DIR
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws IOException {
        MediaLibrary.register();
        // listFiles returns null when the folder is missing or is not a directory; the loop then
        // runs over an empty array and the library stays empty.
        File[] files = new File(System.getProperty("videos", ".")).listFiles();
        for (File file : files == null ? new File[0] : files) {
            // This is a case-insensitive match on the whole name, so Trip.MKV is added but
            // clip.mp4.part is not.
            if (file.isFile() && file.getName().matches("(?i).*\\.(mp4|mkv|avi|mov|webm|3gp|m4v|ts)")) {
                // Rows get no height or resolution and a duration of 0; lastModified milliseconds
                // are divided by 1000 to give the seconds the date column holds.
                MediaLibrary.add(file.getAbsolutePath(), file.length(), null, null, 0, file.lastModified() / 1000);
            }
        }
        ShadowEnvironment.addExternalDir("sdcard");
        Context app = RuntimeEnvironment.getApplication();
        // A fresh install has no storage access until the user grants it at the prompt.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);

        Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // This is null when the launched activity asked for no permissions, and then nothing is
        // granted.
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all 0, which is PERMISSION_GRANTED for every entry.
            int[] granted = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // activity is reassigned on each launch, so later passes read started intents from the
        // newest activity's shadow; intents without a component are skipped.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                activity = launch(next);
            }
        }

        System.out.println("Screen: " + activity.getClass().getSimpleName() + ", title \"" + activity.getTitle() + "\"");
        for (String row : rows(activity.getWindow().getDecorView())) {
            System.out.println("  " + row);
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view has a size because setup laid it out on the 360x640 dp screen set in
        // Config; createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static Activity launch(Intent intent) {
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The texts of each row of the first shown list, one line a row.
     */
    private static List<String> rows(View view) {
        List<String> rows = new ArrayList<>();
        // Only the children the RecyclerView currently holds are read, that is, the rows laid out
        // on screen rather than every adapter item.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(String.join(" | ", texts(list.getChildAt(i), new ArrayList<>())));
            }
        } else if (view instanceof ViewGroup) {
            // This depth-first search stops after the first child that yields rows; a shown but
            // empty list yields none, so the search goes on to its siblings.
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && rows.isEmpty(); i++) {
                rows.addAll(rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return rows;
    }

    private static List<String> texts(View view, List<String> texts) {
        // Collects every TextView below the view in child order, hidden ones included, since
        // visibility is not checked.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
