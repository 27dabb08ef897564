/*
 * Fills the injectable members of a ReserveFormController from eleven providers. The constructor
 * and create only keep the providers, and nothing is obtained from them until injectMembers runs.
 * injectMembers then calls get() on each provider once and hands the result over in a fixed order.
 * The statistics listener goes first, through ScreenController_MembersInjector. The other ten
 * values go through the static inject methods of this class, each of which assigns one field. One
 * injector can be reused for many controllers, and each call draws fresh values from the
 * providers.
 */
package ru.syneren.talan.presentation.screen.reserve_form;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetCityListByIdsUseCase;
import ru.syneren.talan.interactor.GetPaymentWaysUseCase;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.SendOrderUseCase;
import ru.syneren.talan.interactor.UpdateUserNameUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.buyer.reserve_form.ReserveNotFinalUseCase;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects ReserveFormController: the statistics listener through ScreenController_MembersInjector
 * first, then its 10 members in the order DaggerAppComponent sets them.
 */
public final class ReserveFormController_MembersInjector implements MembersInjector<ReserveFormController> {
  /**
   * Has no setter of its own here; injectMembers passes its value to
   * ScreenController_MembersInjector.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<PopupShower> popupShowerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider;

  private final Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider;

  private final Provider<SendOrderUseCase> sendOrderUseCaseProvider;

  private final Provider<ReserveNotFinalUseCase> reserveNotFinalUseCaseProvider;

  private final Provider<CheckIsPreorderedReserveNotFinalUseCase> checkIsReserveNotFinalPreorderedUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<GetCityListByIdsUseCase> getCityListByIdsUseCaseProvider;

  /**
   * Only stores the references, so a provider whose get() fails or is slow affects injection time,
   * not construction.
   */
  public ReserveFormController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<PopupShower> popupShowerProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider,
      Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider,
      Provider<SendOrderUseCase> sendOrderUseCaseProvider,
      Provider<ReserveNotFinalUseCase> reserveNotFinalUseCaseProvider,
      Provider<CheckIsPreorderedReserveNotFinalUseCase> checkIsReserveNotFinalPreorderedUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetCityListByIdsUseCase> getCityListByIdsUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.popupShowerProvider = popupShowerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateUserNameUseCaseProvider = updateUserNameUseCaseProvider;
    this.getPaymentWaysUseCaseProvider = getPaymentWaysUseCaseProvider;
    this.sendOrderUseCaseProvider = sendOrderUseCaseProvider;
    this.reserveNotFinalUseCaseProvider = reserveNotFinalUseCaseProvider;
    this.checkIsReserveNotFinalPreorderedUseCaseProvider = checkIsReserveNotFinalPreorderedUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.getCityListByIdsUseCaseProvider = getCityListByIdsUseCaseProvider;
  }

  /**
   * Forwards to the constructor with the same eleven providers in the same order.
   */
  public static MembersInjector<ReserveFormController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<PopupShower> popupShowerProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider,
      Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider,
      Provider<SendOrderUseCase> sendOrderUseCaseProvider,
      Provider<ReserveNotFinalUseCase> reserveNotFinalUseCaseProvider,
      Provider<CheckIsPreorderedReserveNotFinalUseCase> checkIsReserveNotFinalPreorderedUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetCityListByIdsUseCase> getCityListByIdsUseCaseProvider) {
    return new ReserveFormController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, popupShowerProvider, getUserUseCaseProvider,
        updateUserNameUseCaseProvider, getPaymentWaysUseCaseProvider, sendOrderUseCaseProvider,
        reserveNotFinalUseCaseProvider, checkIsReserveNotFinalPreorderedUseCaseProvider,
        preferencesProvider, getCityListByIdsUseCaseProvider);
  }

  /**
   * The order of the calls below is the order in which the controller's members are set. A
   * provider that throws leaves every member after it unset.
   */
  @Override
  public void injectMembers(ReserveFormController instance) {
    // Set before any of the controller's own members, through the base screen's injector.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // Each get() happens here, once per injected controller. A provider that builds new objects
    // therefore gives every controller its own instance.
    injectDependencies(instance, dependenciesProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectUpdateUserNameUseCase(instance, updateUserNameUseCaseProvider.get());
    injectGetPaymentWaysUseCase(instance, getPaymentWaysUseCaseProvider.get());
    injectSendOrderUseCase(instance, sendOrderUseCaseProvider.get());
    injectReserveNotFinalUseCase(instance, reserveNotFinalUseCaseProvider.get());
    injectCheckIsReserveNotFinalPreorderedUseCase(instance, checkIsReserveNotFinalPreorderedUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGetCityListByIdsUseCase(instance, getCityListByIdsUseCaseProvider.get());
  }

  /**
   * Like the other static inject methods, this writes the field directly with no null check and
   * touches nothing else. Calling it alone replaces just this one member.
   */
  public static void injectDependencies(ReserveFormController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectPopupShower(ReserveFormController instance, PopupShower popupShower) {
    // showSuccess in the controller reads this field to show the success popup, so it must be set
    // before a reservation can succeed.
    instance.popupShower = popupShower;
  }

  public static void injectGetUserUseCase(ReserveFormController instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectUpdateUserNameUseCase(ReserveFormController instance,
      UpdateUserNameUseCase updateUserNameUseCase) {
    instance.updateUserNameUseCase = updateUserNameUseCase;
  }

  public static void injectGetPaymentWaysUseCase(ReserveFormController instance,
      GetPaymentWaysUseCase getPaymentWaysUseCase) {
    instance.getPaymentWaysUseCase = getPaymentWaysUseCase;
  }

  public static void injectSendOrderUseCase(ReserveFormController instance,
      SendOrderUseCase sendOrderUseCase) {
    instance.sendOrderUseCase = sendOrderUseCase;
  }

  public static void injectReserveNotFinalUseCase(ReserveFormController instance,
      ReserveNotFinalUseCase reserveNotFinalUseCase) {
    instance.reserveNotFinalUseCase = reserveNotFinalUseCase;
  }

  public static void injectCheckIsReserveNotFinalPreorderedUseCase(ReserveFormController instance,
      CheckIsPreorderedReserveNotFinalUseCase checkIsReserveNotFinalPreorderedUseCase) {
    instance.checkIsReserveNotFinalPreorderedUseCase = checkIsReserveNotFinalPreorderedUseCase;
  }

  public static void injectPreferences(ReserveFormController instance, Preferences preferences) {
    // Overwrites any value already in the field, so injecting the same controller twice replaces
    // every member with new provider results.
    instance.preferences = preferences;
  }

  public static void injectGetCityListByIdsUseCase(ReserveFormController instance,
      GetCityListByIdsUseCase getCityListByIdsUseCase) {
    // Last assignment in injectMembers, so once this field is set, all ten members and the
    // statistics listener have been filled.
    instance.getCityListByIdsUseCase = getCityListByIdsUseCase;
  }
}
