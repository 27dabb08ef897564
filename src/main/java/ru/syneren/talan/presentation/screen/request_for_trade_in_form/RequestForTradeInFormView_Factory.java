/*
 * Builds RequestForTradeInFormView objects by passing the activity and the form's controller
 * straight to the view constructor. Unlike the event registration form's view, this view already
 * has its controller inside its own constructor.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestForTradeInFormView_Factory implements Factory<RequestForTradeInFormView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<RequestForTradeInFormContract.Controller> controllerProvider;

  public RequestForTradeInFormView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<RequestForTradeInFormContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Each call asks both providers and returns a new view, while create only stores the providers.
   */
  @Override
  public RequestForTradeInFormView get() {
    return new RequestForTradeInFormView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<RequestForTradeInFormView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<RequestForTradeInFormContract.Controller> controllerProvider) {
    return new RequestForTradeInFormView_Factory(activityProvider, controllerProvider);
  }
}
