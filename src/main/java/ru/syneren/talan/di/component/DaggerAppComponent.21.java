package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.AcademyProxyControllerComponent;
import ru.syneren.talan.di.component.controller.AgentProgramComponent;
import ru.syneren.talan.di.component.controller.ArticleControllerSubcomponent;
import ru.syneren.talan.di.component.controller.AveragePriceByRCComponent;
import ru.syneren.talan.di.component.controller.AveragePricesComponent;
import ru.syneren.talan.di.component.controller.BonusClubControllerComponent;
import ru.syneren.talan.di.module.AcademyModule;
import ru.syneren.talan.di.module.ActivityResultModule;
import ru.syneren.talan.di.module.AgencyModule;
import ru.syneren.talan.di.module.ApartmentViewsModule;
import ru.syneren.talan.di.module.ApiModule;
import ru.syneren.talan.di.module.AppModule;
import ru.syneren.talan.di.module.AttributeModule;
import ru.syneren.talan.di.module.AuthModule;
import ru.syneren.talan.di.module.BookmarksModule;
import ru.syneren.talan.di.module.ChatModule;
import ru.syneren.talan.di.module.CheckUpdateModule;
import ru.syneren.talan.di.module.CityModule;
import ru.syneren.talan.di.module.ContactModule;
import ru.syneren.talan.di.module.DatabaseModule;
import ru.syneren.talan.di.module.DeviceDataModule;
import ru.syneren.talan.di.module.FavoriteCheckerPresenterDelegateModule;
import ru.syneren.talan.di.module.PopupsModule;
import ru.syneren.talan.di.module.PresenterModule;
import ru.syneren.talan.di.module.ResolutionModule;
import ru.syneren.talan.di.module.controller.ApartmentResidentialComplexCardSubcomponent;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.stories.GetArticleUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.AcademySubcomponent;
import ru.syneren.talan.presentation.screen.academy.academy_proxy.AcademyProxyController;
import ru.syneren.talan.presentation.screen.academy.academy_proxy.AcademyProxyController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.bonus_club.BonusClubController;
import ru.syneren.talan.presentation.screen.academy.bonus_club.BonusClubController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.main.AcademyController;
import ru.syneren.talan.presentation.screen.academy.main.AcademyController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.main.AcademyPresenter;
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramController;
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramController_MembersInjector;
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramView;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityView;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCView;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController_MembersInjector;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule;
import ru.syneren.talan.presentation.screen.story.article.ArticleController;
import ru.syneren.talan.presentation.screen.story.article.ArticleController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * App-wide component. Feature subcomponents are inner classes so they can read these providers and
 * helper methods directly, without passing them through builders.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider is read with get() at every injection. Whether two controllers receive the same
   * object depends on how the provider is scoped, not on this class.
   */
  private Provider<InfosystemsApi> provideInfosystemsApiProvider;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<GetArticleUseCase> provideGetArticleProvider;

  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  private Provider<UserDataStorage> provideUserDataSourceProvider;

  /**
   * Activity-level subcomponent, seeded with one MainActivity. Controller subcomponents nest
   * inside it so they can use activity bindings (dialog holder, popup shower, dependencies, UI
   * resolver) as well as app bindings.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    private MainActivity seedInstance;

    private Provider<GlobalDialogHolder> globalDialogHolderProvider;

    private Provider<PopupShower> providePopupShowerProvider;

    private final class AcademyProxyControllerComponentBuilder extends AcademyProxyControllerComponent.Builder {
      private AcademyProxyController seedInstance;

      @Override
      public AcademyProxyControllerComponent build() {
        // The controller seed is mandatory. Building without calling seedInstance fails with
        // IllegalStateException instead of producing a component.
        if(seedInstance == null) {
          throw new IllegalStateException(AcademyProxyController.class.getCanonicalName() + " must be set");
        }
        return new AcademyProxyControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(AcademyProxyController seedInstance) {
        // checkNotNull rejects null right away. A null seed therefore cannot get through, and the
        // check in build() only fires when this method was never called.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AcademyProxyControllerComponentImpl implements AcademyProxyControllerComponent {
      /**
       * The builder is ignored because no binding here needs the seeded controller. The controller
       * reaches this component only through inject().
       */
      private AcademyProxyControllerComponentImpl(AcademyProxyControllerComponentBuilder builder) {

      }

      @Override
      public void inject(AcademyProxyController controller) {
        injectAcademyProxyController(controller);
      }

      private AcademyProxyController injectAcademyProxyController(AcademyProxyController instance) {
        // The base-class listener is injected before the subclass members. A setter in the
        // subclass can therefore rely on it already being set.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        // Dependencies come from the enclosing activity subcomponent, not the app component. This
        // subcomponent must stay nested under MainActivitySubComponentImpl.
        AcademyProxyController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        AcademyProxyController_MembersInjector.injectGetBonusClubDataUseCase(instance, DaggerAppComponent.this.getGetBonusClubDataUseCase());
        return instance;
      }
    }

    private final class AcademySubcomponentBuilder extends AcademySubcomponent.Builder {
      private AcademyController seedInstance;

      @Override
      public AcademySubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AcademyController.class.getCanonicalName() + " must be set");
        }
        return new AcademySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AcademyController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AcademySubcomponentImpl implements AcademySubcomponent {
      private AcademySubcomponentImpl(AcademySubcomponentBuilder builder) {

      }

      /**
       * A new presenter is built on every call. Nothing here caches it.
       */
      private AcademyPresenter getAcademyPresenter() {
        return new AcademyPresenter(MainActivitySubComponentImpl.this.getDependencies(), DaggerAppComponent.this.getGetAcademyMainDataUseCase(), DaggerAppComponent.this.getNamedCitiesReader(), DaggerAppComponent.this.getGetLastOperationUseCase(), DaggerAppComponent.this.provideUserDataSourceProvider.get());
      }

      @Override
      public void inject(AcademyController controller) {
        injectAcademyController(controller);
      }

      private AcademyController injectAcademyController(AcademyController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        // Re-injecting the same controller replaces its presenter with a fresh one instead of
        // reusing the old one.
        AcademyController_MembersInjector.injectAcademyPresenter(instance, getAcademyPresenter());
        return instance;
      }
    }

    private final class ApartmentResidentialComplexCardSubcomponentBuilder extends ApartmentResidentialComplexCardSubcomponent.Builder {
      private BuyerResidentialComplexController seedInstance;

      @Override
      public ApartmentResidentialComplexCardSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(BuyerResidentialComplexController.class.getCanonicalName() + " must be set");
        }
        return new ApartmentResidentialComplexCardSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BuyerResidentialComplexController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Like the academy subcomponent, this keeps no seed. Every dependency comes from the activity
     * or app scope.
     */
    private final class ApartmentResidentialComplexCardSubcomponentImpl implements ApartmentResidentialComplexCardSubcomponent {
      private ApartmentResidentialComplexCardSubcomponentImpl(
          ApartmentResidentialComplexCardSubcomponentBuilder builder) {
        
      }

      @Override
      public void inject(BuyerResidentialComplexController controller) {
        injectBuyerResidentialComplexController(controller);
      }

      private BuyerResidentialComplexController injectBuyerResidentialComplexController(
          BuyerResidentialComplexController instance) {
        // Fills thirteen members in one pass. The listener goes first as the base-class member,
        // then the controller's own fields in declaration order.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BuyerResidentialComplexController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        BuyerResidentialComplexController_MembersInjector.injectGetBuyerResidentialComplexScreenDataUseCase(instance, DaggerAppComponent.this.getGetBuyerResidentialComplexScreenDataUseCase());
        // The dialog holder and popup shower come from activity-level providers. The app component
        // has no access to them.
        BuyerResidentialComplexController_MembersInjector.injectDialogHolder(instance, globalDialogHolderProvider.get());
        BuyerResidentialComplexController_MembersInjector.injectInteractiveInfoDialogDao(instance, DaggerAppComponent.this.getInteractiveInfoDialogDao());
        BuyerResidentialComplexController_MembersInjector.injectPreferences(instance, providePublicPreferencesProvider.get());
        BuyerResidentialComplexController_MembersInjector.injectGetChessScreenModelUseCase(instance, DaggerAppComponent.this.getGetChessScreenModelUseCase());
        // The URL-shortening member is filled from a named String use case. The qualifier, not the
        // type, picks this binding.
        BuyerResidentialComplexController_MembersInjector.injectShortenUrlUseCase(instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfString());
        BuyerResidentialComplexController_MembersInjector.injectComplexSubscriptionUseCase(instance, DaggerAppComponent.this.getComplexSubscriptionUseCase());
        BuyerResidentialComplexController_MembersInjector.injectBuildFilterStructureUseCase(instance, DaggerAppComponent.this.getBuildFilterStructureUseCase());
        BuyerResidentialComplexController_MembersInjector.injectGetRealEstateListUseCase(instance, DaggerAppComponent.this.getGetRealEstateListUseCase());
        BuyerResidentialComplexController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        BuyerResidentialComplexController_MembersInjector.injectPopupShower(instance, providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class AgentProgramComponentBuilder extends AgentProgramComponent.Builder {
      private AgentProgramController seedInstance;

      @Override
      public AgentProgramComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AgentProgramController.class.getCanonicalName() + " must be set");
        }
        return new AgentProgramComponentImpl(this);
      }

      @Override
      public void seedInstance(AgentProgramController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AgentProgramComponentImpl implements AgentProgramComponent {
      /**
       * Unlike the subcomponents above, this one keeps the seeded controller. The view it builds
       * needs both the activity and the controller.
       */
      private AgentProgramController seedInstance;

      private AgentProgramComponentImpl(AgentProgramComponentBuilder builder) {
        // The seed must be copied here, before any inject call. getAgentProgramView reads this
        // field and would otherwise pass null to the view.
        initialize(builder);
      }

      private AgentProgramView getAgentProgramView() {
        // The outer seed is the MainActivity and the inner one is this controller, so the view is
        // tied to both. A new view is created on each injection.
        return new AgentProgramView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final AgentProgramComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(AgentProgramController controller) {
        injectAgentProgramController(controller);
      }

      private AgentProgramController injectAgentProgramController(AgentProgramController instance) {
        // These controllers get the listener through BaseController's injector, not
        // ScreenController's. Moving a controller to the other base type means changing this call.
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        AgentProgramController_MembersInjector.injectMView(instance, getAgentProgramView());
        AgentProgramController_MembersInjector.injectWasShownAgentCongratulation(instance, DaggerAppComponent.this.getWasShownAgentCongratulationUseCase());
        return instance;
      }
    }

    private final class AveragePriceByRCComponentBuilder extends AveragePriceByRCComponent.Builder {
      private AveragePriceByRCController seedInstance;

      @Override
      public AveragePriceByRCComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AveragePriceByRCController.class.getCanonicalName() + " must be set");
        }
        return new AveragePriceByRCComponentImpl(this);
      }

      @Override
      public void seedInstance(AveragePriceByRCController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AveragePriceByRCComponentImpl implements AveragePriceByRCComponent {
      /**
       * Kept for the same reason as in AgentProgramComponentImpl: the view is built from both the
       * activity and the controller.
       */
      private AveragePriceByRCController seedInstance;

      private AveragePriceByRCComponentImpl(AveragePriceByRCComponentBuilder builder) {
        initialize(builder);
      }

      private AveragePriceByRCView getAveragePriceByRCView() {
        // One view per injection, built from the hosting activity and the seeded controller.
        return new AveragePriceByRCView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final AveragePriceByRCComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(AveragePriceByRCController controller) {
        injectAveragePriceByRCController(controller);
      }

      private AveragePriceByRCController injectAveragePriceByRCController(
          AveragePriceByRCController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        AveragePriceByRCController_MembersInjector.injectView(instance, getAveragePriceByRCView());
        return instance;
      }
    }

    private final class AveragePricesComponentBuilder extends AveragePricesComponent.Builder {
      private AveragePricesByCityController seedInstance;

      @Override
      public AveragePricesComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AveragePricesByCityController.class.getCanonicalName() + " must be set");
        }
        return new AveragePricesComponentImpl(this);
      }

      @Override
      public void seedInstance(AveragePricesByCityController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AveragePricesComponentImpl implements AveragePricesComponent {
      /**
       * Same pattern: the seed is kept only so the view can be constructed from both the activity
       * and the controller.
       */
      private AveragePricesByCityController seedInstance;

      private AveragePricesComponentImpl(AveragePricesComponentBuilder builder) {
        initialize(builder);
      }

      private AveragePricesByCityView getAveragePricesByCityView() {
        // The view depends on the activity seed. It must not outlive the MainActivity that created
        // the enclosing subcomponent.
        return new AveragePricesByCityView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final AveragePricesComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(AveragePricesByCityController controller) {
        injectAveragePricesByCityController(controller);
      }

      private AveragePricesByCityController injectAveragePricesByCityController(
          AveragePricesByCityController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        AveragePricesByCityController_MembersInjector.injectView(instance, getAveragePricesByCityView());
        AveragePricesByCityController_MembersInjector.injectGetAveragePricesUseCase(instance, DaggerAppComponent.this.getGetAveragePricesUseCase());
        AveragePricesByCityController_MembersInjector.injectGetCityListUseCase(instance, DaggerAppComponent.this.getGetCityListUseCase());
        return instance;
      }
    }

    private final class ArticleControllerSubcomponentBuilder extends ArticleControllerSubcomponent.Builder {
      private ArticleController seedInstance;

      @Override
      public ArticleControllerSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(ArticleController.class.getCanonicalName() + " must be set");
        }
        return new ArticleControllerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ArticleController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class ArticleControllerSubcomponentImpl implements ArticleControllerSubcomponent {
      private ArticleControllerSubcomponentImpl(ArticleControllerSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ArticleController controller) {
        injectArticleController(controller);
      }

      private ArticleController injectArticleController(ArticleController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        // Presenter dependencies and the UI resolver are activity-scoped. The API and article use
        // case come straight from app-level providers.
        ArticleController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        ArticleController_MembersInjector.injectInfosystemsApi(instance, provideInfosystemsApiProvider.get());
        ArticleController_MembersInjector.injectGetArticleUseCase(instance, provideGetArticleProvider.get());
        ArticleController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        return instance;
      }
    }

    private final class BonusClubControllerComponentBuilder extends BonusClubControllerComponent.Builder {
      private BonusClubController seedInstance;

      @Override
      public BonusClubControllerComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(BonusClubController.class.getCanonicalName() + " must be set");
        }
        return new BonusClubControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(BonusClubController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BonusClubControllerComponentImpl implements BonusClubControllerComponent {
      private BonusClubController injectBonusClubController(BonusClubController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BonusClubController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        BonusClubController_MembersInjector.injectGetBonusClubDataUseCase(instance, DaggerAppComponent.this.getGetBonusClubDataUseCase());
        BonusClubController_MembersInjector.injectGetWalletUseCase(instance, DaggerAppComponent.this.getGetWalletUseCase());
        BonusClubController_MembersInjector.injectDialogHolder(instance, globalDialogHolderProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. The four modules are optional and the MainActivity seed
   * is required.
   */
  private final class MainActivitySubComponentBuilder extends MainActivitySubComponent.Builder {
    private FavoriteCheckerPresenterDelegateModule favoriteCheckerPresenterDelegateModule;

    private PopupsModule popupsModule;

    private PresenterModule presenterModule;

    private ResolutionModule resolutionModule;

    private MainActivity seedInstance;

    @Override
    public MainActivitySubComponent build() {
      // Any module the caller did not supply gets a no-argument instance. Callers normally only
      // need to pass the activity.
      if(popupsModule == null) {
        popupsModule = new PopupsModule();
      }
      if(resolutionModule == null) {
        resolutionModule = new ResolutionModule();
      }
      if(presenterModule == null) {
        presenterModule = new PresenterModule();
      }
      if(favoriteCheckerPresenterDelegateModule == null) {
        favoriteCheckerPresenterDelegateModule = new FavoriteCheckerPresenterDelegateModule();
      }
      // The seed is checked after the defaults are filled. A failed build still leaves the default
      // modules on the builder, and a later build with a seed reuses them.
      if(seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Every build creates a separate subcomponent. Two activities never share activity-level
      // bindings through this builder.
      return new MainActivitySubComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity seedInstance) {
      // Null is rejected here, so the check in build() only detects a missing call.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Holds one slot per app-level module, from AcademyModule through DeviceDataModule.
   */
  public static final class Builder {
    private AcademyModule academyModule;

    private ActivityResultModule activityResultModule;

    private AgencyModule agencyModule;

    private ApartmentViewsModule apartmentViewsModule;

    private ApiModule apiModule;

    private AppModule appModule;

    private AttributeModule attributeModule;

    private AuthModule authModule;

    private BookmarksModule bookmarksModule;

    private ChatModule chatModule;

    private CheckUpdateModule checkUpdateModule;

    private ChessModule chessModule;

    private CityModule cityModule;

    private ContactModule contactModule;

    private DatabaseModule databaseModule;

    private DeviceDataModule deviceDataModule;
  }
}
