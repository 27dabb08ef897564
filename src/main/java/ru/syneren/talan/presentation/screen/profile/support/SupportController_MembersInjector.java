/*
 * Fills the six injectable fields of a SupportController from providers held since construction,
 * fetching each one once per injectMembers call in a fixed order. The statistics listener goes
 * through the BaseController_MembersInjector helper, not the ScreenController one used by the
 * delete and reason screens. The view provider yields a SupportView, and SupportView_Factory in
 * turn asks for a SupportController, so the two types depend on each other through providers.
 */
package ru.syneren.talan.presentation.screen.profile.support;

import android.net.Uri;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import ru.syneren.talan.android.activity_result.ActivityResultReceiver;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.SendSupportRequestUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

public final class SupportController_MembersInjector implements MembersInjector<SupportController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Its type fixes the result as a List of Uri values, and the field it fills on the controller
   * must carry the same generic type.
   */
  private final Provider<ActivityResultReceiver<List<Uri>>> activityResultPicturesReceiverProvider;

  private final Provider<SendSupportRequestUseCase> sendSupportRequestUseCaseProvider;

  private final Provider<UiResolver> uiResolverProvider;

  /**
   * Yields a SupportView. SupportView_Factory.get builds one by passing a SupportController into
   * its constructor, which ties this provider to the controller's own provider.
   */
  private final Provider<SupportView> viewProvider;

  private final Provider<Preferences> preferencesProvider;

  public SupportController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<ActivityResultReceiver<List<Uri>>> activityResultPicturesReceiverProvider,
      Provider<SendSupportRequestUseCase> sendSupportRequestUseCaseProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<SupportView> viewProvider,
      Provider<Preferences> preferencesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.activityResultPicturesReceiverProvider = activityResultPicturesReceiverProvider;
    this.sendSupportRequestUseCaseProvider = sendSupportRequestUseCaseProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SupportController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<ActivityResultReceiver<List<Uri>>> activityResultPicturesReceiverProvider,
      Provider<SendSupportRequestUseCase> sendSupportRequestUseCaseProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<SupportView> viewProvider,
      Provider<Preferences> preferencesProvider) {
    return new SupportController_MembersInjector(statisticLifecycleListenerProvider, activityResultPicturesReceiverProvider, sendSupportRequestUseCaseProvider, uiResolverProvider, viewProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SupportController instance) {
    // The listener is set first, through the BaseController_MembersInjector helper, before any of
    // this controller's own fields.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectActivityResultPicturesReceiver(instance, activityResultPicturesReceiverProvider.get());
    injectSendSupportRequestUseCase(instance, sendSupportRequestUseCaseProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    // The view provider's get happens at this point, after the receiver, the use case and the
    // resolver are already set on this instance.
    injectView(instance, viewProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectActivityResultPicturesReceiver(SupportController instance,
      ActivityResultReceiver<List<Uri>> activityResultPicturesReceiver) {
    instance.activityResultPicturesReceiver = activityResultPicturesReceiver;
  }

  public static void injectSendSupportRequestUseCase(SupportController instance,
      SendSupportRequestUseCase sendSupportRequestUseCase) {
    instance.sendSupportRequestUseCase = sendSupportRequestUseCase;
  }

  public static void injectUiResolver(SupportController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  /**
   * Replaces any earlier view reference on the controller. No check is made that the view was
   * built with this same controller.
   */
  public static void injectView(SupportController instance, SupportView view) {
    instance.view = view;
  }

  public static void injectPreferences(SupportController instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
