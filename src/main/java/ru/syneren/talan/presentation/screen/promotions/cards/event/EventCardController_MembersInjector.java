/*
 * Fills three package-visible fields of an EventCardController from providers held since
 * construction, calling get() once on each inside injectMembers. Unlike the other controller
 * injectors here, it makes no call to BaseController_MembersInjector, so it sets no statistics
 * listener.
 */
package ru.syneren.talan.presentation.screen.promotions.cards.event;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.presentation.common.resolution.UiResolver;

/**
 * Injects its 3 members into EventCardController, in the order DaggerAppComponent sets them.
 */
public final class EventCardController_MembersInjector implements MembersInjector<EventCardController> {
  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<EventCardContract.View> viewProvider;

  /**
   * Providers are stored as given; a null one is only noticed when injectMembers calls get() on
   * it.
   */
  public EventCardController_MembersInjector(Provider<UiResolver> uiResolverProvider,
      Provider<Preferences> preferencesProvider, Provider<EventCardContract.View> viewProvider) {
    this.uiResolverProvider = uiResolverProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<EventCardController> create(Provider<UiResolver> uiResolverProvider,
      Provider<Preferences> preferencesProvider, Provider<EventCardContract.View> viewProvider) {
    return new EventCardController_MembersInjector(uiResolverProvider, preferencesProvider,
        viewProvider);
  }

  @Override
  public void injectMembers(EventCardController instance) {
    // The three writes do not depend on one another. If one get() throws, fields already written
    // keep their values and the rest are left unset.
    injectUiResolver(instance, uiResolverProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectUiResolver(EventCardController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectPreferences(EventCardController instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectView(EventCardController instance, EventCardContract.View view) {
    instance.view = view;
  }
}
