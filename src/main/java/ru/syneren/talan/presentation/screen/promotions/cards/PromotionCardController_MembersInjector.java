/*
 * Sets the two dependencies of a PromotionCardController from providers fixed at construction. The
 * statistics listener goes in first through the shared base-controller injector, then the deferred
 * promotion use case is written into a field. injectMembers fetches each value with get() in that
 * order.
 */
package ru.syneren.talan.presentation.screen.promotions.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.entity.PromotionModel;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects PromotionCardController: the statistics listener through BaseController_MembersInjector
 * first, then its member in the order DaggerAppComponent sets them.
 */
public final class PromotionCardController_MembersInjector implements MembersInjector<PromotionCardController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Typed by the full generic DeferredUseCase<PromotionModel>, so a provider for another type
   * argument is rejected at compile time.
   */
  private final Provider<DeferredUseCase<PromotionModel>> getPromotionByIdUseCaseProvider;

  public PromotionCardController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DeferredUseCase<PromotionModel>> getPromotionByIdUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getPromotionByIdUseCaseProvider = getPromotionByIdUseCaseProvider;
  }

  public static MembersInjector<PromotionCardController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DeferredUseCase<PromotionModel>> getPromotionByIdUseCaseProvider) {
    return new PromotionCardController_MembersInjector(statisticLifecycleListenerProvider,
        getPromotionByIdUseCaseProvider);
  }

  @Override
  public void injectMembers(PromotionCardController instance) {
    // The base-class listener is set before the card's own field; if its get() throws, the use
    // case field is left unset.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectGetPromotionByIdUseCase(instance, getPromotionByIdUseCaseProvider.get());
  }

  public static void injectGetPromotionByIdUseCase(PromotionCardController instance,
      DeferredUseCase<PromotionModel> getPromotionByIdUseCase) {
    // Writes the field directly, with no null check; whatever the caller passes, including null,
    // is stored as is.
    instance.getPromotionByIdUseCase = getPromotionByIdUseCase;
  }
}
