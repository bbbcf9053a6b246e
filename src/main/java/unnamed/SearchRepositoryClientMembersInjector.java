/*
 * Sets SearchRepositoryClient.repository, a package-private field, from a SearchRepository
 * provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into SearchRepositoryClient.
 */
public final class SearchRepositoryClientMembersInjector implements MembersInjector<SearchRepositoryClient> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchRepositoryClientMembersInjector(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<SearchRepositoryClient> create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchRepositoryClientMembersInjector(searchRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchRepositoryClient instance) {
    // get() runs afresh on each call, and the provider's binding, not this class, decides whether
    // the returned repository is shared or new.
    instance.repository = searchRepositoryProvider.get();
  }
}
