/*
 * Fills a PartnerProgramController's members as a Dagger MembersInjector. The constructor or
 * create stores four providers without calling them. injectMembers then asks each for one value
 * per controller: the listener goes to BaseController_MembersInjector, and the PartnerProgramView,
 * the SendPartnerProgramUseCase and the Preferences go to static methods that assign mView,
 * sendPartnerProgram and preferences directly. Those fields must therefore be reachable from this
 * package.
 */
package ru.syneren.talan.presentation.screen.partner_program;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.LkActions.SendPartnerProgramUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects PartnerProgramController: the statistics listener through BaseController_MembersInjector
 * first, then its 3 members in the order DaggerAppComponent sets them.
 */
public final class PartnerProgramController_MembersInjector implements MembersInjector<PartnerProgramController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Supplies the concrete PartnerProgramView type that the controller's mView field receives.
   */
  private final Provider<PartnerProgramView> mViewProvider;

  /**
   * Supplies a SendPartnerProgramUseCase, which the controller stores in its sendPartnerProgram
   * field.
   */
  private final Provider<SendPartnerProgramUseCase> sendPartnerProgramProvider;

  private final Provider<Preferences> preferencesProvider;

  public PartnerProgramController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<PartnerProgramView> mViewProvider,
      Provider<SendPartnerProgramUseCase> sendPartnerProgramProvider,
      Provider<Preferences> preferencesProvider) {
    // Only assignments: building the injector cannot fail on a dependency.
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.mViewProvider = mViewProvider;
    this.sendPartnerProgramProvider = sendPartnerProgramProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PartnerProgramController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<PartnerProgramView> mViewProvider,
      Provider<SendPartnerProgramUseCase> sendPartnerProgramProvider,
      Provider<Preferences> preferencesProvider) {
    // All four provider types differ, so the compiler rejects any reordering of the arguments.
    return new PartnerProgramController_MembersInjector(statisticLifecycleListenerProvider,
        mViewProvider, sendPartnerProgramProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PartnerProgramController instance) {
    // One get() per provider per call, in this order. An exception stops the rest, so preferences
    // is set only if every earlier step succeeded.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectMView(instance, mViewProvider.get());
    injectSendPartnerProgram(instance, sendPartnerProgramProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Replaces any view the controller already held.
   */
  public static void injectMView(PartnerProgramController instance, PartnerProgramView mView) {
    instance.mView = mView;
  }

  public static void injectSendPartnerProgram(PartnerProgramController instance,
      SendPartnerProgramUseCase sendPartnerProgram) {
    instance.sendPartnerProgram = sendPartnerProgram;
  }

  /**
   * Preferences is also injected into ProfileController by its own injector. Whether both get the
   * same object depends on the binding's scope.
   */
  public static void injectPreferences(PartnerProgramController instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
