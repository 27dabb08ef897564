/*
 * Sets the controller on an existing MakeExcursionView through its setController method.
 * injectMembers takes one controller from the provider per call. The static injectSetController is
 * the same step that MakeExcursionView_Factory.get calls right after construction.
 */
package ru.syneren.talan.presentation.screen.make_excursion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeExcursionView_MembersInjector implements MembersInjector<MakeExcursionView> {
  private final Provider<MakeExcursionContract.Controller> controllerProvider;

  public MakeExcursionView_MembersInjector(
      Provider<MakeExcursionContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<MakeExcursionView> create(
      Provider<MakeExcursionContract.Controller> controllerProvider) {
    return new MakeExcursionView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(MakeExcursionView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  public static void injectSetController(
      MakeExcursionView instance, MakeExcursionContract.Controller controller) {
    instance.setController(controller);
  }
}
