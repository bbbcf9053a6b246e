/*
 * Settings screen fragment: on attach it is injected with the session and account store. It then
 * builds a toolbar titled Settings, hands it to the host activity, and binds a switch to the
 * STREAM_ONLY_WIFI preference. The switch starts from the stored value, or false if none is
 * stored, and writes each change straight back.
 */
package com.alpha.stream.ui.home.setting;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.alpha.stream.R;

import unnamed.AccountStore;
import unnamed.AppComponent;
import unnamed.Components;
import unnamed.PrefStore;
import unnamed.ScreenTracker;
import unnamed.Session;
import unnamed.ToolbarHost;

/**
 * The settings screen: streaming over Wi-Fi only ("STREAM_ONLY_WIFI", read before playback).
 */
public class SettingsFragment extends Fragment {
    public Session session;
    public AccountStore accountStore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.settings_toolbar);
        toolbar.setTitle(R.string.settings);
        ((ToolbarHost) getActivity()).setToolbar(toolbar);
        SwitchCompat wifiOnly = (SwitchCompat) view.findViewById(R.id.stream_only_wifi);
        wifiOnly.setChecked(PrefStore.getBoolean("STREAM_ONLY_WIFI", false));
        wifiOnly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                PrefStore.putBoolean("STREAM_ONLY_WIFI", checked);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start of the screen is reported under the name "settings".
        ScreenTracker.trackScreen(session, "settings");
    }
}
