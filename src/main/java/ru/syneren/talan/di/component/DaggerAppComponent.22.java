package ru.syneren.talan.di.component;

import dagger.internal.Preconditions;
import ru.syneren.talan.di.module.AcademyModule;
import ru.syneren.talan.di.module.ActivityResultModule;
import ru.syneren.talan.di.module.AgencyModule;
import ru.syneren.talan.di.module.AnalyticsModule;
import ru.syneren.talan.di.module.ApartmentViewsModule;
import ru.syneren.talan.di.module.ApiModule;
import ru.syneren.talan.di.module.AppModule;
import ru.syneren.talan.di.module.AttributeModule;
import ru.syneren.talan.di.module.AuthModule;
import ru.syneren.talan.di.module.BookmarksModule;
import ru.syneren.talan.di.module.CallRequestModule;
import ru.syneren.talan.di.module.ChatModule;
import ru.syneren.talan.di.module.CheckUpdateModule;
import ru.syneren.talan.di.module.CityModule;
import ru.syneren.talan.di.module.ContactModule;
import ru.syneren.talan.di.module.DatabaseModule;
import ru.syneren.talan.di.module.DeviceDataModule;
import ru.syneren.talan.di.module.FavoritesModule;
import ru.syneren.talan.di.module.FileSaverModule;
import ru.syneren.talan.di.module.FilesApiModule;
import ru.syneren.talan.di.module.FilterModule;
import ru.syneren.talan.di.module.InfrastructureModule;
import ru.syneren.talan.di.module.LinkParcerModule;
import ru.syneren.talan.di.module.LkActionsModule;
import ru.syneren.talan.di.module.LoadingStartupDataModule;
import ru.syneren.talan.di.module.MakeExcursionModule;
import ru.syneren.talan.di.module.MigrationModule;
import ru.syneren.talan.di.module.OfferGroupModule;
import ru.syneren.talan.di.module.OfferModule;
import ru.syneren.talan.di.module.OnBoardModule;
import ru.syneren.talan.di.module.OnlineTransactionModule;
import ru.syneren.talan.di.module.OpenDataModule;
import ru.syneren.talan.di.module.OrdersModule;
import ru.syneren.talan.di.module.PhotoReportModule;
import ru.syneren.talan.di.module.PopupModule;
import ru.syneren.talan.di.module.PreferencesModule;
import ru.syneren.talan.di.module.ProfileModule;
import ru.syneren.talan.di.module.PromotionsModule;
import ru.syneren.talan.di.module.PushHistoryModule;
import ru.syneren.talan.di.module.RealEstateModule;
import ru.syneren.talan.di.module.RealtyModule;
import ru.syneren.talan.di.module.SearchModule;
import ru.syneren.talan.di.module.SharingModule;
import ru.syneren.talan.di.module.ShotWatcherModule;
import ru.syneren.talan.di.module.StatisticModule;
import ru.syneren.talan.di.module.StoriesModule;
import ru.syneren.talan.di.module.SubscribeModule;
import ru.syneren.talan.di.module.SupportModule;
import ru.syneren.talan.di.module.TimerModule;
import ru.syneren.talan.di.module.TradeInModule;
import ru.syneren.talan.di.module.UrlShortenerModule;
import ru.syneren.talan.di.module.UserDataModule;
import ru.syneren.talan.di.module.VideoConsultationModule;
import ru.syneren.talan.di.module.ViewStateModule;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule;

/**
 * Implements AppComponent over the module instances held in the fields below, one field per module
 * type. Builder.build() creates a new instance on every call.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private UserDataModule userDataModule;

  private StatisticModule statisticModule;

  private CheckUpdateModule checkUpdateModule;

  private CityModule cityModule;

  private OfferGroupModule offerGroupModule;

  private RealEstateModule realEstateModule;

  private AttributeModule attributeModule;

  private FilterModule filterModule;

  private LoadingStartupDataModule loadingStartupDataModule;

  private ApartmentViewsModule apartmentViewsModule;

  private LkActionsModule lkActionsModule;

  private AgencyModule agencyModule;

  private OfferModule offerModule;

  private OnBoardModule onBoardModule;

  private AuthModule authModule;

  private FileSaverModule fileSaverModule;

  private SharingModule sharingModule;

  private TimerModule timerModule;

  private OpenDataModule openDataModule;

  private OrdersModule ordersModule;

  private FavoritesModule favoritesModule;

  private SearchModule searchModule;

  private ChessModule chessModule;

  private AcademyModule academyModule;

  private ContactModule contactModule;

  private InteractiveModule interactiveModule;

  private ShotWatcherModule shotWatcherModule;

  private UrlShortenerModule urlShortenerModule;

  private InfrastructureModule infrastructureModule;

  private SupportModule supportModule;

  private MakeExcursionModule makeExcursionModule;

  private ChatModule chatModule;

  private BookmarksModule bookmarksModule;

  private LinkParcerModule linkParcerModule;

  private PromotionsModule promotionsModule;

  private PushHistoryModule pushHistoryModule;

  private ActivityResultModule activityResultModule;

  private FilesApiModule filesApiModule;

  private TradeInModule tradeInModule;

  private ProfileModule profileModule;

  private PhotoReportModule photoReportModule;

  private VideoConsultationModule videoConsultationModule;

  private OnlineTransactionModule onlineTransactionModule;

  /**
   * Collects the modules for one AppComponent. Only AppModule is mandatory; every other module may
   * be left unset and build() supplies one. Each setter rejects null and stores its module, except
   * the deprecated ones, which only check the argument.
   */
  public static final class Builder {
    /**
     * A null field means the module has not been supplied yet. build() treats that as an error
     * only for this field.
     */
    private AppModule appModule;

    private ApiModule apiModule;

    private DatabaseModule databaseModule;

    private UserDataModule userDataModule;

    private DeviceDataModule deviceDataModule;

    private PreferencesModule preferencesModule;

    private AuthModule authModule;

    private FavoritesModule favoritesModule;

    private CityModule cityModule;

    private OfferGroupModule offerGroupModule;

    private RealEstateModule realEstateModule;

    private ShotWatcherModule shotWatcherModule;

    private AttributeModule attributeModule;

    private SearchModule searchModule;

    private InfrastructureModule infrastructureModule;

    private UrlShortenerModule urlShortenerModule;

    private LoadingStartupDataModule loadingStartupDataModule;

    private TimerModule timerModule;

    private OrdersModule ordersModule;

    private ContactModule contactModule;

    private BookmarksModule bookmarksModule;

    private MakeExcursionModule makeExcursionModule;

    private PromotionsModule promotionsModule;

    private CheckUpdateModule checkUpdateModule;

    private PushHistoryModule pushHistoryModule;

    private ActivityResultModule activityResultModule;

    private TradeInModule tradeInModule;

    private OpenDataModule openDataModule;

    private PhotoReportModule photoReportModule;

    private FilesApiModule filesApiModule;

    private FileSaverModule fileSaverModule;

    private SharingModule sharingModule;

    private LkActionsModule lkActionsModule;

    private StatisticModule statisticModule;

    private LinkParcerModule linkParcerModule;

    private SupportModule supportModule;

    private OfferModule offerModule;

    private ViewStateModule viewStateModule;

    private FilterModule filterModule;

    private InteractiveModule interactiveModule;

    private ChessModule chessModule;

    private RealtyModule realtyModule;

    private SubscribeModule subscribeModule;

    private StoriesModule storiesModule;

    private AcademyModule academyModule;

    private VideoConsultationModule videoConsultationModule;

    private MigrationModule migrationModule;

    private AgencyModule agencyModule;

    private ApartmentViewsModule apartmentViewsModule;

    private PopupModule popupModule;

    private ProfileModule profileModule;

    private OnlineTransactionModule onlineTransactionModule;

    private ChatModule chatModule;

    private OnBoardModule onBoardModule;

    /**
     * Private, so a Builder can only be created from inside DaggerAppComponent.
     */
    private Builder() {}

    /**
     * Modules supplied through the setters are kept as given, and only fields still null receive a
     * default. A caller's module therefore always takes precedence over the default for its type.
     */
    public AppComponent build() {
      // appModule is the only module with no fallback. When it was never set, build() throws
      // IllegalStateException naming AppModule's canonical class name. This check runs before any
      // default module is created, so a failed build leaves every other builder field exactly as
      // the caller set it.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // From here on, each module that was not passed in gets a fresh instance from its
      // no-argument constructor. The defaults are written into the builder's own fields, so a
      // second build() on the same builder finds them already set and reuses the very same module
      // objects instead of creating new ones.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (deviceDataModule == null) {
        this.deviceDataModule = new DeviceDataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (statisticModule == null) {
        this.statisticModule = new StatisticModule();
      }
      if (migrationModule == null) {
        this.migrationModule = new MigrationModule();
      }
      if (checkUpdateModule == null) {
        this.checkUpdateModule = new CheckUpdateModule();
      }
      if (cityModule == null) {
        this.cityModule = new CityModule();
      }
      if (offerGroupModule == null) {
        this.offerGroupModule = new OfferGroupModule();
      }
      if (realEstateModule == null) {
        this.realEstateModule = new RealEstateModule();
      }
      if (attributeModule == null) {
        this.attributeModule = new AttributeModule();
      }
      if (filterModule == null) {
        this.filterModule = new FilterModule();
      }
      if (loadingStartupDataModule == null) {
        this.loadingStartupDataModule = new LoadingStartupDataModule();
      }
      if (apartmentViewsModule == null) {
        this.apartmentViewsModule = new ApartmentViewsModule();
      }
      if (lkActionsModule == null) {
        this.lkActionsModule = new LkActionsModule();
      }
      if (agencyModule == null) {
        this.agencyModule = new AgencyModule();
      }
      if (offerModule == null) {
        this.offerModule = new OfferModule();
      }
      if (onBoardModule == null) {
        this.onBoardModule = new OnBoardModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (fileSaverModule == null) {
        this.fileSaverModule = new FileSaverModule();
      }
      if (sharingModule == null) {
        this.sharingModule = new SharingModule();
      }
      if (viewStateModule == null) {
        this.viewStateModule = new ViewStateModule();
      }
      if (timerModule == null) {
        this.timerModule = new TimerModule();
      }
      if (openDataModule == null) {
        this.openDataModule = new OpenDataModule();
      }
      if (ordersModule == null) {
        this.ordersModule = new OrdersModule();
      }
      if (favoritesModule == null) {
        this.favoritesModule = new FavoritesModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (chessModule == null) {
        this.chessModule = new ChessModule();
      }
      if (academyModule == null) {
        this.academyModule = new AcademyModule();
      }
      if (contactModule == null) {
        this.contactModule = new ContactModule();
      }
      if (interactiveModule == null) {
        this.interactiveModule = new InteractiveModule();
      }
      if (shotWatcherModule == null) {
        this.shotWatcherModule = new ShotWatcherModule();
      }
      if (urlShortenerModule == null) {
        this.urlShortenerModule = new UrlShortenerModule();
      }
      if (infrastructureModule == null) {
        this.infrastructureModule = new InfrastructureModule();
      }
      if (supportModule == null) {
        this.supportModule = new SupportModule();
      }
      if (makeExcursionModule == null) {
        this.makeExcursionModule = new MakeExcursionModule();
      }
      if (realtyModule == null) {
        this.realtyModule = new RealtyModule();
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if (popupModule == null) {
        this.popupModule = new PopupModule();
      }
      if (bookmarksModule == null) {
        this.bookmarksModule = new BookmarksModule();
      }
      if (linkParcerModule == null) {
        this.linkParcerModule = new LinkParcerModule();
      }
      if (promotionsModule == null) {
        this.promotionsModule = new PromotionsModule();
      }
      if (pushHistoryModule == null) {
        this.pushHistoryModule = new PushHistoryModule();
      }
      if (activityResultModule == null) {
        this.activityResultModule = new ActivityResultModule();
      }
      if (filesApiModule == null) {
        this.filesApiModule = new FilesApiModule();
      }
      if (tradeInModule == null) {
        this.tradeInModule = new TradeInModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (photoReportModule == null) {
        this.photoReportModule = new PhotoReportModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (subscribeModule == null) {
        this.subscribeModule = new SubscribeModule();
      }
      if (videoConsultationModule == null) {
        this.videoConsultationModule = new VideoConsultationModule();
      }
      if (onlineTransactionModule == null) {
        this.onlineTransactionModule = new OnlineTransactionModule();
      }
      // By this point no module field of the builder is null: appModule was checked above and
      // every other field received a default if it was unset. Each call passes the builder to a
      // new DaggerAppComponent, so repeated calls yield separate components.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument is rejected here, at the call, rather than later in build(), because
      // Preconditions.checkNotNull throws NullPointerException. It follows that once a module has
      // been set, no setter can clear it back to null to get the default again.
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns the same builder so calls can be chained. Calling a setter twice keeps only the
      // last module passed.
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder deviceDataModule(DeviceDataModule deviceDataModule) {
      this.deviceDataModule = Preconditions.checkNotNull(deviceDataModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    public Builder cityModule(CityModule cityModule) {
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }

    public Builder offerGroupModule(OfferGroupModule offerGroupModule) {
      this.offerGroupModule = Preconditions.checkNotNull(offerGroupModule);
      return this;
    }

    public Builder realEstateModule(RealEstateModule realEstateModule) {
      this.realEstateModule = Preconditions.checkNotNull(realEstateModule);
      return this;
    }

    public Builder shotWatcherModule(ShotWatcherModule shotWatcherModule) {
      this.shotWatcherModule = Preconditions.checkNotNull(shotWatcherModule);
      return this;
    }

    public Builder attributeModule(AttributeModule attributeModule) {
      this.attributeModule = Preconditions.checkNotNull(attributeModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder infrastructureModule(InfrastructureModule infrastructureModule) {
      this.infrastructureModule = Preconditions.checkNotNull(infrastructureModule);
      return this;
    }

    public Builder urlShortenerModule(UrlShortenerModule urlShortenerModule) {
      this.urlShortenerModule = Preconditions.checkNotNull(urlShortenerModule);
      return this;
    }

    // The module is not used by the component; only the argument is checked.
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder loadingStartupDataModule(LoadingStartupDataModule loadingStartupDataModule) {
      this.loadingStartupDataModule = Preconditions.checkNotNull(loadingStartupDataModule);
      return this;
    }

    public Builder timerModule(TimerModule timerModule) {
      this.timerModule = Preconditions.checkNotNull(timerModule);
      return this;
    }

    public Builder ordersModule(OrdersModule ordersModule) {
      this.ordersModule = Preconditions.checkNotNull(ordersModule);
      return this;
    }

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder bookmarksModule(BookmarksModule bookmarksModule) {
      this.bookmarksModule = Preconditions.checkNotNull(bookmarksModule);
      return this;
    }

    public Builder makeExcursionModule(MakeExcursionModule makeExcursionModule) {
      this.makeExcursionModule = Preconditions.checkNotNull(makeExcursionModule);
      return this;
    }

    public Builder promotionsModule(PromotionsModule promotionsModule) {
      this.promotionsModule = Preconditions.checkNotNull(promotionsModule);
      return this;
    }

    // The module is not used by the component; only the argument is checked.
    @Deprecated
    public Builder callRequestModule(CallRequestModule callRequestModule) {
      Preconditions.checkNotNull(callRequestModule);
      return this;
    }

    public Builder checkUpdateModule(CheckUpdateModule checkUpdateModule) {
      this.checkUpdateModule = Preconditions.checkNotNull(checkUpdateModule);
      return this;
    }

    public Builder pushHistoryModule(PushHistoryModule pushHistoryModule) {
      this.pushHistoryModule = Preconditions.checkNotNull(pushHistoryModule);
      return this;
    }

    public Builder activityResultModule(ActivityResultModule activityResultModule) {
      this.activityResultModule = Preconditions.checkNotNull(activityResultModule);
      return this;
    }

    public Builder tradeInModule(TradeInModule tradeInModule) {
      this.tradeInModule = Preconditions.checkNotNull(tradeInModule);
      return this;
    }

    public Builder openDataModule(OpenDataModule openDataModule) {
      this.openDataModule = Preconditions.checkNotNull(openDataModule);
      return this;
    }

    public Builder photoReportModule(PhotoReportModule photoReportModule) {
      this.photoReportModule = Preconditions.checkNotNull(photoReportModule);
      return this;
    }

    public Builder filesApiModule(FilesApiModule filesApiModule) {
      this.filesApiModule = Preconditions.checkNotNull(filesApiModule);
      return this;
    }

    public Builder fileSaverModule(FileSaverModule fileSaverModule) {
      this.fileSaverModule = Preconditions.checkNotNull(fileSaverModule);
      return this;
    }

    public Builder sharingModule(SharingModule sharingModule) {
      this.sharingModule = Preconditions.checkNotNull(sharingModule);
      return this;
    }

    public Builder lkActionsModule(LkActionsModule lkActionsModule) {
      this.lkActionsModule = Preconditions.checkNotNull(lkActionsModule);
      return this;
    }

    public Builder statisticModule(StatisticModule statisticModule) {
      this.statisticModule = Preconditions.checkNotNull(statisticModule);
      return this;
    }

    public Builder linkParcerModule(LinkParcerModule linkParcerModule) {
      this.linkParcerModule = Preconditions.checkNotNull(linkParcerModule);
      return this;
    }

    public Builder supportModule(SupportModule supportModule) {
      this.supportModule = Preconditions.checkNotNull(supportModule);
      return this;
    }

    public Builder offerModule(OfferModule offerModule) {
      this.offerModule = Preconditions.checkNotNull(offerModule);
      return this;
    }

    public Builder viewStateModule(ViewStateModule viewStateModule) {
      this.viewStateModule = Preconditions.checkNotNull(viewStateModule);
      return this;
    }

    public Builder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    public Builder interactiveModule(InteractiveModule interactiveModule) {
      this.interactiveModule = Preconditions.checkNotNull(interactiveModule);
      return this;
    }

    public Builder chessModule(ChessModule chessModule) {
      this.chessModule = Preconditions.checkNotNull(chessModule);
      return this;
    }

    public Builder realtyModule(RealtyModule realtyModule) {
      this.realtyModule = Preconditions.checkNotNull(realtyModule);
      return this;
    }

    public Builder subscribeModule(SubscribeModule subscribeModule) {
      this.subscribeModule = Preconditions.checkNotNull(subscribeModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public Builder academyModule(AcademyModule academyModule) {
      this.academyModule = Preconditions.checkNotNull(academyModule);
      return this;
    }

    public Builder videoConsultationModule(VideoConsultationModule videoConsultationModule) {
      this.videoConsultationModule = Preconditions.checkNotNull(videoConsultationModule);
      return this;
    }

    public Builder migrationModule(MigrationModule migrationModule) {
      this.migrationModule = Preconditions.checkNotNull(migrationModule);
      return this;
    }

    public Builder agencyModule(AgencyModule agencyModule) {
      this.agencyModule = Preconditions.checkNotNull(agencyModule);
      return this;
    }

    public Builder apartmentViewsModule(ApartmentViewsModule apartmentViewsModule) {
      this.apartmentViewsModule = Preconditions.checkNotNull(apartmentViewsModule);
      return this;
    }

    public Builder popupModule(PopupModule popupModule) {
      this.popupModule = Preconditions.checkNotNull(popupModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder onlineTransactionModule(OnlineTransactionModule onlineTransactionModule) {
      this.onlineTransactionModule = Preconditions.checkNotNull(onlineTransactionModule);
      return this;
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder onBoardModule(OnBoardModule onBoardModule) {
      this.onBoardModule = Preconditions.checkNotNull(onBoardModule);
      return this;
    }
  }
}
