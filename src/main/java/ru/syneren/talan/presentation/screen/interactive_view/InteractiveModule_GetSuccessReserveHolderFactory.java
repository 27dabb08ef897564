/*
 * Exposes InteractiveModule.getSuccessReserveHolder as a factory. Each get() calls the module
 * method again. Because the binding is not marked nullable, a null result throws a
 * NullPointerException with the given message instead of being passed on.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.syneren.talan.presentation.screen.reserve_form.SuccessReserveHolder;

public final class InteractiveModule_GetSuccessReserveHolderFactory implements Factory<SuccessReserveHolder> {
  private final InteractiveModule module;

  public InteractiveModule_GetSuccessReserveHolderFactory(InteractiveModule module) {
    this.module = module;
  }

  @Override
  public SuccessReserveHolder get() {
    return Preconditions.checkNotNull(module.getSuccessReserveHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuccessReserveHolder> create(InteractiveModule module) {
    return new InteractiveModule_GetSuccessReserveHolderFactory(module);
  }
}
