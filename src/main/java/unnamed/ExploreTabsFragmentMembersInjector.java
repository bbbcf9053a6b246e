/*
 * Fills ExploreTabsFragment's tracker field with the Session the provider gives; create only wraps
 * the constructor. Every injectMembers call asks the provider again, so the fragment gets whatever
 * Session the provider's scope yields.
 */
package unnamed;

import com.alpha.stream.ui.home.explore.ExploreTabsFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into ExploreTabsFragment.
 */
public final class ExploreTabsFragmentMembersInjector implements MembersInjector<ExploreTabsFragment> {
  private final Provider<Session> sessionProvider;

  public ExploreTabsFragmentMembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ExploreTabsFragment> create(Provider<Session> sessionProvider) {
    return new ExploreTabsFragmentMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ExploreTabsFragment instance) {
    instance.tracker = sessionProvider.get();
  }
}
