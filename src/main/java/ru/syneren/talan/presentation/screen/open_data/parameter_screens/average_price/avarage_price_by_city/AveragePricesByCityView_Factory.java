/*
 * Supplies views for average prices by city, each built by get() from an activity and a controller
 * taken from their providers at that moment. No instance is kept between calls, so two get() calls
 * yield two separate views. The static create method returns the same kind of factory as the
 * constructor, typed as Factory.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AveragePricesByCityView_Factory implements Factory<AveragePricesByCityView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AveragePricesByCityContract.Controller> controllerProvider;

  public AveragePricesByCityView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AveragePricesByCityContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AveragePricesByCityView get() {
    // The activity is resolved before the controller, in the order the view constructor takes
    // them.
    return new AveragePricesByCityView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<AveragePricesByCityView> create(Provider<AppCompatActivity> activityProvider,
      Provider<AveragePricesByCityContract.Controller> controllerProvider) {
    return new AveragePricesByCityView_Factory(activityProvider, controllerProvider);
  }
}
