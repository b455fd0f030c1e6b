/*
 * Shows a fixed themes screen: loads its layout and sets the window title to "Themes", with no
 * other behavior.
 */
package com.renvivan.kdplayer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ThemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        setTitle("Themes");
    }
}
