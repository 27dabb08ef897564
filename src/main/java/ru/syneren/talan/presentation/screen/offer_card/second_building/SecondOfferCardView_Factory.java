/*
 * Builds SecondOfferCardView objects for Dagger from an AppCompatActivity, a
 * SecondOfferCardContract.Controller and a UiResolver. The three providers are stored once, by the
 * constructor or create(), and each get() pulls one value from each and passes them to the view's
 * constructor in that order.
 */
package ru.syneren.talan.presentation.screen.offer_card.second_building;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.presentation.common.resolution.UiResolver;

@SuppressWarnings("unchecked")
public final class SecondOfferCardView_Factory implements Factory<SecondOfferCardView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SecondOfferCardContract.Controller> controllerProvider;

  private final Provider<UiResolver> uiResolverProvider;

  public SecondOfferCardView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<SecondOfferCardContract.Controller> controllerProvider,
      Provider<UiResolver> uiResolverProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
    this.uiResolverProvider = uiResolverProvider;
  }

  @Override
  public SecondOfferCardView get() {
    // Nothing is cached, so two get() calls build two distinct views, though they may share
    // whatever objects the providers return.
    return new SecondOfferCardView(activityProvider.get(), controllerProvider.get(), uiResolverProvider.get());
  }

  public static Factory<SecondOfferCardView> create(Provider<AppCompatActivity> activityProvider,
      Provider<SecondOfferCardContract.Controller> controllerProvider,
      Provider<UiResolver> uiResolverProvider) {
    return new SecondOfferCardView_Factory(activityProvider, controllerProvider, uiResolverProvider);
  }
}
