/*
 * Exposes InteractiveModule.provideGetClientTypeUseCase, which takes no arguments, as a factory.
 * Each get() calls the module method again and turns a null result into a NullPointerException
 * with the stated message.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractiveModule_ProvideGetClientTypeUseCaseFactory implements Factory<GetClientTypeUseCase> {
  private final InteractiveModule module;

  public InteractiveModule_ProvideGetClientTypeUseCaseFactory(InteractiveModule module) {
    this.module = module;
  }

  @Override
  public GetClientTypeUseCase get() {
    return Preconditions.checkNotNull(module.provideGetClientTypeUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetClientTypeUseCase> create(InteractiveModule module) {
    return new InteractiveModule_ProvideGetClientTypeUseCaseFactory(module);
  }
}
