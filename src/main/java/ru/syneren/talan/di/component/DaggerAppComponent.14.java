package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.RegisterRequestControllerComponent;
import ru.syneren.talan.di.component.controller.RequestForTradeInComponent;
import ru.syneren.talan.di.component.controller.RequestProductControllerComponent;
import ru.syneren.talan.di.component.controller.ReserveComponent;
import ru.syneren.talan.di.component.controller.ReserveFormComponent;
import ru.syneren.talan.di.component.controller.SaleCheckComponent;
import ru.syneren.talan.di.component.controller.SalesHistoryComponent;
import ru.syneren.talan.di.component.controller.SearchResultComponent;
import ru.syneren.talan.di.component.controller.SecondOfferCardComponent;
import ru.syneren.talan.di.module.ActivityResultModule;
import ru.syneren.talan.interactor.city.GetCityOfficeToMapUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.request.RequestProductController;
import ru.syneren.talan.presentation.screen.academy.request.RequestProductController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController;
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController;
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormController;
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormView;
import ru.syneren.talan.presentation.screen.reserve.ReserveController;
import ru.syneren.talan.presentation.screen.reserve.ReserveController_MembersInjector;
import ru.syneren.talan.presentation.screen.reserve.ReserveView;
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController;
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController;
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController_MembersInjector;
import ru.syneren.talan.presentation.screen.search_result.SearchResultController;
import ru.syneren.talan.presentation.screen.search_result.SearchResultController_MembersInjector;
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckController;
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckController_MembersInjector;
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckView;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * App-wide component. Controller components are inner classes of the per-activity component, so
 * they reach app bindings through DaggerAppComponent.this and activity bindings through
 * MainActivitySubComponentImpl.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a module rather than wrapped in a provider. Its method is invoked once per trade-in
   * injection.
   */
  private ActivityResultModule activityResultModule;

  private Provider<FilterStorage> filterStorageProvider;

  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<FavoritesResultObserver> providesFavoritesResultObserverProvider;

  private Provider<GetNeedShowPopupMapUseCase> provideGetNeedShowPopupMapUseCaseProvider;

  private Provider<GetCityOfficeToMapUseCase> provideGetCityOfficeToMapUseCaseProvider;

  /**
   * One instance per activity component. Popup shower and dialog holder come from providers held
   * here, shared by every controller component built inside it.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    private Provider<PopupShower> providePopupShowerProvider;

    private Provider<GlobalDialogHolder> globalDialogHolderProvider;

    /**
     * The activity this component was built for. Views created below receive it as their host.
     */
    private MainActivity seedInstance;

    /**
     * The builder is accepted but nothing is read from it. The controller arrives only through
     * inject.
     */
    private final class RegisterRequestControllerComponentImpl implements RegisterRequestControllerComponent {
      private RegisterRequestControllerComponentImpl(RegisterRequestControllerComponentBuilder builder) {
      }

      @Override
      public void inject(RegisterRequestController arg0) {
        injectRegisterRequestController(arg0);
      }
    }

    /**
     * The seeded controller is checked in build() but not passed on by the component this builder
     * creates.
     */
    private final class SecondOfferCardComponentBuilder extends SecondOfferCardComponent.Builder {
      private SecondOfferCardController seedInstance;

      @Override
      public SecondOfferCardComponent build() {
        // build() refuses to run until seedInstance has stored a controller. Since seedInstance
        // already rejects null, this only catches a builder that was never seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(SecondOfferCardController.class.getCanonicalName() + " must be set");
        }
        return new SecondOfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(SecondOfferCardController arg0) {
        // checkNotNull throws a NullPointerException on null, so a null controller never reaches
        // build(). Calling this again replaces the earlier controller.
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Ignores its builder. All members come from the enclosing components when inject runs.
     */
    private final class SearchResultComponentImpl implements SearchResultComponent {
      private SearchResultComponentImpl(SearchResultComponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultController arg0) {
        injectSearchResultController(arg0);
      }

      /**
       * Each call queries every provider and getter again, so injecting the same controller twice
       * sets its members a second time with whatever they return then. The returned instance is
       * not used by inject.
       */
      private SearchResultController injectSearchResultController(SearchResultController instance) {
        // The listener is set through the injector of the class that declares it. Here that is
        // ScreenController. The sales history, sale check, reserve and trade-in components go
        // through BaseController instead.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        SearchResultController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        SearchResultController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        SearchResultController_MembersInjector.injectGetSearchResultScreenModelUseCase(instance, DaggerAppComponent.this.getGetSearchResultScreenModelUseCase());
        SearchResultController_MembersInjector.injectBuildFilterStructureUseCase(instance, DaggerAppComponent.this.getBuildFilterStructureUseCase());
        SearchResultController_MembersInjector.injectIsInFavoritesUseCase(instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        SearchResultController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        SearchResultController_MembersInjector.injectFiltersStorage(instance, DaggerAppComponent.this.filterStorageProvider.get());
        SearchResultController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        SearchResultController_MembersInjector.injectPagingSearchUseCase(instance, DaggerAppComponent.this.getPagingSearchUseCase());
        SearchResultController_MembersInjector.injectFavoriteCheckerPresenter(instance, MainActivitySubComponentImpl.this.getFavoriteCheckerPresenter());
        SearchResultController_MembersInjector.injectGetDefaultUserCityUseCase(instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        SearchResultController_MembersInjector.injectGetBuyerMainCityStateUseCase(instance, DaggerAppComponent.this.getGetBuyerMainCityStateUseCase());
        SearchResultController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        SearchResultController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance must run with a non-null controller before
     * build().
     */
    private final class SearchResultComponentBuilder extends SearchResultComponent.Builder {
      private SearchResultController seedInstance;

      @Override
      public SearchResultComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchResultController.class.getCanonicalName() + " must be set");
        }
        return new SearchResultComponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class SalesHistoryComponentImpl implements SalesHistoryComponent {
      private SalesHistoryComponentImpl(SalesHistoryComponentBuilder builder) {
      }

      @Override
      public void inject(SalesHistoryController arg0) {
        injectSalesHistoryController(arg0);
      }

      /**
       * Only three members: the listener through BaseController's injector, the completed-reserve
       * use case, and the first named UI resolver.
       */
      private SalesHistoryController injectSalesHistoryController(SalesHistoryController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        SalesHistoryController_MembersInjector.injectGetCompleteReserveUseCase(instance, DaggerAppComponent.this.getGetCompleteReserveUseCase());
        SalesHistoryController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        return instance;
      }
    }

    private final class SalesHistoryComponentBuilder extends SalesHistoryComponent.Builder {
      private SalesHistoryController seedInstance;

      @Override
      public SalesHistoryComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SalesHistoryController.class.getCanonicalName() + " must be set");
        }
        return new SalesHistoryComponentImpl(this);
      }

      @Override
      public void seedInstance(SalesHistoryController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Unlike the components that ignore their builder, this one keeps the seeded controller
     * because its view needs it.
     */
    private final class SaleCheckComponentImpl implements SaleCheckComponent {
      private SaleCheckController seedInstance;

      private SaleCheckComponentImpl(SaleCheckComponentBuilder builder) {
        initialize(builder);
      }

      private SaleCheckView getSaleCheckView() {
        // The view wraps the controller copied from the builder, not the argument later passed to
        // inject. If inject receives a different controller, this view still refers to the seeded
        // one. The host activity comes from the enclosing activity component.
        return new SaleCheckView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      /**
       * The controller is copied once, when build() creates this component. A later seedInstance
       * call on the same builder changes only the builder and what a following build() would
       * capture.
       */
      private void initialize(final SaleCheckComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SaleCheckController arg0) {
        injectSaleCheckController(arg0);
      }

      private SaleCheckController injectSaleCheckController(SaleCheckController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // Each injection builds a fresh SaleCheckView. The bitmap saver is the second named
        // variant from the app component.
        SaleCheckController_MembersInjector.injectView(instance, getSaleCheckView());
        SaleCheckController_MembersInjector.injectGalleryBitmapSaver(instance, DaggerAppComponent.this.getNamedBitmapSaver2());
        return instance;
      }
    }

    private final class SaleCheckComponentBuilder extends SaleCheckComponent.Builder {
      private SaleCheckController seedInstance;

      @Override
      public SaleCheckComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SaleCheckController.class.getCanonicalName() + " must be set");
        }
        return new SaleCheckComponentImpl(this);
      }

      @Override
      public void seedInstance(SaleCheckController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Ignores its builder. Preferences and popup shower are read from their providers on each
     * injection.
     */
    private final class ReserveFormComponentImpl implements ReserveFormComponent {
      private ReserveFormComponentImpl(ReserveFormComponentBuilder builder) {
      }

      @Override
      public void inject(ReserveFormController arg0) {
        injectReserveFormController(arg0);
      }

      /**
       * The listener goes through ScreenController's injector, like search result and request
       * product.
       */
      private ReserveFormController injectReserveFormController(ReserveFormController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        ReserveFormController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        ReserveFormController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        ReserveFormController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        ReserveFormController_MembersInjector.injectUpdateUserNameUseCase(instance, DaggerAppComponent.this.getUpdateUserNameUseCase());
        ReserveFormController_MembersInjector.injectGetPaymentWaysUseCase(instance, DaggerAppComponent.this.getGetPaymentWaysUseCase());
        ReserveFormController_MembersInjector.injectSendOrderUseCase(instance, DaggerAppComponent.this.getSendOrderUseCase());
        ReserveFormController_MembersInjector.injectReserveNotFinalUseCase(instance, DaggerAppComponent.this.getReserveNotFinalUseCase());
        ReserveFormController_MembersInjector.injectCheckIsReserveNotFinalPreorderedUseCase(instance, DaggerAppComponent.this.getCheckIsPreorderedReserveNotFinalUseCase());
        ReserveFormController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        ReserveFormController_MembersInjector.injectGetCityListByIdsUseCase(instance, DaggerAppComponent.this.getGetCityListByIdsUseCase());
        return instance;
      }
    }

    private final class ReserveFormComponentBuilder extends ReserveFormComponent.Builder {
      private ReserveFormController seedInstance;

      @Override
      public ReserveFormComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReserveFormController.class.getCanonicalName() + " must be set");
        }
        return new ReserveFormComponentImpl(this);
      }

      @Override
      public void seedInstance(ReserveFormController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Keeps the seeded controller so that getReserveView can hand it to the view.
     */
    private final class ReserveComponentImpl implements ReserveComponent {
      private ReserveController seedInstance;

      private ReserveComponentImpl(ReserveComponentBuilder builder) {
        initialize(builder);
      }

      private ReserveView getReserveView() {
        // A new view is built on every call. It holds the seeded controller, the activity UI
        // resolver, the host activity, and a popup shower taken from its provider at this moment.
        return new ReserveView(seedInstance, MainActivitySubComponentImpl.this.getNamedUiResolver(), MainActivitySubComponentImpl.this.seedInstance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
      }

      private void initialize(final ReserveComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ReserveController arg0) {
        injectReserveController(arg0);
      }

      /**
       * App-level providers supply the popup-map and city-office use cases. The dialog holder and
       * favorite checker presenter come from the activity component.
       */
      private ReserveController injectReserveController(ReserveController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        ReserveController_MembersInjector.injectGetReserveUseCase(instance, DaggerAppComponent.this.getGetReserveUseCase());
        ReserveController_MembersInjector.injectMakeOrdersViewedUseCase(instance, DaggerAppComponent.this.getMakeOrdersViewedUseCase());
        ReserveController_MembersInjector.injectGetOfferItemsByIdsUseCase(instance, DaggerAppComponent.this.getGetOffersByIdsUseCase());
        ReserveController_MembersInjector.injectGetChatsUseCase(instance, DaggerAppComponent.this.getGetChatsUseCase());
        ReserveController_MembersInjector.injectClearingUnreadChatUseCase(instance, DaggerAppComponent.this.getClearingUnreadChatUseCase());
        ReserveController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        ReserveController_MembersInjector.injectGetOrderByOfferId(instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfOrderModel());
        ReserveController_MembersInjector.injectGetDefaultCityUseCase(instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        ReserveController_MembersInjector.injectGetPaymentWaysUseCase(instance, DaggerAppComponent.this.getGetPaymentWaysUseCase());
        ReserveController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        ReserveController_MembersInjector.injectSendDduUseCase(instance, DaggerAppComponent.this.getSendDduUseCase());
        ReserveController_MembersInjector.injectGetNeedShowPopupMapUseCase(instance, DaggerAppComponent.this.provideGetNeedShowPopupMapUseCaseProvider.get());
        ReserveController_MembersInjector.injectGetCityOfficeToMapUseCase(instance, DaggerAppComponent.this.provideGetCityOfficeToMapUseCaseProvider.get());
        ReserveController_MembersInjector.injectFavoriteCheckerPresenter(instance, MainActivitySubComponentImpl.this.getFavoriteCheckerPresenter());
        // The view is the last member set, after every use case, the dialog holder and the
        // presenter.
        ReserveController_MembersInjector.injectSetView(instance, getReserveView());
        return instance;
      }
    }

    private final class ReserveComponentBuilder extends ReserveComponent.Builder {
      private ReserveController seedInstance;

      @Override
      public ReserveComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReserveController.class.getCanonicalName() + " must be set");
        }
        return new ReserveComponentImpl(this);
      }

      @Override
      public void seedInstance(ReserveController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Ignores its builder. The controller is filled only when inject is called.
     */
    private final class RequestProductControllerComponentImpl implements RequestProductControllerComponent {
      private RequestProductControllerComponentImpl(RequestProductControllerComponentBuilder builder) {
      }

      @Override
      public void inject(RequestProductController arg0) {
        injectRequestProductController(arg0);
      }

      private RequestProductController injectRequestProductController(RequestProductController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        RequestProductController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        RequestProductController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        RequestProductController_MembersInjector.injectGetWalletBalance(instance, DaggerAppComponent.this.getGetWalletBalanceUseCase());
        RequestProductController_MembersInjector.injectRequestTalanProductUseCase(instance, DaggerAppComponent.this.getReserveTalanProductUseCase());
        RequestProductController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class RequestProductControllerComponentBuilder extends RequestProductControllerComponent.Builder {
      private RequestProductController seedInstance;

      @Override
      public RequestProductControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RequestProductController.class.getCanonicalName() + " must be set");
        }
        return new RequestProductControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(RequestProductController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Keeps the seeded controller for the trade-in form view. Other members are read from both
     * enclosing components on each injection.
     */
    private final class RequestForTradeInComponentImpl implements RequestForTradeInComponent {
      private RequestForTradeInFormController seedInstance;

      private RequestForTradeInComponentImpl(RequestForTradeInComponentBuilder builder) {
        initialize(builder);
      }

      private RequestForTradeInFormView getRequestForTradeInFormView() {
        // Built like the sale check view: the host activity first, then the seeded controller. A
        // new view is made on every injection.
        return new RequestForTradeInFormView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final RequestForTradeInComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(RequestForTradeInFormController arg0) {
        injectRequestForTradeInFormController(arg0);
      }

      private RequestForTradeInFormController injectRequestForTradeInFormController(RequestForTradeInFormController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        RequestForTradeInFormController_MembersInjector.injectView(instance, getRequestForTradeInFormView());
        // The module method is called directly on every injection, not through a provider, so each
        // controller gets whatever it returns at that moment. A null return fails here with a
        // NullPointerException carrying this message. If activityResultModule was never set, the
        // call fails before that check.
        RequestForTradeInFormController_MembersInjector.injectActivityResultPicturesReceiver(instance, Preconditions.checkNotNull(DaggerAppComponent.this.activityResultModule.provideGetPicturesUseCase(), "Cannot return null from a non-@Nullable @Provides method"));
        RequestForTradeInFormController_MembersInjector.injectSendRequestForTradeInUseCase(instance, DaggerAppComponent.this.getSendRequestForTradeInUseCase());
        RequestForTradeInFormController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        RequestForTradeInFormController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        // This controller takes the second named UI resolver. Search result and sales history take
        // getNamedUiResolver.
        RequestForTradeInFormController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver2());
        RequestForTradeInFormController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class RequestForTradeInComponentBuilder extends RequestForTradeInComponent.Builder {
      private RequestForTradeInFormController seedInstance;

      @Override
      public RequestForTradeInComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RequestForTradeInFormController.class.getCanonicalName() + " must be set");
        }
        return new RequestForTradeInComponentImpl(this);
      }

      @Override
      public void seedInstance(RequestForTradeInFormController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }
}
