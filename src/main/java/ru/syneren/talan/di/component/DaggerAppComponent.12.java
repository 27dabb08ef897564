package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.syneren.sl.ApiClient;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.SplashComponent;
import ru.syneren.talan.di.component.controller.SubscribeComponent;
import ru.syneren.talan.di.component.controller.SupportComponent;
import ru.syneren.talan.di.component.controller.Tour3DComponent;
import ru.syneren.talan.di.component.controller.UpVersionPopupComponent;
import ru.syneren.talan.di.component.controller.VideoConsultationControllerComponent;
import ru.syneren.talan.di.component.controller.VideoTranslationComponent;
import ru.syneren.talan.di.module.ActivityResultModule;
import ru.syneren.talan.di.module.controller.StoryControllerSubcomponent;
import ru.syneren.talan.interactor.OfferSubscribeSendUseCase;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;
import ru.syneren.talan.interactor.stories.GetStoriesUseCase;
import ru.syneren.talan.interactor.stories.MarkStorySlideViewedUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.MainActivity_MembersInjector;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.air_tour.Tour3DController;
import ru.syneren.talan.presentation.screen.air_tour.Tour3DController_MembersInjector;
import ru.syneren.talan.presentation.screen.profile.support.SupportController;
import ru.syneren.talan.presentation.screen.profile.support.SupportController_MembersInjector;
import ru.syneren.talan.presentation.screen.profile.support.SupportView;
import ru.syneren.talan.presentation.screen.profile.support.SupportView_Factory;
import ru.syneren.talan.presentation.screen.profile.support.SupportView_MembersInjector;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.WebPageControllerSubcomponent;
import ru.syneren.talan.presentation.screen.splash.SplashController;
import ru.syneren.talan.presentation.screen.splash.SplashView;
import ru.syneren.talan.presentation.screen.splash.SplashView_Factory;
import ru.syneren.talan.presentation.screen.splash.SplashView_MembersInjector;
import ru.syneren.talan.presentation.screen.story.main.StoryController;
import ru.syneren.talan.presentation.screen.story.main.StoryController_MembersInjector;
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController;
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.up_version_popup.UpVersionPopupController;
import ru.syneren.talan.presentation.screen.up_version_popup.UpVersionPopupController_MembersInjector;
import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController;
import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController_MembersInjector;
import ru.syneren.talan.presentation.screen.video_translation.VideoTranslationsController;
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController;
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Root component that owns the app-wide providers and module; every nested component below reads
 * them through DaggerAppComponent.this, so they all draw from this one graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read directly when a SupportController is injected; it must be set before any support screen
   * is injected or the call on it throws a NullPointerException.
   */
  private ActivityResultModule activityResultModule;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<DeviceDataSource> provideDeviceDataSourceProvider;

  private Provider<GetStoriesUseCase> provideGetStoriesUseCaseProvider;

  private Provider<UserSessionDurationStorage> provideInAppTimeStorageProvider;

  private Provider<MainDb> provideMainDbProvider;

  private Provider<MarkStorySlideViewedUseCase> provideMarkSlideViewedProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  private Provider<UserDataStorage> provideUserDataSourceProvider;

  private Provider<CacheDb> providesCacheDbProvider;

  private Provider<OfferSubscribeSendUseCase> providesProvider2;

  /**
   * Activity-level component; an inner, non-static class so that controller components nested in
   * it can reach both the activity seed and the root providers.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    /**
     * Read only when a SplashView is built; it must be assigned before any splash injection.
     */
    private Provider<PopupShower> providePopupShowerProvider;

    /**
     * The activity this component was built for; the support and splash views are constructed with
     * it.
     */
    private MainActivity seedInstance;

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Every root provider is asked for its value at injection time, not when this component is
     * created, so all of them must already be set when inject runs.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingControllerInjector(instance, getDispatchingAndroidInjectorOfController());
      MainActivity_MembersInjector.injectOkHttpClient(instance, DaggerAppComponent.this.provideOkHttpClientProvider.get());
      MainActivity_MembersInjector.injectDeviceDataSource(instance, DaggerAppComponent.this.provideDeviceDataSourceProvider.get());
      MainActivity_MembersInjector.injectUserDataStorage(instance, DaggerAppComponent.this.provideUserDataSourceProvider.get());
      MainActivity_MembersInjector.injectApiClient(instance, DaggerAppComponent.this.provideApiClientProvider.get());
      MainActivity_MembersInjector.injectInAppTimeStorage(instance, DaggerAppComponent.this.provideInAppTimeStorageProvider.get());
      MainActivity_MembersInjector.injectMainDb(instance, DaggerAppComponent.this.provideMainDbProvider.get());
      MainActivity_MembersInjector.injectCacheDb(instance, DaggerAppComponent.this.providesCacheDbProvider.get());
      return instance;
    }

    /**
     * Injects the web page viewer. Its presenter dependencies come from the activity component and
     * the URL use case from the root.
     */
    private final class WebPageControllerSubcomponentImpl implements WebPageControllerSubcomponent {
      /**
       * The builder carries nothing this component reads; build() has already rejected a missing
       * controller.
       */
      private WebPageControllerSubcomponentImpl(WebPageControllerSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WebPageViewerController controller) {
        injectWebPageViewerController(controller);
      }

      private WebPageViewerController injectWebPageViewerController(WebPageViewerController instance) {
        // The lifecycle listener is injected first, through the shared screen-controller injector,
        // as in the other ScreenController-based components here.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        WebPageViewerController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        WebPageViewerController_MembersInjector.injectShortenUrlUseCase(instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfString());
        return instance;
      }
    }

    /**
     * Rules shared by every builder below: seedInstance() rejects null at once, and build() throws
     * IllegalStateException if seedInstance() was never called.
     */
    private final class WebPageControllerSubcomponentBuilder extends WebPageControllerSubcomponent.Builder {
      private WebPageViewerController seedInstance;

      @Override
      public WebPageControllerSubcomponent build() {
        // Fails fast with the controller's class name in the message, for example
        // "...WebPageViewerController must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(WebPageViewerController.class.getCanonicalName() + " must be set");
        }
        return new WebPageControllerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebPageViewerController controller) {
        // A null controller is rejected here, so build() only ever sees null when seedInstance()
        // was skipped.
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class VideoTranslationComponentImpl implements VideoTranslationComponent {
      private VideoTranslationComponentImpl(VideoTranslationComponentBuilder builder) {
      }

      @Override
      public void inject(VideoTranslationsController controller) {
        injectVideoTranslationsController(controller);
      }

      /**
       * The only member filled is the statistic lifecycle listener. It goes through the
       * BaseController injector, not the ScreenController one.
       */
      private VideoTranslationsController injectVideoTranslationsController(VideoTranslationsController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        return instance;
      }
    }

    private final class VideoTranslationComponentBuilder extends VideoTranslationComponent.Builder {
      private VideoTranslationsController seedInstance;

      @Override
      public VideoTranslationComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoTranslationsController.class.getCanonicalName() + " must be set");
        }
        return new VideoTranslationComponentImpl(this);
      }

      @Override
      public void seedInstance(VideoTranslationsController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class VideoConsultationControllerComponentImpl implements VideoConsultationControllerComponent {
      private VideoConsultationControllerComponentImpl(VideoConsultationControllerComponentBuilder builder) {
      }

      @Override
      public void inject(VideoConsultationController controller) {
        injectVideoConsultationController(controller);
      }

      /**
       * The user storage, preferences and both use cases come from the root; only the presenter
       * dependencies are activity-scoped.
       */
      private VideoConsultationController injectVideoConsultationController(VideoConsultationController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        VideoConsultationController_MembersInjector.injectUserDataStorage(instance, DaggerAppComponent.this.provideUserDataSourceProvider.get());
        VideoConsultationController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        VideoConsultationController_MembersInjector.injectVideoConsultationRequestUseCase(instance, DaggerAppComponent.this.getVideoConsultationRequestUseCase());
        VideoConsultationController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        VideoConsultationController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class VideoConsultationControllerComponentBuilder extends VideoConsultationControllerComponent.Builder {
      private VideoConsultationController seedInstance;

      @Override
      public VideoConsultationControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoConsultationController.class.getCanonicalName() + " must be set");
        }
        return new VideoConsultationControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(VideoConsultationController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class UpVersionPopupComponentImpl implements UpVersionPopupComponent {
      private UpVersionPopupComponentImpl(UpVersionPopupComponentBuilder builder) {
      }

      @Override
      public void inject(UpVersionPopupController controller) {
        injectUpVersionPopupController(controller);
      }

      /**
       * Only the lifecycle listener and presenter dependencies are set; the popup takes nothing
       * else from the graph.
       */
      private UpVersionPopupController injectUpVersionPopupController(UpVersionPopupController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        UpVersionPopupController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        return instance;
      }
    }

    private final class UpVersionPopupComponentBuilder extends UpVersionPopupComponent.Builder {
      private UpVersionPopupController seedInstance;

      @Override
      public UpVersionPopupComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UpVersionPopupController.class.getCanonicalName() + " must be set");
        }
        return new UpVersionPopupComponentImpl(this);
      }

      @Override
      public void seedInstance(UpVersionPopupController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class Tour3DComponentImpl implements Tour3DComponent {
      private Tour3DComponentImpl(Tour3DComponentBuilder builder) {
      }

      @Override
      public void inject(Tour3DController controller) {
        injectTour3DController(controller);
      }

      /**
       * The Tour3D use case is fetched from the root on each injection.
       */
      private Tour3DController injectTour3DController(Tour3DController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        Tour3DController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        Tour3DController_MembersInjector.injectGetTour3DUseCase(instance, DaggerAppComponent.this.getGetTour3DUseCase());
        return instance;
      }
    }

    private final class Tour3DComponentBuilder extends Tour3DComponent.Builder {
      private Tour3DController seedInstance;

      @Override
      public Tour3DComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(Tour3DController.class.getCanonicalName() + " must be set");
        }
        return new Tour3DComponentImpl(this);
      }

      @Override
      public void seedInstance(Tour3DController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One of two components here that keep their seed: the support view needs the controller it
     * was built for.
     */
    private final class SupportComponentImpl implements SupportComponent {
      private SupportController seedInstance;

      /**
       * Copies the builder's controller before any view can be created, because getSupportView()
       * reads it.
       */
      private SupportComponentImpl(SupportComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new SupportView on every call, tied to the activity seed and to this component's
       * seed controller. That controller is not necessarily the one passed to inject().
       */
      private SupportView getSupportView() {
        return injectSupportView(SupportView_Factory.newSupportView(MainActivitySubComponentImpl.this.seedInstance, seedInstance));
      }

      private void initialize(final SupportComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SupportController controller) {
        injectSupportController(controller);
      }

      /**
       * Only preferences are injected here; the activity and controller were already passed to the
       * constructor.
       */
      private SupportView injectSupportView(SupportView instance) {
        SupportView_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }

      /**
       * Called once per inject(); each call creates its own SupportView through getSupportView().
       */
      private SupportController injectSupportController(SupportController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The module method must not return null. If it does, the injection stops with a
        // NullPointerException carrying this message instead of leaving a null receiver in the
        // controller.
        SupportController_MembersInjector.injectActivityResultPicturesReceiver(instance, Preconditions.checkNotNull(DaggerAppComponent.this.activityResultModule.provideGetPicturesUseCase(), "Cannot return null from a non-@Nullable @Provides method"));
        SupportController_MembersInjector.injectSendSupportRequestUseCase(instance, DaggerAppComponent.this.getSendSupportRequestUseCase());
        SupportController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        // The view is created here, after the use cases and resolver, so the activity-level seed
        // must already be set.
        SupportController_MembersInjector.injectView(instance, getSupportView());
        SupportController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class SupportComponentBuilder extends SupportComponent.Builder {
      private SupportController seedInstance;

      @Override
      public SupportComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SupportController.class.getCanonicalName() + " must be set");
        }
        return new SupportComponentImpl(this);
      }

      @Override
      public void seedInstance(SupportController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class SubscribeComponentImpl implements SubscribeComponent {
      private SubscribeComponentImpl(SubscribeComponentBuilder builder) {
      }

      @Override
      public void inject(SubscribeFormController controller) {
        injectSubscribeFormController(controller);
      }

      /**
       * The offer-subscribe use case comes from providesProvider2; the user use case and storage
       * come from the root.
       */
      private SubscribeFormController injectSubscribeFormController(SubscribeFormController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        SubscribeFormController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        SubscribeFormController_MembersInjector.injectOfferSubscribeSendUseCase(instance, DaggerAppComponent.this.providesProvider2.get());
        SubscribeFormController_MembersInjector.injectUserDataStorage(instance, DaggerAppComponent.this.provideUserDataSourceProvider.get());
        SubscribeFormController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        SubscribeFormController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class SubscribeComponentBuilder extends SubscribeComponent.Builder {
      private SubscribeFormController seedInstance;

      @Override
      public SubscribeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SubscribeFormController.class.getCanonicalName() + " must be set");
        }
        return new SubscribeComponentImpl(this);
      }

      @Override
      public void seedInstance(SubscribeFormController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class StoryControllerSubcomponentImpl implements StoryControllerSubcomponent {
      private StoryControllerSubcomponentImpl(StoryControllerSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StoryController controller) {
        injectStoryController(controller);
      }

      /**
       * Stories and slide-viewed use cases come from root providers. The city and promotion use
       * cases are obtained through root getters on each injection.
       */
      private StoryController injectStoryController(StoryController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        StoryController_MembersInjector.injectGetStoriesUseCase(instance, DaggerAppComponent.this.provideGetStoriesUseCaseProvider.get());
        StoryController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        StoryController_MembersInjector.injectGetDefaultUserCityUseCase(instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        StoryController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        StoryController_MembersInjector.injectMarkStorySlideViewedUseCase(instance, DaggerAppComponent.this.provideMarkSlideViewedProvider.get());
        StoryController_MembersInjector.injectGetPromotionByIdUseCase(instance, DaggerAppComponent.this.getGetPromotionByIdUseCase());
        return instance;
      }
    }

    private final class StoryControllerSubcomponentBuilder extends StoryControllerSubcomponent.Builder {
      private StoryController seedInstance;

      @Override
      public StoryControllerSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StoryController.class.getCanonicalName() + " must be set");
        }
        return new StoryControllerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StoryController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * Keeps its seed so that a splash view built for it can point back to this component's
     * controller.
     */
    private final class SplashComponentImpl implements SplashComponent {
      private SplashController seedInstance;

      /**
       * The seed must be copied before getSplashView() runs, since injectSplashView() hands it to
       * the view.
       */
      private SplashComponentImpl(SplashComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new SplashView on each call, from the activity seed, the activity's popup shower
       * and the onboarding use case.
       */
      private SplashView getSplashView() {
        return injectSplashView(SplashView_Factory.newSplashView(MainActivitySubComponentImpl.this.seedInstance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get(), DaggerAppComponent.this.getNeedShowOnBoardSlidesUseCase()));
      }

      private void initialize(final SplashComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SplashController controller) {
        injectSplashController(controller);
      }

      /**
       * Gives the view this component's seed controller, not any controller passed later to
       * inject().
       */
      private SplashView injectSplashView(SplashView instance) {
        SplashView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }
    }
  }
}
