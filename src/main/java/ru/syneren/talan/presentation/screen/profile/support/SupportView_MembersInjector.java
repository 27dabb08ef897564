/*
 * Sets the single preferences field of an existing SupportView. SupportView_Factory reuses the
 * static setter right after it constructs the view.
 */
package ru.syneren.talan.presentation.screen.profile.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;

public final class SupportView_MembersInjector implements MembersInjector<SupportView> {
  private final Provider<Preferences> preferencesProvider;

  public SupportView_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SupportView> create(Provider<Preferences> preferencesProvider) {
    return new SupportView_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SupportView instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * A direct field write with no null check, so the field must stay reachable from this package.
   */
  public static void injectPreferences(SupportView instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
