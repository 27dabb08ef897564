/*
 * Injects an open data controller with a statistics lifecycle listener, its view and the use case
 * that loads open data categories. The constructor or create stores the three providers, and they
 * are only queried when injectMembers runs, once per provider on each call. The inherited listener
 * goes through the BaseController injector first. After that, the view and the use case are
 * written straight into the controller's fields.
 */
package ru.syneren.talan.presentation.screen.open_data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetOpenDataCategories;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

@SuppressWarnings("KotlinInternal")
public final class OpenDataController_MembersInjector implements MembersInjector<OpenDataController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<OpenDataContract.View> viewProvider;

  private final Provider<GetOpenDataCategories> getOpenDataCategoriesUseCaseProvider;

  public OpenDataController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<OpenDataContract.View> viewProvider,
      Provider<GetOpenDataCategories> getOpenDataCategoriesUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.getOpenDataCategoriesUseCaseProvider = getOpenDataCategoriesUseCaseProvider;
  }

  /**
   * This is the static counterpart of the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<OpenDataController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<OpenDataContract.View> viewProvider,
      Provider<GetOpenDataCategories> getOpenDataCategoriesUseCaseProvider) {
    return new OpenDataController_MembersInjector(statisticLifecycleListenerProvider, viewProvider, getOpenDataCategoriesUseCaseProvider);
  }

  @Override
  public void injectMembers(OpenDataController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // The view comes from a provider rather than a stored instance, so each injection gets
    // whatever that provider yields at that moment.
    injectView(instance, viewProvider.get());
    injectGetOpenDataCategoriesUseCase(instance, getOpenDataCategoriesUseCaseProvider.get());
  }

  /**
   * It is public and static so that code can set this field without an instance of this injector,
   * the same way this class calls BaseController_MembersInjector.
   */
  public static void injectView(OpenDataController instance, OpenDataContract.View view) {
    instance.view = view;
  }

  public static void injectGetOpenDataCategoriesUseCase(OpenDataController instance,
      GetOpenDataCategories getOpenDataCategoriesUseCase) {
    instance.getOpenDataCategoriesUseCase = getOpenDataCategoriesUseCase;
  }
}
