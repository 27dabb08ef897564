/*
 * Fills the dependency fields of a PushHistoryController that already exists, drawing from three
 * providers: a statistics lifecycle listener, the screen's view, and a deferred use case that
 * yields a list of push history items. create only wraps the providers. Each injectMembers call
 * pulls one value from each provider and writes it into the controller, starting with the
 * base-class listener through BaseController_MembersInjector, then the view, then the use case.
 * The static inject methods write a single field directly, so the target fields must stay visible
 * to this package.
 */
package ru.syneren.talan.presentation.screen.push_history;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import ru.syneren.talan.entity.PushHistoryItem;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class PushHistoryController_MembersInjector implements MembersInjector<PushHistoryController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<PushHistoryContract.View> viewProvider;

  private final Provider<DeferredUseCase<List<PushHistoryItem>>> getPushHistoryUseCaseProvider;

  public PushHistoryController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<PushHistoryContract.View> viewProvider,
      Provider<DeferredUseCase<List<PushHistoryItem>>> getPushHistoryUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.getPushHistoryUseCaseProvider = getPushHistoryUseCaseProvider;
  }

  public static MembersInjector<PushHistoryController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<PushHistoryContract.View> viewProvider,
      Provider<DeferredUseCase<List<PushHistoryItem>>> getPushHistoryUseCaseProvider) {
    return new PushHistoryController_MembersInjector(statisticLifecycleListenerProvider, viewProvider, getPushHistoryUseCaseProvider);
  }

  /**
   * Nothing here checks for null, so whatever a provider returns is stored. Each call asks every
   * provider again rather than reusing earlier values.
   */
  @Override
  public void injectMembers(PushHistoryController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
    injectGetPushHistoryUseCase(instance, getPushHistoryUseCaseProvider.get());
  }

  public static void injectView(PushHistoryController instance,
      PushHistoryContract.View view) {
    instance.view = view;
  }

  public static void injectGetPushHistoryUseCase(PushHistoryController instance,
      DeferredUseCase<List<PushHistoryItem>> getPushHistoryUseCase) {
    instance.getPushHistoryUseCase = getPushHistoryUseCase;
  }
}
