/*
 * Sets the controller on an existing ChessBlockSelectorView through its setController method,
 * taking the value from a provider on each injectMembers call.
 */
package ru.syneren.talan.presentation.screen.chess_block_selector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChessBlockSelectorView_MembersInjector implements MembersInjector<ChessBlockSelectorView> {
  private final Provider<ChessBlockSelectorContract.Controller> controllerProvider;

  public ChessBlockSelectorView_MembersInjector(
      Provider<ChessBlockSelectorContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ChessBlockSelectorView> create(
      Provider<ChessBlockSelectorContract.Controller> controllerProvider) {
    return new ChessBlockSelectorView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(ChessBlockSelectorView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  /**
   * Because this is static, ChessBlockSelectorView_Factory can apply the same setter right after
   * it constructs a view, without creating an injector.
   */
  public static void injectSetController(ChessBlockSelectorView instance,
      ChessBlockSelectorContract.Controller controller) {
    instance.setController(controller);
  }
}
