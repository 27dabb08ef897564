package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.OpenDataComponent;
import ru.syneren.talan.di.component.controller.PartnerProgramComponent;
import ru.syneren.talan.di.component.controller.PhotoReportComponent;
import ru.syneren.talan.di.component.controller.ProductControllerComponent;
import ru.syneren.talan.di.component.controller.ProfileComponent;
import ru.syneren.talan.di.component.controller.PromotionCardComponent;
import ru.syneren.talan.di.component.controller.PromotionsComponent;
import ru.syneren.talan.di.component.controller.ProxyControllerComponent;
import ru.syneren.talan.di.component.controller.PushHistoryComponent;
import ru.syneren.talan.di.component.controller.RatingControllerComponent;
import ru.syneren.talan.di.component.controller.RegisterRequestControllerComponent;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.BaseController;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.product.ProductController;
import ru.syneren.talan.presentation.screen.academy.product.ProductController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.rating.RatingController;
import ru.syneren.talan.presentation.screen.academy.rating.RatingController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController;
import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.OpenDataController;
import ru.syneren.talan.presentation.screen.open_data.OpenDataController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.OpenDataView;
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController;
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController_MembersInjector;
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramView;
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportController;
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportController_MembersInjector;
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportView;
import ru.syneren.talan.presentation.screen.profile.ProfileController;
import ru.syneren.talan.presentation.screen.profile.ProfileController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.PromotionsController;
import ru.syneren.talan.presentation.screen.promotions.PromotionsController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.PromotionsView;
import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController;
import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.push_history.PushHistoryController;
import ru.syneren.talan.presentation.screen.push_history.PushHistoryController_MembersInjector;
import ru.syneren.talan.presentation.screen.push_history.PushHistoryView;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Root component holding the app-level providers. Nested subcomponents reach them through
 * DaggerAppComponent.this, so one provider instance serves every controller built under this
 * component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<UserDataStorage> provideUserDataSourceProvider;

  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  /**
   * Subcomponent tied to one MainActivity. Views built by the nested components receive this
   * seedInstance as their activity argument, so every screen injected through it is bound to that
   * activity.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    private MainActivity seedInstance;

    /**
     * Each controller component reads the dialog holder from this field, so Profile and
     * RegisterRequest screens in the same activity share this provider rather than each having
     * their own.
     */
    private Provider<GlobalDialogHolder> globalDialogHolderProvider;

    /**
     * The builder's seed is checked by build() but never stored here, because nothing injected
     * into a BaseController depends on it.
     */
    private final class ProxyControllerComponentImpl implements ProxyControllerComponent {
      private ProxyControllerComponentImpl(ProxyControllerComponentBuilder builder) {
      }

      @Override
      public void inject(BaseController controller) {
        injectBaseController(controller);
      }

      /**
       * Only the statistic lifecycle listener is set. It is fetched from the provider at injection
       * time, not when the component is built.
       */
      private BaseController injectBaseController(BaseController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        return instance;
      }
    }

    private final class ProxyControllerComponentBuilder extends ProxyControllerComponent.Builder {
      private BaseController seedInstance;

      @Override
      public ProxyControllerComponent build() {
        // build() fails fast when seedInstance() was never called. seedInstance() itself rejects
        // null through Preconditions.checkNotNull, so a null controller is caught at that call
        // rather than here.
        if (seedInstance == null) {
          throw new IllegalStateException(BaseController.class.getCanonicalName() + " must be set");
        }
        return new ProxyControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(BaseController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProductControllerComponentImpl implements ProductControllerComponent {
      private ProductControllerComponentImpl(ProductControllerComponentBuilder builder) {
      }

      @Override
      public void inject(ProductController controller) {
        injectProductController(controller);
      }

      /**
       * The listener is set first, then the remaining members. Reordering only matters if a setter
       * in the injectors reads a member set earlier.
       */
      private ProductController injectProductController(ProductController instance) {
        // This screen receives the listener through ScreenController_MembersInjector, while
        // Profile, PushHistory and others use BaseController_MembersInjector. Switching the
        // injector calls a different class's setter.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        ProductController_MembersInjector.injectDependencies(instance,
            getDependencies());
        ProductController_MembersInjector.injectGetWalletBalance(instance,
            getGetWalletBalanceUseCase());
        ProductController_MembersInjector.injectIsReservedUseCase(instance,
            getIsReservedUseCase());
        return instance;
      }
    }

    private final class ProductControllerComponentBuilder extends ProductControllerComponent.Builder {
      private ProductController seedInstance;

      @Override
      public ProductControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProductController.class.getCanonicalName() + " must be set");
        }
        return new ProductControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(ProductController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RatingControllerComponentImpl implements RatingControllerComponent {
      private RatingControllerComponentImpl(RatingControllerComponentBuilder builder) {
      }

      @Override
      public void inject(RatingController controller) {
        injectRatingController(controller);
      }

      private RatingController injectRatingController(RatingController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        RatingController_MembersInjector.injectDependencies(instance, getDependencies());
        RatingController_MembersInjector.injectGetRatingDataUseCase(instance,
            getGetRatingDataUseCase());
        return instance;
      }
    }

    private final class RatingControllerComponentBuilder extends RatingControllerComponent.Builder {
      private RatingController seedInstance;

      @Override
      public RatingControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RatingController.class.getCanonicalName() + " must be set");
        }
        return new RatingControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(RatingController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileComponentImpl implements ProfileComponent {
      private ProfileComponentImpl(ProfileComponentBuilder builder) {
      }

      @Override
      public void inject(ProfileController controller) {
        injectProfileController(controller);
      }

      /**
       * Thirteen members are set, each fetched fresh on this call. Injecting the same controller
       * twice replaces every member, including the dialog holder and preferences.
       */
      private ProfileController injectProfileController(ProfileController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        ProfileController_MembersInjector.injectGetPartnerProgramStateUseCase(instance,
            getGetPartnerProgramStateUseCase());
        ProfileController_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
        ProfileController_MembersInjector.injectGetDefaultUserCityUseCase(instance,
            getGetDefaultUserCityUseCase());
        ProfileController_MembersInjector.injectGetRealEstateListUseCase(instance,
            getGetRealEstateListUseCase());
        ProfileController_MembersInjector.injectBuildFilterStructureUseCase(instance,
            getBuildFilterStructureUseCase());
        ProfileController_MembersInjector.injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
        ProfileController_MembersInjector.injectLogoutUserUseCase(instance,
            getLogoutUserUseCase());
        ProfileController_MembersInjector.injectGetPartnerProgramAction(instance,
            getGetPartnerProgramAction());
        ProfileController_MembersInjector.injectGetAgentInfoUseCase(instance,
            getGetAgentInfoUseCase());
        // This uses the same named resolver as PhotoReport and PushHistoryView. RegisterRequest
        // uses a different one, getNamedUiResolver3.
        ProfileController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        ProfileController_MembersInjector.injectPreferences(instance,
            providePublicPreferencesProvider.get());
        ProfileController_MembersInjector.injectGetSearchResultCountByFilterStructureUseCase(instance,
            getGetSearchResultCountByFilterStructureUseCase());
        ProfileController_MembersInjector.injectGetAgencyAwardBannerUseCase(instance,
            getGetAgencyAwardBannerUseCase());
        return instance;
      }
    }

    private final class ProfileComponentBuilder extends ProfileComponent.Builder {
      private ProfileController seedInstance;

      @Override
      public ProfileComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileController.class.getCanonicalName() + " must be set");
        }
        return new ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RegisterRequestControllerComponentImpl implements RegisterRequestControllerComponent {
      private RegisterRequestControllerComponentImpl(RegisterRequestControllerComponentBuilder builder) {
      }

      @Override
      public void inject(RegisterRequestController controller) {
        injectRegisterRequestController(controller);
      }

      /**
       * Four of the members come from this subcomponent's factory methods. The dialog holder comes
       * from the activity subcomponent's provider.
       */
      private RegisterRequestController injectRegisterRequestController(
          RegisterRequestController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        RegisterRequestController_MembersInjector.injectDependencies(instance, getDependencies());
        RegisterRequestController_MembersInjector.injectRegisterRequestPostUseCase(instance,
            getRegisterRequestPostUseCase());
        RegisterRequestController_MembersInjector.injectIsRegisteredUseCase(instance,
            getIsRegisteredPhoneUseCase());
        RegisterRequestController_MembersInjector.injectDialogHolder(instance, globalDialogHolderProvider.get());
        // The named resolver differs from the one given to ProfileController. Keep the two getters
        // distinct when editing.
        RegisterRequestController_MembersInjector.injectUiResolver(instance, getNamedUiResolver3());
        return instance;
      }
    }

    private final class RegisterRequestControllerComponentBuilder extends RegisterRequestControllerComponent.Builder {
      private RegisterRequestController seedInstance;

      @Override
      public RegisterRequestControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterRequestController.class.getCanonicalName() + " must be set");
        }
        return new RegisterRequestControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterRequestController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Unlike the components above, this one keeps the seed controller, because PushHistoryView
     * needs it as a constructor argument.
     */
    private final class PushHistoryComponentImpl implements PushHistoryComponent {
      private PushHistoryController seedInstance;

      /**
       * The seed is copied once here. A later seedInstance() call on the same builder does not
       * reach an already built component.
       */
      private PushHistoryComponentImpl(PushHistoryComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PushHistoryComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * A new view is created on every call, so each inject() gives the controller a fresh
       * PushHistoryView. The constructor takes the resolver, then the activity, then the
       * controller.
       */
      private PushHistoryView getPushHistoryView() {
        return new PushHistoryView(getNamedUiResolver(), MainActivitySubComponentImpl.this.seedInstance,
            seedInstance);
      }

      @Override
      public void inject(PushHistoryController controller) {
        injectPushHistoryController(controller);
      }

      private PushHistoryController injectPushHistoryController(PushHistoryController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The view is built from the builder's seed, not from the controller passed to inject().
        // If the two differ, the injected controller gets a view bound to the seed.
        PushHistoryController_MembersInjector.injectView(instance, getPushHistoryView());
        PushHistoryController_MembersInjector.injectGetPushHistoryUseCase(instance,
            getNamedDeferredUseCaseOfListOfPushHistoryItem());
        return instance;
      }
    }

    private final class PushHistoryComponentBuilder extends PushHistoryComponent.Builder {
      private PushHistoryController seedInstance;

      @Override
      public PushHistoryComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PushHistoryController.class.getCanonicalName() + " must be set");
        }
        return new PushHistoryComponentImpl(this);
      }

      @Override
      public void seedInstance(PushHistoryController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is kept for PromotionsView, which needs both the controller and the activity.
     */
    private final class PromotionsComponentImpl implements PromotionsComponent {
      private PromotionsController seedInstance;

      private PromotionsComponentImpl(PromotionsComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PromotionsComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * PromotionsView takes the controller first and the activity second. This is the reverse of
       * PhotoReportView, PartnerProgramView and OpenDataView, so the arguments must not be copied
       * across unchanged.
       */
      private PromotionsView getPromotionsView() {
        return new PromotionsView(seedInstance, MainActivitySubComponentImpl.this.seedInstance);
      }

      @Override
      public void inject(PromotionsController controller) {
        injectPromotionsController(controller);
      }

      private PromotionsController injectPromotionsController(PromotionsController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        PromotionsController_MembersInjector.injectView(instance, getPromotionsView());
        PromotionsController_MembersInjector.injectGetPromotionsUseCase(instance,
            getGetPromotionsUseCase());
        // User data storage comes from the root component's provider, not from this subcomponent.
        PromotionsController_MembersInjector.injectUserDataStorage(instance,
            DaggerAppComponent.this.provideUserDataSourceProvider.get());
        return instance;
      }
    }

    private final class PromotionsComponentBuilder extends PromotionsComponent.Builder {
      private PromotionsController seedInstance;

      @Override
      public PromotionsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PromotionsController.class.getCanonicalName() + " must be set");
        }
        return new PromotionsComponentImpl(this);
      }

      @Override
      public void seedInstance(PromotionsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the proxy component, this one drops its seed after build(), because nothing it injects
     * needs the controller.
     */
    private final class PromotionCardComponentImpl implements PromotionCardComponent {
      private PromotionCardComponentImpl(PromotionCardComponentBuilder builder) {
      }

      @Override
      public void inject(PromotionCardController controller) {
        injectPromotionCardController(controller);
      }

      private PromotionCardController injectPromotionCardController(PromotionCardController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        PromotionCardController_MembersInjector.injectGetPromotionByIdUseCase(instance,
            getNamedDeferredUseCaseOfPromotionModel());
        return instance;
      }
    }

    private final class PromotionCardComponentBuilder extends PromotionCardComponent.Builder {
      private PromotionCardController seedInstance;

      @Override
      public PromotionCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PromotionCardController.class.getCanonicalName() + " must be set");
        }
        return new PromotionCardComponentImpl(this);
      }

      @Override
      public void seedInstance(PromotionCardController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is kept so getPhotoReportView can pass it with the activity.
     */
    private final class PhotoReportComponentImpl implements PhotoReportComponent {
      private PhotoReportController seedInstance;

      private PhotoReportComponentImpl(PhotoReportComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PhotoReportComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The activity comes first and the controller second. A new view is created per inject()
       * call.
       */
      private PhotoReportView getPhotoReportView() {
        return new PhotoReportView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      @Override
      public void inject(PhotoReportController controller) {
        injectPhotoReportController(controller);
      }

      private PhotoReportController injectPhotoReportController(PhotoReportController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        PhotoReportController_MembersInjector.injectView(instance, getPhotoReportView());
        PhotoReportController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        PhotoReportController_MembersInjector.injectGetPhotoReport(instance,
            getGetPhotoReportUseCase());
        return instance;
      }
    }

    private final class PhotoReportComponentBuilder extends PhotoReportComponent.Builder {
      private PhotoReportController seedInstance;

      @Override
      public PhotoReportComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoReportController.class.getCanonicalName() + " must be set");
        }
        return new PhotoReportComponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoReportController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is kept for PartnerProgramView, built with the activity first and the controller
     * second.
     */
    private final class PartnerProgramComponentImpl implements PartnerProgramComponent {
      private PartnerProgramController seedInstance;

      private PartnerProgramComponentImpl(PartnerProgramComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PartnerProgramComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private PartnerProgramView getPartnerProgramView() {
        return new PartnerProgramView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      @Override
      public void inject(PartnerProgramController controller) {
        injectPartnerProgramController(controller);
      }

      private PartnerProgramController injectPartnerProgramController(
          PartnerProgramController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The view member is named mView on this controller, so its injector method differs from
        // the injectView used by the other screens.
        PartnerProgramController_MembersInjector.injectMView(instance, getPartnerProgramView());
        PartnerProgramController_MembersInjector.injectSendPartnerProgram(instance,
            getSendPartnerProgramUseCase());
        // Preferences come from the root component's public preferences provider, the same one
        // ProfileController receives.
        PartnerProgramController_MembersInjector.injectPreferences(instance,
            providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class PartnerProgramComponentBuilder extends PartnerProgramComponent.Builder {
      private PartnerProgramController seedInstance;

      @Override
      public PartnerProgramComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PartnerProgramController.class.getCanonicalName() + " must be set");
        }
        return new PartnerProgramComponentImpl(this);
      }

      @Override
      public void seedInstance(PartnerProgramController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is kept for OpenDataView, built with the activity first and the controller second.
     */
    private final class OpenDataComponentImpl implements OpenDataComponent {
      private OpenDataController seedInstance;

      private OpenDataComponentImpl(OpenDataComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final OpenDataComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private OpenDataView getOpenDataView() {
        return new OpenDataView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      @Override
      public void inject(OpenDataController controller) {
        injectOpenDataController(controller);
      }

      /**
       * The listener is set first, then the view built from the seed, then the categories use
       * case.
       */
      private OpenDataController injectOpenDataController(OpenDataController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OpenDataController_MembersInjector.injectView(instance, getOpenDataView());
        OpenDataController_MembersInjector.injectGetOpenDataCategoriesUseCase(instance,
            getGetOpenDataCategories());
        return instance;
      }
    }

    private final class OpenDataComponentBuilder extends OpenDataComponent.Builder {
      private OpenDataController seedInstance;

      @Override
      public OpenDataComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OpenDataController.class.getCanonicalName() + " must be set");
        }
        return new OpenDataComponentImpl(this);
      }
    }
  }

}
