/*
 * Supplies a ViewStateHolder by calling the module's provideViewStateHolder, which takes no
 * arguments, so the factory holds only the module.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.syneren.app_framework.presentation.ViewStateHolder;

/**
 * Has no provider dependencies; each get() calls ViewStateModule.provideViewStateHolder again and
 * caches nothing.
 */
public final class ViewStateModule_ProvideViewStateHolderFactory implements Factory<ViewStateHolder> {
  private final ViewStateModule module;

  public ViewStateModule_ProvideViewStateHolderFactory(ViewStateModule module) {
    this.module = module;
  }

  @Override
  public ViewStateHolder get() {
    // A null from the module ends in a NullPointerException with the message below, never in a
    // null result.
    return Preconditions.checkNotNull(module.provideViewStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewStateHolder> create(ViewStateModule module) {
    return new ViewStateModule_ProvideViewStateHolderFactory(module);
  }
}
