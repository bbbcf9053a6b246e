/*
 * Dispatches a picked popup item by the string resource id stored as its tag. Play and share
 * become intents for the host OnActionListener. Likes, history, playlist removal and deletion go
 * straight to the AccountStore from the app component. Add-to-playlist and rename open a dialog
 * and notify only when the user picks or confirms; unknown tags do nothing. release drops the
 * context, host and listeners, so the handler must not get clicks after it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.alpha.stream.R;
import com.alpha.stream.data.I.ILocalPlaylist;
import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.item.LocalSong;

import java.util.List;

/**
 * Carries out the popup menus' items on the song or playlist they were opened for: playing and
 * sharing go back through the host's actions, likes, playlists and history through the account
 * store. The listeners then hear the item's name as an ActionEvent.
 */
public class PopupActionHandlerImpl implements PopupActionHandler {
    private Context context;
    private OnActionListener host;
    private List<ActionHandler.Listener> listeners;

    public PopupActionHandlerImpl(Context context, OnActionListener host, List<ActionHandler.Listener> listeners) {
        this.context = context;
        this.host = host;
        this.listeners = listeners;
    }

    @Override
    public void onMenuItemClick(View anchorView, Object anchorObject, PopupItem item, final Object data, Bundle extras) {
        // The tag must be an Integer that holds a string resource id; each case below compares
        // against an R.string id.
        final int action = ((Integer) item.getTag()).intValue();
        // The store is looked up from the component on every click.
        AccountStore store = ((AppComponent) Components.get(context)).accountStore();
        switch (action) {
            case R.string.play:
                // A local playlist is played through the host's play-all action. Any other data is
                // cast to IPlaylist and sent as a genre playlist click.
                if (data instanceof ILocalPlaylist) {
                    host.handleAction(new Intent("action_list_play_all"), anchorView, data);
                } else {
                    // For that click, the data passed is a new LocalSong whose only set field is
                    // id, MediaIds.PLAY_ALL. The playlist id travels in the intent.
                    LocalSong playAll = new LocalSong();
                    playAll.id = MediaIds.PLAY_ALL;
                    host.handleAction(new Intent("genres_playlist_item_click")
                            .putExtra("PLAY_LIST_ID", ((IPlaylist) data).getPlaylistId()), anchorView, playAll);
                }
                break;
            case R.string.share:
                host.handleAction(new Intent(data instanceof Song ? "action_song_share_clicked"
                        : "action_playlist_share_clicked"), anchorView, data);
                break;
            case R.string.like_song:
                // Playlist 1 holds the liked songs, so like_song toggles: a song already in it is
                // removed, otherwise it is added.
                if (store.hasSong(1L, ((Song) data).getId())) {
                    store.removeSong(1L, ((Song) data).getId());
                } else {
                    store.addSong(1L, (Song) data);
                }
                break;
            case R.string.like_playlist:
                // Liking a playlist toggles the same way, keyed by the playlist id.
                if (store.isPlaylistLiked(((IPlaylist) data).getPlaylistId())) {
                    store.unlikePlaylist(((IPlaylist) data).getPlaylistId());
                } else {
                    store.likePlaylist((IPlaylist) data);
                }
                break;
            case R.string.remove_from_history_tag:
                // Playlist 0 is the history.
                store.removeSong(0L, ((Song) data).getId());
                break;
            case R.string.remove_from_playlist:
                // The playlist id comes from extras under "PLAY_LIST_ID". getLong gives 0 when
                // that key is missing, which is the history playlist.
                store.removeSong(extras.getLong("PLAY_LIST_ID"), ((Song) data).getId());
                break;
            case R.string.delete_playlist:
                store.deletePlaylist(((ILocalPlaylist) data).getId());
                break;
            case R.string.add_to_playlist:
                // This case and rename return instead of break, because their event is sent from
                // the dialog callback once the user acts. Cancelling sends nothing.
                chooseLocalPlaylist(anchorView.getContext(), store, (Song) data);
                return;
            case R.string.rename_playlist:
                askNewName(anchorView.getContext(), store, (ILocalPlaylist) data);
                return;
            default:
                // Unknown actions return early and notify no one.
                return;
        }
        // Only the cases that break reach this line, so each direct store or host change is
        // announced once.
        notifyListeners(action, data);
    }

    private void chooseLocalPlaylist(Context dialogContext, final AccountStore store, final Song song) {
        // Titles are filled in list order, so the tapped index maps straight back to the same
        // PlaylistEntity.
        final List<PlaylistEntity> playlists = store.getPlaylists(0, 0);
        String[] titles = new String[playlists.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = playlists.get(i).getTitle();
        }
        new AlertDialog.Builder(dialogContext)
                .setTitle(R.string.add_to_playlist)
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped index picks the playlist. The event is named for
                        // add_to_playlist and carries the song.
                        store.addSong(playlists.get(which).getId(), song);
                        notifyListeners(R.string.add_to_playlist, song);
                    }
                })
                .show();
    }

    private void askNewName(Context dialogContext, final AccountStore store, final ILocalPlaylist playlist) {
        // The text box starts empty. Whatever it holds when OK is pressed, even an empty string,
        // becomes the new title.
        final EditText input = new EditText(dialogContext);
        new AlertDialog.Builder(dialogContext)
                .setTitle(R.string.rename_playlist)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        store.renamePlaylist(playlist.getId(), input.getText().toString());
                        notifyListeners(R.string.rename_playlist, playlist);
                    }
                })
                .show();
    }

    private void notifyListeners(int action, Object data) {
        if (listeners == null) {
            return;
        }
        // The event's name is the resource entry name of the action's string id; for example,
        // R.string.like_song gives "like_song". Its flag is always true here.
        ActionEvent event = new ActionEvent(context.getResources().getResourceEntryName(action), true, data);
        for (ActionHandler.Listener listener : listeners) {
            listener.onEvent(event, data);
        }
    }

    @Override
    public void release() {
        // A dialog that is already open still writes to the store after release but notifies no
        // one, since listeners is then null.
        context = null;
        host = null;
        listeners = null;
    }
}
