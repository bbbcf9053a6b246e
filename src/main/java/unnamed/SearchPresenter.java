package unnamed;

import android.content.Context;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.youtube.YoutubePlaylist;

import rx.Observable;
import rx.functions.Func1;

/**
 * A presenter that asks the component for its fields when constructed.
 */
public class SearchPresenter {
  SearchRepository repository;
  AccountStore accountStore;

  public SearchPresenter(Context context) {
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }

  /**
   * Searches playlists under the owner's name, page by page, and keeps those the owner owns as
   * liked playlists; the last page is emitted once every page is searched.
   */
  public Observable<PagedResponse<IPlaylist>> importPlaylists(final String owner) {
    return importPage(owner, null);
  }

  private Observable<PagedResponse<IPlaylist>> importPage(final String owner, String continuation) {
    return repository.searchPlaylists(owner, continuation, 0).concatMap(new Func1<PagedResponse<IPlaylist>, Observable<PagedResponse<IPlaylist>>>() {
      @Override
      public Observable<PagedResponse<IPlaylist>> call(PagedResponse<IPlaylist> response) {
        for (IPlaylist playlist : response.getItems()) {
          if (owner.equals(((YoutubePlaylist) playlist).getOwner())) {
            accountStore.likePlaylist(playlist);
          }
        }
        return response.getNextCursor() == null ? Observable.just(response) : importPage(owner, response.getNextCursor());
      }
    });
  }
}
