/*
 * Populates an existing EventRegisterFormController with six collaborators: a statistics lifecycle
 * listener, the form's view, preferences, the event registration use case, a UI resolver and a
 * popup shower. The constructor or create stores one provider per dependency. injectMembers then
 * draws a value from each and hands it to the matching static setter, after the inherited listener
 * is set through BaseController_MembersInjector. The setters assign the controller's fields
 * directly, so those fields must not be made private. Each setter can also be called on its own to
 * set one dependency without providers.
 */
package ru.syneren.talan.presentation.screen.register_for_event_form;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.RegisterForEventUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

public final class EventRegisterFormController_MembersInjector implements MembersInjector<EventRegisterFormController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<EventRegisterFormContract.View> viewProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RegisterForEventUseCase> registerForEventUseCaseProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<PopupShower> popupShowerProvider;

  public EventRegisterFormController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<EventRegisterFormContract.View> viewProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegisterForEventUseCase> registerForEventUseCaseProvider,
      Provider<UiResolver> uiResolverProvider, Provider<PopupShower> popupShowerProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
    this.registerForEventUseCaseProvider = registerForEventUseCaseProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.popupShowerProvider = popupShowerProvider;
  }

  public static MembersInjector<EventRegisterFormController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<EventRegisterFormContract.View> viewProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RegisterForEventUseCase> registerForEventUseCaseProvider,
      Provider<UiResolver> uiResolverProvider, Provider<PopupShower> popupShowerProvider) {
    return new EventRegisterFormController_MembersInjector(statisticLifecycleListenerProvider, viewProvider, preferencesProvider, registerForEventUseCaseProvider, uiResolverProvider, popupShowerProvider);
  }

  /**
   * Providers are read at call time, not when the injector is built, so every injectMembers call
   * sees whatever each provider yields at that moment. A null from a provider is stored as is.
   */
  @Override
  public void injectMembers(EventRegisterFormController instance) {
    // The base-class field is filled before the subclass fields. If this provider throws, every
    // field stays unset; if a later one throws, only the fields before it are assigned.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRegisterForEventUseCase(instance, registerForEventUseCaseProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
  }

  public static void injectView(EventRegisterFormController instance,
      EventRegisterFormContract.View view) {
    instance.view = view;
  }

  public static void injectPreferences(EventRegisterFormController instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRegisterForEventUseCase(EventRegisterFormController instance,
      RegisterForEventUseCase registerForEventUseCase) {
    instance.registerForEventUseCase = registerForEventUseCase;
  }

  /**
   * Like the other setters, this one overwrites any value already in the field.
   */
  public static void injectUiResolver(EventRegisterFormController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectPopupShower(EventRegisterFormController instance,
      PopupShower popupShower) {
    instance.popupShower = popupShower;
  }
}
