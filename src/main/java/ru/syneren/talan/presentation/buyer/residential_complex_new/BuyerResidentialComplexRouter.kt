/*
 * Declares the navigation actions that a buyer-facing residential complex screen can request, such
 * as going back, opening search results, a chess view, interactive views, media, documents, calls
 * and subscriptions. The interface holds no state and enforces no call order, so the
 * implementation decides how each destination is shown.
 */
package ru.syneren.talan.presentation.buyer.residential_complex_new

import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.HouseBuildingProgress
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.VideoTranslation
import ru.syneren.talan.entity.chess.ChessScreenModel
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder

interface BuyerResidentialComplexRouter {

    fun back()

    fun toSearchResults(filerBuilder: FilterBuilder)

    /**
     * Opens the chess view from a ready ChessScreenModel. The building and porch ids and numbers
     * are nullable, so a caller can leave out a preselected building or porch.
     */
    fun toChess(
        chessScreenModel: ChessScreenModel,
        buildingId: String?,
        porchId: String?,
        buildingNum: String?,
        porchNum: String?
    )

    /**
     * Overload of toChess that starts from an OfferGroupModel instead of a prepared
     * ChessScreenModel.
     */
    fun toChess(
        offerGroupModel: OfferGroupModel,
        buildingId: String?,
        porchId: String?,
        buildingNum: String?,
        porchNum: String?
    )

    fun toInteractive(
        cityModel: CityModel,
        type: InteractiveOffer.Type,
        offerGroupModel: OfferGroupModel
    )

    fun toPresentation(offerGroup: OfferGroupModel, url: String)

    fun toInfrastructure(offerGroup: OfferGroupModel, cityName: String)

    fun toVideoTranslation(videoTranslations: List<VideoTranslation>, offerGroupName: String)

    fun toDocumentation(url: String, offerGroupName: String)

    fun toPhotoReport(offerGroupId: String)

    fun toConsultation(complexName: String)

    fun toBuildingProgress(houseBuildingProgresses: List<HouseBuildingProgress>)

    fun toCall(phone: String)

    fun to3DTour(tour3DItem: Tour3DItem)

    /**
     * Takes the whole offer group, unlike to3DTour, which receives one chosen Tour3DItem.
     */
    fun on3dTour(offerGroup: OfferGroupModel)

    fun showChatOrConsultationDialog(cityModel: CityModel, offerGroupName: String)

    fun toSubscribe(reason: String)
}
