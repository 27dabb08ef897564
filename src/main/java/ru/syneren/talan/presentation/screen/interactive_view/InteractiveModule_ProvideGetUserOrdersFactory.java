/*
 * Supplies GetUserOrders by handing an OrdersApi and a UserDataStorage, each fetched from its
 * provider at call time, to InteractiveModule.provideGetUserOrders. The constructor and create
 * only keep references, so a provider that fails does so on get, not here.
 */
package ru.syneren.talan.presentation.screen.interactive_view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.OrdersApi;
import ru.syneren.talan.interactor.source.UserDataStorage;

public final class InteractiveModule_ProvideGetUserOrdersFactory implements Factory<GetUserOrders> {
  private final InteractiveModule module;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public InteractiveModule_ProvideGetUserOrdersFactory(
      InteractiveModule module,
      Provider<OrdersApi> ordersApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.ordersApiProvider = ordersApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public GetUserOrders get() {
    // The orders API comes first and the storage second, matching the module signature. A null
    // result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideGetUserOrders(ordersApiProvider.get(), userDataStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetUserOrders> create(
      InteractiveModule module,
      Provider<OrdersApi> ordersApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new InteractiveModule_ProvideGetUserOrdersFactory(module, ordersApiProvider, userDataStorageProvider);
  }
}
