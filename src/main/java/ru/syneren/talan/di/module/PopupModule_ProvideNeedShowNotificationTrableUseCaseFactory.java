/*
 * Builds a NeedShowNotificationTrableUseCase by passing the App and Preferences available at get()
 * time to the module's method.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.App;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.popup.NeedShowNotificationTrableUseCase;

/**
 * Calls PopupModule.provideNeedShowNotificationTrableUseCase with the values of its 2 providers on
 * every get(); nothing is cached here, so scoping is left to the component.
 */
public final class PopupModule_ProvideNeedShowNotificationTrableUseCaseFactory implements Factory<NeedShowNotificationTrableUseCase> {
  private final PopupModule module;

  private final Provider<App> appProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores references only; null arguments are not rejected here.
   */
  public PopupModule_ProvideNeedShowNotificationTrableUseCaseFactory(PopupModule module,
      Provider<App> appProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NeedShowNotificationTrableUseCase get() {
    // App is requested before Preferences, following argument order. If either provider throws,
    // the module method is not called. A null result becomes a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.provideNeedShowNotificationTrableUseCase(appProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<NeedShowNotificationTrableUseCase> create(PopupModule module,
      Provider<App> appProvider, Provider<Preferences> preferencesProvider) {
    return new PopupModule_ProvideNeedShowNotificationTrableUseCaseFactory(module, appProvider,
        preferencesProvider);
  }
}
