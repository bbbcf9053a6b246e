/*
 * Exercises the "more" popups and the account flows through HomeActivity.handleAction. It uses the
 * account store from the app component and the app's database, seeded with the default playlists,
 * the default channels and a local playlist row with id 5. pick() opens a popup anchored to
 * home.mainContent, finds the row with the wanted title and clicks it. Effects are read back from
 * the store, PrefStore, and the started services and activities. A listener added in setUp records
 * the action of each event Home reports in heard, so tests can check the order of events and wait
 * for background imports to finish.
 */
package com.alpha.stream.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.alpha.stream.App;
import com.alpha.stream.R;
import com.alpha.stream.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountStore;
import unnamed.AppComponent;
import unnamed.Components;
import unnamed.PlaybackOpenHelper;
import unnamed.PopupItem;
import unnamed.PrefStore;

/** The "more" popups with their menu actions, sign-in and sign-out, from Home's actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HomePopupTest {
    private Application app;
    private HomeActivity home;
    private AccountStore store;
    /**
     * The actions of events Home reports, in arrival order. Tests compare it as one string or poll
     * it.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        HomeActivityTest.idle();
        store = ((AppComponent) Components.get(app)).accountStore();
        SQLiteDatabase db = (SQLiteDatabase) ((App) app).getDatabase().getDatabase().getRawDatabase();
        PlaybackOpenHelper.createDefaultPlaylists(db);
        PlaybackOpenHelper.createDefaultChannels(db);
        // The local playlist 5 is inserted after the defaults, so getPlaylists(0, 0) lists it at
        // index 2. Deleting it leaves a size of 2.
        db.execSQL("INSERT INTO PLAY_LIST_ENTITY (_id, NAME, TITLE) VALUES (?, ?, ?)", new Object[] {5L, "mix", "Mix"});
        // A lambda listener adds only the event's action; the result argument is ignored.
        home.addListener((event, result) -> heard.add(event.getAction()));
    }

    /** Opens the popup for the action and data, and picks the row with the given title. */
    void pick(String action, Object data, Intent extras, int title) {
        // When extras are given, that intent itself gets the action, so extras such as
        // PLAY_LIST_ID travel with the popup request.
        Intent intent = extras != null ? extras.setAction(action) : new Intent(action);
        home.handleAction(intent, home.mainContent, data);
        HomeActivityTest.idle();
        ListPopupWindow popup = shadowOf(app).getLatestListPopupWindow();
        for (int i = 0; i < popup.getListView().getCount(); i++) {
            // Rows are matched by title resource id, compared as ints with ==.
            if (((PopupItem) popup.getListView().getAdapter().getItem(i)).getTitle() == title) {
                popup.performItemClick(i);
                HomeActivityTest.idle();
                return;
            }
        }
        // If no row has the title, the test fails with the title's text in the message.
        throw new AssertionError("no row " + app.getString(title));
    }

    @Test
    public void songPopupActions() {
        Object song = Items.historySong("h1");
        // The song starts in list 0, which remove_from_history later empties. The like row adds it
        // to list 1.
        store.addSong(0L, Items.song("h1"));
        pick("action_song_more_clicked", song, null, R.string.like_song);
        assertTrue(store.hasSong(1L, "h1"));
        pick("action_song_more_clicked", song, null, R.string.remove_from_history);
        assertFalse(store.hasSong(0L, "h1"));
        // Only the like and remove rows have reported events at this point.
        assertEquals("[like_song, remove_from_history_tag]", heard.toString());
        pick("action_song_more_clicked", song, null, R.string.share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());

        pick("action_song_more_clicked", Items.song("s9"), null, R.string.add_to_playlist);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 2 of the chooser is playlist 5, after the two default playlists, as the next assert
        // confirms.
        chooser.getListView().performItemClick(null, 2, 2);
        assertTrue(store.hasSong(5L, "s9"));
        // The PLAY_LIST_ID extra tells the popup which playlist holds the local song, so the
        // remove row takes it out of list 5.
        pick("action_song_more_clicked", Items.localSong("s9"), new Intent().putExtra("PLAY_LIST_ID", 5L),
                R.string.remove_from_playlist);
        assertFalse(store.hasSong(5L, "s9"));
    }

    @Test
    public void playlistPopupsActions() {
        pick("action_list_more_clicked", Items.playlist("PL1"), null, R.string.like_playlist);
        assertTrue(store.isPlaylistLiked("PL1"));
        pick("action_list_more_clicked", Items.playlist("PL1"), null, R.string.play);
        // The play row of a remote playlist starts playback with the play-all media id.
        assertEquals("playlist/PL1|media_id_play_all", shadowOf(app).getNextStartedService().getStringExtra("media_id"));

        pick("action_local_list_more_clicked", Items.localPlaylist(5L), null, R.string.play);
        assertEquals("local_playlist/5|media_id_play_all", shadowOf(app).getNextStartedService().getStringExtra("media_id"));
        pick("action_local_list_more_clicked", Items.localPlaylist(5L), null, R.string.rename_playlist);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rename dialog's text field is found by searching its view tree. The positive button
        // stores the new title.
        editText(rename.getWindow().getDecorView()).setText("Road trip");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeActivityTest.idle();
        assertEquals("Road trip", store.getPlaylists(0, 0).get(2).getTitle());
        pick("action_local_list_more_clicked", Items.localPlaylist(5L), null, R.string.delete_playlist);
        assertEquals(2, store.getPlaylists(0, 0).size());
        // "play" appears twice, once for each play row picked.
        assertEquals("[like_playlist, play, play, rename_playlist, delete_playlist]", heard.toString());
    }

    @Test
    public void fallbackSignInImportsEveryPageOfTheEmailsPlaylists() throws InterruptedException {
        // Without the services package installed, import starts an account picker for request
        // 1212. A result carrying an account name signs in and starts the import.
        home.handleAction(new Intent("action_import_playlist"), null, null);
        assertEquals(1212, shadowOf(home).getNextStartedActivityForResult().requestCode);
        home.onActivityResult(1212, -1, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@example.com"));
        // Polls at most 100 times, 50 ms apart (about 5 s), for the import event. It idles the
        // looper each round so main-thread callbacks can deliver it.
        for (int i = 0; i < 100 && !heard.contains("action_import_playlist"); i++) {
            Thread.sleep(50);
            HomeActivityTest.idle();
        }
        // the five playlists come on two result pages
        for (int i = 1; i <= 5; i++) {
            // The ids built here run from PLann0001 to PLann0005.
            assertTrue(store.isPlaylistLiked("PLann000" + i));
        }
    }

    /**
     * Depth-first search in child order. It returns the first EditText, or null if the tree has
     * none.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void signInAndOut() throws InterruptedException {
        home.handleAction(new Intent("action_import_playlist"), null, null);
        assertEquals(1212, shadowOf(home).getNextStartedActivityForResult().requestCode);
        // A result with no account name fails the login with a toast.
        home.onActivityResult(1212, -1, new Intent());
        assertEquals(app.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());

        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // Once the services package is installed, import switches to the GOOGLE_SIGN_IN intent.
        shadowOf(app.getPackageManager()).installPackage(services);
        home.handleAction(new Intent("action_import_playlist"), null, null);
        Intent signIn = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.getAction());
        home.onActivityResult(1212, -1, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@example.com")
                .putExtra("displayName", "Old Hall").putExtra("photoUrl", "http://127.0.0.1/ann.png"));
        // The account name, display name and photo URL extras are each stored in PrefStore.
        assertEquals("ann@example.com", PrefStore.getString("GOOGLE_ACCOUNT", null));
        assertEquals("Old Hall", PrefStore.getString("USER_NAME", null));
        assertEquals("http://127.0.0.1/ann.png", PrefStore.getString("USER_PHOTO_URL", null));
        assertTrue(heard.contains("action_login_success"));
        for (int i = 0; i < 100 && !heard.contains("action_import_playlist"); i++) {
            Thread.sleep(50);
            HomeActivityTest.idle();
        }
        // Only PLpiano01 ends up liked; PLguitar1 does not.
        assertTrue(store.isPlaylistLiked("PLpiano01"));
        assertFalse(store.isPlaylistLiked("PLguitar1"));

        // The action string is spelled as Home expects it. Sign-out clears GOOGLE_ACCOUNT and
        // reports action_sign_out_success.
        home.handleAction(new Intent("Action_sign_out"), null, null);
        assertNull(PrefStore.getString("GOOGLE_ACCOUNT", null));
        assertTrue(heard.contains("action_sign_out_success"));
    }
}
