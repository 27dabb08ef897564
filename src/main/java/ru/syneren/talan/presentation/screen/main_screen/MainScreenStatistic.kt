/*
 * Analytics events fired from the main screen, one method per user action; some of them take the
 * city or item name to log with the event.
 */
package ru.syneren.talan.presentation.screen.main_screen

import ru.syneren.sl.model.InvestProduct
import ru.syneren.talan.entity.PromotionModel

interface MainScreenStatistic {
    fun logToFavorites()
    fun logShowPromotionPopup(promotionModel: PromotionModel)
    fun logOpenPromotionCardFromPopup()
    fun logClosePromotionPopup()
    fun logToAllPromotions(cityName: String)
    fun logSelectCity(cityName: String)
    fun logToApartments()
    fun logToPantries()
    fun logToGarages()
    fun logToCommercial()
    fun logSelectRealEstateBuyer(realEstateName: String, cityName: String)
    fun logSelectComplexBuyer(complexName: String)
    fun logToAcademy()

    fun logOpenStory(storyName: String)
    fun logToPromotion(promotionName: String)
    fun logCallClick(cityName: String)

    /**
     * cityName is typed Any here, unlike the String city names of the other methods.
     */
    fun logClickInvestItem(cityName: Any, investProduct: InvestProduct)
    fun logClickOnSearchResultWithAgencyAward()
}
