/*
 * Supplies a DeferredUseCase whose result is a list of PushHistoryItem, built by
 * PushHistoryModule.provideGetPushHistory from the InfosystemsApi and UserDataStorage providers.
 * Each get call goes back to the module, and nothing is stored between calls.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.entity.PushHistoryItem;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

public final class PushHistoryModule_ProvideGetPushHistoryFactory implements Factory<DeferredUseCase<List<PushHistoryItem>>> {
  private final PushHistoryModule module;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public PushHistoryModule_ProvideGetPushHistoryFactory(PushHistoryModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    this.module = module;
    this.infosystemsApiProvider = infosystemsApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public DeferredUseCase<List<PushHistoryItem>> get() {
    // The API is resolved before the storage, following the module method's parameter order; a
    // null return becomes a NullPointerException with the quoted message.
    return Preconditions
        .checkNotNull(
            module
                .provideGetPushHistory(
                    infosystemsApiProvider.get(),
                    userDataStorageProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeferredUseCase<List<PushHistoryItem>>> create(PushHistoryModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new PushHistoryModule_ProvideGetPushHistoryFactory(module, infosystemsApiProvider, userDataStorageProvider);
  }
}
