/*
 * Exposes InteractiveModule.provideFilterDataForInteractiveView, which takes no arguments, as a
 * factory. Each get() calls the module method afresh, and a null return is turned into a
 * NullPointerException with the stated message.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractiveModule_ProvideFilterDataForInteractiveViewFactory implements Factory<FilterDataForInteractiveViewUseCase> {
  private final InteractiveModule module;

  public InteractiveModule_ProvideFilterDataForInteractiveViewFactory(InteractiveModule module) {
    this.module = module;
  }

  @Override
  public FilterDataForInteractiveViewUseCase get() {
    return Preconditions.checkNotNull(module.provideFilterDataForInteractiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterDataForInteractiveViewUseCase> create(InteractiveModule module) {
    return new InteractiveModule_ProvideFilterDataForInteractiveViewFactory(module);
  }
}
