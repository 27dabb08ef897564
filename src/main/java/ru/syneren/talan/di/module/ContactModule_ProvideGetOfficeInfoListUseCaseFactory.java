/*
 * Builds a GetOfficeInfoListUseCase from a CitiesReader and a CollectionsApi, taken from two
 * providers at the moment get() is called.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.CollectionsApi;
import ru.syneren.talan.interactor.GetOfficeInfoListUseCase;
import ru.syneren.talan.interactor.source.CitiesReader;

/**
 * Calls ContactModule.provideGetOfficeInfoListUseCase with the values of its 2 providers on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class ContactModule_ProvideGetOfficeInfoListUseCaseFactory implements Factory<GetOfficeInfoListUseCase> {
  /**
   * Module whose method does the actual construction; the same instance is reused on every call.
   */
  private final ContactModule module;

  private final Provider<CitiesReader> citiesReaderProvider;

  private final Provider<CollectionsApi> collectionsApiProvider;

  /**
   * Only stores references; nothing is validated until get() runs.
   */
  public ContactModule_ProvideGetOfficeInfoListUseCaseFactory(ContactModule module,
      Provider<CitiesReader> citiesReaderProvider,
      Provider<CollectionsApi> collectionsApiProvider) {
    this.module = module;
    this.citiesReaderProvider = citiesReaderProvider;
    this.collectionsApiProvider = collectionsApiProvider;
  }

  @Override
  public GetOfficeInfoListUseCase get() {
    // The cities reader is fetched before the API client, following Java's left-to-right argument
    // order. A null from the module method is turned into a NullPointerException with the quoted
    // message instead of being returned.
    return Preconditions.checkNotNull(module.provideGetOfficeInfoListUseCase(citiesReaderProvider.get(), collectionsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, exposed as a Factory.
   */
  public static Factory<GetOfficeInfoListUseCase> create(ContactModule module,
      Provider<CitiesReader> citiesReaderProvider,
      Provider<CollectionsApi> collectionsApiProvider) {
    return new ContactModule_ProvideGetOfficeInfoListUseCaseFactory(module, citiesReaderProvider,
        collectionsApiProvider);
  }
}
