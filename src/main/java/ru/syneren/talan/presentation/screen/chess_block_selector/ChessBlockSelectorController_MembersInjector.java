/*
 * Supplies a ChessBlockSelectorController with its statistics lifecycle listener and its view
 * after construction. injectMembers takes one value from each of the two providers. It passes the
 * listener to the base controller's injector and the view to the controller's setView method.
 */
package ru.syneren.talan.presentation.screen.chess_block_selector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class ChessBlockSelectorController_MembersInjector implements MembersInjector<ChessBlockSelectorController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<ChessBlockSelectorContract.View> viewProvider;

  public ChessBlockSelectorController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<ChessBlockSelectorContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ChessBlockSelectorController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<ChessBlockSelectorContract.View> viewProvider) {
    return new ChessBlockSelectorController_MembersInjector(statisticLifecycleListenerProvider, viewProvider);
  }

  @Override
  public void injectMembers(ChessBlockSelectorController instance) {
    // Parent members go in first, so setView runs after the listener is already in place.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectSetView(instance, viewProvider.get());
  }

  /**
   * This goes through setView rather than a field write, so any logic in that setter runs during
   * injection. The view side calls setController in the same way, which links the two objects in
   * both directions.
   */
  public static void injectSetView(ChessBlockSelectorController instance,
      ChessBlockSelectorContract.View view) {
    instance.setView(view);
  }
}
