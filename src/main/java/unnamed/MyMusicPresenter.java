/*
 * Builds the single-page "my music" list from the local AccountStore. The page holds an import
 * entry, a liked-songs header with songs, and, when there is something to show, a playlists
 * section with the liked playlist and local playlists. loadPage ignores its cursor and page
 * arguments. Its work runs inside Observable.fromCallable, so the store is read only when the
 * Observable is subscribed, and the result is one PagedResponse with null cursors.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alpha.stream.App;
import com.alpha.stream.data.genres.Genres;
import com.alpha.stream.data.item.DivideLineItem;
import com.alpha.stream.data.item.ImportPlayListItem;
import com.alpha.stream.data.item.LikeSongTitleMoreItem;
import com.alpha.stream.data.item.ListItem;
import com.alpha.stream.data.item.LocalPlaylist;
import com.alpha.stream.data.item.TitleMoreItem;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class MyMusicPresenter extends PagedPresenter<PlaylistListContract.View, MediaItem>
        implements PlaylistListContract.Presenter {

    AccountStore repository;

    /**
     * Used to read the header titles from resources.
     */
    private Context context;

    public MyMusicPresenter(Context context, PlaylistListContract.View v) {
        super(context, context instanceof OnActionListener ? (OnActionListener) context : null, v);
        ((AppComponent) Components.get(context.getApplicationContext()))
                .inject(this);
        this.context = context;
    }

    @Override
    protected Observable<? extends PagedResponse<MediaItem>> loadPage(String next, int nextPage) {
        return Observable.fromCallable(new Callable<PagedResponse<MediaItem>>() {
            @Override
            public PagedResponse<MediaItem> call() throws Exception {
                return load();
            }

            public PagedResponse<MediaItem> load() throws Exception {
                repository.getSongCount(0L);
                long likeCount = repository.getSongCount(1L);
                // Its size is read below without a null check, so the store has to return a list.
                List<PlaylistEntity> localPlaylist = repository.getPlaylists(0, 0);

                // Turned into a LinkedList so the code can take rows off the front and insert
                // headers at index 0.
                LinkedList popularPlaylist = ListUtils.toLinkedList(repository.getSongs(0L, 0, 4));

                PlaylistInfo playlist = repository.findPlaylist("like_playlist");

                if (popularPlaylist == null) {
                    popularPlaylist = new LinkedList<>();
                }

                // more than three songs: the first four are grouped into two rows of two
                if (popularPlaylist.size() > 3) {
                    // The rows are appended at the end. For example, songs [a,b,c,d,e] become [e,
                    // [a,b], [c,d]], and exactly four songs become [[a,b], [c,d]].
                    for (int i = 0; i < 2; i++) {
                        ListItem listItem = new ListItem();
                        for (int j = 0; j < 2; j++) {
                            listItem.addItem(popularPlaylist.getFirst());
                            popularPlaylist.removeFirst();
                        }
                        popularPlaylist.add(listItem);
                    }
                }

                if (!popularPlaylist.isEmpty()) {
                    // With one to three songs this is the first song; with exactly four it is the
                    // first grouped row.
                    MediaItem song = (MediaItem) popularPlaylist.getFirst();
                    TitleMoreItem likeTitleItem = new LikeSongTitleMoreItem();
                    likeTitleItem.setTitle(context.getResources().getString(2131755178));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("like_song", song);
                    likeTitleItem.setExtras(bundle);
                    likeTitleItem.setId(0L);
                    // Index 0 puts the header before the songs; the import entry added at the end
                    // then goes in front of it.
                    popularPlaylist.add(0, likeTitleItem);
                }


                // For example, with likeCount 0, an empty liked playlist and exactly two local
                // playlists, none of these conditions holds and no playlists section is added.
                if (likeCount > 0 ||
                        (playlist != null && playlist.getSongs() != null && playlist.getSongs().size() > 0) ||
                        localPlaylist.size() > 2
                        ) {
                    popularPlaylist.add(DivideLineItem.create());

                    TitleMoreItem playListTitle = new TitleMoreItem();
                    playListTitle.setTitle(context.getResources().getString(2131755233));
                    playListTitle.setId(1L);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("CLICK_MORE", false);
                    playListTitle.setExtras(bundle);
                    popularPlaylist.add(playListTitle);

                    // The liked playlist appears as a Genres tile carrying its id, name and cover.
                    if (playlist != null && playlist.getSongs() != null && playlist.getSongs().size() > 0) {
                        Genres like_song = new Genres();
                        like_song.setId(playlist.getId());
                        like_song.setName(playlist.getName());
                        like_song.setCover(playlist.getCover());
                        popularPlaylist.add(like_song);
                    }

                    // The first local playlist is always removed. The second is removed when
                    // likeCount is 0 and moved to the end otherwise: [A,B,C] gives [C] with no
                    // liked songs and [C,B] with some.
                    if (localPlaylist.size() >= 2) {
                        PlaylistEntity like = localPlaylist.get(0);

                        PlaylistEntity most = localPlaylist.get(1);

                        if (like != null) {
                            localPlaylist.remove(like);
                        }

                        if (most != null && likeCount == 0) {
                            localPlaylist.remove(most);
                        }

                        if (most != null) {
                            if (localPlaylist.contains(most)) {
                                localPlaylist.remove(most);
                            }
                            if (likeCount > 0) {
                                localPlaylist.add(most);
                            }
                        }
                    }
                    // Each remaining local playlist becomes a LocalPlaylist row built from its
                    // title, name and id, placed after the liked-playlist tile.
                    for (PlaylistEntity entity : localPlaylist) {
                        LocalPlaylist play_list = new LocalPlaylist(entity.getTitle(), entity.getName(), entity.getId());
                        popularPlaylist.add(play_list);
                    }
                }

                // Inserted last at index 0, so the import entry comes first even when everything
                // else is empty.
                popularPlaylist.add(0, new ImportPlayListItem(App.getAppContext().getResources().getString(2131755172)));
                // The whole list goes back as one response with both cursors null.
                return new PagedResponse<>(popularPlaylist, null, null);
            }
        });
    }
}
