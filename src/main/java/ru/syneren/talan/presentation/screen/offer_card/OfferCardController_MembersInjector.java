/*
 * Fills the dependencies of an already constructed OfferCardController. The stored providers are
 * read once per injectMembers call. The statistic listener goes to BaseController_MembersInjector
 * first, then uiResolver and getOfferCardModelUseCase are assigned as fields. No view is set here,
 * and the two static helpers can be used alone when the values are already at hand.
 */
package ru.syneren.talan.presentation.screen.offer_card;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.offerCard.GetOfferCardModelUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

public final class OfferCardController_MembersInjector implements MembersInjector<OfferCardController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<GetOfferCardModelUseCase> getOfferCardModelUseCaseProvider;

  public OfferCardController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetOfferCardModelUseCase> getOfferCardModelUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.getOfferCardModelUseCaseProvider = getOfferCardModelUseCaseProvider;
  }

  public static MembersInjector<OfferCardController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetOfferCardModelUseCase> getOfferCardModelUseCaseProvider) {
    return new OfferCardController_MembersInjector(
        statisticLifecycleListenerProvider,
        uiResolverProvider,
        getOfferCardModelUseCaseProvider);
  }

  @Override
  public void injectMembers(OfferCardController instance) {
    // The inherited listener is set through the base class's injector before this class's own
    // fields, keeping the setup order from superclass to subclass.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(
        instance, statisticLifecycleListenerProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    // Both helpers write fields directly, so those fields must remain non-private and visible
    // within this package.
    injectGetOfferCardModelUseCase(instance, getOfferCardModelUseCaseProvider.get());
  }

  public static void injectUiResolver(OfferCardController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectGetOfferCardModelUseCase(OfferCardController instance,
      GetOfferCardModelUseCase getOfferCardModelUseCase) {
    instance.getOfferCardModelUseCase = getOfferCardModelUseCase;
  }
}
