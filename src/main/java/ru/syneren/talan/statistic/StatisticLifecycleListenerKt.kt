/*
 * Fills the screen-name table that StatisticLifecycleListener reads, pairing each of thirty
 * controller classes with the label sent in its showScreen and hideScreen events. The function is
 * an extension on the listener's companion, so it is called as
 * StatisticLifecycleListener.initScreenLogging(). The JvmName makes Java see it as a static method
 * of StatisticLifecycleListenerKt that takes the companion as its argument. It must run before the
 * first screen attaches; otherwise lookups for those screens find nothing and only a debug line is
 * written.
 */
@file:JvmName("StatisticLifecycleListenerKt")

package ru.syneren.talan.statistic

import ru.syneren.talan.presentation.common.chess.ChessController
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramController
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController
import ru.syneren.talan.presentation.screen.build_route.BuildRouteController
import ru.syneren.talan.presentation.screen.contact.ContactController
import ru.syneren.talan.presentation.screen.contact_map.ContactMapController
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceController
import ru.syneren.talan.presentation.screen.favorites.FavoritesController
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController
import ru.syneren.talan.presentation.screen.filter.FilterController
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController
import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController
import ru.syneren.talan.presentation.screen.open_data.OpenDataController
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController
import ru.syneren.talan.presentation.screen.profile.ProfileController
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController
import ru.syneren.talan.presentation.screen.push_history.PushHistoryController
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormController
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormController
import ru.syneren.talan.presentation.screen.reserve.ReserveController
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeController
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckController
import ru.syneren.talan.presentation.screen.splash.SplashController

/**
 * addScreens replaces the whole table instead of appending to it. A later addScreens call from
 * anywhere else therefore discards all these pairs, and calling this function again just rebuilds
 * the same list. Each class occurs only once, so the first-match lookup never depends on the order
 * of the pairs.
 */
fun StatisticLifecycleListener.Companion.initScreenLogging() {
    // The labels are the names that get reported, and they need not match the class names.
    // Attaching a ProfileController instance sends showScreen with realtor_profile, and detaching
    // it sends hideScreen with the same label. Renaming a label changes what the statistics
    // receive, and a new screen controller reports nothing until it is given its own pair here.
    addScreens(
        SplashController::class to "splash",
        EnterPhoneController::class to "enter_phone",
        SmsCodeController::class to "enter_code",
        ChessController::class to "chess",
        NewOfferCardController::class to "card_new_apartment",
        HouseOfferCardController::class to "card_house",
        SecondOfferCardController::class to "card_second_apartment",
        ContactController::class to "contact_manager",
        ContactMapController::class to "contacts",
        BuildRouteController::class to "apartment_map",
        InfrastructureController::class to "infrastructure",
        ReserveFormController::class to "reserve_form",
        ReserveController::class to "reserve",
        MakeExcursionController::class to "make_excursion",
        FavoritesController::class to "favorites",
        FavoritesFolderController::class to "favorites_folder",
        SpecialOfferCardController::class to "promotions_card",
        EventCardController::class to "events_card",
        EventRegisterFormController::class to "events_card_check_in",
        RequestForTradeInFormController::class to "form_tradein",
        ProfileController::class to "realtor_profile",
        PartnerProgramController::class to "affiliate_program",
        AgentProgramController::class to "agency_fee",
        SalesHistoryController::class to "sales_history",
        PushHistoryController::class to "notification_history",
        SaleCheckController::class to "purchase_check",
        BookmarksController::class to "bookmarks",
        OpenDataController::class to "open_data",
        DownloadPriceController::class to "get_pricing",
        FilterController::class to "filter"
    )
}
