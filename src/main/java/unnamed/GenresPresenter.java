/*
 * Loads the whole genres page as a single page inside one deferred callable. The callable calls
 * the account store and the repository one after another and waits on each Observable with
 * toBlocking. The result is a flat list of mixed items: an optional recently played block, the
 * genre section, and titled new, popular and recommended sections separated by divider lines. Its
 * next cursor is null, and successes and failures also reach the view, tagged as a first load or a
 * next page.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alpha.stream.R;
import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.genres.Genres;
import com.alpha.stream.data.genres.GenresLarge;
import com.alpha.stream.data.genres.LocalTrackPlaylist;
import com.alpha.stream.data.genres.stream.playlist.GenresList;
import com.alpha.stream.data.genres.stream.playlist.NewList;
import com.alpha.stream.data.genres.stream.playlist.PopularList;
import com.alpha.stream.data.item.DivideLineItem;
import com.alpha.stream.data.item.LocalSong;
import com.alpha.stream.data.item.TitleMoreItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Builds the genres page in one page: the recently played row, the genre icons, the featured genre
 * tiles, and the new, popular and recommended playlists of the app's catalogue.
 */
public class GenresPresenter extends PagedPresenter<GenresHomeContract.View, MediaItem>
        implements GenresHomeContract.Presenter {

    private final SearchRepository repository;
    private final AccountStore accountStore;

    public GenresPresenter(Context context, OnActionListener listener, GenresHomeContract.View view) {
        super(context, listener, view);
        AppComponent component = (AppComponent) Components.get(context.getApplicationContext());
        // This SearchListPresenter is created only to be injected; its repository field is copied
        // and the object is then dropped.
        SearchListPresenter source = new SearchListPresenter();
        component.inject(source);
        this.repository = source.repository;
        this.accountStore = component.accountStore();
    }

    @Override
    protected Observable<? extends PagedResponse<MediaItem>> loadPage(String next, int nextPage) {
        return Observable.fromCallable(new Callable<PagedResponse<MediaItem>>() {
            @Override
            public PagedResponse<MediaItem> call() throws Exception {
                List<MediaItem> items = new ArrayList<>();
                // Takes up to the first 10 rows of playlist 0, the play history; the block is
                // added only if it holds at least one song.
                List<LocalSong> history = accountStore.getSongs(0L, 0, 10);
                if (history != null && !history.isEmpty()) {
                    items.add(new LocalTrackPlaylist(context.getString(R.string.recently_played), history));
                }

                // Blocks until the genres Observable emits its first response.
                List<MediaItem> genres = repository.getGenres(null, null, 1).toBlocking().first().getItems();
                items.add(title(R.string.genres, null));
                items.add(new GenresList(playlists(genres)));
                // The first genre becomes the large tile, and the list then takes genres from
                // index 1 up to index 6: with 10 genres, indices 1 to 6 follow; with 3, only
                // indices 1 and 2.
                Genres large = (Genres) genres.get(0);
                items.add(new GenresLarge(large.getId(), large.getName(), large.getCover()));
                items.addAll(genres.subList(1, Math.min(7, genres.size())));

                items.add(DivideLineItem.create());
                items.add(title(R.string.new_releases, "new_release"));
                items.add(new NewList(repository.getPagedPlaylists("new_release", null, 1).toBlocking().first().getItems()));

                items.add(DivideLineItem.create());
                items.add(title(R.string.popular, "popular"));
                items.add(new PopularList(repository.getPagedPlaylists("popular", null, 1).toBlocking().first().getItems()));

                items.add(DivideLineItem.create());
                items.add(title(R.string.recommended, "recommend"));
                List<MediaItem> recommended = repository.getPlaylists("recommend", null, 1).toBlocking().first().getItems();
                // At most six recommended playlists are shown; for example, 9 returned gives the
                // first 6, and 4 returned gives all 4.
                items.addAll(recommended.subList(0, Math.min(6, recommended.size())));
                return new PagedResponse<>(items, null, null);
            }
        });
    }

    /** A section title; with a list id its more link opens that list's playlists. */
    private TitleMoreItem title(int titleRes, String listId) {
        TitleMoreItem item = new TitleMoreItem();
        item.setTitle(context.getString(titleRes));
        // Without a list id the title gets no extras, as for the genres title.
        if (listId != null) {
            Bundle extras = new Bundle();
            extras.putString("PLAY_LIST_ID", listId);
            extras.putString("item_type", "playlist_type");
            item.setExtras(extras);
        }
        return item;
    }

    @SuppressWarnings("unchecked")
    private static List<IPlaylist> playlists(List<MediaItem> genres) {
        // Casts through List<?> so the same list object is reused as a playlist list without
        // copying.
        return (List<IPlaylist>) (List<?>) genres;
    }

    @Override
    protected void onPageLoaded(List<MediaItem> items, boolean isLoadMore, boolean hasNextPage) {
        super.onPageLoaded(items, isLoadMore, hasNextPage);
        // isLoadMore picks LOAD_NEXT_PAGE, otherwise LOAD, after the base class has handled the
        // page.
        view.onSuccess(isLoadMore ? RequestAction.LOAD_NEXT_PAGE : RequestAction.LOAD, items);
    }

    @Override
    protected void onPageFailed(Throwable error, boolean isLoadMore) {
        super.onPageFailed(error, isLoadMore);
        view.onError(isLoadMore ? RequestAction.LOAD_NEXT_PAGE : RequestAction.LOAD, error);
    }
}
