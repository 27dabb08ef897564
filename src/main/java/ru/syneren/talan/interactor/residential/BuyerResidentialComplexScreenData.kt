/*
 * Bundles what a buyer's residential complex screen needs into one immutable value: offer group,
 * attributes, estate types, queue dates and 3D tours.
 */
package ru.syneren.talan.interactor.residential

import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.chess.ChessScreenModel
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.presentation.screen.interactive_view.GetBuildingDatesInfoByComplexIdUseCase

data class BuyerResidentialComplexScreenData(
    val offerGroup: OfferGroupModel,
    val attributes: List<AttributeModel>,
    val realEstateTypes: List<RealEstateData>,
    val buildingDate: List<GetBuildingDatesInfoByComplexIdUseCase.QueueDate>,
    val needShowInteractiveInfoDialog: Boolean,
    val chessScreenModel: ChessScreenModel? = null,
    val list3dTours: List<Tour3DItem>
)
