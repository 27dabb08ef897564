/*
 * Builds HouseOfferCardView instances. All three dependencies go through the constructor, so the
 * view holds its controller from construction on, unlike MakeExcursionView, which gets its
 * controller by setter afterwards.
 */
package ru.syneren.talan.presentation.screen.offer_card.house;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.presentation.common.resolution.UiResolver;

public final class HouseOfferCardView_Factory implements Factory<HouseOfferCardView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<HouseOfferCardContract.Controller> controllerProvider;

  private final Provider<UiResolver> uiResolverProvider;

  public HouseOfferCardView_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<HouseOfferCardContract.Controller> controllerProvider,
      Provider<UiResolver> uiResolverProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
    this.uiResolverProvider = uiResolverProvider;
  }

  @Override
  public HouseOfferCardView get() {
    // Each call builds a new view and reads each provider once. The arguments follow the
    // constructor's order: activity, controller, resolver.
    return new HouseOfferCardView(
        activityProvider.get(), controllerProvider.get(), uiResolverProvider.get());
  }

  public static Factory<HouseOfferCardView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<HouseOfferCardContract.Controller> controllerProvider,
      Provider<UiResolver> uiResolverProvider) {
    return new HouseOfferCardView_Factory(
        activityProvider, controllerProvider, uiResolverProvider);
  }
}
