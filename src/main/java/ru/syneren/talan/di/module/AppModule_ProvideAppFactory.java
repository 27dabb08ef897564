/*
 * Wraps AppModule.provideApp in a Dagger Factory so the component can request the App on demand.
 * The factory holds only the module reference.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.syneren.talan.App;

/**
 * Has no provider dependencies; each get() calls AppModule.provideApp again and caches nothing.
 */
public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    // A null from provideApp becomes a NullPointerException here, carrying the message, rather
    // than being passed on to dependents.
    return Preconditions.checkNotNull(module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }
}
