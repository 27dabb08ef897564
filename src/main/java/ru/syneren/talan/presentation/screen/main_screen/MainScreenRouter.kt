/*
 * Navigation targets the main screen can open; each method is one destination, and it takes the
 * models that destination needs.
 */
package ru.syneren.talan.presentation.screen.main_screen

import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.stories.StoryModel
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder

interface MainScreenRouter {
    fun toContactManager(cityModel: CityModel)
    fun toPromotion(promotionModel: PromotionModel)
    fun toAllPromotions()
    fun toFavorites()
    fun toResidentialComplex(offerGroupModel: OfferGroupModel, cityModel: CityModel)
    fun toStory(story: StoryModel, stories: List<StoryModel>)
    fun toAcademy()
    fun toSearchResults(filterBuilder: FilterBuilder, onlyWithAward: Boolean)
    /**
     * complexId and buildingName default to null, so callers may pass only type and cityId by
     * name.
     */
    fun toInteractive(complexId: String? = null, buildingName: String? = null, type: InteractiveOffer.Type, cityId: String)
}
