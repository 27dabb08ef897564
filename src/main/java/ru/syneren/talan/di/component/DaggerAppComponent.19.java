package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.ComplaintComponent;
import ru.syneren.talan.di.component.controller.ContactComponent;
import ru.syneren.talan.di.component.controller.ContactMapComponent;
import ru.syneren.talan.di.component.controller.DeleteAccountComponent;
import ru.syneren.talan.di.component.controller.EnterPhoneComponent;
import ru.syneren.talan.di.component.controller.EventCardComponent;
import ru.syneren.talan.di.component.controller.EventRegisterFormComponent;
import ru.syneren.talan.di.component.controller.FameOfCompanyComponent;
import ru.syneren.talan.di.module.controller.ContactManagerComponent;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.complaint.ComplaintController;
import ru.syneren.talan.presentation.screen.complaint.ComplaintView;
import ru.syneren.talan.presentation.screen.contact.ContactController;
import ru.syneren.talan.presentation.screen.contact.ContactController_MembersInjector;
import ru.syneren.talan.presentation.screen.contact.ContactView;
import ru.syneren.talan.presentation.screen.contact.ContactView_Factory;
import ru.syneren.talan.presentation.screen.contact.ContactView_MembersInjector;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapController;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapController_MembersInjector;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapView;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapView_Factory;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapView_MembersInjector;
import ru.syneren.talan.presentation.screen.disclaimer_contact_form.DisclaimerContactFormController;
import ru.syneren.talan.presentation.screen.disclaimer_contact_form.DisclaimerContactFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceComponent;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceController;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController;
import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyView;
import ru.syneren.talan.presentation.screen.profile.delete.DeleteAccountController;
import ru.syneren.talan.presentation.screen.profile.delete.DeleteAccountController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController;
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardView;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormController;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormView;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormView_Factory;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormView_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Dagger component for the app scope. Its provider fields are read directly by the nested
 * subcomponents below, so each subcomponent shares these app-wide bindings instead of holding its
 * own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Queried with get() on every injection, so each controller receives whatever the provider
   * returns at that moment. Nothing is cached in this class.
   */
  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  /**
   * Shared by the download price, enter phone, event card and event register form injections.
   */
  private Provider<Preferences> providePublicPreferencesProvider;

  /**
   * Subcomponent scoped to one MainActivity. Every screen subcomponent nested here reads its
   * seedInstance (the activity) through MainActivitySubComponentImpl.this.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    /**
     * The activity this subcomponent was built for. Views below take it as their first constructor
     * argument.
     */
    private MainActivity seedInstance;

    /**
     * Used by the delete account and enter phone injections. Read with get() at injection time.
     */
    private Provider<GlobalDialogHolder> globalDialogHolderProvider;

    private Provider<PopupShower> providePopupShowerProvider;

    /**
     * Holds no state, because the builder's seed is never copied into it. It only serves inject().
     */
    private final class ContactManagerComponentImpl implements ContactManagerComponent {
      private ContactManagerComponentImpl(ContactManagerComponentBuilder builder) {
      }

      @Override
      public void inject(DisclaimerContactFormController controller) {
        injectDisclaimerContactFormController(controller);
      }

      /**
       * Fields are set in place on the passed controller. The statistic listener goes first, then
       * the use cases and resolver.
       */
      private DisclaimerContactFormController injectDisclaimerContactFormController(
          DisclaimerContactFormController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        DisclaimerContactFormController_MembersInjector.injectDisclaimerContactFormUseCase(
            instance, getDisclaimerContactFormUseCase());
        DisclaimerContactFormController_MembersInjector.injectUiResolver(
            instance, getNamedUiResolver());
        DisclaimerContactFormController_MembersInjector.injectGetDefaultUserCityUseCase(
            instance, getGetDefaultUserCityUseCase());
        DisclaimerContactFormController_MembersInjector.injectGetUserUseCase(
            instance, getGetUserUseCase());
        return instance;
      }
    }

    /**
     * Like every builder here, build() fails unless seedInstance was called first with a non-null
     * controller.
     */
    private final class ContactManagerComponentBuilder extends ContactManagerComponent.Builder {
      private DisclaimerContactFormController seedInstance;

      @Override
      public ContactManagerComponent build() {
        // An unset seed fails here with IllegalStateException, not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(
              DisclaimerContactFormController.class.getCanonicalName() + " must be set");
        }
        return new ContactManagerComponentImpl(this);
      }

      /**
       * Null is rejected immediately by checkNotNull, so the seed can only be unset, never set to
       * null.
       */
      @Override
      public void seedInstance(DisclaimerContactFormController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The view built here is wired to the seeded controller, not to the one passed to inject().
     * Seed and inject the same instance, or the view will point at a different controller than the
     * one holding it.
     */
    private final class ContactMapComponentImpl implements ContactMapComponent {
      /**
       * Copied from the builder in initialize(). It stays fixed for the lifetime of this
       * component.
       */
      private ContactMapController seedInstance;

      private ContactMapComponentImpl(ContactMapComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new view on each call. The qualified this is required because this class's own
       * seedInstance (the controller) shadows the activity field.
       */
      private ContactMapView getContactMapView() {
        return injectContactMapView(
            ContactMapView_Factory.newContactMapView(
                MainActivitySubComponentImpl.this.seedInstance, getNamedUiResolver()));
      }

      private void initialize(final ContactMapComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ContactMapController controller) {
        injectContactMapController(controller);
      }

      /**
       * Links the view back to the seeded controller after construction.
       */
      private ContactMapView injectContactMapView(ContactMapView instance) {
        ContactMapView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      /**
       * The view is created only when injectSetView runs, so it is created after the listener and
       * use case are set on this controller.
       */
      private ContactMapController injectContactMapController(ContactMapController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        ContactMapController_MembersInjector.injectGetOfficeInfoListUseCase(
            instance, getGetOfficeInfoListUseCase());
        // Produces a fresh ContactMapView per injection. Injecting twice gives the controller a
        // new view each time.
        ContactMapController_MembersInjector.injectSetView(instance, getContactMapView());
        return instance;
      }
    }

    private final class ContactMapComponentBuilder extends ContactMapComponent.Builder {
      private ContactMapController seedInstance;

      @Override
      public ContactMapComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactMapController.class.getCanonicalName() + " must be set");
        }
        return new ContactMapComponentImpl(this);
      }

      @Override
      public void seedInstance(ContactMapController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seeding rule as the contact map component: the view's controller is the seeded one, not
     * the argument of inject().
     */
    private final class ContactComponentImpl implements ContactComponent {
      private ContactController seedInstance;

      private ContactComponentImpl(ContactComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new view per call, built with the activity and a named UI resolver, then given the
       * seeded controller.
       */
      private ContactView getContactView() {
        return injectContactView(
            ContactView_Factory.newContactView(
                MainActivitySubComponentImpl.this.seedInstance, getNamedUiResolver()));
      }

      private void initialize(final ContactComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ContactController controller) {
        injectContactController(controller);
      }

      /**
       * Sets the seeded controller on the view.
       */
      private ContactView injectContactView(ContactView instance) {
        ContactView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      /**
       * The listener is set before the view. getContactView() builds the view only when this line
       * runs.
       */
      private ContactController injectContactController(ContactController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        ContactController_MembersInjector.injectSetView(instance, getContactView());
        return instance;
      }
    }

    private final class ContactComponentBuilder extends ContactComponent.Builder {
      private ContactController seedInstance;

      @Override
      public ContactComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactController.class.getCanonicalName() + " must be set");
        }
        return new ContactComponentImpl(this);
      }

      @Override
      public void seedInstance(ContactController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Here the view takes the seeded controller through its constructor rather than through member
     * injection.
     */
    private final class ComplaintComponentImpl implements ComplaintComponent {
      private ComplaintController seedInstance;

      private ComplaintComponentImpl(ComplaintComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Constructor arguments are the activity (outer seedInstance) and this component's seeded
       * controller.
       */
      private ComplaintView getComplaintView() {
        return new ComplaintView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final ComplaintComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ComplaintController controller) {
        injectComplaintController(controller);
      }
    }

    /**
     * Stateless. Every dependency comes from the enclosing components at inject() time.
     */
    private final class DeleteAccountComponentImpl implements DeleteAccountComponent {
      private DeleteAccountComponentImpl(DeleteAccountComponentBuilder builder) {
      }

      @Override
      public void inject(DeleteAccountController controller) {
        injectDeleteAccountController(controller);
      }

      /**
       * Uses ScreenController_MembersInjector for the statistic listener, unlike the
       * BaseController-based screens.
       */
      private DeleteAccountController injectDeleteAccountController(
          DeleteAccountController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        DeleteAccountController_MembersInjector.injectDependencies(instance, getDependencies());
        DeleteAccountController_MembersInjector.injectGetDeleteDaysUseCase(
            instance, getGetDeleteDaysUseCase());
        DeleteAccountController_MembersInjector.injectDeleteAccountUseCase(
            instance, getDeleteAccountUseCase());
        // The dialog holder comes from the activity-level provider, so it is tied to this
        // MainActivity subcomponent.
        DeleteAccountController_MembersInjector.injectDialogHolder(
            instance, globalDialogHolderProvider.get());
        return instance;
      }
    }

    private final class DeleteAccountComponentBuilder extends DeleteAccountComponent.Builder {
      private DeleteAccountController seedInstance;

      @Override
      public DeleteAccountComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DeleteAccountController.class.getCanonicalName() + " must be set");
        }
        return new DeleteAccountComponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteAccountController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. The builder's seed is validated but not kept.
     */
    private final class DownloadPriceComponentImpl implements DownloadPriceComponent {
      private DownloadPriceComponentImpl(DownloadPriceComponentBuilder builder) {
      }

      @Override
      public void inject(DownloadPriceController controller) {
        injectDownloadPriceController(controller);
      }

      /**
       * The preferences are the app-level public preferences, read from the outer provider.
       */
      private DownloadPriceController injectDownloadPriceController(
          DownloadPriceController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        DownloadPriceController_MembersInjector.injectPresenterDependencies(
            instance, getDependencies());
        DownloadPriceController_MembersInjector.injectDownloadPriceUseCase(
            instance, getDownloadPriceUseCase());
        DownloadPriceController_MembersInjector.injectPreferences(
            instance, providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class DownloadPriceComponentBuilder extends DownloadPriceComponent.Builder {
      private DownloadPriceController seedInstance;

      @Override
      public DownloadPriceComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DownloadPriceController.class.getCanonicalName() + " must be set");
        }
        return new DownloadPriceComponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadPriceController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It only routes inject() to the member injection below.
     */
    private final class EnterPhoneComponentImpl implements EnterPhoneComponent {
      private EnterPhoneComponentImpl(EnterPhoneComponentBuilder builder) {
      }

      @Override
      public void inject(EnterPhoneController controller) {
        injectEnterPhoneController(controller);
      }

      /**
       * The checkPhone use case is supplied by getTalanAuthSigninCode().
       */
      private EnterPhoneController injectEnterPhoneController(EnterPhoneController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        EnterPhoneController_MembersInjector.injectDependencies(instance, getDependencies());
        EnterPhoneController_MembersInjector.injectCheckPhoneUseCase(
            instance, getTalanAuthSigninCode());
        EnterPhoneController_MembersInjector.injectGetCityListUseCase(
            instance, getGetCityListUseCase());
        EnterPhoneController_MembersInjector.injectGlobalDialogHolder(
            instance, globalDialogHolderProvider.get());
        // This setter and injectGetCityListUseCase are both filled from getGetCityListUseCase().
        // Each setter triggers its own call.
        EnterPhoneController_MembersInjector.injectGetCitiesListUseCase(
            instance, getGetCityListUseCase());
        EnterPhoneController_MembersInjector.injectPreferences(
            instance, providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class EnterPhoneComponentBuilder extends EnterPhoneComponent.Builder {
      private EnterPhoneController seedInstance;

      @Override
      public EnterPhoneComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EnterPhoneController.class.getCanonicalName() + " must be set");
        }
        return new EnterPhoneComponentImpl(this);
      }

      @Override
      public void seedInstance(EnterPhoneController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The view takes the seeded controller through its constructor, so seed and inject the same
     * controller.
     */
    private final class EventCardComponentImpl implements EventCardComponent {
      private EventCardController seedInstance;

      private EventCardComponentImpl(EventCardComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new view from the activity and the seeded controller on each call.
       */
      private EventCardView getEventCardView() {
        return new EventCardView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final EventCardComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(EventCardController controller) {
        injectEventCardController(controller);
      }

      /**
       * The view is set last, after the UI resolver and preferences.
       */
      private EventCardController injectEventCardController(EventCardController instance) {
        EventCardController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        EventCardController_MembersInjector.injectPreferences(
            instance, providePublicPreferencesProvider.get());
        EventCardController_MembersInjector.injectView(instance, getEventCardView());
        return instance;
      }
    }

    private final class EventCardComponentBuilder extends EventCardComponent.Builder {
      private EventCardController seedInstance;

      @Override
      public EventCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EventCardController.class.getCanonicalName() + " must be set");
        }
        return new EventCardComponentImpl(this);
      }

      @Override
      public void seedInstance(EventCardController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The view is created from the activity alone. The seeded controller is attached afterwards by
     * member injection.
     */
    private final class EventRegisterFormComponentImpl implements EventRegisterFormComponent {
      private EventRegisterFormController seedInstance;

      private EventRegisterFormComponentImpl(EventRegisterFormComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The factory receives only the activity. The controller link is added in
       * injectEventRegisterFormView.
       */
      private EventRegisterFormView getEventRegisterFormView() {
        return injectEventRegisterFormView(
            EventRegisterFormView_Factory.newEventRegisterFormView(
                MainActivitySubComponentImpl.this.seedInstance));
      }

      private void initialize(final EventRegisterFormComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(EventRegisterFormController controller) {
        injectEventRegisterFormController(controller);
      }

      /**
       * Points the view at the seeded controller, which may differ from the one passed to
       * inject().
       */
      private EventRegisterFormView injectEventRegisterFormView(EventRegisterFormView instance) {
        EventRegisterFormView_MembersInjector.injectController(instance, seedInstance);
        return instance;
      }

      /**
       * The view is set second, right after the listener. It is built before the remaining
       * controller fields are assigned.
       */
      private EventRegisterFormController injectEventRegisterFormController(
          EventRegisterFormController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        EventRegisterFormController_MembersInjector.injectView(instance, getEventRegisterFormView());
        EventRegisterFormController_MembersInjector.injectPreferences(
            instance, providePublicPreferencesProvider.get());
        EventRegisterFormController_MembersInjector.injectRegisterForEventUseCase(
            instance, getRegisterForEventUseCase());
        EventRegisterFormController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        EventRegisterFormController_MembersInjector.injectPopupShower(
            instance, providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class EventRegisterFormComponentBuilder extends EventRegisterFormComponent.Builder {
      private EventRegisterFormController seedInstance;

      @Override
      public EventRegisterFormComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EventRegisterFormController.class.getCanonicalName() + " must be set");
        }
        return new EventRegisterFormComponentImpl(this);
      }

      @Override
      public void seedInstance(EventRegisterFormController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. The view needs only the activity.
     */
    private final class FameOfCompanyComponentImpl implements FameOfCompanyComponent {
      private FameOfCompanyComponentImpl(FameOfCompanyComponentBuilder builder) {
      }

      /**
       * A new view per call. The controller is not passed in, since the view's constructor takes
       * only the activity.
       */
      private FameOfCompanyView getFameOfCompanyView() {
        return new FameOfCompanyView(MainActivitySubComponentImpl.this.seedInstance);
      }

      @Override
      public void inject(FameOfCompanyController controller) {
        injectFameOfCompanyController(controller);
      }

      /**
       * The listener is set first, then the view, then the parameters use case.
       */
      private FameOfCompanyController injectFameOfCompanyController(
          FameOfCompanyController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        FameOfCompanyController_MembersInjector.injectView(instance, getFameOfCompanyView());
        FameOfCompanyController_MembersInjector.injectGetFameOfCompanyParametersUseCase(
            instance, getGetFameOfCompanyParametersUseCase());
        return instance;
      }
    }

    private final class FameOfCompanyComponentBuilder extends FameOfCompanyComponent.Builder {
      private FameOfCompanyController seedInstance;

      @Override
      public FameOfCompanyComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FameOfCompanyController.class.getCanonicalName() + " must be set");
        }
        return new FameOfCompanyComponentImpl(this);
      }

      @Override
      public void seedInstance(FameOfCompanyController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
