/*
 * Builds a RoomCountInfoStore by passing the Preferences instance available at get() time to the
 * module.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore;

/**
 * Calls FilterModule.providesRoomCountInfoStore with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class FilterModule_ProvidesRoomCountInfoStoreFactory implements Factory<RoomCountInfoStore> {
  private final FilterModule module;

  /**
   * Consulted once per get(), so the store always receives whatever Preferences the provider
   * currently yields.
   */
  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores references only; nulls are not rejected here.
   */
  public FilterModule_ProvidesRoomCountInfoStoreFactory(FilterModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RoomCountInfoStore get() {
    // Preferences is fetched before the module runs. A null store from the module becomes a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providesRoomCountInfoStore(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<RoomCountInfoStore> create(FilterModule module,
      Provider<Preferences> preferencesProvider) {
    return new FilterModule_ProvidesRoomCountInfoStoreFactory(module, preferencesProvider);
  }
}
