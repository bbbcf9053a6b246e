/*
 * Sets a SettingsFragment's session and account store from their providers, and create is a static
 * shortcut for the constructor.
 */
package unnamed;

import com.alpha.stream.ui.home.setting.SettingsFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects dependencies into SettingsFragment.
 */
public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Session> sessionProvider;
  private final Provider<AccountStore> accountStoreProvider;

  public SettingsFragmentMembersInjector(Provider<Session> sessionProvider, Provider<AccountStore> accountStoreProvider) {
    this.sessionProvider = sessionProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Session> sessionProvider, Provider<AccountStore> accountStoreProvider) {
    return new SettingsFragmentMembersInjector(sessionProvider, accountStoreProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Both providers are asked on every injection, session first and then account store, so a
    // provider that throws leaves the later field unset.
    instance.session = sessionProvider.get();
    instance.accountStore = accountStoreProvider.get();
  }
}
