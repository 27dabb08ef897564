/*
 * Creates a ChessBlockSelectorView in two steps. The constructor receives only the activity, and
 * the controller is then set through ChessBlockSelectorView_MembersInjector.injectSetController.
 * Each get() call builds a new view and pulls fresh values from both providers.
 */
package ru.syneren.talan.presentation.screen.chess_block_selector;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChessBlockSelectorView_Factory implements Factory<ChessBlockSelectorView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ChessBlockSelectorContract.Controller> controllerProvider;

  public ChessBlockSelectorView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ChessBlockSelectorContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ChessBlockSelectorView get() {
    // The controller is attached only after the constructor returns, so code in the view's
    // constructor cannot rely on having a controller.
    ChessBlockSelectorView instance = newChessBlockSelectorView(activityProvider.get());
    ChessBlockSelectorView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<ChessBlockSelectorView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<ChessBlockSelectorContract.Controller> controllerProvider) {
    return new ChessBlockSelectorView_Factory(activityProvider, controllerProvider);
  }

  /**
   * Static construction helper used by get(). It leaves the controller unset, so callers must
   * inject it afterwards.
   */
  public static ChessBlockSelectorView newChessBlockSelectorView(AppCompatActivity activity) {
    return new ChessBlockSelectorView(activity);
  }
}
