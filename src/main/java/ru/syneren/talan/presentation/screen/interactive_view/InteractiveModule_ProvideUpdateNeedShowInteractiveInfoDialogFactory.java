/*
 * Yields an InteractiveInfoDialogDao by passing the Preferences instance from its provider to
 * InteractiveModule.provideUpdateNeedShowInteractiveInfoDialog each time get is called. The class
 * itself stores only the module and the provider.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;

public final class InteractiveModule_ProvideUpdateNeedShowInteractiveInfoDialogFactory implements Factory<InteractiveInfoDialogDao> {
  private final InteractiveModule module;

  private final Provider<Preferences> preferencesProvider;

  public InteractiveModule_ProvideUpdateNeedShowInteractiveInfoDialogFactory(
      InteractiveModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InteractiveInfoDialogDao get() {
    // Preferences is read from the provider again on every call. A null dao from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUpdateNeedShowInteractiveInfoDialog(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractiveInfoDialogDao> create(
      InteractiveModule module, Provider<Preferences> preferencesProvider) {
    return new InteractiveModule_ProvideUpdateNeedShowInteractiveInfoDialogFactory(module, preferencesProvider);
  }
}
