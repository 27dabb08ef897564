/*
 * Fills the dependencies of an already constructed MakeExcursionController from five providers.
 * The constructor and the static create only store the providers. injectMembers then takes one
 * value from each provider and passes it to a static inject helper. It first hands the statistic
 * listener to BaseController_MembersInjector, then assigns three fields directly, and finally
 * calls setView. The static helpers can also be called alone by code that already holds the
 * values, so the assigned fields must stay non-private and reachable from this package.
 */
package ru.syneren.talan.presentation.screen.make_excursion;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.SendRequestForExcursionUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Holds one provider per dependency, so a single injector can be reused for many controller
 * instances.
 */
public final class MakeExcursionController_MembersInjector implements MembersInjector<MakeExcursionController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SendRequestForExcursionUseCase> sendRequestForExcursionProvider;

  private final Provider<PopupShower> popupShowerProvider;

  private final Provider<MakeExcursionContract.View> viewProvider;

  public MakeExcursionController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SendRequestForExcursionUseCase> sendRequestForExcursionProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<MakeExcursionContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sendRequestForExcursionProvider = sendRequestForExcursionProvider;
    this.popupShowerProvider = popupShowerProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MakeExcursionController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SendRequestForExcursionUseCase> sendRequestForExcursionProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<MakeExcursionContract.View> viewProvider) {
    return new MakeExcursionController_MembersInjector(
        statisticLifecycleListenerProvider,
        preferencesProvider,
        sendRequestForExcursionProvider,
        popupShowerProvider,
        viewProvider);
  }

  /**
   * Every call asks each provider for a value once; whether that value is new or shared depends on
   * how the provider is scoped.
   */
  @Override
  public void injectMembers(MakeExcursionController instance) {
    // The inherited listener goes through the base class's own injector and is set before any
    // field of this class.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(
        instance, statisticLifecycleListenerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSendRequestForExcursion(instance, sendRequestForExcursionProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
    // setView runs last, so the three fields assigned above are already in place if setView reads
    // them.
    injectSetView(instance, viewProvider.get());
  }

  public static void injectPreferences(MakeExcursionController instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSendRequestForExcursion(
      MakeExcursionController instance,
      SendRequestForExcursionUseCase sendRequestForExcursion) {
    instance.sendRequestForExcursion = sendRequestForExcursion;
  }

  public static void injectPopupShower(MakeExcursionController instance, PopupShower popupShower) {
    instance.popupShower = popupShower;
  }

  /**
   * Goes through the setter rather than a field write, so any logic inside setView runs during
   * injection.
   */
  public static void injectSetView(MakeExcursionController instance, MakeExcursionContract.View view) {
    instance.setView(view);
  }
}
