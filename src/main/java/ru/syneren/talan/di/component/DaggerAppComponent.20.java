package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.BonusClubControllerComponent;
import ru.syneren.talan.di.component.controller.BookmarksComponent;
import ru.syneren.talan.di.component.controller.BuildRouteComponent;
import ru.syneren.talan.di.component.controller.BuildingProgressComponent;
import ru.syneren.talan.di.component.controller.BuildingQualityComponent;
import ru.syneren.talan.di.component.controller.ChessBlockSelectorComponent;
import ru.syneren.talan.di.component.controller.ChooseAgencyControllerComponent;
import ru.syneren.talan.di.component.controller.ChooseCityControllerComponent;
import ru.syneren.talan.di.component.controller.ComplaintComponent;
import ru.syneren.talan.di.module.ActivityResultModule;
import ru.syneren.talan.di.module.StatisticModule;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.chess.ChessController;
import ru.syneren.talan.presentation.common.chess.ChessController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.bonus_club.BonusClubController;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController_MembersInjector;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksView;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksView_Factory;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksView_MembersInjector;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteController;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteController_MembersInjector;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteView;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteView_Factory;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteView_MembersInjector;
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressController;
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressController_MembersInjector;
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressView;
import ru.syneren.talan.presentation.screen.chess.ChessSubcomponent;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorController;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorController_MembersInjector;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorView;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorView_Factory;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorView_MembersInjector;
import ru.syneren.talan.presentation.screen.complaint.ComplaintController;
import ru.syneren.talan.presentation.screen.complaint.ComplaintController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.login.choose_agency.ChooseAgencyController;
import ru.syneren.talan.presentation.screen.login.choose_agency.ChooseAgencyController_MembersInjector;
import ru.syneren.talan.presentation.screen.login.choose_city.ChooseCityController;
import ru.syneren.talan.presentation.screen.login.choose_city.ChooseCityController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityView;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Holds the module instances and providers that every nested subcomponent below reads directly, so
 * each field must be set before any inject method runs.
 */
public final class DaggerAppComponent implements AppComponent {
  private ActivityResultModule activityResultModule;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;

  private Provider<UserDataStorage> provideUserDataSourceProvider;

  private StatisticModule statisticModule;

  /**
   * Per-activity scope. Every controller component nested here builds its views against the
   * activity held in seedInstance, not against the controller's own context.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    private Provider<GlobalDialogHolder> globalDialogHolderProvider;

    private Provider<PopupShower> providePopupShowerProvider;

    /**
     * The activity this subcomponent was built for. BookmarksView, BuildRouteView,
     * ChessBlockSelectorView, BuildingProgressView and BuildingQualityView all receive this same
     * activity.
     */
    private MainActivity seedInstance;

    private final class BonusClubControllerComponentImpl implements BonusClubControllerComponent {
      private BonusClubControllerComponentImpl(BonusClubControllerComponentBuilder builder) {
      }

      @Override
      public void inject(BonusClubController controller) {
        injectBonusClubController(controller);
      }
    }

    /**
     * Requires exactly one non-null BookmarksController before build. A second seedInstance call
     * replaces the first.
     */
    private final class BookmarksComponentBuilder extends BookmarksComponent.Builder {
      private BookmarksController seedInstance;

      @Override
      public BookmarksComponent build() {
        // Catches a builder whose seedInstance was never called. A null argument never reaches
        // this field, because the setter already rejects it.
        if (seedInstance == null) {
          throw new IllegalStateException(BookmarksController.class.getCanonicalName() + " must be set");
        }
        return new BookmarksComponentImpl(this);
      }

      @Override
      public void seedInstance(BookmarksController seedInstance) {
        // Fails at once with a NullPointerException, so a null controller is reported where it was
        // passed, not later in build.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Keeps the seed controller because the view is wired to it. The controller passed to inject
     * is the one that receives members.
     */
    private final class BookmarksComponentImpl implements BookmarksComponent {
      private BookmarksController seedInstance;

      private BookmarksComponentImpl(BookmarksComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookmarksComponentBuilder builder) {
        // Copied once at construction, so later changes to the builder do not affect an already
        // built component.
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Creates a new view on every call, so each inject hands the controller a fresh view rather
       * than a shared one.
       */
      private BookmarksView getBookmarksView() {
        return injectBookmarksView(BookmarksView_Factory.newBookmarksView(MainActivitySubComponentImpl.this.seedInstance));
      }

      @Override
      public void inject(BookmarksController controller) {
        injectBookmarksController(controller);
      }

      private BookmarksView injectBookmarksView(BookmarksView instance) {
        // The view points back at the seed controller, not at the controller being injected. If
        // inject is called with another instance, the two sides of the pair differ.
        BookmarksView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      /**
       * The lifecycle listener goes in first and the view last. By the time setView runs, the view
       * is already built and linked to the seed controller.
       */
      private BookmarksController injectBookmarksController(BookmarksController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        // Each use case getter is called once per inject. Whether repeated injects share instances
        // depends on those getters.
        BookmarksController_MembersInjector.injectGetBookmarksUseCase(instance, getDeferredUseCaseOfListOfBookmark());
        BookmarksController_MembersInjector.injectDeleteBookmarksUseCase(instance, getNamedDeferredUseCaseOfUnit2());
        BookmarksController_MembersInjector.injectUpdateBookmarkUseCase(instance, getNamedDeferredUseCaseOfUnit3());
        BookmarksController_MembersInjector.injectSetView(instance, getBookmarksView());
        return instance;
      }
    }

    /**
     * Same contract as the bookmarks builder: a non-null BuildRouteController is required before
     * build.
     */
    private final class BuildRouteComponentBuilder extends BuildRouteComponent.Builder {
      private BuildRouteController seedInstance;

      @Override
      public BuildRouteComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BuildRouteController.class.getCanonicalName() + " must be set");
        }
        return new BuildRouteComponentImpl(this);
      }

      @Override
      public void seedInstance(BuildRouteController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Keeps the seed controller so BuildRouteView can be linked back to it.
     */
    private final class BuildRouteComponentImpl implements BuildRouteComponent {
      private BuildRouteController seedInstance;

      private BuildRouteComponentImpl(BuildRouteComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BuildRouteComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * A new view per call, built on the activity and then linked to the seed controller.
       */
      private BuildRouteView getBuildRouteView() {
        return injectBuildRouteView(BuildRouteView_Factory.newBuildRouteView(MainActivitySubComponentImpl.this.seedInstance));
      }

      @Override
      public void inject(BuildRouteController controller) {
        injectBuildRouteController(controller);
      }

      private BuildRouteView injectBuildRouteView(BuildRouteView instance) {
        BuildRouteView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private BuildRouteController injectBuildRouteController(BuildRouteController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BuildRouteController_MembersInjector.injectSetView(instance, getBuildRouteView());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null BuildingProgressController is required
     * before build.
     */
    private final class BuildingProgressComponentBuilder extends BuildingProgressComponent.Builder {
      private BuildingProgressController seedInstance;

      @Override
      public BuildingProgressComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BuildingProgressController.class.getCanonicalName() + " must be set");
        }
        return new BuildingProgressComponentImpl(this);
      }

      @Override
      public void seedInstance(BuildingProgressController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BuildingProgressComponentImpl implements BuildingProgressComponent {
      private BuildingProgressController seedInstance;

      private BuildingProgressComponentImpl(BuildingProgressComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BuildingProgressComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Built by direct construction, not through a factory or member injection. The activity and
       * the seed controller go in as constructor arguments.
       */
      private BuildingProgressView getBuildingProgressView() {
        // The first argument is the activity and the second is the controller captured when this
        // component was built, not the one passed to inject.
        return new BuildingProgressView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      @Override
      public void inject(BuildingProgressController controller) {
        injectBuildingProgressController(controller);
      }

      private BuildingProgressController injectBuildingProgressController(BuildingProgressController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BuildingProgressController_MembersInjector.injectView(instance, getBuildingProgressView());
        return instance;
      }
    }

    /**
     * The seed controller is checked for null here, even though BuildingQualityComponentImpl never
     * keeps it.
     */
    private final class BuildingQualityComponentBuilder extends BuildingQualityComponent.Builder {
      private BuildingQualityController seedInstance;

      @Override
      public BuildingQualityComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BuildingQualityController.class.getCanonicalName() + " must be set");
        }
        return new BuildingQualityComponentImpl(this);
      }

      @Override
      public void seedInstance(BuildingQualityController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds no state. The view needs only the activity, so the builder's controller is dropped
     * after the null check.
     */
    private final class BuildingQualityComponentImpl implements BuildingQualityComponent {
      private BuildingQualityComponentImpl(BuildingQualityComponentBuilder builder) {
      }

      /**
       * A new view on every call. It depends only on the activity.
       */
      private BuildingQualityView getBuildingQualityView() {
        return new BuildingQualityView(MainActivitySubComponentImpl.this.seedInstance);
      }

      @Override
      public void inject(BuildingQualityController controller) {
        injectBuildingQualityController(controller);
      }

      private BuildingQualityController injectBuildingQualityController(BuildingQualityController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BuildingQualityController_MembersInjector.injectView(instance, getBuildingQualityView());
        BuildingQualityController_MembersInjector.injectGetBuildingQualityParameterListUseCase(instance, getGetBuildingQualityParameterListUseCase());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ChessBlockSelectorController is required
     * before build.
     */
    private final class ChessBlockSelectorComponentBuilder extends ChessBlockSelectorComponent.Builder {
      private ChessBlockSelectorController seedInstance;

      @Override
      public ChessBlockSelectorComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChessBlockSelectorController.class.getCanonicalName() + " must be set");
        }
        return new ChessBlockSelectorComponentImpl(this);
      }

      @Override
      public void seedInstance(ChessBlockSelectorController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Keeps the seed controller so ChessBlockSelectorView can be linked back to it.
     */
    private final class ChessBlockSelectorComponentImpl implements ChessBlockSelectorComponent {
      private ChessBlockSelectorController seedInstance;

      private ChessBlockSelectorComponentImpl(ChessBlockSelectorComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChessBlockSelectorComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private ChessBlockSelectorView getChessBlockSelectorView() {
        return injectChessBlockSelectorView(ChessBlockSelectorView_Factory.newChessBlockSelectorView(MainActivitySubComponentImpl.this.seedInstance));
      }

      @Override
      public void inject(ChessBlockSelectorController controller) {
        injectChessBlockSelectorController(controller);
      }

      /**
       * Links the view to the seed controller, not to the controller passed to inject.
       */
      private ChessBlockSelectorView injectChessBlockSelectorView(ChessBlockSelectorView instance) {
        ChessBlockSelectorView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private ChessBlockSelectorController injectChessBlockSelectorController(ChessBlockSelectorController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ChessBlockSelectorController_MembersInjector.injectSetView(instance, getChessBlockSelectorView());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ChessController is required before build.
     */
    private final class ChessSubcomponentBuilder extends ChessSubcomponent.Builder {
      private ChessController seedInstance;

      @Override
      public ChessSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChessController.class.getCanonicalName() + " must be set");
        }
        return new ChessSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChessController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds no state. Every dependency comes from the enclosing components when inject runs.
     */
    private final class ChessSubcomponentImpl implements ChessSubcomponent {
      private ChessSubcomponentImpl(ChessSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChessController controller) {
        injectChessController(controller);
      }

      private ChessController injectChessController(ChessController instance) {
        // ChessController takes its lifecycle listener through the ScreenController setter, not
        // the BaseController one used by the bookmark, route and building screens.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ChessController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        ChessController_MembersInjector.injectGetNewResidentialComplexBlocksUseCase(instance, getGetChessScreenModelUseCase());
        ChessController_MembersInjector.injectGetChessModelsUseCase(instance, getGetChessModelUseCase());
        // providesChessStatistic is called anew on every inject. A null return throws a
        // NullPointerException with this message instead of injecting null.
        ChessController_MembersInjector.injectChessStatistic(instance, Preconditions.checkNotNull(statisticModule.providesChessStatistic(), "Cannot return null from a non-@Nullable @Provides method"));
        // Read from the activity-level provider, so the popup shower comes from the activity's
        // subcomponent rather than from the app component.
        ChessController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ChooseAgencyController is required before
     * build.
     */
    private final class ChooseAgencyControllerComponentBuilder extends ChooseAgencyControllerComponent.Builder {
      private ChooseAgencyController seedInstance;

      @Override
      public ChooseAgencyControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseAgencyController.class.getCanonicalName() + " must be set");
        }
        return new ChooseAgencyControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseAgencyController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds no state. The builder's controller is only null-checked.
     */
    private final class ChooseAgencyControllerComponentImpl implements ChooseAgencyControllerComponent {
      private ChooseAgencyControllerComponentImpl(ChooseAgencyControllerComponentBuilder builder) {
      }

      @Override
      public void inject(ChooseAgencyController controller) {
        injectChooseAgencyController(controller);
      }

      private ChooseAgencyController injectChooseAgencyController(ChooseAgencyController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ChooseAgencyController_MembersInjector.injectDependencies(instance, getDependencies());
        ChooseAgencyController_MembersInjector.injectGetAgencyListUseCase(instance, getGetAgencyListUseCase());
        ChooseAgencyController_MembersInjector.injectAddAgencyUseCase(instance, getAddAgencyUseCase());
        // The dialog holder comes from the activity-level provider, not from the app component.
        ChooseAgencyController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ChooseCityController is required before
     * build.
     */
    private final class ChooseCityControllerComponentBuilder extends ChooseCityControllerComponent.Builder {
      private ChooseCityController seedInstance;

      @Override
      public ChooseCityControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseCityController.class.getCanonicalName() + " must be set");
        }
        return new ChooseCityControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseCityController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds no state. The builder's controller is only null-checked.
     */
    private final class ChooseCityControllerComponentImpl implements ChooseCityControllerComponent {
      private ChooseCityControllerComponentImpl(ChooseCityControllerComponentBuilder builder) {
      }

      @Override
      public void inject(ChooseCityController controller) {
        injectChooseCityController(controller);
      }

      private ChooseCityController injectChooseCityController(ChooseCityController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ChooseCityController_MembersInjector.injectDependencies(instance, getDependencies());
        ChooseCityController_MembersInjector.injectGetCityListUseCase(instance, getGetCityListUseCase());
        ChooseCityController_MembersInjector.injectGetBuyerMainCityStateUseCase(instance, getGetBuyerMainCityStateUseCase());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ComplaintController is required before
     * build.
     */
    private final class ComplaintComponentBuilder extends ComplaintComponent.Builder {
      private ComplaintController seedInstance;

      @Override
      public ComplaintComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ComplaintController.class.getCanonicalName() + " must be set");
        }
        return new ComplaintComponentImpl(this);
      }

      @Override
      public void seedInstance(ComplaintController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds no state. The builder's controller is only null-checked.
     */
    private final class ComplaintComponentImpl implements ComplaintComponent {
      private ComplaintComponentImpl(ComplaintComponentBuilder builder) {
      }

      @Override
      public void inject(ComplaintController controller) {
        injectComplaintController(controller);
      }

      /**
       * Ten members go in, and the lifecycle listener goes in first. Any null return from the
       * module call below aborts injection part way through.
       */
      private ComplaintController injectComplaintController(ComplaintController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ComplaintController_MembersInjector.injectMView(instance, getComplaintView());
        // The outer qualifier selects the activity subcomponent's named UI resolver.
        ComplaintController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        // provideGetPicturesUseCase is called on every inject. A null return throws a
        // NullPointerException with this message.
        ComplaintController_MembersInjector.injectActivityResultPicturesReceiver(instance, Preconditions.checkNotNull(activityResultModule.provideGetPicturesUseCase(), "Cannot return null from a non-@Nullable @Provides method"));
        // Preferences, the user data storage and the statistic listener come from app-level
        // providers, so these members are shared across activities whenever those providers are
        // scoped.
        ComplaintController_MembersInjector.injectPreferences(instance, providePublicPreferencesProvider.get());
        ComplaintController_MembersInjector.injectGetCityListUseCase(instance, getGetCityListUseCase());
        ComplaintController_MembersInjector.injectGetSupportOperatorsUseCase(instance, getGetSupportOperators());
        ComplaintController_MembersInjector.injectSendRequestForComplaintUseCase(instance, getSendRequestForComplaintUseCase());
        ComplaintController_MembersInjector.injectUserDataStorage(instance, provideUserDataSourceProvider.get());
        ComplaintController_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
        return instance;
      }
    }
  }
}
