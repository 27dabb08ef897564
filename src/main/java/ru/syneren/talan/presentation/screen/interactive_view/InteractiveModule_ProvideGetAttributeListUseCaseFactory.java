/*
 * Turns InteractiveModule.provideGetAttributeListUseCase into a factory for
 * GetAttributeListUseCase. The AttributesReader is taken from its provider inside get(), not at
 * construction, so each request passes the module the reader available at that moment.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetAttributeListUseCase;
import ru.syneren.talan.interactor.source.AttributesReader;

public final class InteractiveModule_ProvideGetAttributeListUseCaseFactory implements Factory<GetAttributeListUseCase> {
  private final InteractiveModule module;

  private final Provider<AttributesReader> attributesReaderProvider;

  public InteractiveModule_ProvideGetAttributeListUseCaseFactory(InteractiveModule module,
      Provider<AttributesReader> attributesReaderProvider) {
    this.module = module;
    this.attributesReaderProvider = attributesReaderProvider;
  }

  @Override
  public GetAttributeListUseCase get() {
    // The reader is fetched before the module method runs, so if the provider throws, the module
    // is never called. A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideGetAttributeListUseCase(attributesReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetAttributeListUseCase> create(InteractiveModule module,
      Provider<AttributesReader> attributesReaderProvider) {
    return new InteractiveModule_ProvideGetAttributeListUseCaseFactory(module, attributesReaderProvider);
  }
}
