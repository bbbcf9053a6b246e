/*
 * Gives a SearchResultFragment its Session, the tracker that logs events to Firebase Analytics.
 */
package unnamed;

import com.alpha.stream.ui.home.search.SearchResultFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into SearchResultFragment.
 */
public final class SearchResultFragmentMembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<Session> sessionProvider;

  public SearchResultFragmentMembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SearchResultFragment> create(Provider<Session> sessionProvider) {
    return new SearchResultFragmentMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // The field lives in another package, so it has to be public for this direct write, and the
    // provider is asked once per injection.
    instance.session = sessionProvider.get();
  }
}
