package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.HouseOfferCardComponent;
import ru.syneren.talan.di.component.controller.InfrastructureComponent;
import ru.syneren.talan.di.component.controller.MakeExcursionComponent;
import ru.syneren.talan.di.component.controller.MarketControllerComponent;
import ru.syneren.talan.di.component.controller.MarketSharesComponent;
import ru.syneren.talan.di.component.controller.NewOfferCardComponent;
import ru.syneren.talan.interactor.GetPromotionForPopupUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.stories.GetStoriesUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.market.MarketController;
import ru.syneren.talan.presentation.screen.academy.market.MarketController_MembersInjector;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController_MembersInjector;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureView;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureView_Factory;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureView_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewSubcomponent;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenController;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenSubcomponent;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController_MembersInjector;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionView;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionView_Factory;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionView_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardView;
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesView;
import ru.syneren.talan.presentation.screen.reserve_form.SuccessReserveHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * App-wide component. The nested subcomponents reach these providers through
 * DaggerAppComponent.this, so every screen injected through one instance of this class draws from
 * the same set of providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GetPromotionForPopupUseCase> provideGetPromotionForPopupUseCaseProvider;

  private Provider<FavoritesResultObserver> providesFavoritesResultObserverProvider;

  private Provider<SuccessReserveHolder> getSuccessReserveHolderProvider;

  /**
   * This module is called directly on every InteractiveViewController injection, not through a
   * provider, so its method runs once per injection.
   */
  private InteractiveModule interactiveModule;

  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<GetStoriesUseCase> provideGetStoriesUseCaseProvider;

  /**
   * Activity-level subcomponent. Its seedInstance is the MainActivity that every nested screen
   * view is constructed with. The dialog holder and popup shower providers live here, so all
   * screens under this activity share them instead of getting them from the app component.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    private MainActivity seedInstance;

    private Provider<PopupShower> providePopupShowerProvider;

    private Provider<GlobalDialogHolder> globalDialogHolderProvider;

    /**
     * Builder rule, repeated in every builder below: seedInstance must be called with a non-null
     * controller before build(). A null argument fails at once with NullPointerException from
     * Preconditions.checkNotNull. A missing call fails in build() with IllegalStateException
     * naming the controller class. Calling seedInstance again replaces the earlier value.
     */
    private final class MainScreenSubcomponentBuilder extends MainScreenSubcomponent.Builder {
      private MainScreenController seedInstance;

      @Override
      public MainScreenSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainScreenController.class.getCanonicalName() + " must be set");
        }
        return new MainScreenSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainScreenController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MainScreenSubcomponentImpl implements MainScreenSubcomponent {
      /**
       * build() demands the seed, but this constructor does not keep it. inject() works only on
       * the instance passed to it.
       */
      private MainScreenSubcomponentImpl(MainScreenSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainScreenController arg0) {
        injectMainScreenController(arg0);
      }

      /**
       * The base-class member, the statistics lifecycle listener, is set first, then the screen's
       * own members. Every call asks each provider and getter again, so injecting the same
       * controller twice re-reads all of its dependencies.
       */
      private MainScreenController injectMainScreenController(MainScreenController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        MainScreenController_MembersInjector.injectGetAgencyAwardBannerUseCase(instance, DaggerAppComponent.this.getGetAgencyAwardBannerUseCase());
        MainScreenController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        MainScreenController_MembersInjector.injectUpdateUserCityUseCase(instance, DaggerAppComponent.this.getUpdateUserCityUseCase());
        MainScreenController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        MainScreenController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        MainScreenController_MembersInjector.injectGetBuyerMainCityStateUseCase(instance, DaggerAppComponent.this.getGetBuyerMainCityStateUseCase());
        MainScreenController_MembersInjector.injectGetBuyerOfferGroupsByCityIdAndTypeUseCase(instance, DaggerAppComponent.this.getGetBuyerOfferGroupsByCityIdAndTypeUseCase());
        MainScreenController_MembersInjector.injectGetPromotionsForCurrentCityUseCase(instance, DaggerAppComponent.this.getGetPromotionsForCurrentCityUseCase());
        MainScreenController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        MainScreenController_MembersInjector.injectBuildFilterStructureUseCase(instance, DaggerAppComponent.this.getBuildFilterStructureUseCase());
        MainScreenController_MembersInjector.injectGetRealEstateListUseCase(instance, DaggerAppComponent.this.getGetRealEstateListUseCase());
        MainScreenController_MembersInjector.injectGetBuyerMainAggregationUseCase(instance, DaggerAppComponent.this.getGetBuyerMainAggregationUseCase());
        MainScreenController_MembersInjector.injectGetStoriesUseCase(instance, DaggerAppComponent.this.provideGetStoriesUseCaseProvider.get());
        MainScreenController_MembersInjector.injectGetSearchResultCountByFilterStructureUseCase(instance, DaggerAppComponent.this.getGetSearchResultCountByFilterStructureUseCase());
        MainScreenController_MembersInjector.injectMakePromotionForPopupViewed(instance, DaggerAppComponent.this.getMakePromotionPopupViewed());
        MainScreenController_MembersInjector.injectGetPromotionForPopup(instance, DaggerAppComponent.this.provideGetPromotionForPopupUseCaseProvider.get());
        MainScreenController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        return instance;
      }
    }

    private final class InteractiveViewSubcomponentBuilder extends InteractiveViewSubcomponent.Builder {
      private InteractiveViewController seedInstance;

      @Override
      public InteractiveViewSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InteractiveViewController.class.getCanonicalName() + " must be set");
        }
        return new InteractiveViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InteractiveViewController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InteractiveViewSubcomponentImpl implements InteractiveViewSubcomponent {
      /**
       * Same as the main screen: the builder's seed is required but dropped here.
       */
      private InteractiveViewSubcomponentImpl(InteractiveViewSubcomponentBuilder builder) {
      }

      @Override
      public void inject(InteractiveViewController arg0) {
        injectInteractiveViewController(arg0);
      }

      private InteractiveViewController injectInteractiveViewController(InteractiveViewController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        InteractiveViewController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        InteractiveViewController_MembersInjector.injectGetDataForInteractiveViewUseCase(instance, DaggerAppComponent.this.getGetDataForInteractiveViewUseCase());
        InteractiveViewController_MembersInjector.injectGetPlanUseCase(instance, DaggerAppComponent.this.getGetPlanUseCase());
        // The module result is checked on every injection. A null return throws
        // NullPointerException with this message instead of leaving the field null.
        InteractiveViewController_MembersInjector.injectFilterDataForInteractiveView(instance, Preconditions.checkNotNull(DaggerAppComponent.this.interactiveModule.provideFilterDataForInteractiveView(), "Cannot return null from a non-@Nullable @Provides method"));
        InteractiveViewController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        InteractiveViewController_MembersInjector.injectSuccessReserveHolder(instance, DaggerAppComponent.this.getSuccessReserveHolderProvider.get());
        InteractiveViewController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        return instance;
      }
    }

    private final class MakeExcursionComponentBuilder extends MakeExcursionComponent.Builder {
      private MakeExcursionController seedInstance;

      @Override
      public MakeExcursionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MakeExcursionController.class.getCanonicalName() + " must be set");
        }
        return new MakeExcursionComponentImpl(this);
      }

      @Override
      public void seedInstance(MakeExcursionController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Unlike the main screen, this component keeps the builder's seed, because the view needs a
     * controller reference.
     */
    private final class MakeExcursionComponentImpl implements MakeExcursionComponent {
      private MakeExcursionController seedInstance;

      private MakeExcursionComponentImpl(MakeExcursionComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new view on each call, using the activity and the named UiResolver. The view is
       * then pointed at the seeded controller, which need not be the instance later passed to
       * inject().
       */
      private MakeExcursionView getMakeExcursionView() {
        return injectMakeExcursionView(MakeExcursionView_Factory.newMakeExcursionView(MainActivitySubComponentImpl.this.seedInstance, MainActivitySubComponentImpl.this.getNamedUiResolver()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MakeExcursionComponentBuilder builder) {
        // Runs in the constructor, so the seed is in place before any inject(). Without it,
        // injectMakeExcursionView would hand the view a null controller.
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(MakeExcursionController arg0) {
        injectMakeExcursionController(arg0);
      }

      private MakeExcursionView injectMakeExcursionView(MakeExcursionView instance) {
        MakeExcursionView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private MakeExcursionController injectMakeExcursionController(MakeExcursionController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        MakeExcursionController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        MakeExcursionController_MembersInjector.injectSendRequestForExcursion(instance, DaggerAppComponent.this.getSendRequestForExcursionUseCase());
        MakeExcursionController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        // The view is created last, after the controller's other members, and it already holds its
        // controller when it is set here.
        MakeExcursionController_MembersInjector.injectSetView(instance, getMakeExcursionView());
        return instance;
      }
    }

    private final class MarketSharesComponentBuilder extends MarketSharesComponent.Builder {
      private MarketSharesController seedInstance;

      @Override
      public MarketSharesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MarketSharesController.class.getCanonicalName() + " must be set");
        }
        return new MarketSharesComponentImpl(this);
      }

      @Override
      public void seedInstance(MarketSharesController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MarketSharesComponentImpl implements MarketSharesComponent {
      /**
       * The builder's seed is dropped. The view below is built from the activity alone and gets no
       * controller.
       */
      private MarketSharesComponentImpl(MarketSharesComponentBuilder builder) {
      }

      private MarketSharesView getMarketSharesView() {
        // Creates a new view on every injection.
        return new MarketSharesView(MainActivitySubComponentImpl.this.seedInstance);
      }

      @Override
      public void inject(MarketSharesController arg0) {
        injectMarketSharesController(arg0);
      }

      private MarketSharesController injectMarketSharesController(MarketSharesController instance) {
        // The listener goes in through the base-controller injector before the view and use case.
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        MarketSharesController_MembersInjector.injectView(instance, getMarketSharesView());
        MarketSharesController_MembersInjector.injectGetMarketSharesUseCase(instance, DaggerAppComponent.this.getGetMarketSharesUseCase());
        return instance;
      }
    }

    private final class MarketControllerComponentBuilder extends MarketControllerComponent.Builder {
      private MarketController seedInstance;

      @Override
      public MarketControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MarketController.class.getCanonicalName() + " must be set");
        }
        return new MarketControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(MarketController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MarketControllerComponentImpl implements MarketControllerComponent {
      /**
       * The seed is dropped. inject() uses only its argument.
       */
      private MarketControllerComponentImpl(MarketControllerComponentBuilder builder) {
      }

      @Override
      public void inject(MarketController arg0) {
        injectMarketController(arg0);
      }

      private MarketController injectMarketController(MarketController instance) {
        // Order rule: the base-class listener first, then the activity dependencies, then the use
        // case.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        MarketController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        MarketController_MembersInjector.injectGetAcademyMarketDataUseCase(instance, DaggerAppComponent.this.getGetAcademyMarketDataUseCase());
        return instance;
      }
    }

    private final class HouseOfferCardComponentImpl implements HouseOfferCardComponent {
      /**
       * The seeded controller is kept because the view constructor takes it directly.
       */
      private HouseOfferCardController seedInstance;

      private HouseOfferCardComponentImpl(HouseOfferCardComponentBuilder builder) {
        initialize(builder);
      }

      private HouseOfferCardView getHouseOfferCardView() {
        // Creates a new view on each call. The constructor takes the activity, the seeded
        // controller and the named UiResolver, in that order.
        return new HouseOfferCardView(MainActivitySubComponentImpl.this.seedInstance, seedInstance, MainActivitySubComponentImpl.this.getNamedUiResolver());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HouseOfferCardComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(HouseOfferCardController arg0) {
        injectHouseOfferCardController(arg0);
      }
    }

    private final class NewOfferCardComponentBuilder extends NewOfferCardComponent.Builder {
      private NewOfferCardController seedInstance;

      @Override
      public NewOfferCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewOfferCardController.class.getCanonicalName() + " must be set");
        }
        return new NewOfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(NewOfferCardController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewOfferCardComponentImpl implements NewOfferCardComponent {
      /**
       * The base-class listener is set first, then the card's own members. Two favorite lookups
       * are set: one from the activity subcomponent and IsInFavoritesUseCase from the app
       * component.
       */
      private NewOfferCardController injectNewOfferCardController(NewOfferCardController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        NewOfferCardController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        NewOfferCardController_MembersInjector.injectIsInFavoritesNewUseCase(instance, MainActivitySubComponentImpl.this.getFavoriteCheckerPresenter());
        NewOfferCardController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        NewOfferCardController_MembersInjector.injectIsInFavoritesUseCase(instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        NewOfferCardController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        NewOfferCardController_MembersInjector.injectImageSharingBuilder(instance, DaggerAppComponent.this.getImageSharingBuilder());
        NewOfferCardController_MembersInjector.injectShotWatcher(instance, DaggerAppComponent.this.getShotWatcher());
        NewOfferCardController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        NewOfferCardController_MembersInjector.injectShortenUrlUseCase(instance, DaggerAppComponent.this.getShortenUrlUseCase());
        NewOfferCardController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        NewOfferCardController_MembersInjector.injectGetApartmentViewsUseCase(instance, DaggerAppComponent.this.getGetApartmentViewsUseCase());
        NewOfferCardController_MembersInjector.injectApartmentWasViewedUseCase(instance, DaggerAppComponent.this.getApartmentWasViewedUseCase());
        return instance;
      }
    }

    private final class InfrastructureComponentBuilder extends InfrastructureComponent.Builder {
      private InfrastructureController seedInstance;

      @Override
      public InfrastructureComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InfrastructureController.class.getCanonicalName() + " must be set");
        }
        return new InfrastructureComponentImpl(this);
      }

      @Override
      public void seedInstance(InfrastructureController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InfrastructureComponentImpl implements InfrastructureComponent {
      /**
       * The seed is kept so the view can be pointed at it.
       */
      private InfrastructureController seedInstance;

      private InfrastructureComponentImpl(InfrastructureComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new view on each call, built from the activity and then given the seeded
       * controller.
       */
      private InfrastructureView getInfrastructureView() {
        return injectInfrastructureView(InfrastructureView_Factory.newInfrastructureView(MainActivitySubComponentImpl.this.seedInstance));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final InfrastructureComponentBuilder builder) {
        // Runs in the constructor, so the seed is set before any inject() call builds a view.
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(InfrastructureController arg0) {
        injectInfrastructureController(arg0);
      }

      private InfrastructureView injectInfrastructureView(InfrastructureView instance) {
        InfrastructureView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private InfrastructureController injectInfrastructureController(InfrastructureController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The infrastructure use case comes from a named binding. The view is set last, after both
        // use cases.
        InfrastructureController_MembersInjector.injectGetInfrastructureUseCase(instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfListOfInfrastructureItem());
        InfrastructureController_MembersInjector.injectGetCityListUseCase(instance, DaggerAppComponent.this.getGetCityListUseCase());
        InfrastructureController_MembersInjector.injectSetView(instance, getInfrastructureView());
        return instance;
      }
    }
  }
}
