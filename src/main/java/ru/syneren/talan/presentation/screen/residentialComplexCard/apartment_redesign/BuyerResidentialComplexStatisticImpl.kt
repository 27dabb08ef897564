/*
 * Turns each user action on a residential complex card into a custom statistics event in the
 * "catalog" category, through one call to logStatisticsCustomEvent with a fixed event name and a
 * label. Most methods use the offer group name as the label. A few build the name or the label
 * from their arguments: the real estate click adds the type and an optional data type, the
 * interactive item click picks its name by subtype, and both subscribe events add a suffix chosen
 * by the reason. The methods keep no state and can be called in any order.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.chess.Building
import ru.syneren.talan.entity.chess.InteractiveItem
import ru.syneren.talan.entity.chess.Porch
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.residential.DataType
import ru.syneren.talan.presentation.buyer.residential_complex_new.BuyerResidentialComplexStatistic

class BuyerResidentialComplexStatisticImpl : BuyerResidentialComplexStatistic {
    companion object {
        private const val COMPLEX_CATEGORY = "Complex"
    }

    override fun logComplexEventClickCall(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "Call", offerGroupName)
    }

    override fun logComplexEventClickRealEstate(
        offerGroupName: String,
        realEstateType: RealEstateType,
        dataType: DataType?,
    ) {
        // The label is the group name and the type's serverName, plus ", " and dataType.name only
        // when dataType is not null: for a group "Park", this gives "Park, X" with no data type
        // and "Park, X, Y" with data type Y.
        logStatisticsCustomEvent(
            "catalog",
            "TypeRealEstateComplex",
            "$offerGroupName, ${realEstateType.serverName}${dataType?.let { ", ${dataType.name}" } ?: ""}"
        )
    }

    override fun logComplexEventClick3D(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "3DRealEstate", offerGroupName)
    }

    override fun logComplexEventClickPresentation(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "PresentationComplex", offerGroupName)
    }

    override fun logComplexEventClickInfrastructure(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "InfrastructureRealEstate", offerGroupName)
    }

    override fun logComplexEventClickChess(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "ClickChessFromComplex", offerGroupName)
    }

    override fun logComplexEventClickConstructionProgress(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "ConstructionProgress", offerGroupName)
    }

    override fun logComplexEventClickPhotoReport(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "PhotoReportComplex", offerGroupName)
    }

    override fun logComplexEventClickVideoConstruction(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "VideoConstruction", offerGroupName)
    }

    override fun logComplexEventClickDocs(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "DocsComplex", offerGroupName)
    }

    override fun logComplexEventClickConsultation(offerGroupName: String) {
        logStatisticsCustomEvent("catalog", "RealEstateConsultation", offerGroupName)
    }

    override fun logClickComplexInteractiveItem(item: InteractiveItem, cityName: String, complexName: String) {
        // This when has no else branch, so it is exhaustive only over these two subtypes, and a
        // new InteractiveItem subtype needs its own branch here.
        val eventName = when (item) {
            is Building -> "ClickInteractiveBuilding"
            is Porch -> "ClickInteractivePorch"
        }
        // City and complex are joined by one space, for example "City Complex", so a reader of the
        // label cannot tell where a city name with spaces ends.
        logStatisticsCustomEvent("catalog", eventName, "$cityName $complexName")
    }

    override fun logComplexSubscribeClick(offerGroup: OfferGroupModel, reason: String) {
        // REASON_START gives "clickComplexSubscribeStart" and REASON_NEW gives
        // "clickComplexSubscribeNew", while any other reason logs the bare
        // "clickComplexSubscribe".
        logStatisticsCustomEvent("catalog", "clickComplexSubscribe${when (reason) {
            ComplexSubscriptionUseCase.REASON_START -> "Start"
            ComplexSubscriptionUseCase.REASON_NEW -> "New"
            else -> ""
        }}", offerGroup.name)
    }

    override fun logSendFormComplexSubscribe(offerGroup: OfferGroupModel, reason: String) {
        // Uses the same reason-to-suffix mapping as logComplexSubscribeClick, so the click and the
        // form send stay paired in the statistics only if both mappings change together.
        logStatisticsCustomEvent("catalog", "sendFormComplexSubscribe${when (reason) {
            ComplexSubscriptionUseCase.REASON_START -> "Start"
            ComplexSubscriptionUseCase.REASON_NEW -> "New"
            else -> ""
        }}", offerGroup.name)
    }
}
