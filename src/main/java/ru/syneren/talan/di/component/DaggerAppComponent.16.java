package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.HawkDelegate;
import ru.syneren.talan.di.component.controller.NewOfferCardComponent;
import ru.syneren.talan.di.component.controller.NotificationTrableComponent;
import ru.syneren.talan.di.component.controller.OfferCardComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionDocumentsComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionFormComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionInfoComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionMainComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionStatusComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionWebViewComponent;
import ru.syneren.talan.di.component.controller.OpenDataComponent;
import ru.syneren.talan.di.module.controller.OffersListComponent;
import ru.syneren.talan.di.module.controller.OnboardSubcomponent;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.popup.NeedShowNotificationTrableUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.notification.NotificationTrableController;
import ru.syneren.talan.presentation.screen.notification.NotificationTrableController_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController;
import ru.syneren.talan.presentation.screen.offers_list.OffersListController;
import ru.syneren.talan.presentation.screen.offers_list.OffersListController_MembersInjector;
import ru.syneren.talan.presentation.screen.onboard.OnboardController;
import ru.syneren.talan.presentation.screen.onboard.OnboardController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.documents_screen.OnlineTransactionDocumentsController;
import ru.syneren.talan.presentation.screen.online_transaction.documents_screen.OnlineTransactionDocumentsController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.form_screen.OnlineTransactionFormController;
import ru.syneren.talan.presentation.screen.online_transaction.form_screen.OnlineTransactionFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.info_screen.OnlineTransactionInfoController;
import ru.syneren.talan.presentation.screen.online_transaction.info_screen.OnlineTransactionInfoController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.main_screen.OnlineTransactionMainController;
import ru.syneren.talan.presentation.screen.online_transaction.main_screen.OnlineTransactionMainController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController;
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.web_view.WebViewOnlineTransactionController;
import ru.syneren.talan.presentation.screen.online_transaction.web_view.WebViewOnlineTransactionController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.OpenDataController;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Application-level graph. Its provider fields are shared by every screen component nested below,
 * which reach them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The four providers below are read with get() on each injection; whether repeated get() calls
   * return one instance is decided where the provider is created, not here.
   */
  private Provider<HawkDelegate> provideHawkDelegateProvider;

  private Provider<NeedShowNotificationTrableUseCase> provideNeedShowNotificationTrableUseCaseProvider;

  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  private Provider<FavoritesResultObserver> providesFavoritesResultObserverProvider;

  /**
   * Activity-level graph. Screen components nested here can use both its own providers and the
   * application-level ones.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    /**
     * The MainActivity this activity graph was created for.
     */
    private MainActivity seedInstance;

    /**
     * globalDialogHolderProvider and providePopupShowerProvider are fields of this activity graph,
     * so screens receive them from here and not from DaggerAppComponent.
     */
    private Provider<GlobalDialogHolder> globalDialogHolderProvider;

    private Provider<PopupShower> providePopupShowerProvider;

    /**
     * Holds the OpenDataController until the component is built. Passing null fails at once
     * instead of later.
     */
    private final class OpenDataComponentBuilder extends OpenDataComponent.Builder {
      private OpenDataController seedInstance;

      @Override
      public void seedInstance(OpenDataController seedInstance) {
        // checkNotNull throws on null, so a seeded controller is never null.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects a WebViewOnlineTransactionController. The constructor keeps nothing from the
     * builder, so all values come from the enclosing graphs.
     */
    private final class OnlineTransactionWebViewComponentImpl implements OnlineTransactionWebViewComponent {
      private OnlineTransactionWebViewComponentImpl(OnlineTransactionWebViewComponentBuilder builder) {

      }

      @Override
      public void inject(WebViewOnlineTransactionController controller) {
        injectWebViewOnlineTransactionController(controller);
      }

      /**
       * Sets the base-screen statistics listener first, then this screen's own members, and
       * returns the same instance it was given.
       */
      private WebViewOnlineTransactionController injectWebViewOnlineTransactionController(WebViewOnlineTransactionController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // getDependencies() is called separately for this setter and the next, so the two setters
        // get whatever two separate calls return.
        WebViewOnlineTransactionController_MembersInjector.injectDependencies(instance, getDependencies());
        WebViewOnlineTransactionController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        return instance;
      }
    }

    /**
     * Builder for the web-view component. build() refuses to run until seedInstance has been
     * called.
     */
    private final class OnlineTransactionWebViewComponentBuilder extends OnlineTransactionWebViewComponent.Builder {
      private WebViewOnlineTransactionController seedInstance;

      @Override
      public OnlineTransactionWebViewComponent build() {
        // An unseeded builder fails here with IllegalStateException naming the controller class,
        // for example "...WebViewOnlineTransactionController must be set".
        if(seedInstance == null) {
          throw new IllegalStateException(WebViewOnlineTransactionController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionWebViewComponentImpl(this);
      }

      @Override
      public void seedInstance(WebViewOnlineTransactionController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionStatusController using three use cases and the shared dependency
     * set.
     */
    private final class OnlineTransactionStatusComponentImpl implements OnlineTransactionStatusComponent {
      private OnlineTransactionStatusComponentImpl(OnlineTransactionStatusComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionStatusController controller) {
        injectOnlineTransactionStatusController(controller);
      }

      /**
       * Only the use case on the last line comes from a provider. The other two come from getter
       * methods of the application graph.
       */
      private OnlineTransactionStatusController injectOnlineTransactionStatusController(OnlineTransactionStatusController instance) {

        // Every screen except the offer card receives the statistics listener through the
        // ScreenController setter before its own fields.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionStatusController_MembersInjector.injectGetTransactionItemByOrderIdUseCase(instance, DaggerAppComponent.this.getGetTransactionItemByOrderIdUseCase());
        OnlineTransactionStatusController_MembersInjector.injectDependencies(instance, getDependencies());

        OnlineTransactionStatusController_MembersInjector.injectGetStatusesOnlineTransactionUseCase(instance, DaggerAppComponent.this.getGetStatusesOnlineTransactionUseCase());
        // Read from the application-level provider, the same one every component nested in this
        // graph uses.
        OnlineTransactionStatusController_MembersInjector.injectNeedShowNotificationTrableUseCase(instance, DaggerAppComponent.this.provideNeedShowNotificationTrableUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: seedInstance rejects null and build() rejects a
     * missing seed.
     */
    private final class OnlineTransactionStatusComponentBuilder extends OnlineTransactionStatusComponent.Builder {
      private OnlineTransactionStatusController seedInstance;

      @Override
      public OnlineTransactionStatusComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionStatusController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionStatusComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionStatusController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionMainController: three use cases plus the dialog holder.
     */
    private final class OnlineTransactionMainComponentImpl implements OnlineTransactionMainComponent {
      private OnlineTransactionMainComponentImpl(OnlineTransactionMainComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionMainController controller) {
        injectOnlineTransactionMainController(controller);
      }

      private OnlineTransactionMainController injectOnlineTransactionMainController(OnlineTransactionMainController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionMainController_MembersInjector.injectDependencies(instance, getDependencies());

        OnlineTransactionMainController_MembersInjector.injectGetOnlineTransactionsUseCase(instance, DaggerAppComponent.this.getGetOnlineTransactionsUseCase());
        OnlineTransactionMainController_MembersInjector.injectGetChatsUseCase(instance, DaggerAppComponent.this.getGetChatsUseCase());
        OnlineTransactionMainController_MembersInjector.injectClearingUnreadChatUseCase(instance, DaggerAppComponent.this.getClearingUnreadChatUseCase());
        // The dialog holder comes from the activity graph, so it is resolved per
        // MainActivitySubComponentImpl, not per application.
        OnlineTransactionMainController_MembersInjector.injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
        return instance;
      }
    }

    private final class OnlineTransactionMainComponentBuilder extends OnlineTransactionMainComponent.Builder {
      private OnlineTransactionMainController seedInstance;

      @Override
      public OnlineTransactionMainComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionMainController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionMainComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionMainController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionInfoController. Only the statistics listener and the dependency
     * set are needed.
     */
    private final class OnlineTransactionInfoComponentImpl implements OnlineTransactionInfoComponent {
      private OnlineTransactionInfoComponentImpl(OnlineTransactionInfoComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionInfoController controller) {
        injectOnlineTransactionInfoController(controller);
      }

      private OnlineTransactionInfoController injectOnlineTransactionInfoController(OnlineTransactionInfoController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionInfoController_MembersInjector.injectDependencies(instance, getDependencies());
        return instance;
      }
    }

    private final class OnlineTransactionInfoComponentBuilder extends OnlineTransactionInfoComponent.Builder {
      private OnlineTransactionInfoController seedInstance;

      @Override
      public OnlineTransactionInfoComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionInfoController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionInfoComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionInfoController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionFormController: one use case and the activity's dialog holder.
     */
    private final class OnlineTransactionFormComponentImpl implements OnlineTransactionFormComponent {
      private OnlineTransactionFormComponentImpl(OnlineTransactionFormComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionFormController controller) {
        injectOnlineTransactionFormController(controller);
      }

      private OnlineTransactionFormController injectOnlineTransactionFormController(OnlineTransactionFormController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionFormController_MembersInjector.injectDependencies(instance, getDependencies());

        OnlineTransactionFormController_MembersInjector.injectSendFormForTransactionUseCase(instance, DaggerAppComponent.this.getSendFormForTransactionUseCase());
        // Activity-scoped value; see globalDialogHolderProvider.
        OnlineTransactionFormController_MembersInjector.injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
        return instance;
      }
    }

    private final class OnlineTransactionFormComponentBuilder extends OnlineTransactionFormComponent.Builder {
      private OnlineTransactionFormController seedInstance;

      @Override
      public OnlineTransactionFormComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionFormController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionFormComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionFormController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionDocumentsController: one use case and the activity's dialog
     * holder.
     */
    private final class OnlineTransactionDocumentsComponentImpl implements OnlineTransactionDocumentsComponent {
      private OnlineTransactionDocumentsComponentImpl(OnlineTransactionDocumentsComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionDocumentsController controller) {
        injectOnlineTransactionDocumentsController(controller);
      }

      private OnlineTransactionDocumentsController injectOnlineTransactionDocumentsController(OnlineTransactionDocumentsController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionDocumentsController_MembersInjector.injectDependencies(instance, getDependencies());

        // The setter is named injectSendDocumentsUseCase, but its value comes from
        // getSendOnlineTransactionDocumentsUseCase().
        OnlineTransactionDocumentsController_MembersInjector.injectSendDocumentsUseCase(instance, DaggerAppComponent.this.getSendOnlineTransactionDocumentsUseCase());
        OnlineTransactionDocumentsController_MembersInjector.injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
        return instance;
      }
    }

    private final class OnlineTransactionDocumentsComponentBuilder extends OnlineTransactionDocumentsComponent.Builder {
      private OnlineTransactionDocumentsController seedInstance;

      @Override
      public OnlineTransactionDocumentsComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionDocumentsController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionDocumentsComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionDocumentsController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnboardController with preferences and three onboarding use cases.
     */
    private final class OnboardSubcomponentImpl implements OnboardSubcomponent {
      private OnboardSubcomponentImpl(OnboardSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OnboardController controller) {
        injectOnboardController(controller);
      }

      private OnboardController injectOnboardController(OnboardController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnboardController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        // Preferences come from the application-level HawkDelegate provider, not the activity
        // graph.
        OnboardController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.provideHawkDelegateProvider.get());
        OnboardController_MembersInjector.injectGetOnBoardSlidesUseCase(instance, DaggerAppComponent.this.getGetOnBoardSlidesUseCase());
        OnboardController_MembersInjector.injectOnBoardMarkAsViewsUseCase(instance, DaggerAppComponent.this.getOnBoardMarkAsViewsUseCase());
        OnboardController_MembersInjector.injectGetSkippableStatusOnBoardUseCase(instance, DaggerAppComponent.this.getGetSkippableStatusOnBoardUseCase());
        return instance;
      }
    }

    private final class OnboardSubcomponentBuilder extends OnboardSubcomponent.Builder {
      private OnboardController seedInstance;

      @Override
      public OnboardSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnboardController.class.getCanonicalName() + " must be set");
        }
        return new OnboardSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OnboardController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OffersListController. It mixes application-level values with the activity-level
     * popup shower.
     */
    private final class OffersListComponentImpl implements OffersListComponent {
      private OffersListComponentImpl(OffersListComponentBuilder builder) {

      }

      @Override
      public void inject(OffersListController controller) {
        injectOffersListController(controller);
      }

      private OffersListController injectOffersListController(OffersListController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The favourite-checker presenter comes from a getter of the activity graph, not from
        // DaggerAppComponent.
        OffersListController_MembersInjector.injectFavoriteCheckerPresenter(instance, getFavoriteCheckerPresenter());
        OffersListController_MembersInjector.injectPresenterDependencies(instance, getDependencies());

        OffersListController_MembersInjector.injectGetOffersWithOfferGroupByIdsUseCase(instance, DaggerAppComponent.this.getGetOffersWithOfferGroupByIdsUseCase());

        // The favourites observer comes from the application-level provider, the same one every
        // component nested in this graph uses.
        OffersListController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());

        // The popup shower is activity-scoped, like the one used by NotificationTrableController.
        OffersListController_MembersInjector.injectPopupShower(instance, providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class OffersListComponentBuilder extends OffersListComponent.Builder {
      private OffersListController seedInstance;

      @Override
      public OffersListComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OffersListController.class.getCanonicalName() + " must be set");
        }
        return new OffersListComponentImpl(this);
      }

      @Override
      public void seedInstance(OffersListController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OfferCardController. Unlike the other screens here, it gets the statistics
     * listener through the BaseController setter.
     */
    private final class OfferCardComponentImpl implements OfferCardComponent {
      private OfferCardComponentImpl(OfferCardComponentBuilder builder) {

      }

      @Override
      public void inject(OfferCardController controller) {
        injectOfferCardController(controller);
      }

      private OfferCardController injectOfferCardController(OfferCardController instance) {

        // BaseController_MembersInjector is used here, where every other screen uses
        // ScreenController_MembersInjector. Changing the controller's base class means changing
        // this call too.
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // Takes the UI resolver from getNamedUiResolver() of the activity graph.
        OfferCardController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());

        OfferCardController_MembersInjector.injectGetOfferCardModelUseCase(instance, DaggerAppComponent.this.getGetOfferCardModelUseCase());
        return instance;
      }
    }

    private final class OfferCardComponentBuilder extends OfferCardComponent.Builder {
      private OfferCardController seedInstance;

      @Override
      public OfferCardComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OfferCardController.class.getCanonicalName() + " must be set");
        }
        return new OfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(OfferCardController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects a NotificationTrableController: the dependency set and the activity's popup shower.
     */
    private final class NotificationTrableComponentImpl implements NotificationTrableComponent {
      private NotificationTrableComponentImpl(NotificationTrableComponentBuilder builder) {

      }

      @Override
      public void inject(NotificationTrableController controller) {
        injectNotificationTrableController(controller);
      }

      private NotificationTrableController injectNotificationTrableController(NotificationTrableController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        NotificationTrableController_MembersInjector.injectPresenterDependencies(instance, getDependencies());

        // Activity-scoped popup shower, from the same provider used for OffersListController.
        NotificationTrableController_MembersInjector.injectPopupShower(instance, providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class NotificationTrableComponentBuilder extends NotificationTrableComponent.Builder {
      private NotificationTrableController seedInstance;

      @Override
      public NotificationTrableComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NotificationTrableController.class.getCanonicalName() + " must be set");
        }
        return new NotificationTrableComponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationTrableController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Component for NewOfferCardController. inject() hands off to injectNewOfferCardController.
     */
    private final class NewOfferCardComponentImpl implements NewOfferCardComponent {
      private NewOfferCardComponentImpl(NewOfferCardComponentBuilder builder) {

      }

      @Override
      public void inject(NewOfferCardController controller) {
        injectNewOfferCardController(controller);
      }
    }
  }
}
