package com.alpha.stream.playback;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.webkit.WebView;

import com.alpha.stream.R;
import com.alpha.stream.data.I.Song;

import java.util.List;

import unnamed.AccountStore;
import unnamed.AppComponent;
import unnamed.Components;
import unnamed.EventTracker;
import unnamed.PrefStore;
import unnamed.TrackEvent;

/**
 * Plays songs in a WebView that holds the web player page: the current song's video id goes in the
 * page address, the songs after it in the page's playlist parameter. Played songs join the history
 * list, and the seconds played add up in PLAYBACK_DURATION.
 */
public class WebViewPlayback {

    public AccountStore accountStore;
    public EventTracker eventTracker;
    private final Context context;
    final WebView webView;
    private long startTime;

    public WebViewPlayback(Context context) {
        this.context = context;
        ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
    }

    public void play(List<Song> songs, int index) {
        countPlayback();
        Song song = songs.get(index);
        StringBuilder next = new StringBuilder();
        for (int i = index + 1; i < songs.size(); i++) {
            next.append(next.length() == 0 ? "" : ",").append(songs.get(i).getId());
        }
        webView.loadUrl(context.getString(R.string.player_page_url) + song.getId()
                + "?autoplay=1&playlist=" + next);
        accountStore.addHistory(song);
        eventTracker.track(new TrackEvent("Playback").with("id", song.getId()));
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        countPlayback();
        webView.destroy();
    }

    private void countPlayback() {
        if (startTime > 0) {
            int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            PrefStore.putInt("PLAYBACK_DURATION", PrefStore.getInt("PLAYBACK_DURATION", 0) + seconds);
            startTime = 0;
        }
    }
}
