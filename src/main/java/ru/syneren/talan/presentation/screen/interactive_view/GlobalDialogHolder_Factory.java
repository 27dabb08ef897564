/*
 * Supplies GlobalDialogHolder objects, each built with the activity the provider gives at the
 * moment get() is called. Nothing is cached here, so each call creates a new holder. Whether the
 * activity object is shared depends on its provider.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalDialogHolder_Factory implements Factory<GlobalDialogHolder> {
  private final Provider<AppCompatActivity> appCompatActivityProvider;

  public GlobalDialogHolder_Factory(Provider<AppCompatActivity> appCompatActivityProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public GlobalDialogHolder get() {
    return new GlobalDialogHolder(appCompatActivityProvider.get());
  }

  public static Factory<GlobalDialogHolder> create(
      Provider<AppCompatActivity> appCompatActivityProvider) {
    return new GlobalDialogHolder_Factory(appCompatActivityProvider);
  }
}
