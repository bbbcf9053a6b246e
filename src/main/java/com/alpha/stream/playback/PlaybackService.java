/*
 * onCreate injects the repository and pool, then builds the player by looking up the class
 * registered under a name and calling its Context constructor by reflection. Each "play_song" or
 * "play_list" start command resolves its media id to songs, and on the main thread it shows the
 * float window and starts playing at the matching song. The window is created on the first play
 * that finds songs, and it is removed in onDestroy, which also stops the player.
 */
package com.alpha.stream.playback;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.WindowManager;

import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.SongParcelable;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import unnamed.AppComponent;
import unnamed.ClassRegistry;
import unnamed.Components;
import unnamed.FloatPlaybackView;
import unnamed.MediaIds;
import unnamed.MediaRepository;
import unnamed.ObjectPool;

/**
 * Takes the play intents Home sends, resolves their media id to songs and hands them to the web
 * player registered as "webview_playback", whose WebView is shown in a float window over other apps.
 */
public class PlaybackService extends Service {

    public MediaRepository mediaRepository;
    public ObjectPool objectPool;
    WebViewPlayback playback;
    FloatPlaybackView floatView;

    @Override
    public void onCreate() {
        super.onCreate();
        ((AppComponent) Components.get(getApplicationContext())).inject(this);
        // Any failure here, such as an unregistered name, a missing constructor or a class that is
        // not a WebViewPlayback, is rethrown as IllegalStateException, so the service fails to
        // start rather than running without a player.
        try {
            playback = (WebViewPlayback) ClassRegistry.findClass("webview_playback")
                    .getConstructor(Context.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if ("play_song".equals(action) || "play_list".equals(action)) {
            final String mediaId = intent.getStringExtra("media_id");
            if ("play_song".equals(action)) {
                // For a single song the parcel is required, and its song is put in the pool under
                // the media id before the repository lookup starts.
                SongParcelable parcelable = intent.getParcelableExtra("song");
                objectPool.put(mediaId, parcelable.getSong());
            }
            // Only delivery is moved to the main thread, which the window manager and WebView
            // calls need; the lookup runs on whatever scheduler the repository's observable uses.
            mediaRepository.getSongs(mediaId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Song>>() {
                        @Override
                        public void call(List<Song> songs) {
                            // An empty result plays nothing and opens no window.
                            if (!songs.isEmpty()) {
                                showFloatWindow();
                                playback.play(songs, indexOf(songs, MediaIds.getSongId(mediaId)));
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            Log.e("PlaybackService", "cannot load " + mediaId, error);
                        }
                    });
        }
        // If the system kills the service, it is not recreated until another start command
        // arrives.
        return START_NOT_STICKY;
    }

    /**
     * The position of the song to start with; play-all and unknown ids start at the first song.
     */
    private static int indexOf(List<Song> songs, String songId) {
        // For songs with ids a, b and c and a song id of b, this returns 1; a null id or one not
        // in the list gives 0.
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).getId().equals(songId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Adds the float window holding the web player, once.
     */
    private void showFloatWindow() {
        // Later plays reuse the existing window and the WebView already inside it.
        if (floatView != null) {
            return;
        }
        floatView = new FloatPlaybackView(this, null);
        floatView.addView(playback.webView);
        // The window is full width and width*9/16 tall, so a 1080-pixel-wide screen gives
        // 1080*9/16 = 607 pixels (integer division). FLAG_NOT_FOCUSABLE lets key input go to the
        // app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels * 9 / 16,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(floatView, params);
    }

    @Override
    public void onDestroy() {
        // The window exists only if some play found songs, so it may never have been added.
        if (floatView != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(floatView);
        }
        // stop adds the seconds played to the stored total before it destroys the WebView.
        playback.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started only; binding returns no interface.
        return null;
    }
}
