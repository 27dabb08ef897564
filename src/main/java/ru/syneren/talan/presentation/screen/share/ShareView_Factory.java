/*
 * Builds ShareView through its constructor. Each get call reads one AppCompatActivity and one
 * ShareContract.Controller from the stored providers and passes both to a new ShareView.
 */
package ru.syneren.talan.presentation.screen.share;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link ShareView}.
 */
public final class ShareView_Factory implements Factory<ShareView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ShareContract.Controller> controllerProvider;

  public ShareView_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<ShareContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ShareView get() {
    // Nothing is cached here, so two get calls give two distinct views.
    return new ShareView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<ShareView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<ShareContract.Controller> controllerProvider) {
    return new ShareView_Factory(activityProvider, controllerProvider);
  }
}
