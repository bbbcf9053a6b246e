/*
 * Fills RepositoryFragment.repository, a package-private field, from a SearchRepository provider,
 * which is why this injector sits in the same package.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into RepositoryFragment.
 */
public final class RepositoryFragmentMembersInjector implements MembersInjector<RepositoryFragment> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public RepositoryFragmentMembersInjector(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<RepositoryFragment> create(Provider<SearchRepository> searchRepositoryProvider) {
    return new RepositoryFragmentMembersInjector(searchRepositoryProvider);
  }

  @Override
  public void injectMembers(RepositoryFragment instance) {
    // The provider is asked on every call, and a null instance makes this field write throw
    // NullPointerException.
    instance.repository = searchRepositoryProvider.get();
  }
}
