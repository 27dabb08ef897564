/*
 * Sends main-screen analytics events to Statistic, mostly under the realtor_main category, with
 * one fixed action name per user action and a label built from the call's arguments. Most
 * overrides go through the private logCustomEvent, which first writes a debug line to Logcat and
 * then forwards the same category, action and label.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.util.Log

import ru.syneren.sl.model.InvestProduct
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.sl.statistics.logCustomEvent

class MainScreenStatisticLogger : MainScreenStatistic {

    private val STORIES_CATEGORY = "stories"

    /**
     * Calls Statistic directly, so unlike most events here no Logcat debug line is written;
     * logOpenStory below does the same.
     */
    override fun logClickOnSearchResultWithAgencyAward() {
        Statistic.logCustomEvent("realtor_main", "open result with only agency award")
    }

    override fun logOpenStory(storyName: String) {
        Statistic.logCustomEvent(
            STORIES_CATEGORY,
            "open",
            storyName
        )
    }

    /**
     * Shared path for most events: the debug line is logged before the statistic call, and actions
     * with nothing to identify leave out the label and take the default.
     */
    private fun logCustomEvent(category: String, action: String, label: String = "") {
        Log.d("StatisticsLogger", "$category action: $action label: $label")
        Statistic.logCustomEvent(category, action, label)
    }

    override fun logSelectComplexBuyer(complexName: String) {
        logCustomEvent("realtor_main", "ClickOnComplex", complexName)
    }

    override fun logToPromotion(promotionName: String) {
        logCustomEvent("realtor_main", "ClickOnShares", promotionName)
    }

    override fun logToAllPromotions(cityName: String) {
        logCustomEvent("realtor_main", "ClickOnAllShares", cityName)
    }

    /**
     * cityName is Any, so the label uses its toString; a product titled Flex with city Kazan gives
     * the label "Flex, Kazan".
     */
    override fun logClickInvestItem(cityName: Any, investProduct: InvestProduct) {
        logCustomEvent("realtor_main", "ClickOnInvestProduct", "${investProduct.title}, $cityName")
    }

    /**
     * City comes first, separated by a space: realEstateName Tower with cityName Kazan gives the
     * label "Kazan Tower".
     */
    override fun logSelectRealEstateBuyer(realEstateName: String, cityName: String) {
        logCustomEvent("realtor_main", "selectRealEstate", "$cityName $realEstateName")
    }

    override fun logSelectCity(cityName: String) {
        logCustomEvent("realtor_main", "SelectCity", cityName)
    }

    override fun logToAcademy() {
        logCustomEvent("realtor_main", "ClickOnAcademy")
    }

    override fun logToFavorites() {
        logCustomEvent("realtor_main", "ClickOnFavorites")
    }

    override fun logToPantries() {
        logCustomEvent("realtor_main", "ClickOnPantries")
    }

    override fun logToGarages() {
        logCustomEvent("realtor_main", "ClickOnGarages")
    }

    override fun logToApartments() {
        logCustomEvent("realtor_main", "ClickOnApartments")
    }

    override fun logToCommercial() {
        logCustomEvent("realtor_main", "ClickOnCommerces")
    }

    override fun logOpenPromotionCardFromPopup() {
        logCustomEvent("realtor_main", "ToOfferDetails")
    }

    override fun logClosePromotionPopup() {
        logCustomEvent("realtor_main", "ClosePopupOffer")
    }

    /**
     * The label joins the promotion's city name and its own name, such as "Kazan, Spring offer".
     */
    override fun logShowPromotionPopup(promotionModel: PromotionModel) {
        logCustomEvent("realtor_main", "ShowPopupOffer",
            "${promotionModel.city.name}, ${promotionModel.name}")
    }

    override fun logCallClick(cityName: String) {
        logCustomEvent("realtor_main", "Call", cityName)
    }

}
