/*
 * Fills a ChessController's dependencies: first the statistics listener it inherits from
 * ScreenController, through that class's shared static setter, then five fields declared on the
 * chess controller itself. Each provider is resolved once per injectMembers call and its value
 * written with a plain assignment. Reusing the base injector's helper keeps the inherited wiring
 * in one place, and the call compiles only because ChessController is a ScreenController subtype.
 */
package ru.syneren.talan.presentation.common.chess;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.chess.GetChessModelUseCase;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetChessScreenModelUseCase;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Silences unchecked and raw-type warnings for the whole class, which covers the call that hands a
 * ChessController to the generic ScreenController helper without explicit type arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChessController_MembersInjector implements MembersInjector<ChessController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  // Despite its name, this provider and the field it fills carry a GetChessScreenModelUseCase from
  // the residential complex card package.
  private final Provider<GetChessScreenModelUseCase> getNewResidentialComplexBlocksUseCaseProvider;

  // Distinct from the provider above: this one yields a GetChessModelUseCase from the chess screen
  // package.
  private final Provider<GetChessModelUseCase> getChessModelsUseCaseProvider;

  private final Provider<ChessStatistic> chessStatisticProvider;

  private final Provider<PopupShower> popupShowerProvider;

  // Only stores the six providers; nothing is resolved until injectMembers runs, and create() must
  // pass them in this same order.
  public ChessController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetChessScreenModelUseCase> getNewResidentialComplexBlocksUseCaseProvider,
      Provider<GetChessModelUseCase> getChessModelsUseCaseProvider,
      Provider<ChessStatistic> chessStatisticProvider, Provider<PopupShower> popupShowerProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.getNewResidentialComplexBlocksUseCaseProvider = getNewResidentialComplexBlocksUseCaseProvider;
    this.getChessModelsUseCaseProvider = getChessModelsUseCaseProvider;
    this.chessStatisticProvider = chessStatisticProvider;
    this.popupShowerProvider = popupShowerProvider;
  }

  public static MembersInjector<ChessController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetChessScreenModelUseCase> getNewResidentialComplexBlocksUseCaseProvider,
      Provider<GetChessModelUseCase> getChessModelsUseCaseProvider,
      Provider<ChessStatistic> chessStatisticProvider, Provider<PopupShower> popupShowerProvider) {
    return new ChessController_MembersInjector(statisticLifecycleListenerProvider, presenterDependenciesProvider, getNewResidentialComplexBlocksUseCaseProvider, getChessModelsUseCaseProvider, chessStatisticProvider, popupShowerProvider);
  }

  @Override
  public void injectMembers(ChessController instance) {
    // The inherited listener is set first, before any chess-specific field; if a later get()
    // throws, the controller is left with only the values assigned up to that point.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectGetNewResidentialComplexBlocksUseCase(instance, getNewResidentialComplexBlocksUseCaseProvider.get());
    injectGetChessModelsUseCase(instance, getChessModelsUseCaseProvider.get());
    injectChessStatistic(instance, chessStatisticProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
  }

  public static void injectPresenterDependencies(ChessController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    // Direct field writes like this one require each target field on ChessController to stay
    // non-private and visible from this package, and no null check is made on the value.
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectGetNewResidentialComplexBlocksUseCase(ChessController instance,
      GetChessScreenModelUseCase getNewResidentialComplexBlocksUseCase) {
    instance.getNewResidentialComplexBlocksUseCase = getNewResidentialComplexBlocksUseCase;
  }

  public static void injectGetChessModelsUseCase(ChessController instance,
      GetChessModelUseCase getChessModelsUseCase) {
    instance.getChessModelsUseCase = getChessModelsUseCase;
  }

  public static void injectChessStatistic(ChessController instance, ChessStatistic chessStatistic) {
    instance.chessStatistic = chessStatistic;
  }

  public static void injectPopupShower(ChessController instance, PopupShower popupShower) {
    instance.popupShower = popupShower;
  }
}
