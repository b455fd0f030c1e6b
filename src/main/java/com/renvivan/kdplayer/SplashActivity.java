package com.renvivan.kdplayer;

import android.content.Intent;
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
    private static final int STORAGE_PERMISSION_CODE = 23;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView loder = findViewById(R.id.loding);
        // 30000 degrees over 60000 ms with a linear interpolator is a steady 180 degrees per
        // second, one turn every 2 seconds.
        loder.animate().rotationBy(30000.0f).setDuration(60000L).setInterpolator(new LinearInterpolator()).start();
        permission();
    }

    private void nextActivity() {
        // Waits 2000 ms before moving on; finish() keeps Back from returning here.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, 2000L);
    }

    private void permission() {
        if (checkStoragePermissions()) {
            nextActivity();
        } else if (Build.VERSION.SDK_INT >= 33) {
            // From API 33, reading storage is split into per-media permissions.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}, 23);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 23);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 23 must match the request code passed to requestPermissions.
        if (requestCode == 23) {
            // Only the first result decides. A denial leaves the user on this screen.
            boolean permissionGranted = grantResults.length > 0 && grantResults[0] == 0;
            if (permissionGranted) {
                nextActivity();
            } else {
                Toast.makeText(this, "Storage Permission Denied", 0).show();
            }
        }
    }

    public boolean checkStoragePermissions() {
        // From API 30 the check is all-files access, not the runtime permissions.
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        int write = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int read = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        if (read != 0 || write != 0) {
            return false;
        }
        return true;
    }
}
