/*
 * Sets up a SpecialOfferCardController from six providers kept since construction: one value for
 * the base-controller statistics listener and five for the card's own fields. injectMembers calls
 * get() once on each provider, in the order the fields are declared, and hands each result to a
 * static setter. The listener is routed through BaseController_MembersInjector, and the other five
 * are plain field writes. The setters are public and static, so they can also fill a single member
 * with a value built elsewhere.
 */
package ru.syneren.talan.presentation.screen.promotions.cards.special_offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetOfferStateChessUseCase;
import ru.syneren.talan.interactor.GetOffersWithOfferGroupByIdsUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects SpecialOfferCardController: the statistics listener through
 * BaseController_MembersInjector first, then its 5 members in the order DaggerAppComponent sets
 * them.
 */
public final class SpecialOfferCardController_MembersInjector implements MembersInjector<SpecialOfferCardController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<SpecialOfferCardContract.View> contractViewProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider;

  /**
   * Holds a GetOffersWithOfferGroupByIdsUseCase; injectGetOffersByIdsUseCase stores it in the
   * getOffersByIdsUseCase field.
   */
  private final Provider<GetOffersWithOfferGroupByIdsUseCase> getOffersByIdsUseCaseProvider;

  private final Provider<GetOfferStateChessUseCase> getOfferStateChessUseCaseProvider;

  /**
   * All six parameters have distinct types, so passing them in the wrong order fails to compile
   * rather than crossing wires. None is checked for null.
   */
  public SpecialOfferCardController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<SpecialOfferCardContract.View> contractViewProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetOffersWithOfferGroupByIdsUseCase> getOffersByIdsUseCaseProvider,
      Provider<GetOfferStateChessUseCase> getOfferStateChessUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.contractViewProvider = contractViewProvider;
    this.getDefaultUserCityUseCaseProvider = getDefaultUserCityUseCaseProvider;
    this.getOffersByIdsUseCaseProvider = getOffersByIdsUseCaseProvider;
    this.getOfferStateChessUseCaseProvider = getOfferStateChessUseCaseProvider;
  }

  public static MembersInjector<SpecialOfferCardController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<SpecialOfferCardContract.View> contractViewProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetOffersWithOfferGroupByIdsUseCase> getOffersByIdsUseCaseProvider,
      Provider<GetOfferStateChessUseCase> getOfferStateChessUseCaseProvider) {
    // Forwards its six arguments to the constructor unchanged and in the same order, so the two
    // signatures must change together.
    return new SpecialOfferCardController_MembersInjector(statisticLifecycleListenerProvider,
        uiResolverProvider, contractViewProvider, getDefaultUserCityUseCaseProvider,
        getOffersByIdsUseCaseProvider, getOfferStateChessUseCaseProvider);
  }

  @Override
  public void injectMembers(SpecialOfferCardController instance) {
    // The base member is set first, then the card's own five. A get() that throws leaves the
    // earlier members set and the later ones unset. Calling injectMembers again asks each provider
    // anew and overwrites every member.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectContractView(instance, contractViewProvider.get());
    injectGetDefaultUserCityUseCase(instance, getDefaultUserCityUseCaseProvider.get());
    injectGetOffersByIdsUseCase(instance, getOffersByIdsUseCaseProvider.get());
    injectGetOfferStateChessUseCase(instance, getOfferStateChessUseCaseProvider.get());
  }

  public static void injectUiResolver(SpecialOfferCardController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectContractView(SpecialOfferCardController instance,
      SpecialOfferCardContract.View contractView) {
    // The View is stored in a field named contractView, and no check is made that it is non-null.
    instance.contractView = contractView;
  }

  public static void injectGetDefaultUserCityUseCase(SpecialOfferCardController instance,
      GetDefaultUserCityUseCase getDefaultUserCityUseCase) {
    instance.getDefaultUserCityUseCase = getDefaultUserCityUseCase;
  }

  public static void injectGetOffersByIdsUseCase(SpecialOfferCardController instance,
      GetOffersWithOfferGroupByIdsUseCase getOffersByIdsUseCase) {
    instance.getOffersByIdsUseCase = getOffersByIdsUseCase;
  }

  public static void injectGetOfferStateChessUseCase(SpecialOfferCardController instance,
      GetOfferStateChessUseCase getOfferStateChessUseCase) {
    instance.getOfferStateChessUseCase = getOfferStateChessUseCase;
  }
}
