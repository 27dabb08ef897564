/*
 * Returns the android.util.LruCache, keyed by String and holding InfrastructureItem lists, that
 * the module's no-argument method creates.
 */
package ru.syneren.talan.di.module;

import android.util.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import ru.syneren.talan.entity.InfrastructureItem;

/**
 * Has no provider dependencies; each get() calls InfrastructureModule.provideLruCache again and
 * caches nothing.
 */
public final class InfrastructureModule_ProvideLruCacheFactory implements Factory<LruCache<String, List<InfrastructureItem>>> {
  private final InfrastructureModule module;

  public InfrastructureModule_ProvideLruCacheFactory(InfrastructureModule module) {
    this.module = module;
  }

  /**
   * The module's return type must match LruCache<String, List<InfrastructureItem>> for this to
   * compile. A null return becomes a NullPointerException with the quoted message.
   */
  @Override
  public LruCache<String, List<InfrastructureItem>> get() {
    return Preconditions.checkNotNull(module.provideLruCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LruCache<String, List<InfrastructureItem>>> create(InfrastructureModule module) {
    return new InfrastructureModule_ProvideLruCacheFactory(module);
  }
}
