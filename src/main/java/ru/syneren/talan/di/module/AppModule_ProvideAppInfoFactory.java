/*
 * Exposes AppModule.provideAppInfo to the Dagger graph as a Factory of AppInfo. It keeps nothing
 * but the module instance it delegates to.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.syneren.talan.data.app_info.AppInfo;

/**
 * Has no provider dependencies; each get() calls AppModule.provideAppInfo again and caches nothing.
 */
public final class AppModule_ProvideAppInfoFactory implements Factory<AppInfo> {
  private final AppModule module;

  public AppModule_ProvideAppInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppInfo get() {
    // checkNotNull turns a null result into a NullPointerException with the message, so injection
    // fails at this call instead of later.
    return Preconditions.checkNotNull(module.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppInfo> create(AppModule module) {
    // The static create builds the same object as the constructor, so callers may use either.
    return new AppModule_ProvideAppInfoFactory(module);
  }
}
