/*
 * Hands out a PromotionsIdsRepository that PromotionsModule.providesPromotionsIdsRepository builds
 * from the MainDb supplied by the database provider, and rejects a null result.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.interactor.source.PromotionsIdsRepository;

public final class PromotionsModule_ProvidesPromotionsIdsRepositoryFactory implements Factory<PromotionsIdsRepository> {
  private final PromotionsModule module;

  private final Provider<MainDb> databaseProvider;

  public PromotionsModule_ProvidesPromotionsIdsRepositoryFactory(PromotionsModule module,
      Provider<MainDb> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PromotionsIdsRepository get() {
    // The database is fetched from its provider on every get call and passed straight to the
    // module; checkNotNull throws NullPointerException if the module yields null.
    return Preconditions
        .checkNotNull(
            module.providesPromotionsIdsRepository(databaseProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromotionsIdsRepository> create(PromotionsModule module,
      Provider<MainDb> databaseProvider) {
    return new PromotionsModule_ProvidesPromotionsIdsRepositoryFactory(module, databaseProvider);
  }
}
