/*
 * Loads playlists for the current filter. For the key "like_playlist" it reads the liked
 * playlist's entries from the account store and returns them as one page of YoutubePlaylist items.
 * For any other filter it asks SearchRepository for the page after cursor next. setQuery only
 * stores the filter, which decides the source for the next load.
 */
package unnamed;

import android.content.Context;

import com.alpha.stream.data.db.entity.ChannelItemEntity;
import com.alpha.stream.data.youtube.YoutubePlaylist;
import com.alpha.stream.ui.home.explore.genres.playlist.PlaylistsView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class PlaylistsPresenter extends PagedPresenter<PlaylistsView, MediaItem> implements PlaylistsContract.Presenter {

    SearchRepository repository;

    private String filter;
    private Context context;

    public PlaylistsPresenter(Context context, PlaylistsView v) {
        super(context, context instanceof OnActionListener ? (OnActionListener) context : null, v);
        this.context = context;
        ((AppComponent) Components.get(context.getApplicationContext()))
                .inject(this);
    }

    @Override
    protected Observable<? extends PagedResponse<MediaItem>> loadPage(String next, int nextPage) {
        // The liked playlists come from the local database, as they were liked.
        if ("like_playlist".equals(filter)) {
            return Observable.fromCallable(new Callable<PagedResponse<MediaItem>>() {
                @Override
                public PagedResponse<MediaItem> call() throws Exception {
                    List<MediaItem> playlists = new ArrayList<>();
                    // The account store is fetched from the component on each call rather than
                    // injected; findPlaylist is expected to return a playlist whose song list is
                    // not null.
                    for (ChannelItemEntity item : ((AppComponent) Components.get(context.getApplicationContext()))
                            .accountStore().findPlaylist(filter).getSongs()) {
                        // Each stored entry is copied into a YoutubePlaylist with its playlist id,
                        // title and thumbnail.
                        YoutubePlaylist playlist = new YoutubePlaylist();
                        playlist.setId(item.getPlaylistId());
                        playlist.setTitle(item.getTitle());
                        playlist.setThumbnail(item.getThumbnail());
                        playlists.add(playlist);
                    }
                    // The whole liked list goes back in one response with both cursors null.
                    return new PagedResponse<>(playlists, null, null);
                }
            });
        }
        return repository.getPlaylists(filter, next, 1);
    }

    @Override
    public void setQuery(String filter) {
        this.filter = filter;
    }
}
