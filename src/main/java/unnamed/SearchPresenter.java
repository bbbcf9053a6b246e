package unnamed;

import android.content.Context;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.youtube.YoutubePlaylist;

import rx.Observable;
import rx.functions.Action1;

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
   * Searches playlists under the owner's name and keeps those the owner owns as liked playlists.
   */
  public Observable<Response2<IPlaylist>> importPlaylists(final String owner) {
    return repository.searchPlaylists(owner, null, 0).doOnNext(new Action1<Response2<IPlaylist>>() {
      @Override
      public void call(Response2<IPlaylist> response) {
        for (IPlaylist playlist : response.getItems()) {
          if (owner.equals(((YoutubePlaylist) playlist).getOwner())) {
            accountStore.likePlaylist(playlist);
          }
        }
      }
    });
  }
}
