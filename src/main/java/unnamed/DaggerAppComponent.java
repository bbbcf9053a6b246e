/*
 * Implements the component by hand-wiring every binding. initialize turns AppModule and
 * ContextModule factories into memoizing providers, then builds one members injector per target
 * type from those providers, and each inject method forwards its argument to the matching
 * injector. Because each provider is wrapped once, a dependency such as the HTTP client is created
 * on first use and then shared by every consumer in this component, for example Picasso, the
 * search repository and the network presenter. Construction goes only through Builder, which
 * refuses to build until both modules are set.
 */
package unnamed;

import com.alpha.stream.App;
import com.alpha.stream.playback.PlaybackService;
import com.alpha.stream.playback.WebViewPlayback;
import com.alpha.stream.ui.common.CommonSongViewHolder;
import com.alpha.stream.ui.common.PlaylistViewHolder;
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

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dependency injection container of the app.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped providers. Each wraps a factory in DoubleCheck, so the first get() builds the object
   * and later calls return that same instance for the component's lifetime.
   */
  private Provider<Session> sessionProvider;
  private Provider<ObjectPool> objectPoolProvider;
  private Provider<OkHttpClient> httpClientProvider;
  private Provider<Picasso> picassoProvider;
  private Provider<AccountStore> accountStoreProvider;
  private Provider<Database> databaseProvider;
  private Provider<SearchRepository> searchRepositoryProvider;
  private Provider<MediaRepository> mediaRepositoryProvider;
  private Provider<EventTracker> eventTrackerProvider;
  /**
   * One injector per target type. Each holds the providers its target needs and writes them into
   * the instance's fields when injectMembers runs.
   */
  private MembersInjector<UserPresenter> userPresenterInjector;
  private MembersInjector<GenresListPresenter> genresListPresenterInjector;
  private MembersInjector<TrackAdapter> trackAdapterInjector;
  private MembersInjector<AutoSearchFragment> autoSearchFragmentInjector;
  private MembersInjector<NewMusicGenresViewHolder>
      newMusicGenresViewHolderInjector;
  private MembersInjector<SinglePlayView> singlePlayViewInjector;
  private MembersInjector<SearchListPresenter> searchListPresenterInjector;
  private MembersInjector<AccountView> accountViewInjector;
  private MembersInjector<AccountFragment> accountFragmentInjector;
  private MembersInjector<CommonSongViewHolder> commonSongViewHolderInjector;
  private MembersInjector<AccountPresenter> accountPresenterInjector;
  private MembersInjector<MyMusicPresenter> myMusicPresenterInjector;
  private MembersInjector<SongsViewHolder> songsViewHolderInjector;
  private MembersInjector<ExploreTabsFragment> exploreTabsFragmentInjector;
  private MembersInjector<com.alpha.stream.ui.float_playback.detail.DetailView>
      floatDetailViewInjector;
  private MembersInjector<PlaylistsViewHolder> playlistsViewHolderInjector;
  private MembersInjector<PlaybackService> playbackServiceInjector;
  private MembersInjector<LockScreenView> lockScreenViewInjector;
  private MembersInjector<GenresViewHolder> genresViewHolderInjector;
  private MembersInjector<UserFragment> userFragmentInjector;
  private MembersInjector<PlaylistsPresenter> playlistsPresenterInjector;
  private MembersInjector<RepositoryFragment> repositoryFragmentInjector;
  private MembersInjector<MediaDetailView> mediaDetailViewInjector;
  private MembersInjector<WebViewPlayback> webViewPlaybackInjector;
  private MembersInjector<LockScreenFragment> lockScreenFragmentInjector;
  private MembersInjector<PlaybackPanelView> playbackPanelViewInjector;
  private MembersInjector<NetworkPresenter> networkPresenterInjector;
  private MembersInjector<App> appInjector;
  private MembersInjector<SearchRepositoryClient> searchRepositoryClientInjector;
  private MembersInjector<LikedChannelViewHolder> likedChannelViewHolderInjector;
  private MembersInjector<FloatPlaybackView> floatPlaybackViewInjector;
  private MembersInjector<PlaylistViewHolder> playlistViewHolderInjector;
  private MembersInjector<SongsPresenter> songsPresenterInjector;
  private MembersInjector<AccountSearchFragment> accountSearchFragmentInjector;
  private MembersInjector<AccountActivity> accountActivityInjector;
  private MembersInjector<LocalPlaylistViewHolder> localPlaylistViewHolderInjector;
  private MembersInjector<RecommendViewHolder> recommendViewHolderInjector;
  private MembersInjector<SearchResultFragment> searchResultFragmentInjector;
  private MembersInjector<DetailView> detailViewInjector;
  private MembersInjector<SearchSuggestionFragment> searchSuggestionFragmentInjector;
  private MembersInjector<LocalTrackHolder> localTrackHolderInjector;
  private MembersInjector<SearchPresenter> searchPresenterInjector;
  private MembersInjector<SettingsFragment> settingsFragmentInjector;
  private MembersInjector<LargePictureViewHolder> largePictureViewHolderInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both modules.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set both modules on the returned builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory's create captures the provider fields as they are at that
   * moment, so a provider must be assigned before any factory or injector that takes it. A
   * still-null field passed in would be stored as null and fail later on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Nothing is built yet; DoubleCheck defers the first SessionFactory.get() until something asks
    // for a Session.
    this.sessionProvider =
        DoubleCheck.provider(
            SessionFactory.create(builder.contextModule));
    // The pool is created lazily and shared, so provideObjectPool runs at most once through this
    // wrapper.
    this.objectPoolProvider =
        DoubleCheck.provider(
            ObjectPoolFactory.create(builder.appModule));
    // The client built here is shared: Picasso, the search repository and the network presenter
    // injector all receive this same provider.
    this.httpClientProvider =
        DoubleCheck.provider(
            HttpClientFactory.create(builder.appModule));
    // Picasso takes the same HTTP client provider, so image downloads go through that client's
    // cache and interceptors.
    this.picassoProvider =
        DoubleCheck.provider(
            PicassoFactory.create(
                builder.appModule, httpClientProvider));
    // The module casts the Application to App on the first get(), so a wrong Application type
    // surfaces lazily here, not at build time.
    this.accountStoreProvider =
        DoubleCheck.provider(
            AccountStoreFactory.create(builder.appModule));
    // Database storage is built from the Application on first use and shared by the view holders
    // that take it.
    this.databaseProvider =
        DoubleCheck.provider(
            StorageFactory.create(builder.appModule));
    // Trace of a first get(): ApiRepositoryFactory calls httpClientProvider.get(), which builds
    // and stores the client, then sessionProvider.get(). A later picassoProvider.get() reuses that
    // stored client instead of building a second one.
    this.searchRepositoryProvider =
        DoubleCheck.provider(
            ApiRepositoryFactory.create(
                builder.appModule, httpClientProvider, sessionProvider));
    // Needs the search repository, account store and object pool providers assigned above. The
    // pool it receives is the same instance the playback service injector gets.
    this.mediaRepositoryProvider =
        DoubleCheck.provider(
            MediaRepositoryFactory.create(
                builder.appModule,
                searchRepositoryProvider,
                accountStoreProvider,
                objectPoolProvider));
    // The tracker is fetched once per component through this wrapper, even if EventTrackers.get()
    // would return a new object on each call.
    this.eventTrackerProvider =
        DoubleCheck.provider(
            EventTrackerFactory.create(
                builder.appModule));
    // Injectors only read provider fields, not each other, so their relative order is free. Each
    // is built eagerly, even if its inject method is never called.
    this.userPresenterInjector =
        UserPresenterMembersInjector.create(accountStoreProvider);
    this.genresListPresenterInjector =
        GenresListPresenterMembersInjector.create(searchRepositoryProvider);
    this.trackAdapterInjector =
        TrackAdapterMembersInjector.create(picassoProvider);
    this.autoSearchFragmentInjector =
        AutoSearchFragmentMembersInjector.create(accountStoreProvider);
    this.newMusicGenresViewHolderInjector =
        NewMusicGenresViewHolderMembersInjector.create(picassoProvider);
    this.singlePlayViewInjector =
        SinglePlayViewMembersInjector.create(accountStoreProvider, picassoProvider);
    this.searchListPresenterInjector =
        SearchListPresenterMembersInjector.create(searchRepositoryProvider);
    this.accountViewInjector =
        AccountViewMembersInjector.create(accountStoreProvider);
    this.accountFragmentInjector =
        AccountFragmentMembersInjector.create(accountStoreProvider);
    // Receives the database provider as well as Picasso, as do the playlist and local playlist
    // view holders below.
    this.commonSongViewHolderInjector =
        CommonSongViewHolderMembersInjector.create(picassoProvider, databaseProvider);
    this.accountPresenterInjector =
        AccountPresenterMembersInjector.create(accountStoreProvider);
    this.myMusicPresenterInjector =
        MyMusicPresenterMembersInjector.create(accountStoreProvider);
    this.songsViewHolderInjector =
        SongsViewHolderMembersInjector.create(picassoProvider);
    // Explore tabs, search results and settings get the Session; the search suggestion fragment
    // gets it alongside the account store.
    this.exploreTabsFragmentInjector =
        ExploreTabsFragmentMembersInjector.create(sessionProvider);
    this.floatDetailViewInjector =
        FloatDetailViewMembersInjector.create(accountStoreProvider);
    this.playlistsViewHolderInjector =
        PlaylistsViewHolderMembersInjector.create(picassoProvider);
    // Gets the media repository and the object pool. Both are memoized, so the service shares them
    // with the views injected further down.
    this.playbackServiceInjector =
        PlaybackServiceMembersInjector.create(mediaRepositoryProvider, objectPoolProvider);
    this.lockScreenViewInjector =
        LockScreenViewMembersInjector.create(picassoProvider, accountStoreProvider);
    this.genresViewHolderInjector =
        GenresViewHolderMembersInjector.create(picassoProvider);
    this.userFragmentInjector =
        UserFragmentMembersInjector.create(accountStoreProvider);
    this.playlistsPresenterInjector =
        PlaylistsPresenterMembersInjector.create(searchRepositoryProvider);
    this.repositoryFragmentInjector =
        RepositoryFragmentMembersInjector.create(searchRepositoryProvider);
    // Media detail, playback panel and float playback views all share one MediaRepository through
    // this provider.
    this.mediaDetailViewInjector =
        MediaDetailViewMembersInjector.create(mediaRepositoryProvider);
    // The only injector here that receives the event tracker provider.
    this.webViewPlaybackInjector =
        WebViewPlaybackMembersInjector.create(accountStoreProvider, eventTrackerProvider);
    this.lockScreenFragmentInjector =
        LockScreenFragmentMembersInjector.create(picassoProvider, accountStoreProvider);
    this.playbackPanelViewInjector =
        PlaybackPanelViewMembersInjector.create(mediaRepositoryProvider);
    // The network presenter receives the OkHttpClient itself rather than a repository built on it.
    this.networkPresenterInjector =
        NetworkPresenterMembersInjector.create(httpClientProvider);
    // The application receives the shared Session through its tracker field.
    this.appInjector =
        AppMembersInjector.create(sessionProvider);
    this.searchRepositoryClientInjector =
        SearchRepositoryClientMembersInjector.create(searchRepositoryProvider);
    this.likedChannelViewHolderInjector =
        LikedChannelViewHolderMembersInjector.create(picassoProvider);
    this.floatPlaybackViewInjector =
        FloatPlaybackViewMembersInjector.create(mediaRepositoryProvider);
    this.playlistViewHolderInjector =
        PlaylistViewHolderMembersInjector.create(picassoProvider, databaseProvider);
    this.songsPresenterInjector =
        SongsPresenterMembersInjector.create(searchRepositoryProvider);
    this.accountSearchFragmentInjector =
        AccountSearchFragmentMembersInjector.create(searchRepositoryProvider, accountStoreProvider);
    this.accountActivityInjector =
        AccountActivityMembersInjector.create(accountStoreProvider);
    this.localPlaylistViewHolderInjector =
        LocalPlaylistViewHolderMembersInjector.create(picassoProvider, databaseProvider);
    this.recommendViewHolderInjector =
        RecommendViewHolderMembersInjector.create(picassoProvider);
    this.searchResultFragmentInjector =
        SearchResultFragmentMembersInjector.create(sessionProvider);
    this.detailViewInjector =
        DetailViewMembersInjector.create(accountStoreProvider);
    this.searchSuggestionFragmentInjector =
        SearchSuggestionFragmentMembersInjector.create(accountStoreProvider, sessionProvider);
    this.localTrackHolderInjector =
        LocalTrackHolderMembersInjector.create(picassoProvider);
    // The search presenter and the account search fragment both receive the search repository and
    // the account store.
    this.searchPresenterInjector =
        SearchPresenterMembersInjector.create(searchRepositoryProvider, accountStoreProvider);
    this.settingsFragmentInjector =
        SettingsFragmentMembersInjector.create(sessionProvider, accountStoreProvider);
    this.largePictureViewHolderInjector =
        LargePictureViewHolderMembersInjector.create(picassoProvider);
  }

  /**
   * Accessors return the memoized instances, so session() and any fragment injected with a Session
   * hand out one object.
   */
  @Override
  public Session session() {
    return sessionProvider.get();
  }

  /**
   * Same instance as the account store that the many account-related injectors receive.
   */
  @Override
  public AccountStore accountStore() {
    return accountStoreProvider.get();
  }

  /**
   * Forwarding methods begin here. Each hands the instance to the injector built in initialize,
   * which sets the fields that injector was created with, here the account store.
   */
  @Override
  public void inject(UserPresenter userPresenter) {
    userPresenterInjector.injectMembers(userPresenter);
  }

  @Override
  public void inject(GenresListPresenter genresListPresenter) {
    genresListPresenterInjector.injectMembers(genresListPresenter);
  }

  @Override
  public void inject(TrackAdapter trackAdapter) {
    trackAdapterInjector.injectMembers(trackAdapter);
  }

  @Override
  public void inject(AutoSearchFragment autoSearchFragment) {
    autoSearchFragmentInjector.injectMembers(autoSearchFragment);
  }

  @Override
  public void inject(NewMusicGenresViewHolder newMusicGenresViewHolder) {
    newMusicGenresViewHolderInjector.injectMembers(newMusicGenresViewHolder);
  }

  @Override
  public void inject(SinglePlayView singlePlayView) {
    singlePlayViewInjector.injectMembers(singlePlayView);
  }

  @Override
  public void inject(SearchListPresenter searchListPresenter) {
    searchListPresenterInjector.injectMembers(searchListPresenter);
  }

  @Override
  public void inject(AccountView accountView) {
    accountViewInjector.injectMembers(accountView);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    accountFragmentInjector.injectMembers(accountFragment);
  }

  @Override
  public void inject(CommonSongViewHolder commonSongViewHolder) {
    commonSongViewHolderInjector.injectMembers(commonSongViewHolder);
  }

  @Override
  public void inject(AccountPresenter accountPresenter) {
    accountPresenterInjector.injectMembers(accountPresenter);
  }

  @Override
  public void inject(MyMusicPresenter myMusicPresenter) {
    myMusicPresenterInjector.injectMembers(myMusicPresenter);
  }

  @Override
  public void inject(SongsViewHolder songsViewHolder) {
    songsViewHolderInjector.injectMembers(songsViewHolder);
  }

  @Override
  public void inject(ExploreTabsFragment exploreTabsFragment) {
    exploreTabsFragmentInjector.injectMembers(exploreTabsFragment);
  }

  /**
   * Handles the float-playback DetailView. Overload selection by static type keeps it apart from
   * the other DetailView overload.
   */
  @Override
  public void inject(com.alpha.stream.ui.float_playback.detail.DetailView detailView) {
    floatDetailViewInjector.injectMembers(detailView);
  }

  @Override
  public void inject(PlaylistsViewHolder playlistsViewHolder) {
    playlistsViewHolderInjector.injectMembers(playlistsViewHolder);
  }

  @Override
  public void inject(PlaybackService playbackService) {
    playbackServiceInjector.injectMembers(playbackService);
  }

  @Override
  public void inject(LockScreenView lockScreenView) {
    lockScreenViewInjector.injectMembers(lockScreenView);
  }

  @Override
  public void inject(GenresViewHolder genresViewHolder) {
    genresViewHolderInjector.injectMembers(genresViewHolder);
  }

  @Override
  public void inject(UserFragment userFragment) {
    userFragmentInjector.injectMembers(userFragment);
  }

  @Override
  public void inject(PlaylistsPresenter playlistsPresenter) {
    playlistsPresenterInjector.injectMembers(playlistsPresenter);
  }

  @Override
  public void inject(MediaDetailView mediaDetailView) {
    mediaDetailViewInjector.injectMembers(mediaDetailView);
  }

  @Override
  public void inject(WebViewPlayback webViewPlayback) {
    webViewPlaybackInjector.injectMembers(webViewPlayback);
  }

  @Override
  public void inject(LockScreenFragment lockScreenFragment) {
    lockScreenFragmentInjector.injectMembers(lockScreenFragment);
  }

  @Override
  public void inject(PlaybackPanelView playbackPanelView) {
    playbackPanelViewInjector.injectMembers(playbackPanelView);
  }

  @Override
  public void inject(NetworkPresenter networkPresenter) {
    networkPresenterInjector.injectMembers(networkPresenter);
  }

  /**
   * App's injector rejects a null instance with NullPointerException before it sets any field.
   */
  @Override
  public void inject(App app) {
    appInjector.injectMembers(app);
  }

  @Override
  public void inject(LikedChannelViewHolder likedChannelViewHolder) {
    likedChannelViewHolderInjector.injectMembers(likedChannelViewHolder);
  }

  @Override
  public void inject(FloatPlaybackView floatPlaybackView) {
    floatPlaybackViewInjector.injectMembers(floatPlaybackView);
  }

  @Override
  public void inject(SongsPresenter songsPresenter) {
    songsPresenterInjector.injectMembers(songsPresenter);
  }

  @Override
  public void inject(AccountSearchFragment accountSearchFragment) {
    accountSearchFragmentInjector.injectMembers(accountSearchFragment);
  }

  @Override
  public void inject(AccountActivity accountActivity) {
    accountActivityInjector.injectMembers(accountActivity);
  }

  @Override
  public void inject(LocalPlaylistViewHolder localPlaylistViewHolder) {
    localPlaylistViewHolderInjector.injectMembers(localPlaylistViewHolder);
  }

  @Override
  public void inject(RecommendViewHolder recommendViewHolder) {
    recommendViewHolderInjector.injectMembers(recommendViewHolder);
  }

  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    searchResultFragmentInjector.injectMembers(searchResultFragment);
  }

  @Override
  public void inject(ImportPlaylistViewHolder importPlaylistViewHolder) {
    // No injector field exists for this type. A no-op injector is fetched on each call and leaves
    // the holder untouched.
    MembersInjectors.<ImportPlaylistViewHolder>noOp().injectMembers(importPlaylistViewHolder);
  }

  @Override
  public void inject(DetailView detailView) {
    detailViewInjector.injectMembers(detailView);
  }

  @Override
  public void inject(SearchSuggestionFragment searchSuggestionFragment) {
    searchSuggestionFragmentInjector.injectMembers(searchSuggestionFragment);
  }

  @Override
  public void inject(LocalTrackHolder localTrackHolder) {
    localTrackHolderInjector.injectMembers(localTrackHolder);
  }

  @Override
  public void inject(SearchPresenter searchPresenter) {
    searchPresenterInjector.injectMembers(searchPresenter);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(LargePictureViewHolder largePictureViewHolder) {
    largePictureViewHolderInjector.injectMembers(largePictureViewHolder);
  }

  /**
   * Builder class for AppComponent.
   */
  public static final class Builder {
    /**
     * Both modules are required; build checks each for null before constructing the component.
     */
    private ContextModule contextModule;
    private AppModule appModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing module, checking the context module
     * before the app module.
     */
    public AppComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The module references are read only inside initialize, so changing the builder afterwards
      // does not affect this component.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null immediately through checkNotNull. A later call replaces the earlier module, and
     * the last one set is used.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Same rule as the context module setter: null is rejected, and a repeated call overwrites the
     * earlier value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
