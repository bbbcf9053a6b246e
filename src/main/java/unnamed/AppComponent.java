/*
 * Declares the component's member-injection entry points. Each inject overload fills the
 * dependency fields of one target type, and the interface also inherits accountStore() from
 * CoreComponent plus whatever AppDependencies declares. DaggerAppComponent implements every
 * overload by delegating to a per-type injector built once at construction. A target's fields stay
 * unset until its instance has been passed to the matching overload.
 */
package unnamed;

import com.alpha.stream.App;
import com.alpha.stream.playback.PlaybackService;
import com.alpha.stream.playback.WebViewPlayback;
import com.alpha.stream.ui.common.CommonSongViewHolder;
import com.alpha.stream.ui.common.holder.GenresViewHolder;
import com.alpha.stream.ui.common.holder.ImportPlaylistViewHolder;
import com.alpha.stream.ui.common.holder.LargePictureViewHolder;
import com.alpha.stream.ui.common.holder.LikedChannelViewHolder;
import com.alpha.stream.ui.common.holder.LocalPlaylistViewHolder;
import com.alpha.stream.ui.common.holder.LocalTrackHolder;
import com.alpha.stream.ui.common.holder.NewMusicGenresViewHolder;
import com.alpha.stream.ui.common.holder.PlaylistsViewHolder;
import com.alpha.stream.ui.common.holder.RecommendViewHolder;
import com.alpha.stream.ui.common.holder.SongsViewHolder;
import com.alpha.stream.ui.detail.DetailView;
import com.alpha.stream.ui.detail.SinglePlayView;
import com.alpha.stream.ui.float_playback.lock_screen.LockScreenView;
import com.alpha.stream.ui.home.explore.ExploreTabsFragment;
import com.alpha.stream.ui.home.search.AutoSearchFragment;
import com.alpha.stream.ui.home.search.SearchResultFragment;
import com.alpha.stream.ui.home.search.SearchSuggestionFragment;
import com.alpha.stream.ui.home.setting.SettingsFragment;
import com.alpha.stream.ui.lock_screen.LockScreenFragment;

/**
 * Classes which are injection targets need to be added to this interface.
 *
 * @see DaggerAppComponent for the generated implementation.
 */
public interface AppComponent extends CoreComponent {
  /**
   * Overloads are resolved by the argument's compile-time type. A reference typed as a supertype
   * therefore reaches that supertype's overload, and only that type's fields get set.
   */
  void inject(App app);
  void inject(PlaybackService playbackService);
  void inject(WebViewPlayback webViewPlayback);
  void inject(CommonSongViewHolder commonSongViewHolder);
  void inject(GenresViewHolder genresViewHolder);
  /**
   * The implementation performs no injection for this type; the call is accepted but sets nothing.
   */
  void inject(ImportPlaylistViewHolder importPlaylistViewHolder);
  void inject(LargePictureViewHolder largePictureViewHolder);
  void inject(LikedChannelViewHolder likedChannelViewHolder);
  void inject(LocalPlaylistViewHolder localPlaylistViewHolder);
  void inject(LocalTrackHolder localTrackHolder);
  void inject(NewMusicGenresViewHolder newMusicGenresViewHolder);
  void inject(PlaylistsViewHolder playlistsViewHolder);
  void inject(RecommendViewHolder recommendViewHolder);
  void inject(SongsViewHolder songsViewHolder);
  void inject(DetailView detailView);
  void inject(SinglePlayView singlePlayView);
  /**
   * Written fully qualified because the imported DetailView from the detail package already takes
   * the simple name. The two overloads are distinct types with separate injectors.
   */
  void inject(com.alpha.stream.ui.float_playback.detail.DetailView detailView);
  void inject(LockScreenView lockScreenView);
  void inject(ExploreTabsFragment exploreTabsFragment);
  void inject(AutoSearchFragment autoSearchFragment);
  void inject(SearchResultFragment searchResultFragment);
  void inject(SearchSuggestionFragment searchSuggestionFragment);
  void inject(SettingsFragment settingsFragment);
  void inject(LockScreenFragment lockScreenFragment);
  /**
   * The target types from here on live in the same package as the component, so they need no
   * import.
   */
  void inject(AccountActivity accountActivity);
  void inject(AccountView accountView);
  void inject(MediaDetailView mediaDetailView);
  void inject(PlaybackPanelView playbackPanelView);
  void inject(FloatPlaybackView floatPlaybackView);
  void inject(NetworkPresenter networkPresenter);
  void inject(SearchListPresenter searchListPresenter);
  /**
   * An adapter is a target too; the implementation gives it the shared Picasso instance.
   */
  void inject(TrackAdapter trackAdapter);
  void inject(GenresListPresenter genresListPresenter);
  void inject(PlaylistsPresenter playlistsPresenter);
  void inject(SongsPresenter songsPresenter);
  void inject(MyMusicPresenter myMusicPresenter);
  void inject(AccountPresenter accountPresenter);
  void inject(SearchPresenter searchPresenter);
  void inject(UserPresenter userPresenter);
  void inject(AccountFragment accountFragment);
  void inject(AccountSearchFragment accountSearchFragment);
  void inject(UserFragment userFragment);
}
