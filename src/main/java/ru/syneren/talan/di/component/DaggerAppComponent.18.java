package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.FameOfCompanyComponent;
import ru.syneren.talan.di.component.controller.FavoritesComponent;
import ru.syneren.talan.di.component.controller.FavoritesFolderComponent;
import ru.syneren.talan.di.component.controller.FilterMainControllerComponent;
import ru.syneren.talan.di.component.controller.HistoryControllerComponent;
import ru.syneren.talan.di.component.controller.HomeComponent;
import ru.syneren.talan.di.component.controller.HouseOfferCardComponent;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.history.HistoryController;
import ru.syneren.talan.presentation.screen.academy.history.HistoryController_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.FavoritesController;
import ru.syneren.talan.presentation.screen.favorites.FavoritesController_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.FavoritesView;
import ru.syneren.talan.presentation.screen.favorites.FavoritesView_Factory;
import ru.syneren.talan.presentation.screen.favorites.FavoritesView_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderView;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderView_Factory;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderView_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.folder.GetFavoritesShareLink;
import ru.syneren.talan.presentation.screen.filter.FilterController;
import ru.syneren.talan.presentation.screen.filter.FilterController_MembersInjector;
import ru.syneren.talan.presentation.screen.home.HomeController;
import ru.syneren.talan.presentation.screen.home.HomeController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Generated Dagger component of the application.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level providers are reached from every subcomponent through DaggerAppComponent.this, so
   * all activities share these Provider objects. Whether get() returns one shared instance depends
   * on how each provider was created.
   */
  private Provider<FilterStorage> filterStorageProvider;

  private Provider<GetFavoritesShareLink> provideGetFavoritesShareLinkProvider;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  private Provider<UserDataStorage> provideUserDataSourceProvider;

  private Provider<FavoritesResultObserver> providesFavoritesResultObserverProvider;

  /**
   * This subcomponent is bound to a single MainActivity. Its seed is passed to the favorites
   * views, and its providers are shared by every controller component built under it.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    private Provider<GlobalDialogHolder> globalDialogHolderProvider;

    private Provider<PopupShower> providePopupShowerProvider;

    /**
     * The activity this subcomponent was built for. It is passed into the view factories below as
     * their first argument.
     */
    private MainActivity seedInstance;

    private final class HomeComponentBuilder extends HomeComponent.Builder {
      private HomeController seedInstance;

      @Override
      public HomeComponent build() {
        // Fails when the component is built rather than later during injection, and the message
        // names the controller class that was missing.
        if (seedInstance == null) {
          throw new IllegalStateException(HomeController.class.getCanonicalName() + " must be set");
        }
        return new HomeComponentImpl(this);
      }

      @Override
      public void seedInstance(HomeController arg0) {
        // Rejects null as soon as the seed is given; Dagger's Preconditions throws
        // NullPointerException. That means build() sees null only if seedInstance was never
        // called. A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HomeComponentImpl implements HomeComponent {
      /**
       * The seed is dropped here, because nothing injected into the home controller depends on it.
       */
      private HomeComponentImpl(HomeComponentBuilder builder) {
      }

      @Override
      public void inject(HomeController arg0) {
        injectHomeController(arg0);
      }

      /**
       * Supertype members come first: the statistic lifecycle listener, which is set through
       * ScreenController's injector, goes in before HomeController's own fields. This is the order
       * Dagger uses for member injection.
       */
      private HomeController injectHomeController(HomeController instance) {
        // Each get() and getter runs at injection time, so injecting the same controller twice
        // assigns whatever the providers return on the second call.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        HomeController_MembersInjector.injectDependencies(
            instance, MainActivitySubComponentImpl.this.getDependencies());
        HomeController_MembersInjector.injectGetReserveUseCase(
            instance, DaggerAppComponent.this.getGetReserveUseCase());
        HomeController_MembersInjector.injectGetOffersByIdsUseCase(
            instance, DaggerAppComponent.this.getGetOffersByIdsUseCase());
        HomeController_MembersInjector.injectGetOfferGroupsByIdsUseCase(
            instance, DaggerAppComponent.this.getGetOfferGroupsByIdsUseCase());
        HomeController_MembersInjector.injectGetAcademyNotificationUseCase(
            instance, DaggerAppComponent.this.getGetAcademyNotificationUseCase());
        HomeController_MembersInjector.injectGetPartnerProgramAction(
            instance, DaggerAppComponent.this.getGetPartnerProgramAction());
        HomeController_MembersInjector.injectGetPartnerProgramState(
            instance, DaggerAppComponent.this.getGetPartnerProgramStateUseCase());
        HomeController_MembersInjector.injectGetDefaultUserCityUseCase(
            instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        HomeController_MembersInjector.injectUiResolver(
            instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        HomeController_MembersInjector.injectUserDataStorage(
            instance, DaggerAppComponent.this.provideUserDataSourceProvider.get());
        HomeController_MembersInjector.injectCitiesReader(
            instance, DaggerAppComponent.this.getNamedCitiesReader());
        return instance;
      }
    }

    private final class HistoryControllerComponentBuilder
        extends HistoryControllerComponent.Builder {
      private HistoryController seedInstance;

      @Override
      public HistoryControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HistoryController.class.getCanonicalName() + " must be set");
        }
        return new HistoryControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(HistoryController arg0) {
        // Same rule as the other builders: null is rejected here, and build() fails if this was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HistoryControllerComponentImpl implements HistoryControllerComponent {
      /**
       * The seed is not kept; the history controller's members do not depend on it.
       */
      private HistoryControllerComponentImpl(HistoryControllerComponentBuilder builder) {
      }

      @Override
      public void inject(HistoryController arg0) {
        injectHistoryController(arg0);
      }

      /**
       * The listener from the supertype is injected first, then the history controller's
       * dependencies and its academy history use case.
       */
      private HistoryController injectHistoryController(HistoryController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        HistoryController_MembersInjector.injectDependencies(
            instance, MainActivitySubComponentImpl.this.getDependencies());
        HistoryController_MembersInjector.injectGetAcademyHistoryDataUseCase(
            instance, DaggerAppComponent.this.getGetAcademyHistoryDataUseCase());
        return instance;
      }
    }

    private final class FilterMainControllerComponentBuilder
        extends FilterMainControllerComponent.Builder {
      private FilterController seedInstance;

      @Override
      public FilterMainControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterController.class.getCanonicalName() + " must be set");
        }
        return new FilterMainControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(FilterController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FilterMainControllerComponentImpl
        implements FilterMainControllerComponent {
      /**
       * The seed is not kept; none of the filter controller's members depend on it.
       */
      private FilterMainControllerComponentImpl(FilterMainControllerComponentBuilder builder) {
      }

      @Override
      public void inject(FilterController arg0) {
        injectFilterController(arg0);
      }

      /**
       * The listener from the supertype is injected first. After that the filter controller's
       * presenter dependencies, use cases, UI resolver and filter storage are set.
       */
      private FilterController injectFilterController(FilterController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        FilterController_MembersInjector.injectPresenterDependencies(
            instance, MainActivitySubComponentImpl.this.getDependencies());
        FilterController_MembersInjector.injectGetSearchResultCountByFilterStructureUseCase(
            instance, DaggerAppComponent.this.getGetSearchResultCountByFilterStructureUseCase());
        FilterController_MembersInjector.injectGetSearchAggregationByMainFilterFieldsUseCase(
            instance, DaggerAppComponent.this.getGetSearchAggregationByMainFilterFields());
        FilterController_MembersInjector.injectBuildFilterStructureUseCase(
            instance, DaggerAppComponent.this.getBuildFilterStructureUseCase());
        FilterController_MembersInjector.injectGetRealEstateListByIdsUseCase(
            instance, DaggerAppComponent.this.getGetRealEstateListByIdsUseCase());
        FilterController_MembersInjector.injectGetRealEstateModelsToFilter(
            instance, DaggerAppComponent.this.getGetRealEstateModelsToFilterUseCase());
        FilterController_MembersInjector.injectUiResolver(
            instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        FilterController_MembersInjector.injectGetOfferGroupsUseCase(
            instance, DaggerAppComponent.this.getGetOfferGroupsUseCase());
        FilterController_MembersInjector.injectGetCityListUseCase(
            instance, DaggerAppComponent.this.getGetCityListUseCase());
        FilterController_MembersInjector.injectAddFilterStructureToBookmarkUseCase(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfUnit4());
        FilterController_MembersInjector.injectUpdateUserCityUseCase(
            instance, DaggerAppComponent.this.getUpdateUserCityUseCase());
        FilterController_MembersInjector.injectGetGroupedRoomCountInfoUseCase(
            instance, DaggerAppComponent.this.getGetGroupedRoomCountInfoUseCase());
        // The filter storage comes from the app-level provider, so every filter controller is
        // served by the same Provider object.
        FilterController_MembersInjector.injectFilterStorage(
            instance, DaggerAppComponent.this.filterStorageProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the folder component. The seed must be set and non-null before build(), because
     * the component keeps it for wiring the view.
     */
    private final class FavoritesFolderComponentBuilder
        extends FavoritesFolderComponent.Builder {
      private FavoritesFolderController seedInstance;

      @Override
      public FavoritesFolderComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFolderController.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFolderComponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFolderController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FavoritesFolderComponentImpl implements FavoritesFolderComponent {
      /**
       * Copied from the builder so the view can later be wired to the seeded controller. It is
       * never null, because build() refuses to run until a seed is set.
       */
      private FavoritesFolderController seedInstance;

      private FavoritesFolderComponentImpl(FavoritesFolderComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FavoritesFolderComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(FavoritesFolderController arg0) {
        injectFavoritesFolderController(arg0);
      }

      /**
       * Builds the folder view from the activity seed and the named UI resolver, then attaches it
       * to the controller this component was seeded with. Nothing here caches the result, so every
       * call goes through the factory again.
       */
      private FavoritesFolderView getFavoritesFolderView() {
        return injectFavoritesFolderView(
            FavoritesFolderView_Factory.newFavoritesFolderView(
                MainActivitySubComponentImpl.this.seedInstance,
                MainActivitySubComponentImpl.this.getNamedUiResolver()));
      }

      private FavoritesFolderView injectFavoritesFolderView(FavoritesFolderView instance) {
        // Uses the seed copied from the builder, not the controller passed to inject. The view and
        // the injected controller point at each other only when inject receives the same object
        // that was seeded.
        FavoritesFolderView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private FavoritesFolderController injectFavoritesFolderController(
          FavoritesFolderController instance) {
        // Favorites controllers receive the listener through BaseController's injector. The home,
        // history and filter controllers use ScreenController's injector instead.
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        FavoritesFolderController_MembersInjector.injectAddFavoritesFolderUseCase(
            instance, DaggerAppComponent.this.getAddFavoritesFolderUseCase());
        FavoritesFolderController_MembersInjector.injectGetOfferItemsByIdsUseCase(
            instance, DaggerAppComponent.this.getGetOffersByIdsUseCase());
        FavoritesFolderController_MembersInjector.injectGetOrderByOfferId(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfOrderModel());
        // The dialog holder comes from the activity-level provider, so every controller under one
        // MainActivity is served by the same Provider object.
        FavoritesFolderController_MembersInjector.injectDialogHolder(
            instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        FavoritesFolderController_MembersInjector.injectFavoritesResultObserver(
            instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        FavoritesFolderController_MembersInjector.injectGetDefaultCityUseCase(
            instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        FavoritesFolderController_MembersInjector.injectGetPaymentWaysUseCase(
            instance, DaggerAppComponent.this.getGetPaymentWaysUseCase());
        FavoritesFolderController_MembersInjector.injectRemoveFavoritesListFromFolderUseCase(
            instance, DaggerAppComponent.this.getRemoveFavoritesListFromFolderUseCase());
        FavoritesFolderController_MembersInjector.injectIsInFavoritesUseCase(
            instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        FavoritesFolderController_MembersInjector.injectRemoveFromFavoritesUseCase(
            instance, DaggerAppComponent.this.getRemoveFromRootFolderFavoritesUseCase());
        FavoritesFolderController_MembersInjector.injectMoveFavoritesListToFolderUseCase(
            instance, DaggerAppComponent.this.getMoveFavoritesListToFolderUseCase());
        FavoritesFolderController_MembersInjector.injectGetFavoritesShareLink(
            instance, DaggerAppComponent.this.provideGetFavoritesShareLinkProvider.get());
        // The view is set last, after every other member. Building it needs only the activity seed
        // and this component's seed, not any of the fields injected above.
        FavoritesFolderController_MembersInjector.injectSetView(instance, getFavoritesFolderView());
        return instance;
      }
    }

    /**
     * Builder for the favorites component. The seed must be set and non-null before build(),
     * because the component keeps it for wiring the view.
     */
    private final class FavoritesComponentBuilder extends FavoritesComponent.Builder {
      private FavoritesController seedInstance;

      @Override
      public FavoritesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesController.class.getCanonicalName() + " must be set");
        }
        return new FavoritesComponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FavoritesComponentImpl implements FavoritesComponent {
      /**
       * Holds the builder's seed for the view wiring above. It is never null, because build()
       * checks it first.
       */
      private FavoritesController seedInstance;

      private FavoritesComponentImpl(FavoritesComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FavoritesComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(FavoritesController arg0) {
        injectFavoritesController(arg0);
      }

      /**
       * Same wiring as the folder view: the activity seed and the named UI resolver go into the
       * factory, and this component's seed becomes the view's controller. Nothing is cached, so
       * each call builds the view again.
       */
      private FavoritesView getFavoritesView() {
        return injectFavoritesView(
            FavoritesView_Factory.newFavoritesView(
                MainActivitySubComponentImpl.this.seedInstance,
                MainActivitySubComponentImpl.this.getNamedUiResolver()));
      }

      private FavoritesView injectFavoritesView(FavoritesView instance) {
        // The view gets the seeded controller, so inject should receive that same instance for the
        // view and controller to match.
        FavoritesView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private FavoritesController injectFavoritesController(FavoritesController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        FavoritesController_MembersInjector.injectGetSimilarRealEstateUseCase(
            instance, DaggerAppComponent.this.getGetSimilarRealEstateUseCase());
        FavoritesController_MembersInjector.injectGetFavoritesListUseCase(
            instance, DaggerAppComponent.this.getGetFavoritesListUseCase());
        FavoritesController_MembersInjector.injectGetFavoritesFolderListUseCase(
            instance, DaggerAppComponent.this.getGetFavoritesFolderListUseCase());
        FavoritesController_MembersInjector.injectGetFavoritesListForFolderUseCase(
            instance, DaggerAppComponent.this.getGetFavoritesListForFolderUseCase());
        FavoritesController_MembersInjector.injectAddFavoritesFolderUseCase(
            instance, DaggerAppComponent.this.getAddFavoritesFolderUseCase());
        FavoritesController_MembersInjector.injectRemoveFavoritesFolderUseCase(
            instance, DaggerAppComponent.this.getRemoveFavoritesFolderUseCase());
        FavoritesController_MembersInjector.injectRemoveFavoritesListFromFolderUseCase(
            instance, DaggerAppComponent.this.getRemoveFavoritesListFromFolderUseCase());
        FavoritesController_MembersInjector.injectGetOfferGroupsUseCase(
            instance, DaggerAppComponent.this.getGetOfferGroupsUseCase());
        FavoritesController_MembersInjector.injectGetOfferItemsByIdsUseCase(
            instance, DaggerAppComponent.this.getGetOffersByIdsUseCase());
        FavoritesController_MembersInjector.injectGetOrderByOfferId(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfOrderModel());
        FavoritesController_MembersInjector.injectDialogHolder(
            instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        FavoritesController_MembersInjector.injectGetDefaultCityUseCase(
            instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        FavoritesController_MembersInjector.injectGetPaymentWaysUseCase(
            instance, DaggerAppComponent.this.getGetPaymentWaysUseCase());
        FavoritesController_MembersInjector.injectIsInFavoritesUseCase(
            instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        FavoritesController_MembersInjector.injectMoveFavoritesListToFolderUseCase(
            instance, DaggerAppComponent.this.getMoveFavoritesListToFolderUseCase());
        FavoritesController_MembersInjector.injectRemoveFromFavoritesUseCase(
            instance, DaggerAppComponent.this.getRemoveFromRootFolderFavoritesUseCase());
        FavoritesController_MembersInjector.injectFavoritesResultObserver(
            instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        // The popup shower also comes from the activity-level provider, which is shared by every
        // controller component built under this activity.
        FavoritesController_MembersInjector.injectPopupShower(
            instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        FavoritesController_MembersInjector.injectGetAwardsUseCase(
            instance, DaggerAppComponent.this.getGetAgencyAwardsUseCase());
        // The view is built and set last, after all use cases, observers and the popup shower are
        // in place.
        FavoritesController_MembersInjector.injectSetView(instance, getFavoritesView());
        return instance;
      }
    }

    private final class FameOfCompanyComponentImpl implements FameOfCompanyComponent {
      private FameOfCompanyComponentImpl(FameOfCompanyComponentBuilder builder) {
      }
    }

    /**
     * Builder for the offer card component. The seed must be given before build(), and null is
     * rejected as soon as it is set.
     */
    private final class HouseOfferCardComponentBuilder extends HouseOfferCardComponent.Builder {
      private HouseOfferCardController seedInstance;

      @Override
      public HouseOfferCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HouseOfferCardController.class.getCanonicalName() + " must be set");
        }
        return new HouseOfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(HouseOfferCardController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HouseOfferCardComponentImpl implements HouseOfferCardComponent {
      /**
       * Follows the same order as the favorites controllers: the base listener first, then the
       * offer card's own dependencies, and the view last.
       */
      private HouseOfferCardController injectHouseOfferCardController(
          HouseOfferCardController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        HouseOfferCardController_MembersInjector.injectGetAttributeList(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfListOfAttributeModel());
        HouseOfferCardController_MembersInjector.injectIsInFavoritesUseCase(
            instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        HouseOfferCardController_MembersInjector.injectFavoritesResultObserver(
            instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        HouseOfferCardController_MembersInjector.injectImageSharingBuilder(
            instance, DaggerAppComponent.this.getImageSharingBuilder());
        HouseOfferCardController_MembersInjector.injectPreferences(
            instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        HouseOfferCardController_MembersInjector.injectShortenUrlUseCase(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfString());
        HouseOfferCardController_MembersInjector.injectPopupShower(
            instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        HouseOfferCardController_MembersInjector.injectShotWatcher(
            instance, DaggerAppComponent.this.getShotWatcher());
        // The view is assigned after every other member has been set.
        HouseOfferCardController_MembersInjector.injectSetView(
            instance, getHouseOfferCardView());
        return instance;
      }
    }
  }
}
