/*
 * Builds a SupportView from an activity and a SupportController, then sets its preferences field
 * through SupportView_MembersInjector.
 */
package ru.syneren.talan.presentation.screen.profile.support;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;

public final class SupportView_Factory implements Factory<SupportView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SupportController> controllerProvider;

  private final Provider<Preferences> preferencesProvider;

  public SupportView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<SupportController> controllerProvider, Provider<Preferences> preferencesProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SupportView get() {
    // The constructor gets only the activity and the controller. Preferences is set afterwards, so
    // code running inside the SupportView constructor sees that field still unset.
    SupportView instance = newSupportView(activityProvider.get(), controllerProvider.get());
    SupportView_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, returned as the Factory interface.
   */
  public static Factory<SupportView> create(Provider<AppCompatActivity> activityProvider,
      Provider<SupportController> controllerProvider, Provider<Preferences> preferencesProvider) {
    return new SupportView_Factory(activityProvider, controllerProvider, preferencesProvider);
  }

  /**
   * Constructs the view without the field injection that get adds, so a caller using this method
   * alone must set preferences itself.
   */
  public static SupportView newSupportView(AppCompatActivity activity,
      SupportController controller) {
    return new SupportView(activity, controller);
  }
}
