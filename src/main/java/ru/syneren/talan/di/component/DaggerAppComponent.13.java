package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.ApiClient;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.migration.OnBoardingMigration;
import ru.syneren.talan.data.preference.HawkDelegate;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.SecondOfferCardComponent;
import ru.syneren.talan.di.component.controller.SelectEnterTypeControllerComponent;
import ru.syneren.talan.di.component.controller.SelectPaymentWayComponent;
import ru.syneren.talan.di.component.controller.SelectReasonComponent;
import ru.syneren.talan.di.component.controller.ShareComponent;
import ru.syneren.talan.di.component.controller.SmsCodeComponent;
import ru.syneren.talan.di.component.controller.SpecialOfferCardComponent;
import ru.syneren.talan.di.component.controller.SplashComponent;
import ru.syneren.talan.di.module.ProfileModule;
import ru.syneren.talan.di.module.TimerModule;
import ru.syneren.talan.di.module.controller.SelectFavoritesFolderComponent;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController;
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController_MembersInjector;
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController;
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardView;
import ru.syneren.talan.presentation.screen.profile.select_reason.SelectReasonController;
import ru.syneren.talan.presentation.screen.profile.select_reason.SelectReasonController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController;
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardView;
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayController;
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayController_MembersInjector;
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayView;
import ru.syneren.talan.presentation.screen.share.ShareController;
import ru.syneren.talan.presentation.screen.share.ShareController_MembersInjector;
import ru.syneren.talan.presentation.screen.share.ShareView;
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeController;
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeController_MembersInjector;
import ru.syneren.talan.presentation.screen.splash.SplashController;
import ru.syneren.talan.presentation.screen.splash.SplashController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Root implementation of AppComponent. It holds the app-wide providers and modules. The nested
 * subcomponents are non-static inner classes, so every screen reads these same fields directly and
 * never gets copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  private Provider<HawkDelegate> provideHawkDelegateProvider;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<OnBoardingMigration> provideProvider;

  private Provider<UserDataStorage> provideUserDataSourceProvider;

  private Provider<ConnectionChecker> provideConnectionCheckerProvider;

  private Provider<ApiClient> provideApiClientProvider;

  /**
   * Used on demand rather than wrapped in a Provider. Each SmsCode injection calls
   * provideTimerUserCase() again, and a null field fails with a NullPointerException at injection
   * time.
   */
  private TimerModule timerModule;

  /**
   * Used the same way as timerModule, but by SelectReason injections via
   * provideGetDeleteReasonsUseCase().
   */
  private ProfileModule profileModule;

  private Provider<FavoritesResultObserver> providesFavoritesResultObserverProvider;

  /**
   * Subcomponent scoped to one MainActivity. Its seedInstance is the activity that every screen
   * view below receives as its first constructor argument.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    /**
     * Shares its name with the seedInstance field of each screen component. Those classes reach
     * this one only through MainActivitySubComponentImpl.this; a bare seedInstance there means the
     * controller.
     */
    private MainActivity seedInstance;

    /**
     * Kept at activity level, so screens injected under the same activity all draw PopupShower
     * from this one provider.
     */
    private Provider<PopupShower> providePopupShowerProvider;

    private final class SplashComponentImpl implements SplashComponent {
      /**
       * Fills a SplashController in the listed order and returns the same instance. Each
       * Provider.get() call here decides for itself whether a shared or a fresh object comes back.
       */
      private SplashController injectSplashController(SplashController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SplashController_MembersInjector.injectPreferences(instance, provideHawkDelegateProvider.get());
        SplashController_MembersInjector.injectOnBoardingMigration(instance, provideProvider.get());
        SplashController_MembersInjector.injectCheckUpdateUseCase(instance, getCheckUpdateUseCase());
        SplashController_MembersInjector.injectSendPushTokenUseCase(instance, getSendPushTokenUseCase());
        SplashController_MembersInjector.injectLoadingStartupDataUseCase(instance, getLoadingStartupDataUseCase());
        SplashController_MembersInjector.injectUpdateAppMetricaDeviceId(instance, getUpdateAppMetricaDeviceId());
        SplashController_MembersInjector.injectNeedShowOnBoardSlidesUseCase(instance, getNeedShowOnBoardSlidesUseCase());
        SplashController_MembersInjector.injectSetAuthorizeDeviceUseCase(instance, getNamedDeferredUseCaseOfUnit());
        SplashController_MembersInjector.injectSetView(instance, getSplashView());
        SplashController_MembersInjector.injectSetConnectionChecker(instance, provideConnectionCheckerProvider.get());
        SplashController_MembersInjector.injectSetUserDataStorage(instance, provideUserDataSourceProvider.get());
        SplashController_MembersInjector.injectSetApiClient(instance, provideApiClientProvider.get());
        return instance;
      }
    }

    /**
     * Collects the SplashController that build() requires. The other screen builders below follow
     * the same contract.
     */
    private final class SplashComponentBuilder extends SplashComponent.Builder {
      private SplashController seedInstance;

      @Override
      public SplashComponent build() {
        // build() fails fast when seedInstance() was never called. The message names the missing
        // type by canonical class name, so a screen that skips seeding breaks here and not later
        // during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(SplashController.class.getCanonicalName() + " must be set");
        }
        return new SplashComponentImpl(this);
      }

      @Override
      public void seedInstance(SplashController splashController) {
        // A null controller is rejected here with a NullPointerException, so build() can only see
        // null when seeding never happened.
        this.seedInstance = Preconditions.checkNotNull(splashController);
      }
    }

    private final class SmsCodeComponentImpl implements SmsCodeComponent {
      /**
       * The builder is accepted but not read. No binding for this screen depends on the seeded
       * controller, so only the build() check uses it.
       */
      private SmsCodeComponentImpl(SmsCodeComponentBuilder builder) {
      }

      @Override
      public void inject(SmsCodeController smsCodeController) {
        injectSmsCodeController(smsCodeController);
      }

      private SmsCodeController injectSmsCodeController(SmsCodeController instance) {
        // This controller's base type takes the statistic listener through ScreenController. Other
        // screens use BaseController_MembersInjector for the same dependency.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SmsCodeController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        SmsCodeController_MembersInjector.injectConfirmPhoneUseCase(instance, getTalanAuthSigninCodeConfirmation());
        // A null from provideTimerUserCase() throws a NullPointerException with this message
        // instead of leaving the use case field null.
        SmsCodeController_MembersInjector.injectTimerUseCase(instance, Preconditions.checkNotNull(timerModule.provideTimerUserCase(), "Cannot return null from a non-@Nullable @Provides method"));
        SmsCodeController_MembersInjector.injectCheckPhoneUseCase(instance, getTalanAuthSigninCode());
        SmsCodeController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        return instance;
      }
    }

    private final class SmsCodeComponentBuilder extends SmsCodeComponent.Builder {
      private SmsCodeController seedInstance;

      @Override
      public SmsCodeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SmsCodeController.class.getCanonicalName() + " must be set");
        }
        return new SmsCodeComponentImpl(this);
      }

      @Override
      public void seedInstance(SmsCodeController smsCodeController) {
        this.seedInstance = Preconditions.checkNotNull(smsCodeController);
      }
    }

    /**
     * Keeps the seeded ShareController, because ShareView is built from it.
     */
    private final class ShareComponentImpl implements ShareComponent {
      private ShareController seedInstance;

      private ShareComponentImpl(ShareComponentBuilder builder) {
        initialize(builder);

      }

      @Override
      public void inject(ShareController fragment) {
        injectShareController(fragment);
      }

      private void initialize(final ShareComponentBuilder builder) {
        // Copies the controller that the builder already checked as non-null. getShareView()
        // relies on this field being set.
        this.seedInstance = builder.seedInstance;
      }

      private ShareView getShareView() {
        // The qualified this selects the MainActivity. The bare seedInstance is this component's
        // ShareController. Every call builds a new ShareView, so each inject() gets its own view.
        return new ShareView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      /**
       * The view is injected last, after the preferences and the sharing builder are already set
       * on the instance.
       */
      private ShareController injectShareController(ShareController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ShareController_MembersInjector.injectPreferences(instance, providePublicPreferencesProvider.get());
        ShareController_MembersInjector.injectImageSharingBuilder(instance, getImageSharingBuilder());
        ShareController_MembersInjector.injectSetView(instance, getShareView());
        return instance;
      }
    }

    private final class ShareComponentBuilder extends ShareComponent.Builder {
      private ShareController seedInstance;

      @Override
      public ShareComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareController.class.getCanonicalName() + " must be set");
        }
        return new ShareComponentImpl(this);
      }

      @Override
      public void seedInstance(ShareController shareController) {
        this.seedInstance = Preconditions.checkNotNull(shareController);
      }
    }

    /**
     * Like SmsCode, this keeps nothing from its builder, because no binding here needs the seeded
     * controller.
     */
    private final class SelectReasonComponentImpl implements SelectReasonComponent {
      private SelectReasonComponentImpl(SelectReasonComponentBuilder builder) {
      }

      @Override
      public void inject(SelectReasonController selectReasonController) {
        injectSelectReasonController(selectReasonController);
      }

      private SelectReasonController injectSelectReasonController(SelectReasonController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SelectReasonController_MembersInjector.injectDependencies(instance, getDependencies());
        // Fails with a NullPointerException when provideGetDeleteReasonsUseCase() returns null. A
        // null field is never injected.
        SelectReasonController_MembersInjector.injectGetDeleteReasonsUseCase(instance, Preconditions.checkNotNull(profileModule.provideGetDeleteReasonsUseCase(), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    private final class SelectReasonComponentBuilder extends SelectReasonComponent.Builder {
      private SelectReasonController seedInstance;

      @Override
      public SelectReasonComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectReasonController.class.getCanonicalName() + " must be set");
        }
        return new SelectReasonComponentImpl(this);
      }

      @Override
      public void seedInstance(SelectReasonController selectReasonController) {
        this.seedInstance = Preconditions.checkNotNull(selectReasonController);
      }
    }

    /**
     * Keeps the seeded controller so that getSelectPaymentWayView() can pass it to the view.
     */
    private final class SelectPaymentWayComponentImpl implements SelectPaymentWayComponent {
      private SelectPaymentWayController seedInstance;

      private SelectPaymentWayComponentImpl(SelectPaymentWayComponentBuilder builder) {
        initialize(builder);

      }

      @Override
      public void inject(SelectPaymentWayController controller) {
        injectSelectPaymentWayController(controller);
      }

      private void initialize(final SelectPaymentWayComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private SelectPaymentWayView getSelectPaymentWayView() {
        // Builds a new view for every call, from the activity of the enclosing subcomponent and
        // this component's seeded controller.
        return new SelectPaymentWayView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private SelectPaymentWayController injectSelectPaymentWayController(SelectPaymentWayController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SelectPaymentWayController_MembersInjector.injectView(instance, getSelectPaymentWayView());
        return instance;
      }
    }

    private final class SelectPaymentWayComponentBuilder extends SelectPaymentWayComponent.Builder {
      private SelectPaymentWayController seedInstance;

      @Override
      public SelectPaymentWayComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectPaymentWayController.class.getCanonicalName() + " must be set");
        }
        return new SelectPaymentWayComponentImpl(this);
      }

      @Override
      public void seedInstance(SelectPaymentWayController selectPaymentWayController) {
        this.seedInstance = Preconditions.checkNotNull(selectPaymentWayController);
      }
    }

    /**
     * No binding needs the seeded controller, so the builder is ignored after build() has checked
     * it.
     */
    private final class SelectFavoritesFolderComponentImpl implements SelectFavoritesFolderComponent {
      private SelectFavoritesFolderComponentImpl(SelectFavoritesFolderComponentBuilder builder) {
      }

      @Override
      public void inject(SelectFavoritesFolderController selectFavoritesFolderController) {
        injectSelectFavoritesFolderController(selectFavoritesFolderController);
      }

      private SelectFavoritesFolderController injectSelectFavoritesFolderController(SelectFavoritesFolderController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SelectFavoritesFolderController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        SelectFavoritesFolderController_MembersInjector.injectGetFavoritesBottomSheetModel(instance, getGetFavoritesBottomSheetModel());
        SelectFavoritesFolderController_MembersInjector.injectAddFavoritesFolderUseCase(instance, getAddFavoritesFolderUseCase());
        SelectFavoritesFolderController_MembersInjector.injectSaveChangeFromFavoritesBottomSheet(instance, getSaveChangeFromFavoritesBottomSheetUseCase());
        SelectFavoritesFolderController_MembersInjector.injectGetOfferGroupsUseCase(instance, getGetOfferGroupsUseCase());
        SelectFavoritesFolderController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        // Takes the observer from the app-level provider, the same provider SecondOfferCard uses.
        SelectFavoritesFolderController_MembersInjector.injectFavoritesResultObserver(instance, providesFavoritesResultObserverProvider.get());
        return instance;
      }
    }

    private final class SelectFavoritesFolderComponentBuilder extends SelectFavoritesFolderComponent.Builder {
      private SelectFavoritesFolderController seedInstance;

      @Override
      public SelectFavoritesFolderComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectFavoritesFolderController.class.getCanonicalName() + " must be set");
        }
        return new SelectFavoritesFolderComponentImpl(this);
      }

      @Override
      public void seedInstance(SelectFavoritesFolderController selectFavoritesFolderController) {
        this.seedInstance = Preconditions.checkNotNull(selectFavoritesFolderController);
      }
    }

    /**
     * Needs only the listener and the shared dependencies, so the builder is ignored here too.
     */
    private final class SelectEnterTypeControllerComponentImpl implements SelectEnterTypeControllerComponent {
      private SelectEnterTypeControllerComponentImpl(SelectEnterTypeControllerComponentBuilder builder) {
      }

      @Override
      public void inject(SelectEnterTypeController selectEnterTypeController) {
        injectSelectEnterTypeController(selectEnterTypeController);
      }

      private SelectEnterTypeController injectSelectEnterTypeController(SelectEnterTypeController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SelectEnterTypeController_MembersInjector.injectDependencies(instance, getDependencies());
        return instance;
      }
    }

    private final class SelectEnterTypeControllerComponentBuilder extends SelectEnterTypeControllerComponent.Builder {
      private SelectEnterTypeController seedInstance;

      @Override
      public SelectEnterTypeControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectEnterTypeController.class.getCanonicalName() + " must be set");
        }
        return new SelectEnterTypeControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(SelectEnterTypeController selectEnterTypeController) {
        this.seedInstance = Preconditions.checkNotNull(selectEnterTypeController);
      }
    }

    /**
     * Keeps the seeded controller for getSecondOfferCardView().
     */
    private final class SecondOfferCardComponentImpl implements SecondOfferCardComponent {
      private SecondOfferCardController seedInstance;

      private SecondOfferCardComponentImpl(SecondOfferCardComponentBuilder builder) {
        initialize(builder);

      }

      @Override
      public void inject(SecondOfferCardController secondOfferCardController) {
        injectSecondOfferCardController(secondOfferCardController);
      }

      private void initialize(final SecondOfferCardComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private SecondOfferCardView getSecondOfferCardView() {
        // Besides the activity and the seeded controller, the view also receives the named
        // UiResolver. Each call creates a new view.
        return new SecondOfferCardView(MainActivitySubComponentImpl.this.seedInstance, seedInstance, getNamedUiResolver());
      }

      /**
       * The popup shower comes from the activity-level provider, while preferences and the
       * favorites observer come from app-level ones. The view is injected last.
       */
      private SecondOfferCardController injectSecondOfferCardController(SecondOfferCardController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SecondOfferCardController_MembersInjector.injectIsInFavoritesUseCase(instance, getIsInFavoritesUseCase());
        SecondOfferCardController_MembersInjector.injectFavoritesResultObserver(instance, providesFavoritesResultObserverProvider.get());
        SecondOfferCardController_MembersInjector.injectImageSharingBuilder(instance, getImageSharingBuilder());
        SecondOfferCardController_MembersInjector.injectPreferences(instance, providePublicPreferencesProvider.get());
        SecondOfferCardController_MembersInjector.injectPopupShower(instance, providePopupShowerProvider.get());
        SecondOfferCardController_MembersInjector.injectShotWatcher(instance, getShotWatcher());
        SecondOfferCardController_MembersInjector.injectFavoriteCheckerPresenter(instance, getFavoriteCheckerPresenter());
        SecondOfferCardController_MembersInjector.injectSetView(instance, getSecondOfferCardView());
        return instance;
      }
    }

    /**
     * Keeps the seeded controller for getSpecialOfferCardView().
     */
    private final class SpecialOfferCardComponentImpl implements SpecialOfferCardComponent {
      private SpecialOfferCardController seedInstance;

      private SpecialOfferCardComponentImpl(SpecialOfferCardComponentBuilder builder) {
        initialize(builder);

      }

      @Override
      public void inject(SpecialOfferCardController controller) {
        injectSpecialOfferCardController(controller);
      }

      private void initialize(final SpecialOfferCardComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private SpecialOfferCardView getSpecialOfferCardView() {
        // Each call builds a new SpecialOfferCardView from the enclosing MainActivity and this
        // component's controller.
        return new SpecialOfferCardView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      /**
       * Unlike Share and SecondOfferCard, the view is injected second here, before the city, offer
       * and chess use cases.
       */
      private SpecialOfferCardController injectSpecialOfferCardController(SpecialOfferCardController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SpecialOfferCardController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        SpecialOfferCardController_MembersInjector.injectView(instance, getSpecialOfferCardView());
        SpecialOfferCardController_MembersInjector.injectGetDefaultUserCityUseCase(instance, getGetDefaultUserCityUseCase());
        SpecialOfferCardController_MembersInjector.injectGetOffersByIdsUseCase(instance, getGetOffersWithOfferGroupByIdsUseCase());
        SpecialOfferCardController_MembersInjector.injectGetOfferStateChessUseCase(instance, getGetOfferStateChessUseCase());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance() rejects null, and build() rejects a
     * builder that was never seeded.
     */
    private final class SpecialOfferCardComponentBuilder extends SpecialOfferCardComponent.Builder {
      private SpecialOfferCardController seedInstance;

      @Override
      public SpecialOfferCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialOfferCardController.class.getCanonicalName() + " must be set");
        }
        return new SpecialOfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialOfferCardController specialOfferCardController) {
        this.seedInstance = Preconditions.checkNotNull(specialOfferCardController);
      }
    }
  }
}
