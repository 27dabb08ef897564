/*
 * Builds MakeExcursionView instances. get() passes the activity and the UiResolver to the
 * constructor, then sets the controller afterwards through MakeExcursionView_MembersInjector.
 * Because the controller arrives after construction, the view's constructor never sees it.
 */
package ru.syneren.talan.presentation.screen.make_excursion;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.presentation.common.resolution.UiResolver;

public final class MakeExcursionView_Factory implements Factory<MakeExcursionView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<MakeExcursionContract.Controller> controllerProvider;

  public MakeExcursionView_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<MakeExcursionContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MakeExcursionView get() {
    MakeExcursionView instance = new MakeExcursionView(activityProvider.get(), uiResolverProvider.get());
    // The controller is injected by setter after construction, reusing the same static step that
    // the view's members injector uses.
    MakeExcursionView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<MakeExcursionView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<MakeExcursionContract.Controller> controllerProvider) {
    return new MakeExcursionView_Factory(activityProvider, uiResolverProvider, controllerProvider);
  }

  /**
   * Returns a view with no controller set, so a caller using this must inject the controller
   * itself.
   */
  public static MakeExcursionView newMakeExcursionView(AppCompatActivity activity,
      UiResolver uiResolver) {
    return new MakeExcursionView(activity, uiResolver);
  }
}
