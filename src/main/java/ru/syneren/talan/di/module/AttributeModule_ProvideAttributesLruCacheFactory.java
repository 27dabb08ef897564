/*
 * Supplies the graph with a String-keyed LruCache of AttributeModel values. The cache is built
 * entirely by AttributeModule.provideAttributesLruCache.
 */
package ru.syneren.talan.di.module;

import android.util.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.syneren.talan.entity.AttributeModel;

/**
 * Has no provider dependencies; each get() calls AttributeModule.provideAttributesLruCache again
 * and caches nothing.
 */
public final class AttributeModule_ProvideAttributesLruCacheFactory implements Factory<LruCache<String, AttributeModel>> {
  private final AttributeModule module;

  public AttributeModule_ProvideAttributesLruCacheFactory(AttributeModule module) {
    this.module = module;
  }

  @Override
  public LruCache<String, AttributeModel> get() {
    // Whether injection sites share one cache, and so see each other's entries, depends on
    // provideAttributesLruCache and the component's scoping. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideAttributesLruCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LruCache<String, AttributeModel>> create(AttributeModule module) {
    return new AttributeModule_ProvideAttributesLruCacheFactory(module);
  }
}
