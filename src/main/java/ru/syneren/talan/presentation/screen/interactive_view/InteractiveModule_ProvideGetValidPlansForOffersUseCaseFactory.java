/*
 * Produces a GetValidPlansForOffersUseCase from a single InfosystemsApi. On each call, get asks
 * the provider for the API and passes it to
 * InteractiveModule.provideGetValidPlansForOffersUseCase.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.InfosystemsApi;

public final class InteractiveModule_ProvideGetValidPlansForOffersUseCaseFactory implements Factory<GetValidPlansForOffersUseCase> {
  private final InteractiveModule module;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  public InteractiveModule_ProvideGetValidPlansForOffersUseCaseFactory(
      InteractiveModule module, Provider<InfosystemsApi> infosystemsApiProvider) {
    this.module = module;
    this.infosystemsApiProvider = infosystemsApiProvider;
  }

  @Override
  public GetValidPlansForOffersUseCase get() {
    // A null from the module method is turned into a NullPointerException carrying the message
    // below, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideGetValidPlansForOffersUseCase(infosystemsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetValidPlansForOffersUseCase> create(
      InteractiveModule module, Provider<InfosystemsApi> infosystemsApiProvider) {
    return new InteractiveModule_ProvideGetValidPlansForOffersUseCaseFactory(module, infosystemsApiProvider);
  }
}
