/*
 * Builds SaleCheckView through its constructor. Each get call reads an AppCompatActivity and a
 * SaleCheckContract.Controller from the stored providers and constructs a new view from them.
 */
package ru.syneren.talan.presentation.screen.sold_offer_check;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link SaleCheckView}.
 */
public final class SaleCheckView_Factory implements Factory<SaleCheckView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SaleCheckContract.Controller> controllerProvider;

  public SaleCheckView_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<SaleCheckContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SaleCheckView get() {
    // A new SaleCheckView on every call; this factory keeps no instance.
    return new SaleCheckView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<SaleCheckView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<SaleCheckContract.Controller> controllerProvider) {
    return new SaleCheckView_Factory(activityProvider, controllerProvider);
  }
}
