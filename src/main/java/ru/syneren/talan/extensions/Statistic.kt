/*
 * Builds and sends analytics events for the app's screens and user actions, mostly as extension
 * functions on Statistic so call sites read as Statistic.logX(). Nearly every function funnels
 * into logStatisticsCustomEvent, which writes a debug line and forwards category, action, optional
 * label and optional numeric value to Statistic.logCustomEvent. Screen views go instead through
 * logShowScreen and logAddScreenAction under the fixed show_screen category, and a few functions
 * call YandexMetrica.reportEvent directly. Labels that describe a specific listing come from
 * getApartmentData, which switches on the real estate type. The functions keep no mutable state,
 * so they can be called in any order.
 */
package ru.syneren.talan.extensions

import android.util.Log
import android.view.View

import com.yandex.metrica.YandexMetrica

import kotlin.math.roundToInt

import ru.syneren.sl.model.InvestProduct
import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.Mode
import ru.syneren.talan.presentation.screen.reserve_form.ReserveOfferGroup

/**
 * Category values passed as the first argument of logStatisticsCustomEvent to group events;
 * changing a value changes the category under which every matching event is reported.
 * INVEST_CATEGORY and OFFER_CATEGORY are plain vals rather than const, so they are not
 * compile-time constants.
 */
const val LOGIN_CATEGORY = "enter"
const val MAIN_CATEGORY = "realtor_main"
const val CATALOG_CATEGORY = "catalog"
const val SIMILAR_CATEGORY = "similar"
const val PROFILE_CATEGORY = "realtor_profile"
val INVEST_CATEGORY = "invest"
const val FAVORITES_CATEGORY = "favorites"
const val FILTER_CATEGORY = "filter"
const val PUSH_CATEGORY = "push"
val OFFER_CATEGORY = "offer"
const val ACADEMY_CATEGORY = "academy"
const val ACADEMY_HISTORY = "academy_history"
const val ACADEMY_MARKET_CATEGORY = "academy_talan_market"
const val ACADEMY_PRODUCT_CATEGORY = "academy_talan_product"
const val ACADEMY_REQUEST_PRODUCT = "academy_request_product"
const val NEW_CATALOG_CATEGORY = "FlatCatalog"
const val REQUEST_REGISTER_CATEGORY = "request_register"
const val ONLINE_DEAL = "online_deal"
const val BONUS_CLUB_CATEGORY = "bonus_club"
const val TOUR_3D = "3d_tour"
const val REALTY_CATEGORY = "realty"

/**
 * Private, so only the promotion and bookmark events in this file can use these categories.
 */
private const val PROMOTION_CATEGORY = "promotions"
private const val BOOKMARK_CATEGORY = "bookmark"


/**
 * Common sink for almost every event here: it writes a debug line, then forwards all four
 * arguments unchanged to Statistic.logCustomEvent. label and value default to null, so
 * zero-argument events such as logEnterPhone send only a category and an action.
 */
fun logStatisticsCustomEvent(category: String, action: String, label: String? = null, value: Long? = null) {
    // The debug line leaves out value, and a null label prints as the text null; for example,
    // category enter with action ClickEnterPhone logs enter ClickEnterPhone null.
    Log.d("StatisticsLogger", "$category $action $label")
    Statistic.logCustomEvent(category, action, label, value)
}

/**
 * Screen views use the fixed category show_screen with the screen name as the action; unlike
 * logStatisticsCustomEvent, this path writes no debug line.
 */
fun logAddScreenAction(screenName: String) = Statistic.logCustomEvent("show_screen", screenName)

fun Statistic.logEnterPhone() {
    logStatisticsCustomEvent(LOGIN_CATEGORY, "ClickEnterPhone")
}

fun Statistic.logResendLoginCode() {
    logStatisticsCustomEvent(LOGIN_CATEGORY, "ClickResendingCode")
}

fun Statistic.logEnterToApp() {
    logStatisticsCustomEvent(LOGIN_CATEGORY, "ClickEnterApp")
}

/**
 * Maps the filter option opened for a real estate kind to a screen name and logs it as a screen
 * view. Pairs with no match are still logged: House with elementId floor falls to the inner else
 * and logs the screen none, and so does any realEstateName other than Apartment, House or
 * Commerce.
 */
fun Statistic.logShowFilterOptionScreen(realEstateName: String, elementId: String) {
    val screen = when (realEstateName) {
        "Apartment" ->
            when (elementId) {
                "area" -> "filter_apartment_area"
                "floor" -> "filter_apartment_floor"
                "residential_complex" -> "filter_apartment_complex"
                "apartments_type" -> "filter_apartment_type"
                "district" -> "filter_apartment_region"
                else -> "none"
            }
        "House" -> {
            // House has a screen only for the area option; any other elementId yields none.
            if (elementId == "area") "filter_house_area" else "none"
        }
        "Commerce" -> {
            // Commerce has no apartments_type or district screens, so those ids give none here
            // even though they map for Apartment.
            when (elementId) {
                "area" -> "filter_commerce_area"
                "floor" -> "filter_commerce_floor"
                "residential_complex" -> "filter_commerce_complex"
                else -> "none"
            }
        }
        else -> "none"
    }
    logShowScreen(screen)
}



fun Statistic.logSelectApartmentType(realEstateType: RealEstateType) {
    // Only NEW and SECOND produce an event. Every other type returns without logging.
    val roomType = when (realEstateType) {
        RealEstateType.NEW -> "Новостройка"
        RealEstateType.SECOND -> "Вторичный рынок"
        else -> null
    }
    if (roomType == null) return
    logStatisticsCustomEvent(FILTER_CATEGORY, "SelectApartmentType", roomType)
}

fun Statistic.logSelectResidentialComplex(residentialComplexName: String) {
    logStatisticsCustomEvent(FILTER_CATEGORY, "SelectComplex", residentialComplexName)
}

fun Statistic.logSelectHouse(houseNumber: String) {
    // The house number is wrapped in double quotes after a fixed Russian prefix, so the label ends
    // with the quoted number.
    logStatisticsCustomEvent(FILTER_CATEGORY, "ClickHouse", "Выбранный дом:\"$houseNumber\"")
}

fun Statistic.logSelectHouseEntrance(houseEntranceNumber: String) {
    logStatisticsCustomEvent(FILTER_CATEGORY, "ClickHouseEntrance", "Выбранный подъезд:\"$houseEntranceNumber\"")
}

fun Statistic.logSelectPriceTo(price: Float) {
    // roundToInt rounds ties toward positive infinity, so 1500.5 becomes 1501 and -2.5 becomes -2.
    // NaN throws IllegalArgumentException, and values outside the Int range clamp to Int.MAX_VALUE
    // or Int.MIN_VALUE.
    logStatisticsCustomEvent(FILTER_CATEGORY, "ClickPriceTo", price.roundToInt().toString())
}

fun Statistic.logSelectPriceFrom(price: Float) {
    // The From variants send actions ending in Of, such as ClickPriceOf, ClickAreaOf and
    // ClickFloorOf. The action text is what gets reported, so it must stay as written for events
    // to keep matching.
    logStatisticsCustomEvent(FILTER_CATEGORY, "ClickPriceOf", price.roundToInt().toString())
}

fun Statistic.logSelectAreaFrom(area: Int) {
    logStatisticsCustomEvent(FILTER_CATEGORY, "ClickAreaOf", area.toString())
}

fun Statistic.logSelectAreaTo(area: Int) {
    logStatisticsCustomEvent(FILTER_CATEGORY, "ClickAreaTo", area.toString())
}

fun Statistic.logSelectFloorFrom(floor: Int) {
    logStatisticsCustomEvent(FILTER_CATEGORY, "ClickFloorOf", floor.toString())
}

fun Statistic.logSelectFloorTo(floor: Int) {
    logStatisticsCustomEvent(FILTER_CATEGORY, "ClickFloorTo", floor.toString())
}

fun Statistic.logClickShowSearchResult() {
    logStatisticsCustomEvent(FILTER_CATEGORY, "ShowApartmens")
}

fun Statistic.logSelectDistrict(districtNames: List<String>) {
    // joinToString() uses its default separator, a comma followed by a space, so this gives the
    // same format as the two functions below; for example, [A, B] becomes A, B. An empty list
    // sends an empty label rather than null.
    logStatisticsCustomEvent(FILTER_CATEGORY, "SecondRealEstateArea", districtNames.joinToString())
}

fun Statistic.logSelectThermsDelivery(selectedThermsDelivery: List<String>) {
    logStatisticsCustomEvent(FILTER_CATEGORY, "PeriodOfConstruction", selectedThermsDelivery.joinToString(", "))
}

fun Statistic.logSelectTDateAcceptance(dateAcceptance: List<String>) {
    logStatisticsCustomEvent(FILTER_CATEGORY, "KeyIssued", dateAcceptance.joinToString(", "))
}

fun Statistic.logSelectHouseStatus(status: String) {
    logStatisticsCustomEvent(FILTER_CATEGORY, "clickHouseState", status)
}

fun Statistic.logSearchResultSwitchToMapMode() {
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickSearchMap")
}

fun Statistic.logSearchResultSwitchToListMode() {
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickListFromMap")
}

fun Statistic.logSearchResultSelectOfferOnMap() {
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickApartmentMap")
}

fun Statistic.logSearchResultSelectOffer() {
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickApartmentFromList")
}

fun Statistic.logSearchResultSelectSortMode(mode: String) {
    logStatisticsCustomEvent(CATALOG_CATEGORY, "SortCatalogItem", mode)
}

/**
 * Unlike the catalog events around it, this one is filed under NEW_CATALOG_CATEGORY.
 */
fun Statistic.logClickOnlyWithPromotion(cityName: String) {
    logStatisticsCustomEvent(NEW_CATALOG_CATEGORY, "SelectPromoList", cityName)
}

fun Statistic.logSearchResultSelectRCOnMap() {
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickRealEstateMap")
}

fun Statistic.logSameApartmentPressed() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickApartOtherFloor")

fun Statistic.logSelectOfferFromSameList() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickSimilarApartment")

fun Statistic.logClickPhotoReportFromComplex(offerGroupModel: OfferGroupModel) {
    logStatisticsCustomEvent(CATALOG_CATEGORY, "PhotoReportComplex", offerGroupModel.name)
}

fun Statistic.logClickChessFromComplex(offerGroupModel: OfferGroupModel) {
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickChessFromComplex", offerGroupModel.name)
}

fun Statistic.logAgentProgramMoreInfoClick() =
    logStatisticsCustomEvent(PROFILE_CATEGORY, "MoreInfoFee")

fun Statistic.logOpenAcademyBySpecialProgram() =
    logStatisticsCustomEvent(PROFILE_CATEGORY, "OpenAcademyBySpecialProgram")

fun Statistic.logPartnerProgramMoreInfoClick() =
    logStatisticsCustomEvent(PROFILE_CATEGORY, "MoreInfoAffiliate")

fun Statistic.logClickAffiliateRequest() =
    logStatisticsCustomEvent(PROFILE_CATEGORY, "AffiliateRequest")

fun Statistic.logOpenAcademyByProfile() =
    logStatisticsCustomEvent(PROFILE_CATEGORY, "OpenAcademyByProfile")

fun Statistic.logOpenInvestList(cityName: String) =
    logStatisticsCustomEvent(PROFILE_CATEGORY, "RealtorOpenInvestList", cityName)

/**
 * The label joins the city and the product title with a comma; for example, CityA and title Fund
 * give CityA, Fund.
 */
fun Statistic.logClickInvestItem(cityName: String, investProduct: InvestProduct) =
    logStatisticsCustomEvent(PROFILE_CATEGORY, "RealtorTouchToInvestProductItem", "$cityName, ${investProduct.title}")

fun Statistic.logExitProfile() =
    logStatisticsCustomEvent(PROFILE_CATEGORY, "ExitProfile")

/**
 * Overloaded further down by a four-argument version that sends the same action with a richer
 * label; the overload is chosen by the number of arguments.
 */
fun Statistic.logSendReserveForm(residentialComplexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ReservedProperty", residentialComplexName)

fun Statistic.logReserveOfferFromChess() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickReserveChess")

fun Statistic.logSelectOfferFromChess() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickApartmentChess")

fun Statistic.logSelectHouseInChess() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickHouseChess")

fun Statistic.logSelectHouseEntranceInChess(houseEntranceNumber: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickEntranceChess", houseEntranceNumber)

fun Statistic.logClickCallManager() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickCallManager")

/**
 * The city and the complex name are packed into one label behind fixed Russian prefixes.
 */
fun Statistic.logClickCallPreorderPhone(cityName: String, offerGroupName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "preorder_phone", "город $cityName, комплекс $offerGroupName")

fun Statistic.logOpenOfferCardFromFavorites() =
    logStatisticsCustomEvent(FAVORITES_CATEGORY, "ClickFavoritesApartment")

fun Statistic.logFavoritesSelectionModeActivate() =
    logStatisticsCustomEvent(FAVORITES_CATEGORY, "SelectFavorites")

fun Statistic.logFavoritesSelectionModeCancel() =
    logStatisticsCustomEvent(FAVORITES_CATEGORY, "CancelFavorites")

fun Statistic.logFavoritesDeleteClick() =
    logStatisticsCustomEvent(FAVORITES_CATEGORY, "DeleteFavorites")

fun Statistic.logFavoritesMoveClick() =
    logStatisticsCustomEvent(FAVORITES_CATEGORY, "MoveFavorites")

fun Statistic.logFavoritesUncheckClick() =
    logStatisticsCustomEvent(FAVORITES_CATEGORY, "UncheckFavorites")

/**
 * The label is the promotion's city name, then its own name, separated by a comma.
 */
fun Statistic.logShowPromotionPopup(promotionModel: PromotionModel) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ShowPopupOffer", "${promotionModel.city.name}, ${promotionModel.name}")

fun Statistic.logClosePromotionPopup() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClosePopupOffer")

fun Statistic.logOpenPromotionCardFromPopup() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ToOfferDetails")
 fun Statistic.logEventClickMessage() =
       logStatisticsCustomEvent( PROMOTION_CATEGORY,"events_message")


/**
 * Reports straight to YandexMetrica with only an event name, so no category, label, debug line or
 * Statistic.logCustomEvent is involved; the Statistic receiver only shapes the call syntax.
 */
fun Statistic.logEventSendRequest() =
     YandexMetrica.reportEvent("events_check_in_send")


/**
 * Takes the same direct YandexMetrica path as logEventSendRequest.
 */
fun Statistic.logEventClickCheckIn() =
    YandexMetrica.reportEvent("events_check_in")


fun Statistic.logEventClickCalendar() =
    logStatisticsCustomEvent(PROMOTION_CATEGORY, "events_calendar")


fun Statistic.logSpecialOfferClickMessage() =
    logStatisticsCustomEvent( PROMOTION_CATEGORY,"promotions_message")


fun Statistic.logBuildingProgressOtherHouseClick() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickOtherHouse")

fun Statistic.logBuildingProgressMoreInfoClick() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickInfoHouse")

fun Statistic.logBuildingProgressSelectHouse() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickHouseNumber")

/**
 * Calls Statistic.logCustomEvent directly instead of logStatisticsCustomEvent, so the event
 * reaches the same sink but writes no debug line.
 */
fun Statistic.logClickVideoTranslationPreview(complexName: String) =
    logCustomEvent(CATALOG_CATEGORY, "VideoConstruction", complexName)

fun Statistic.logClickSalesHistory() =
    logStatisticsCustomEvent(PROFILE_CATEGORY, "SalesHistory")

/**
 * These profile entries are recorded as screen views through logShowScreen, not as
 * PROFILE_CATEGORY events.
 */
fun Statistic.logProfileAgencyFee() = logShowScreen("agency_fee")

fun Statistic.logProfileAgentProgram() = logShowScreen("affiliate_program")

fun Statistic.logProfileOpenData() = logShowScreen("open_data")

/**
 * Unlike the other screen views, this reports a YandexMetrica event named showScreen with the
 * screen in a name attribute, instead of the show_screen category that logAddScreenAction uses.
 */
fun Statistic.logProfilePushHistory() =
    YandexMetrica.reportEvent("showScreen", mapOf("name" to "notification_history"))

fun Statistic.logProfileFavorites() = logShowScreen("favorites")

fun Statistic.logProfileBookmarks() = logShowScreen("bookmarks")

/**
 * The download-price steps, including the button tap and the success, are all recorded as screen
 * views rather than actions.
 */
fun Statistic.logProfileDownloadPrice() = logShowScreen("GoToPriceSender")

fun Statistic.logDownloadPriceButton() = logShowScreen("TapSendPriceButton")

fun Statistic.logDownloadPriceSuccessful() = logShowScreen("SendPriceSuccessful")

/**
 * The label appends automatic to the raw type, so type1 gives type1, automatic; it does not go
 * through getPopupsLabel.
 */
fun Statistic.logAppRatingWasShowing(type: String) {
    logStatisticsCustomEvent(CATALOG_CATEGORY, "AppRatingPopup", "$type, automatic")
}

/**
 * Defaults to the list screen. The when is an expression with no else, so it must name every Mode,
 * and a new Mode value will not compile until it gets a screen name here.
 */
fun Statistic.logShowAveragePriceByRCScreen(mode: Mode = Mode.LIST_MODE) = when (mode) {
    Mode.PLOT_MODE -> logShowScreen("average_price_chart")
    Mode.LIST_MODE -> logShowScreen("average_price_details")
}

fun Statistic.logSalesCheckClick() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "cheque")

/**
 * Sends the same action, ReservedProperty, as the two-argument overload. The label packs complex
 * name, order status, user id and order id into one Russian-text string rather than separate
 * fields.
 */
fun Statistic.logSendReserveForm(
    residentialComplexName: String,
    orderStatus: String,
    userId: String, orderId: String
) = logStatisticsCustomEvent(
    CATALOG_CATEGORY, "ReservedProperty",
    "Название ЖК: $residentialComplexName, статус брони: $orderStatus, id пользователя: $userId, id заказа: $orderId"
)

val POPUPS_CATEGORY = "popup"

/**
 * Turns the popup codes type1 to type5 into readable Russian labels. Any other code gets the
 * fallback label, so a new popup type is reported under the fallback until a branch is added here.
 */
fun getPopupsLabel(type: String) = when (type) {
    "type1" -> "Попап оценки МП"
    "type2" -> "Попап после бронирования"
    "type3" -> "Попап после отмены брони"
    "type4" -> "Попап на карточке ЖК"
    "type5" -> "Попап на карточке недвижимости"
    else -> "Не определенный тип попапа"
}

/**
 * The app-rating show and send events both use getPopupsLabel, so they carry the same label for
 * the same type.
 */
fun Statistic.logShowPopupAppRating(type: String) {
    logStatisticsCustomEvent(POPUPS_CATEGORY, "ShowPopupAppRating", getPopupsLabel(type))
}

fun Statistic.logSendPopupAppRating(type: String) {
    logStatisticsCustomEvent(POPUPS_CATEGORY, "SendPopupAppRating", getPopupsLabel(type))
}

fun Statistic.logShowPopupSharing(offerGroupName: String) {
    logStatisticsCustomEvent(POPUPS_CATEGORY, "showPopupSharing", offerGroupName)
}

fun Statistic.logSendPopupSharing(offerGroupName: String) {
    logStatisticsCustomEvent(POPUPS_CATEGORY, "sendPopupSharing", offerGroupName)
}

fun Statistic.logShowPopupTwoViewsApartment() =
    logStatisticsCustomEvent(POPUPS_CATEGORY, "ShowPopupTwoViewsApartment")

fun Statistic.logClickPopupTwoViewsApartment() =
    logStatisticsCustomEvent(POPUPS_CATEGORY, "ClickPopupTwoViewsApartment")

fun Statistic.logClickSendRequestTradein(residentialComplexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "SendRequestTradein", residentialComplexName)

/**
 * Any positive count logs search_list_group; zero or a negative count logs search_list_initial.
 */
fun Statistic.logShowSearchResultScreen(selectedOfferGroupsCount: Int) =
    logShowScreen(if (selectedOfferGroupsCount > 0) "search_list_group" else "search_list_initial")

/**
 * Sends two events in order: first the card screen view chosen by real estate type, then
 * ShowCatalogItem with the listing description. For GARAGE and PANTRY that description is an empty
 * string.
 */
fun Statistic.logShowRealEstateCard(offer: OfferModel, group: OfferGroupModel) {
    logShowScreen(mapRealEstateCardScreenName(offer.realEstateType))
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ShowCatalogItem", getApartmentData(offer, group))
}

fun Statistic.logShowApartmentSameList() = logShowScreen("apartment_same_list")

fun Statistic.logClickCity(cityName: String) =
    logStatisticsCustomEvent(FILTER_CATEGORY, "selectCity", cityName)

fun Statistic.logClickApartmentRoomCount(label: String) =
    logStatisticsCustomEvent(FILTER_CATEGORY, "clickApartmentRoomCount", label)

fun Statistic.logClickFloorWithout(label: String) =
    logStatisticsCustomEvent(FILTER_CATEGORY, "clickFloorWithout", label)

fun Statistic.logClickSaveFilter(complexName: String) =
    logStatisticsCustomEvent(FILTER_CATEGORY, "clickSaveFilter", complexName)

fun Statistic.logClickBanner(name: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "clickBanner", name)

/**
 * Delegates to the private overload with the fixed screen name search_list_initial; the event
 * itself carries only the listing description from getApartmentData.
 */
fun Statistic.logAddToFavoritesFromSearch(offer: OfferModel, group: OfferGroupModel) =
    logAddToFavoritesFromSearch("search_list_initial", offer, group)

private fun Statistic.logAddToFavoritesFromSearch(
    screenName: String, offer: OfferModel,
    group: OfferGroupModel
) = logStatisticsCustomEvent(
    CATALOG_CATEGORY, "addToFavoritesFromSearch",
    getApartmentData(offer, group)
)

private fun Statistic.logRemoveFromFavoritesFromSearch(
    screenName: String,
    offer: OfferModel, group: OfferGroupModel
) = logStatisticsCustomEvent(
    CATALOG_CATEGORY, "removeFromFavoritesFromSearch",
    getApartmentData(offer, group)
)

fun Statistic.logAddToFavoritesFromCard(offer: OfferModel, group: OfferGroupModel) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "addToFavoritesFromCard", getApartmentData(offer, group))

fun Statistic.logRemoveFromFavoritesFromCard(offer: OfferModel, group: OfferGroupModel) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "removeFromFavoritesFromCard", getApartmentData(offer, group))

/**
 * Takes a group name string instead of an OfferGroupModel and uses the string overload of
 * getApartmentData.
 */
fun Statistic.logRemoveFromFavoritesFromFavorites(offer: OfferModel, shopName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "removeFromFavoritesFromFavorites", getApartmentData(offer, shopName))

fun Statistic.logClickToShareFromFavorites() =
    logStatisticsCustomEvent(FAVORITES_CATEGORY, "ClickToShareFromFavorites")

fun Statistic.logCreateFavoritesFolder(folderName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "createFavoritesFolder", folderName)

fun Statistic.logShareApartmentFromCard(offer: OfferModel, group: OfferGroupModel) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "shareApartmentFromCard", getApartmentData(offer, group))

fun Statistic.logShareApartmentFromSameList(offer: OfferModel, group: OfferGroupModel) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "shareApartmentFromSameList", getApartmentData(offer, group))

fun Statistic.logClickSendPresentation(complexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "clickSendPresentation", complexName)

fun Statistic.logClickChessFromCard(complexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "clickChessFromCard", complexName)

/**
 * Filed under REALTY_CATEGORY, and its action is a phrase with spaces rather than a camel-case
 * name.
 */
fun Statistic.logClickReserveWithDeferredPaymentFromRealEstate(complexName: String) =
    logStatisticsCustomEvent(REALTY_CATEGORY, "click reserve with deferred payment way", complexName)

fun Statistic.logClickChessFromSearch() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "clickChessFromSearch", "Шахматка")

fun Statistic.logClickInfrastructureFromCard() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "clickInfrastructureFromCard", "Инфраструктура")

fun Statistic.logClickReserveFromCard(complexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "clickReserveFromCard", complexName)

fun Statistic.logClickReserveFromCardNotFinal(complexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "clickReserveFromCardNotFinal", complexName)

fun Statistic.logShowReserveFormNotFinal(complexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ShowReserveFormNotFinal", complexName)

fun Statistic.logClickReserveFormPaymentMethods(complexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickReserveFormPaymentMethods", complexName)

fun Statistic.logReservedPropertyNotFinal(complexName: String, userId: String) =
    logStatisticsCustomEvent(
        CATALOG_CATEGORY, "ReservedPropertyNotFinal",
        "Название ЖК: $complexName, id пользователя: $userId"
    )

fun Statistic.logClickWriteToMail() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "clickWriteToMail", "Написать на почту")

fun Statistic.logClickTour(complexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "clickTour", complexName)

fun Statistic.logClickComplex(complexName: String) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ShowComplex", complexName)

/**
 * For the same arguments, this produces exactly the same category, action and label as
 * logShareApartmentFromSameList.
 */
fun Statistic.logShareOfferFromSame(offerModel: OfferModel, offerGroupModel: OfferGroupModel) =
    logStatisticsCustomEvent(
        CATALOG_CATEGORY, "shareApartmentFromSameList",
        getApartmentData(offerModel, offerGroupModel)
    )

fun Statistic.logClickPaymentWays() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "PaymentMethodFromCard")

/**
 * Uses the same category and action as logSelectOfferFromSameList.
 */
fun Statistic.logClickSimilarApartment() =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "ClickSimilarApartment")

/**
 * This is the one event in this file that fills the numeric value: scroll is widened to Long and
 * sent as value, while the label describes the listing.
 */
fun Statistic.logScrollInCard(
    scroll: Int, offer: OfferModel,
    group: OfferGroupModel
) = logStatisticsCustomEvent(
    CATALOG_CATEGORY,
    "scrollInCard", getApartmentData(offer, group), scroll.toLong()
)


/**
 * The label is built from the reserve form group's name rather than from an OfferGroupModel.
 */
fun Statistic.logPayRealEstateFromReserveForm(
    offer: OfferModel,
    group: ReserveOfferGroup
) = logStatisticsCustomEvent(
    CATALOG_CATEGORY, "payRealEstateFromReserveForm",
    getApartmentData(offer, group.name)
)

fun Statistic.logCreateBookmark(complexName: String) =
    logStatisticsCustomEvent(BOOKMARK_CATEGORY, "createBookmark", complexName)

fun Statistic.logOpenBookmark(complexName: String) =
    logStatisticsCustomEvent(BOOKMARK_CATEGORY, "openBookmark", complexName)

fun Statistic.logDeleteBookmark() =
    logStatisticsCustomEvent(BOOKMARK_CATEGORY, "deleteBookmark")

fun Statistic.logRenameBookmark() =
    logStatisticsCustomEvent(BOOKMARK_CATEGORY, "renameBookmark")

/**
 * Sends the text enable or disable as the label, not a boolean.
 */
fun Statistic.logToggleNotificationForBookmark(isEnabled: Boolean) =
    logStatisticsCustomEvent(BOOKMARK_CATEGORY, "toggleNotification", if (isEnabled) "enable" else "disable")

fun Statistic.logClickAirTour(group: OfferGroupModel) =
    logStatisticsCustomEvent(CATALOG_CATEGORY, "3DRealEstate", group.name)

/**
 * Convenience overload that only passes on the group's name.
 */
fun getApartmentData(offer: OfferModel, group: OfferGroupModel) = getApartmentData(offer, group.name)

/**
 * Builds a one-line Russian description of a listing for event labels, choosing the fields by real
 * estate type. result must be assigned in every branch of a when with no else, so adding a
 * RealEstateType forces a new branch here.
 */
fun getApartmentData(offer: OfferModel, groupName: String): String {
    val result: String
    when (offer.realEstateType) {
        RealEstateType.NEW,
        RealEstateType.SECOND -> {
            // The local groupName shadows the parameter and is decided by offer.isNewType, not by
            // the NEW or SECOND case. For a new-type offer in group Sky with block 2, section 1,
            // number 15, rooms 3, area 72.5 and floor 9, the result is Sky корпус: 2 подъезд: 1
            // квартира: 15 комнат: 3 72.5 м² 9 этаж. Otherwise the address replaces the group name
            // and block and section are left out.
            val groupName = if (offer.isNewType) groupName else offer.address
            val block = if (offer.isNewType) "корпус: ${offer.block} " else ""
            val section = if (offer.isNewType) "подъезд: ${offer.section} " else ""
            val number = offer.number
            val rooms = offer.rooms
            val area = offer.area
            val floor = offer.floor
            result =
                "$groupName $block${section}квартира: $number комнат: $rooms $area м² $floor этаж"
        }

        // Commercial labels always include block and section and skip number and rooms; for
        // example, Plaza with block 1, section 2, area 120.5 and floor 1 gives Plaza корпус: 1
        // подъезд: 2 120.5 м² 1 этаж.
        RealEstateType.COMMERCIAL -> {
            result =
                "$groupName корпус: ${offer.block} подъезд: ${offer.section} ${offer.area} м² ${offer.floor} этаж"
        }

        // Houses report the house area and plotArea, each followed by м², and no floor.
        RealEstateType.HOUSE -> result =
            "$groupName дом: ${offer.area} м² участок: ${offer.plotArea} м²"

        // Pantries and garages get an empty description, so events that use it still fire but with
        // an empty label.
        RealEstateType.PANTRY,
        RealEstateType.GARAGE -> {
            result = ""
        }

    }
    return result
}

/**
 * Gives the screen name for card views; GARAGE and PANTRY reuse their serverName instead of a
 * card_ name. There is no else branch, so every RealEstateType must be listed here.
 */
private fun mapRealEstateCardScreenName(type: RealEstateType) = when (type) {
    RealEstateType.NEW -> "card_new_apartment"
    RealEstateType.COMMERCIAL -> "card_commerce"
    RealEstateType.SECOND -> "card_second_apartment"
    RealEstateType.HOUSE -> "card_house"
    RealEstateType.GARAGE -> RealEstateType.GARAGE.serverName
    RealEstateType.PANTRY -> RealEstateType.PANTRY.serverName
}

/**
 * Private bridge that lets the Statistic extensions log screen views; it does not use the receiver
 * and calls the top-level logAddScreenAction.
 */
private fun Statistic.logShowScreen(screenName: String) {
    logAddScreenAction(screenName)
}

/**
 * The push content is sent unchanged as the label.
 */
fun Statistic.logPushWasOpened(pushContent: String) =
    logStatisticsCustomEvent(PUSH_CATEGORY, "ClickOfPushNotification", pushContent)


/**
 * Passes DisclaimerConsultation as the category and catalog as the action, with the city as the
 * label.
 */
fun Statistic.logDisclaimerConsultation(cityName: String) =
    logStatisticsCustomEvent("DisclaimerConsultation", "catalog", cityName)


/**
 * Here the event name is passed as the category and OFFER_CATEGORY as the action.
 */
fun Statistic.logShowOfferCatalog(cityName: String) =
    logStatisticsCustomEvent("ShowOfferCatalog", OFFER_CATEGORY, cityName)

val RESERVE_CATEGORY = "reserve"

// Does nothing.
fun View.markViewAsSensitive() {
}
