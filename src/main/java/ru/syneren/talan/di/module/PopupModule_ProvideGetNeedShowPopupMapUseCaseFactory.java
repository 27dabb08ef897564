/*
 * Builds a GetNeedShowPopupMapUseCase from Preferences and a SetShowedPopupMapUseCase, both drawn
 * from providers when get() is called.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase;
import ru.syneren.talan.interactor.popup.SetShowedPopupMapUseCase;

/**
 * Calls PopupModule.provideGetNeedShowPopupMapUseCase with the values of its 2 providers on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class PopupModule_ProvideGetNeedShowPopupMapUseCaseFactory implements Factory<GetNeedShowPopupMapUseCase> {
  private final PopupModule module;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the setter use case passed along with Preferences; it is requested anew from this
   * provider on each get().
   */
  private final Provider<SetShowedPopupMapUseCase> setShowedPopupMapUseCaseProvider;

  /**
   * Stores references only; no null checks are made.
   */
  public PopupModule_ProvideGetNeedShowPopupMapUseCaseFactory(PopupModule module,
      Provider<Preferences> preferencesProvider,
      Provider<SetShowedPopupMapUseCase> setShowedPopupMapUseCaseProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.setShowedPopupMapUseCaseProvider = setShowedPopupMapUseCaseProvider;
  }

  @Override
  public GetNeedShowPopupMapUseCase get() {
    // Preferences is requested before the setter use case. A null from the module becomes a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideGetNeedShowPopupMapUseCase(preferencesProvider.get(), setShowedPopupMapUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface.
   */
  public static Factory<GetNeedShowPopupMapUseCase> create(PopupModule module,
      Provider<Preferences> preferencesProvider,
      Provider<SetShowedPopupMapUseCase> setShowedPopupMapUseCaseProvider) {
    return new PopupModule_ProvideGetNeedShowPopupMapUseCaseFactory(module, preferencesProvider,
        setShowedPopupMapUseCaseProvider);
  }
}
