/*
 * Navigation contract for the story screen. From a slide it can open an offer list, a chess board,
 * an event, a special offer, a web page or an article. It can also switch to another story or go
 * back.
 */
package ru.syneren.talan.presentation.screen.story.main

import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.entity.stories.StoryModel
import ru.syneren.talan.entity.stories.StorySlideModel
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection

interface StoryRouter {

    /**
     * The declared reflection exceptions are exposed to Java callers as checked exceptions.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun toRealEstateList(offerIds: List<String>)

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun toChessBoard(offerGroupModel: OfferGroupModel, cityModel: CityModel,
                     chessBuildingNum: String?, chessPorchNum: String?)

    fun toPromotionEvent(eventModel: EventModel)
    fun toSpecialOffer(specialOfferModel: SpecialOfferModel)
    fun toWebview(title: String, siteUrl: String)
    fun showArticle(slide: StorySlideModel)
    /**
     * Switches to storyId within the given list, using the given horizontal direction.
     */
    fun showStory(storyId: String, stories: List<StoryModel>, direction: HorizontalChangeDirection)
    /**
     * The direction can be omitted, and it defaults to null.
     */
    fun back(direction: HorizontalChangeDirection? = null)
}
