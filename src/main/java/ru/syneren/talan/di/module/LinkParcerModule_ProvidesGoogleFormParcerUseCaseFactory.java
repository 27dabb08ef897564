/*
 * Builds a ParseGoogleFormUseCase from a UserDataStorage, a CitiesReader and a GetUserUseCase,
 * each drawn from its provider when get() is called, and passes them to the module's method.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.ParseGoogleFormUseCase;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.interactor.source.UserDataStorage;

/**
 * Calls LinkParcerModule.providesGoogleFormParcerUseCase with the values of its 3 providers on
 * every get(); nothing is cached here, so scoping is left to the component.
 */
public final class LinkParcerModule_ProvidesGoogleFormParcerUseCaseFactory implements Factory<ParseGoogleFormUseCase> {
  private final LinkParcerModule module;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<CitiesReader> cityReaderProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Stores references only, so a null provider fails at the first get(), not here.
   */
  public LinkParcerModule_ProvidesGoogleFormParcerUseCaseFactory(LinkParcerModule module,
      Provider<UserDataStorage> userDataStorageProvider, Provider<CitiesReader> cityReaderProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.userDataStorageProvider = userDataStorageProvider;
    this.cityReaderProvider = cityReaderProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ParseGoogleFormUseCase get() {
    // Providers are asked in argument order, storage first and the user use case last. If one
    // throws, the rest and the module method are skipped. A null from the module becomes a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providesGoogleFormParcerUseCase(userDataStorageProvider.get(), cityReaderProvider.get(), getUserUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface.
   */
  public static Factory<ParseGoogleFormUseCase> create(LinkParcerModule module,
      Provider<UserDataStorage> userDataStorageProvider, Provider<CitiesReader> cityReaderProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new LinkParcerModule_ProvidesGoogleFormParcerUseCaseFactory(module,
        userDataStorageProvider, cityReaderProvider, getUserUseCaseProvider);
  }
}
