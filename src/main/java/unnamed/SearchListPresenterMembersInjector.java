/*
 * Sets the public repository field of a SearchListPresenter from a SearchRepository provider,
 * through either create or the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into SearchListPresenter.
 */
public final class SearchListPresenterMembersInjector implements MembersInjector<SearchListPresenter> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchListPresenterMembersInjector(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<SearchListPresenter> create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchListPresenterMembersInjector(searchRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchListPresenter instance) {
    // Each call asks the provider again and overwrites the field, so a presenter injected twice
    // keeps the second value the provider gives.
    instance.repository = searchRepositoryProvider.get();
  }
}
