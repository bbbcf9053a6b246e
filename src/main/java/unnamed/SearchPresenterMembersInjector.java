/*
 * Fills both fields of SearchPresenter, whose constructor requests injection through
 * AppComponent.inject. importPlaylists reads both fields, so injection has to finish before any
 * import starts.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into SearchPresenter.
 */
public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<AccountStore> accountStoreProvider;

  public SearchPresenterMembersInjector(Provider<SearchRepository> searchRepositoryProvider, Provider<AccountStore> accountStoreProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<SearchRepository> searchRepositoryProvider, Provider<AccountStore> accountStoreProvider) {
    return new SearchPresenterMembersInjector(searchRepositoryProvider, accountStoreProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // The fields are set in order, repository and then account store, so if the first provider
    // throws, the second field stays unset.
    instance.repository = searchRepositoryProvider.get();
    instance.accountStore = accountStoreProvider.get();
  }
}
