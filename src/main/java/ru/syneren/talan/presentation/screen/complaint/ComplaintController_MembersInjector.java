/*
 * Fills ten members of a ComplaintController after it is built: the statistics lifecycle listener,
 * the view, a UI resolver, a receiver of Uri lists, preferences, four use cases and a user data
 * store. The constructor and create() only store the ten providers. injectMembers then calls get()
 * once on each provider and hands the value to a static setter. The listener goes through the base
 * controller's injector first. The other nine values are written straight into package-visible
 * fields, in the order the providers are declared.
 */
package ru.syneren.talan.presentation.screen.complaint;

import android.net.Uri;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import ru.syneren.talan.android.activity_result.ActivityResultReceiver;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetCityListUseCase;
import ru.syneren.talan.interactor.GetSupportOperators;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.SendRequestForComplaintUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

public final class ComplaintController_MembersInjector implements MembersInjector<ComplaintController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * The view is typed as the concrete ComplaintView rather than a contract interface, so this
   * controller depends on that class directly.
   */
  private final Provider<ComplaintView> mViewProvider;

  private final Provider<UiResolver> uiResolverProvider;

  /**
   * Provides the receiver that carries List<Uri> results. Only the receiver object is injected; no
   * result is read during injection.
   */
  private final Provider<ActivityResultReceiver<List<Uri>>> activityResultPicturesReceiverProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<GetCityListUseCase> getCityListUseCaseProvider;

  /**
   * The type is GetSupportOperators, while the field and its setter call it a use case. Both names
   * refer to the same value.
   */
  private final Provider<GetSupportOperators> getSupportOperatorsUseCaseProvider;

  private final Provider<SendRequestForComplaintUseCase> sendRequestForComplaintUseCaseProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Parameter order must match create() and the field list. The providers are stored without
   * checks, so a null provider only fails later, with a NullPointerException when injectMembers
   * calls get() on it.
   */
  public ComplaintController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<ComplaintView> mViewProvider, Provider<UiResolver> uiResolverProvider,
      Provider<ActivityResultReceiver<List<Uri>>> activityResultPicturesReceiverProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<GetSupportOperators> getSupportOperatorsUseCaseProvider,
      Provider<SendRequestForComplaintUseCase> sendRequestForComplaintUseCaseProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.mViewProvider = mViewProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.activityResultPicturesReceiverProvider = activityResultPicturesReceiverProvider;
    this.preferencesProvider = preferencesProvider;
    this.getCityListUseCaseProvider = getCityListUseCaseProvider;
    this.getSupportOperatorsUseCaseProvider = getSupportOperatorsUseCaseProvider;
    this.sendRequestForComplaintUseCaseProvider = sendRequestForComplaintUseCaseProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static MembersInjector<ComplaintController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<ComplaintView> mViewProvider, Provider<UiResolver> uiResolverProvider,
      Provider<ActivityResultReceiver<List<Uri>>> activityResultPicturesReceiverProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<GetSupportOperators> getSupportOperatorsUseCaseProvider,
      Provider<SendRequestForComplaintUseCase> sendRequestForComplaintUseCaseProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    // Forwards all ten providers in constructor order. Every provider type here is distinct, so
    // passing them in the wrong order fails to compile instead of wiring a field to the wrong
    // value.
    return new ComplaintController_MembersInjector(statisticLifecycleListenerProvider, mViewProvider, uiResolverProvider, activityResultPicturesReceiverProvider, preferencesProvider, getCityListUseCaseProvider, getSupportOperatorsUseCaseProvider, sendRequestForComplaintUseCaseProvider, userDataStorageProvider, getUserUseCaseProvider);
  }

  @Override
  public void injectMembers(ComplaintController instance) {
    // Each provider's get() runs once per injection. A provider that creates new objects therefore
    // gives this controller its own instances, and a provider that returns a shared object makes
    // the controller share it.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectMView(instance, mViewProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectActivityResultPicturesReceiver(instance, activityResultPicturesReceiverProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGetCityListUseCase(instance, getCityListUseCaseProvider.get());
    injectGetSupportOperatorsUseCase(instance, getSupportOperatorsUseCaseProvider.get());
    injectSendRequestForComplaintUseCase(instance, sendRequestForComplaintUseCaseProvider.get());
    injectUserDataStorage(instance, userDataStorageProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must not be private in
   * ComplaintController. A factory can also use the setters one by one without an injector
   * instance.
   */
  public static void injectMView(ComplaintController instance, ComplaintView mView) {
    instance.mView = mView;
  }

  public static void injectUiResolver(ComplaintController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  /**
   * The generic type must stay List<Uri> to match the controller's field; a receiver of any other
   * result type will not compile here.
   */
  public static void injectActivityResultPicturesReceiver(ComplaintController instance,
      ActivityResultReceiver<List<Uri>> activityResultPicturesReceiver) {
    instance.activityResultPicturesReceiver = activityResultPicturesReceiver;
  }

  public static void injectPreferences(ComplaintController instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectGetCityListUseCase(ComplaintController instance,
      GetCityListUseCase getCityListUseCase) {
    instance.getCityListUseCase = getCityListUseCase;
  }

  public static void injectGetSupportOperatorsUseCase(ComplaintController instance,
      GetSupportOperators getSupportOperatorsUseCase) {
    instance.getSupportOperatorsUseCase = getSupportOperatorsUseCase;
  }

  public static void injectSendRequestForComplaintUseCase(ComplaintController instance,
      SendRequestForComplaintUseCase sendRequestForComplaintUseCase) {
    instance.sendRequestForComplaintUseCase = sendRequestForComplaintUseCase;
  }

  public static void injectUserDataStorage(ComplaintController instance,
      UserDataStorage userDataStorage) {
    instance.userDataStorage = userDataStorage;
  }

  /**
   * This is the last member set. After it returns, all ten members have been assigned from their
   * providers, in the order used by injectMembers.
   */
  public static void injectGetUserUseCase(ComplaintController instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }
}
