/*
 * Gives a SearchSuggestionFragment both the account store, which holds the saved search keys and
 * liked items, and the analytics Session.
 */
package unnamed;

import com.alpha.stream.ui.home.search.SearchSuggestionFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into SearchSuggestionFragment.
 */
public final class SearchSuggestionFragmentMembersInjector implements MembersInjector<SearchSuggestionFragment> {
  private final Provider<AccountStore> accountStoreProvider;
  private final Provider<Session> sessionProvider;

  public SearchSuggestionFragmentMembersInjector(Provider<AccountStore> accountStoreProvider, Provider<Session> sessionProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SearchSuggestionFragment> create(Provider<AccountStore> accountStoreProvider, Provider<Session> sessionProvider) {
    return new SearchSuggestionFragmentMembersInjector(accountStoreProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    // The account store is set first and the session second. Each provider's get() runs once per
    // injection, and both fields are written directly, so they have to stay public for this
    // injector in another package.
    instance.accountStore = accountStoreProvider.get();
    instance.session = sessionProvider.get();
  }
}
