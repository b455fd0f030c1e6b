/*
 * Shows the download screen by inflating its layout; the activity holds no state and handles no
 * input.
 */
package com.renvivan.kdplayer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_download);
    }
}
