/*
 * Creates average price by RC views from an activity and a controller, each taken from a provider
 * when get() runs. Every get() call builds a new view, so any reuse depends on how this factory is
 * wrapped. create and the constructor produce the same factory, and create simply returns it typed
 * as Factory.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AveragePriceByRCView_Factory implements Factory<AveragePriceByRCView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AveragePriceByRCContract.Controller> controllerProvider;

  public AveragePriceByRCView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AveragePriceByRCContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AveragePriceByRCView get() {
    return new AveragePriceByRCView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<AveragePriceByRCView> create(Provider<AppCompatActivity> activityProvider,
      Provider<AveragePriceByRCContract.Controller> controllerProvider) {
    return new AveragePriceByRCView_Factory(activityProvider, controllerProvider);
  }
}
