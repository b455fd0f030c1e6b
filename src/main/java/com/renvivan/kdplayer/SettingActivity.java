/*
 * Shows a fixed settings screen: loads its layout and sets the window title to "Settings", with no
 * other behavior.
 */
package com.renvivan.kdplayer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        setTitle("Settings");
    }
}
