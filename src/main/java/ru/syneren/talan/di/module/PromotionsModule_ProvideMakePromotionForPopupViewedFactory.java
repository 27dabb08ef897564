/*
 * Supplies a MakePromotionPopupViewed by passing a PromotionsIdsRepository and Preferences from
 * their providers to PromotionsModule.provideMakePromotionForPopupViewed. Each get call asks the
 * module for a new result, and a null result raises an exception.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.MakePromotionPopupViewed;
import ru.syneren.talan.interactor.source.PromotionsIdsRepository;

public final class PromotionsModule_ProvideMakePromotionForPopupViewedFactory implements Factory<MakePromotionPopupViewed> {
  private final PromotionsModule module;

  private final Provider<PromotionsIdsRepository> viewedPromotionsRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public PromotionsModule_ProvideMakePromotionForPopupViewedFactory(PromotionsModule module,
      Provider<PromotionsIdsRepository> viewedPromotionsRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.viewedPromotionsRepositoryProvider = viewedPromotionsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MakePromotionPopupViewed get() {
    // The repository is fetched before the preferences, matching the module method's parameter
    // order; checkNotNull throws NullPointerException with the given message if the module returns
    // null.
    return Preconditions
        .checkNotNull(
            module
                .provideMakePromotionForPopupViewed(
                    viewedPromotionsRepositoryProvider.get(),
                    preferencesProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but hands back the factory typed as Factory.
   */
  public static Factory<MakePromotionPopupViewed> create(PromotionsModule module,
      Provider<PromotionsIdsRepository> viewedPromotionsRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new PromotionsModule_ProvideMakePromotionForPopupViewedFactory(module, viewedPromotionsRepositoryProvider, preferencesProvider);
  }
}
