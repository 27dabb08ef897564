/*
 * Sets six dependencies on a VideoConsultationController from providers captured at construction.
 * The statistic listener is handed to the ScreenController injector, which owns that inherited
 * member. The other five (user data storage, presenter dependencies, consultation request use
 * case, user lookup use case and preferences) are written straight into the controller's fields by
 * the static helpers below. Nothing is cached between calls, so injecting two controllers queries
 * every provider twice.
 */
package ru.syneren.talan.presentation.screen.video_consultation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter.Dependencies;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.subscribes.VideoConsultationRequestUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class VideoConsultationController_MembersInjector implements MembersInjector<VideoConsultationController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<Dependencies> presenterDependenciesProvider;

  private final Provider<VideoConsultationRequestUseCase> videoConsultationRequestUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Parameter order must match create and the field list; swapping two providers of the same type
   * would compile and silently cross-wire them.
   */
  public VideoConsultationController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<Dependencies> presenterDependenciesProvider,
      Provider<VideoConsultationRequestUseCase> videoConsultationRequestUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Preferences> preferencesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.videoConsultationRequestUseCaseProvider = videoConsultationRequestUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VideoConsultationController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<Dependencies> presenterDependenciesProvider,
      Provider<VideoConsultationRequestUseCase> videoConsultationRequestUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Preferences> preferencesProvider) {
    return new VideoConsultationController_MembersInjector(statisticLifecycleListenerProvider, userDataStorageProvider, presenterDependenciesProvider, videoConsultationRequestUseCaseProvider, getUserUseCaseProvider, preferencesProvider);
  }

  /**
   * The inherited listener is set before any of this class's own fields, and the rest follow in
   * declaration order. If a provider throws partway, the fields already written stay set and the
   * later ones keep their previous values.
   */
  @Override
  public void injectMembers(VideoConsultationController instance) {
    // Delegates to the ScreenController injector because the listener is reached through that
    // class's setter rather than a field visible here.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectUserDataStorage(instance, userDataStorageProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectVideoConsultationRequestUseCase(instance, videoConsultationRequestUseCaseProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Each static helper assigns one field with no null check, so a provider returning null leaves
   * that field null until the controller uses it.
   */
  public static void injectUserDataStorage(VideoConsultationController instance,
      UserDataStorage userDataStorage) {
    instance.userDataStorage = userDataStorage;
  }

  public static void injectPresenterDependencies(VideoConsultationController instance,
      Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  /**
   * A failure from the request use case provider would stop injection here, leaving the user
   * lookup use case and preferences unset.
   */
  public static void injectVideoConsultationRequestUseCase(VideoConsultationController instance,
      VideoConsultationRequestUseCase videoConsultationRequestUseCase) {
    instance.videoConsultationRequestUseCase = videoConsultationRequestUseCase;
  }

  public static void injectGetUserUseCase(VideoConsultationController instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  /**
   * Last in the sequence, so preferences are the final field written; code in the controller that
   * runs during injection cannot rely on them yet.
   */
  public static void injectPreferences(VideoConsultationController instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
