/*
 * Fills the eight dependencies of a RequestForTradeInFormController that already exists. These are
 * the inherited statistics lifecycle listener, the form's view, a receiver delivering lists of
 * picture URIs from activity results, the trade-in request use case, the user lookup use case,
 * preferences, a UI resolver and a popup shower. The constructor and create only keep the
 * providers. injectMembers resolves them one by one in a fixed order and routes each value to a
 * public static setter that writes the controller's field, so a single field can be set without
 * building the injector. Every setter needs its target field visible to this package.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form;

import android.net.Uri;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import ru.syneren.talan.android.activity_result.ActivityResultReceiver;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.SendRequestForTradeInUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

public final class RequestForTradeInFormController_MembersInjector implements MembersInjector<RequestForTradeInFormController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<RequestForTradeInFormContract.View> viewProvider;

  /**
   * The provider yields a receiver typed to List<Uri>. This generic type must match the
   * controller's field exactly, or the assignment in injectActivityResultPicturesReceiver will not
   * compile.
   */
  private final Provider<ActivityResultReceiver<List<Uri>>> activityResultPicturesReceiverProvider;

  private final Provider<SendRequestForTradeInUseCase> sendRequestForTradeInUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<PopupShower> popupShowerProvider;

  public RequestForTradeInFormController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<RequestForTradeInFormContract.View> viewProvider,
      Provider<ActivityResultReceiver<List<Uri>>> activityResultPicturesReceiverProvider,
      Provider<SendRequestForTradeInUseCase> sendRequestForTradeInUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Preferences> preferencesProvider,
      Provider<UiResolver> uiResolverProvider, Provider<PopupShower> popupShowerProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.activityResultPicturesReceiverProvider = activityResultPicturesReceiverProvider;
    this.sendRequestForTradeInUseCaseProvider = sendRequestForTradeInUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.popupShowerProvider = popupShowerProvider;
  }

  public static MembersInjector<RequestForTradeInFormController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<RequestForTradeInFormContract.View> viewProvider,
      Provider<ActivityResultReceiver<List<Uri>>> activityResultPicturesReceiverProvider,
      Provider<SendRequestForTradeInUseCase> sendRequestForTradeInUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Preferences> preferencesProvider,
      Provider<UiResolver> uiResolverProvider, Provider<PopupShower> popupShowerProvider) {
    return new RequestForTradeInFormController_MembersInjector(statisticLifecycleListenerProvider, viewProvider, activityResultPicturesReceiverProvider, sendRequestForTradeInUseCaseProvider, getUserUseCaseProvider, preferencesProvider, uiResolverProvider, popupShowerProvider);
  }

  /**
   * Each call reads every provider anew and replaces each field with whatever the providers return
   * at that moment. No null checks are made.
   */
  @Override
  public void injectMembers(RequestForTradeInFormController instance) {
    // The base controller's listener is set first. If any provider throws, the fields after it
    // stay unassigned, while the earlier ones keep their new values.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
    // Every step is a plain field assignment, so this order only matters when a provider fails or
    // has side effects of its own.
    injectActivityResultPicturesReceiver(instance, activityResultPicturesReceiverProvider.get());
    injectSendRequestForTradeInUseCase(instance, sendRequestForTradeInUseCaseProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
  }

  public static void injectView(RequestForTradeInFormController instance,
      RequestForTradeInFormContract.View view) {
    instance.view = view;
  }

  public static void injectActivityResultPicturesReceiver(
      RequestForTradeInFormController instance,
      ActivityResultReceiver<List<Uri>> activityResultPicturesReceiver) {
    instance.activityResultPicturesReceiver = activityResultPicturesReceiver;
  }

  public static void injectSendRequestForTradeInUseCase(
      RequestForTradeInFormController instance,
      SendRequestForTradeInUseCase sendRequestForTradeInUseCase) {
    instance.sendRequestForTradeInUseCase = sendRequestForTradeInUseCase;
  }

  public static void injectGetUserUseCase(RequestForTradeInFormController instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectPreferences(RequestForTradeInFormController instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUiResolver(RequestForTradeInFormController instance,
      UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  /**
   * As with the other setters, the value is stored without a null check.
   */
  public static void injectPopupShower(RequestForTradeInFormController instance,
      PopupShower popupShower) {
    instance.popupShower = popupShower;
  }
}
