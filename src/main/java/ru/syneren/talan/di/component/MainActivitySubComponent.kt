/*
 * Defines the per-activity Dagger subgraph for MainActivity. It combines presenter, resolution and
 * popup modules with one module per Conductor screen. A subcomponent sees every binding of its
 * parent graph and adds its own. Objects tied to the activity or its screens are therefore
 * resolved here, while app-wide services come from the parent. The generated Builder is seeded
 * with the activity instance, and inject then fills MainActivity's @Inject members. If
 * MainActivity implements HasControllerInjector, the DispatchingAndroidInjector<Controller> it
 * hands out is itself injected from this graph. ControllerInjector then uses that injector to
 * reach controllers.
 */
package ru.syneren.talan.di.component

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.di.module.FavoriteCheckerPresenterDelegateModule
import ru.syneren.talan.di.module.PopupsModule
import ru.syneren.talan.di.module.PresenterModule
import ru.syneren.talan.di.module.ResolutionModule
import ru.syneren.talan.di.module.controller.AcademyProxyControllerModule
import ru.syneren.talan.di.module.controller.AgentProgramControllerModule
import ru.syneren.talan.di.module.controller.ApartmentResidentialComplexCardModule
import ru.syneren.talan.di.module.controller.ArticleControllerModule
import ru.syneren.talan.di.module.controller.AveragePriceByRCControllerModule
import ru.syneren.talan.di.module.controller.AveragePricesControllerModule
import ru.syneren.talan.di.module.controller.BonusClubControllerModule
import ru.syneren.talan.di.module.controller.BookmarksControllerModule
import ru.syneren.talan.di.module.controller.BuildRouteControllerModule
import ru.syneren.talan.di.module.controller.BuildingProgressControllerModule
import ru.syneren.talan.di.module.controller.BuildingQualityControllerModule
import ru.syneren.talan.di.module.controller.ChessBlockSelectorControllerModule
import ru.syneren.talan.di.module.controller.ChooseAgencyControllerModule
import ru.syneren.talan.di.module.controller.ChooseCityControllerModule
import ru.syneren.talan.di.module.controller.ComplaintControllerModule
import ru.syneren.talan.di.module.controller.ContactControllerModule
import ru.syneren.talan.di.module.controller.ContactManagerControllerModule
import ru.syneren.talan.di.module.controller.ContactMapControllerModule
import ru.syneren.talan.di.module.controller.DeleteAccountModule
import ru.syneren.talan.di.module.controller.EnterPhoneControllerModule
import ru.syneren.talan.di.module.controller.EventCardControllerModule
import ru.syneren.talan.di.module.controller.EventRegisterControllerModule
import ru.syneren.talan.di.module.controller.FameOfCompanyControllerModule
import ru.syneren.talan.di.module.controller.FavoritesControllerModule
import ru.syneren.talan.di.module.controller.FavoritesFolderControllerModule
import ru.syneren.talan.di.module.controller.FilterMainControllerModule
import ru.syneren.talan.di.module.controller.HistoryControllerModule
import ru.syneren.talan.di.module.controller.HomeControllerModule
import ru.syneren.talan.di.module.controller.HouseOfferCardControllerModule
import ru.syneren.talan.di.module.controller.InfrastructureControllerModule
import ru.syneren.talan.di.module.controller.MakeExcursionControllerModule
import ru.syneren.talan.di.module.controller.MarketControllerModule
import ru.syneren.talan.di.module.controller.MarketSharesControllerModule
import ru.syneren.talan.di.module.controller.NewOfferCardControllerModule
import ru.syneren.talan.di.module.controller.NotificationTrableModule
import ru.syneren.talan.di.module.controller.OfferCardModule
import ru.syneren.talan.di.module.controller.OffersListControllerModule
import ru.syneren.talan.di.module.controller.OnboardControllerModule
import ru.syneren.talan.di.module.controller.OnlineTransactionFormModule
import ru.syneren.talan.di.module.controller.OnlineTransactionInfoModule
import ru.syneren.talan.di.module.controller.OnlineTransactionListModule
import ru.syneren.talan.di.module.controller.OnlineTransactionMainModule
import ru.syneren.talan.di.module.controller.OnlineTransactionStatusModule
import ru.syneren.talan.di.module.controller.OnlineTransactionWebViewModule
import ru.syneren.talan.di.module.controller.OpenDataControllerModule
import ru.syneren.talan.di.module.controller.PartnerProgramControllerModule
import ru.syneren.talan.di.module.controller.PhotoRepotControllerModule
import ru.syneren.talan.di.module.controller.ProductControllerModule
import ru.syneren.talan.di.module.controller.ProfileControllerModule
import ru.syneren.talan.di.module.controller.PromotionCardModule
import ru.syneren.talan.di.module.controller.PromotionsControllerModule
import ru.syneren.talan.di.module.controller.ProxyControllerModule
import ru.syneren.talan.di.module.controller.PushHistoryControllerModule
import ru.syneren.talan.di.module.controller.RatingControllerModule
import ru.syneren.talan.di.module.controller.RegisterRequestControllerModule
import ru.syneren.talan.di.module.controller.RequestForTradeInControllerModule
import ru.syneren.talan.di.module.controller.RequestProductControllerModule
import ru.syneren.talan.di.module.controller.ReserveControllerModule
import ru.syneren.talan.di.module.controller.ReserveFormControllerModule
import ru.syneren.talan.di.module.controller.SaleCheckControllerModule
import ru.syneren.talan.di.module.controller.SalesHistoryControllerModule
import ru.syneren.talan.di.module.controller.SearchResultControllerModule
import ru.syneren.talan.di.module.controller.SecondOfferCardControllerModule
import ru.syneren.talan.di.module.controller.SelectEnterTypeControllerModule
import ru.syneren.talan.di.module.controller.SelectFavoritesFolderControllerModule
import ru.syneren.talan.di.module.controller.SelectPaymentWayControllerModule
import ru.syneren.talan.di.module.controller.SelectReasonModule
import ru.syneren.talan.di.module.controller.ShareControllerModule
import ru.syneren.talan.di.module.controller.SmsCodeControllerModule
import ru.syneren.talan.di.module.controller.SpecialOfferCardControllerModule
import ru.syneren.talan.di.module.controller.SplashControllerModule
import ru.syneren.talan.di.module.controller.StoryControllerModule
import ru.syneren.talan.di.module.controller.SubscribeControllerModule
import ru.syneren.talan.di.module.controller.SupportControllerModule
import ru.syneren.talan.di.module.controller.Tour3DModule
import ru.syneren.talan.di.module.controller.UpVersionPopupModule
import ru.syneren.talan.di.module.controller.VideoConsultationControllerModule
import ru.syneren.talan.di.module.controller.VideoTranslationControllerModule
import ru.syneren.talan.di.scope.ActivityScope
import ru.syneren.talan.presentation.MainActivity
import ru.syneren.talan.presentation.screen.academy.AcademyControllerModule
import ru.syneren.talan.presentation.screen.chess.ChessControllerModule
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceControllerModule
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewControllerModule
import ru.syneren.talan.presentation.screen.main_screen.MainScreenControllerModule
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.WebPageControllerModule

@ActivityScope
@Subcomponent(
        modules = [
            PresenterModule::class,
            ResolutionModule::class,
            SplashControllerModule::class,
            ShareControllerModule::class,
            EnterPhoneControllerModule::class,
            SmsCodeControllerModule::class,
            AveragePriceByRCControllerModule::class,
            AveragePricesControllerModule::class,
            FameOfCompanyControllerModule::class,
            MarketSharesControllerModule::class,
            BuildingQualityControllerModule::class,
            HomeControllerModule::class,
            SearchResultControllerModule::class,
            OfferCardModule::class,
            NewOfferCardControllerModule::class,
            SecondOfferCardControllerModule::class,
            HouseOfferCardControllerModule::class,
            ChessBlockSelectorControllerModule::class,
            ContactControllerModule::class,
            ContactMapControllerModule::class,
            InfrastructureControllerModule::class,
            BuildRouteControllerModule::class,
            ReserveFormControllerModule::class,
            MakeExcursionControllerModule::class,
            FavoritesControllerModule::class,
            FavoritesFolderControllerModule::class,
            ReserveControllerModule::class,
            BookmarksControllerModule::class,
            ApartmentResidentialComplexCardModule::class,
            PromotionsControllerModule::class,
            EventRegisterControllerModule::class,
            EventCardControllerModule::class,
            SpecialOfferCardControllerModule::class,
            PushHistoryControllerModule::class,
            PromotionCardModule::class,
            SaleCheckControllerModule::class,
            RequestForTradeInControllerModule::class,
            SelectPaymentWayControllerModule::class,
            BuildingProgressControllerModule::class,
            OnboardControllerModule::class,
            ProfileControllerModule::class,
            PartnerProgramControllerModule::class,
            SalesHistoryControllerModule::class,
            PhotoRepotControllerModule::class,
            AgentProgramControllerModule::class,
            ProxyControllerModule::class,
            OpenDataControllerModule::class,
            VideoTranslationControllerModule::class,
            SupportControllerModule::class,
            ContactManagerControllerModule::class,
            OffersListControllerModule::class,
            SelectFavoritesFolderControllerModule::class,
            FavoriteCheckerPresenterDelegateModule::class,
            DownloadPriceControllerModule::class,
            InteractiveViewControllerModule::class,
            WebPageControllerModule::class,
            ChessControllerModule::class,
            AcademyControllerModule::class,
            MainScreenControllerModule::class,
            SubscribeControllerModule::class,
            StoryControllerModule::class,
            ArticleControllerModule::class,
            MarketControllerModule::class,
            ProductControllerModule::class,
            RatingControllerModule::class,
            BonusClubControllerModule::class,
            HistoryControllerModule::class,
            RequestProductControllerModule::class,
            AcademyProxyControllerModule::class,
            FilterMainControllerModule::class,
            VideoConsultationControllerModule::class,
            UpVersionPopupModule::class,
            PopupsModule::class,
            ComplaintControllerModule::class,
            SelectEnterTypeControllerModule::class,
            RegisterRequestControllerModule::class,
            ChooseAgencyControllerModule::class,
            ChooseCityControllerModule::class,
            DeleteAccountModule::class,
            SelectReasonModule::class,
            Tour3DModule::class,
            OnlineTransactionMainModule::class,
            OnlineTransactionFormModule::class,
            OnlineTransactionInfoModule::class,
            OnlineTransactionListModule::class,
            OnlineTransactionStatusModule::class,
            OnlineTransactionWebViewModule::class,
            NotificationTrableModule::class
        ]
)
interface MainActivitySubComponent : AndroidInjector<MainActivity> {
    // AndroidInjector.Builder has a create(instance) method that calls seedInstance with the
    // activity and then build(). This binds the activity into the subgraph, so any binding here
    // may take MainActivity as a dependency. build() must be called only after seedInstance, which
    // create() guarantees. The class must stay abstract so that Dagger can generate the
    // implementation.
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MainActivity>()
}
