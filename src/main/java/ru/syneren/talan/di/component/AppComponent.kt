/*
 * Declares the application-wide Dagger graph, whose implementation Dagger generates at compile
 * time from the listed modules. The two inject methods fill the @Inject members of App and of
 * TaMessagingService. Android creates both of those objects itself, so they cannot receive their
 * dependencies through constructors. Activity-level wiring lives in a separate subcomponent. That
 * subcomponent reaches this graph only through a module of this component that declares it.
 */
package ru.syneren.talan.di.component

import dagger.Component

import javax.inject.Singleton

import ru.syneren.talan.App
import ru.syneren.talan.di.module.AcademyModule
import ru.syneren.talan.di.module.ActivityResultModule
import ru.syneren.talan.di.module.AgencyModule
import ru.syneren.talan.di.module.AnalyticsModule
import ru.syneren.talan.di.module.ApartmentViewsModule
import ru.syneren.talan.di.module.ApiModule
import ru.syneren.talan.di.module.AppModule
import ru.syneren.talan.di.module.AttributeModule
import ru.syneren.talan.di.module.AuthModule
import ru.syneren.talan.di.module.BookmarksModule
import ru.syneren.talan.di.module.CallRequestModule
import ru.syneren.talan.di.module.ChatModule
import ru.syneren.talan.di.module.CheckUpdateModule
import ru.syneren.talan.di.module.CityModule
import ru.syneren.talan.di.module.ConductorInjectionModule
import ru.syneren.talan.di.module.ContactModule
import ru.syneren.talan.di.module.DatabaseModule
import ru.syneren.talan.di.module.DeviceDataModule
import ru.syneren.talan.di.module.FavoritesModule
import ru.syneren.talan.di.module.FileSaverModule
import ru.syneren.talan.di.module.FilesApiModule
import ru.syneren.talan.di.module.FilterModule
import ru.syneren.talan.di.module.InfrastructureModule
import ru.syneren.talan.di.module.LinkParcerModule
import ru.syneren.talan.di.module.LkActionsModule
import ru.syneren.talan.di.module.LoadingStartupDataModule
import ru.syneren.talan.di.module.MainActivityModule
import ru.syneren.talan.di.module.MakeExcursionModule
import ru.syneren.talan.di.module.MigrationModule
import ru.syneren.talan.di.module.NotificationTrableActivityModule
import ru.syneren.talan.di.module.OfferGroupModule
import ru.syneren.talan.di.module.OfferModule
import ru.syneren.talan.di.module.OnBoardModule
import ru.syneren.talan.di.module.OnlineTransactionModule
import ru.syneren.talan.di.module.OpenDataModule
import ru.syneren.talan.di.module.OrdersModule
import ru.syneren.talan.di.module.PhotoReportModule
import ru.syneren.talan.di.module.PopupModule
import ru.syneren.talan.di.module.PreferencesModule
import ru.syneren.talan.di.module.ProfileModule
import ru.syneren.talan.di.module.PromotionsModule
import ru.syneren.talan.di.module.PushHistoryModule
import ru.syneren.talan.di.module.RealEstateModule
import ru.syneren.talan.di.module.RealtyModule
import ru.syneren.talan.di.module.SearchModule
import ru.syneren.talan.di.module.SharingModule
import ru.syneren.talan.di.module.ShotWatcherModule
import ru.syneren.talan.di.module.StatisticModule
import ru.syneren.talan.di.module.StoriesModule
import ru.syneren.talan.di.module.SubscribeModule
import ru.syneren.talan.di.module.SupportModule
import ru.syneren.talan.di.module.TimerModule
import ru.syneren.talan.di.module.TradeInModule
import ru.syneren.talan.di.module.UrlShortenerModule
import ru.syneren.talan.di.module.UserDataModule
import ru.syneren.talan.di.module.VideoConsultationModule
import ru.syneren.talan.di.module.ViewStateModule
import ru.syneren.talan.notifications.TaMessagingService
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule

@Singleton
@Component(
        modules = [
            AppModule::class,
            ApiModule::class,
            DatabaseModule::class,
            UserDataModule::class,
            DeviceDataModule::class,
            PreferencesModule::class,
            AuthModule::class,
            FavoritesModule::class,
            CityModule::class,
            OfferGroupModule::class,
            RealEstateModule::class,
            ShotWatcherModule::class,
            AttributeModule::class,
            SearchModule::class,
            InfrastructureModule::class,
            UrlShortenerModule::class,
            AnalyticsModule::class,
            LoadingStartupDataModule::class,
            ConductorInjectionModule::class,
            TimerModule::class,
            OrdersModule::class,
            ContactModule::class,
            BookmarksModule::class,
            MakeExcursionModule::class,
            MainActivityModule::class,
            PromotionsModule::class,
            CallRequestModule::class,
            CheckUpdateModule::class,
            PushHistoryModule::class,
            ActivityResultModule::class,
            TradeInModule::class,
            OpenDataModule::class,
            PhotoReportModule::class,
            FilesApiModule::class,
            FileSaverModule::class,
            SharingModule::class,
            LkActionsModule::class,
            StatisticModule::class,
            LinkParcerModule::class,
            SupportModule::class,
            OfferModule::class,
            ViewStateModule::class,
            FilterModule::class,
            InteractiveModule::class,
            ChessModule::class,
            RealtyModule::class,
            SubscribeModule::class,
            StoriesModule::class,
            AcademyModule::class,
            VideoConsultationModule::class,
            MigrationModule::class,
            AgencyModule::class,
            ApartmentViewsModule::class,
            PopupModule::class,
            ProfileModule::class,
            OnlineTransactionModule::class,
            ChatModule::class,
            OnBoardModule::class,
            NotificationTrableActivityModule::class
        ]
)
/**
 * No builder or factory is declared, so Dagger generates a default builder with one setter per
 * module. Its create() shortcut exists only when no module needs an instance passed in. Besides
 * the two inject methods, nothing else is exposed. Other code gets objects from this graph only
 * through injection or through subcomponents it creates.
 */
interface AppComponent {
    // Members injection assigns App's @Inject fields and calls its @Inject methods; it does not
    // construct App. The fields stay unset until this call has run, so it must come before App
    // reads any of them.
    fun inject(app: App)
    // Works like the App overload, but for the messaging service, which the system instantiates.
    // The service has to call this itself, before any of its injected fields are used; until then
    // they hold no value.
    fun inject(service: TaMessagingService)
}
