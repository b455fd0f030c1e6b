/*
 * Shows a splash screen with a spinning loader, checks for storage access, then opens
 * MainActivity. onCreate starts the animation and calls permission(). That either moves on at once
 * when checkStoragePermissions passes, or asks for runtime permissions and gets the answer in
 * onRequestPermissionsResult. Both successful paths end in nextActivity.
 */
package com.renvivan.kdplayer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SplashActivity extends AppCompatActivity {
    /**
     * Request code that links the permission dialog's answer back to this screen;
     * onRequestPermissionsResult ignores any other code.
     */
    private static final int STORAGE_PERMISSION_CODE = 23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView loder = findViewById(R.id.loding);
        // Rotates 30000 degrees over 60000 ms at a constant rate: 0.5 degree per ms, about 83 full
        // turns in the minute.
        loder.animate().rotationBy(30000.0f).setDuration(60000L).setInterpolator(new LinearInterpolator()).start();
        permission();
    }

    private void nextActivity() {
        // Waits 2000 ms on the main thread's looper before starting MainActivity; finish() removes
        // the splash so Back does not return to it.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, 2000L);
    }

    private void permission() {
        // Skips the dialog when access is already in place; otherwise Android 13 and later ask for
        // the per-media read permissions instead of the external storage pair.
        if (checkStoragePermissions()) {
            nextActivity();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}, STORAGE_PERMISSION_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, STORAGE_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // Only the first entry decides: READ_MEDIA_IMAGES on Android 13 and later,
            // WRITE_EXTERNAL_STORAGE before; an empty array, as when the dialog is cancelled,
            // counts as denied.
            boolean permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                nextActivity();
            } else {
                // On denial the splash stays open and nothing is requested again.
                Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public boolean checkStoragePermissions() {
        // From Android 11 on, the result is the all-files access status alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        int write = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int read = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        // Below Android 11 both read and write must be granted for the check to pass.
        if (read != PackageManager.PERMISSION_GRANTED || write != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }
}
