/*
 * Inflates fragment_more without a binding and gives three of its views click listeners. Each
 * listener starts one activity, using getActivity() as the Intent's context, and the fragment
 * keeps no state.
 */
package com.renvivan.kdplayer.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvivan.kdplayer.DownloadActivity;
import com.renvivan.kdplayer.R;
import com.renvivan.kdplayer.SettingActivity;
import com.renvivan.kdplayer.ThemeActivity;

/**
 * Entries that open the Settings, Themes and Download screens.
 */
public class MoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_more, container, false);
        // The ids textView, textView2 and textView4 map in that order to the settings, theme and
        // download activities. getActivity() is read at tap time, while the fragment is attached.
        v.findViewById(R.id.textView).setOnClickListener(view -> startActivity(new Intent(getActivity(), SettingActivity.class)));
        v.findViewById(R.id.textView2).setOnClickListener(view -> startActivity(new Intent(getActivity(), ThemeActivity.class)));
        v.findViewById(R.id.textView4).setOnClickListener(view -> startActivity(new Intent(getActivity(), DownloadActivity.class)));
        return v;
    }
}
