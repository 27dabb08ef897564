/*
 * Builds a SetShowedPopupMapUseCase by passing the Preferences available at get() time to the
 * module's method.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.popup.SetShowedPopupMapUseCase;

/**
 * Calls PopupModule.provideSetShowedPopupMapUseCase with the value of its 1 provider on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class PopupModule_ProvideSetShowedPopupMapUseCaseFactory implements Factory<SetShowedPopupMapUseCase> {
  private final PopupModule module;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Keeps references only; neither argument is null-checked.
   */
  public PopupModule_ProvideSetShowedPopupMapUseCaseFactory(PopupModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetShowedPopupMapUseCase get() {
    // Preferences is fetched first. A null use case from the module is rejected with a
    // NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.provideSetShowedPopupMapUseCase(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, exposed through the Factory interface.
   */
  public static Factory<SetShowedPopupMapUseCase> create(PopupModule module,
      Provider<Preferences> preferencesProvider) {
    return new PopupModule_ProvideSetShowedPopupMapUseCaseFactory(module, preferencesProvider);
  }
}
