/*
 * Declares the analytics events that the residential complex screen reports. Most methods are
 * keyed only by the offer group name. The interactive item event also takes city and complex
 * names, and the subscribe pair takes the full OfferGroupModel with a reason.
 */
package ru.syneren.talan.presentation.buyer.residential_complex_new

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.chess.InteractiveItem
import ru.syneren.talan.interactor.residential.DataType

interface BuyerResidentialComplexStatistic {
    fun logClickComplexInteractiveItem(item: InteractiveItem, cityName: String, complexName: String)

    fun logComplexEventClickConsultation(offerGroupName: String)
    /**
     * Because dataType defaults to null, callers can log a real estate click without a DataType.
     */
    fun logComplexEventClickRealEstate(offerGroupName: String, realEstateType: RealEstateType, dataType: DataType? = null)
    fun logComplexEventClickChess(offerGroupName: String)

    fun logComplexEventClickConstructionProgress(offerGroupName: String)
    fun logComplexEventClickInfrastructure(offerGroupName: String)

    fun logComplexEventClickPresentation(offerGroupName: String)
    fun logComplexEventClickDocs(offerGroupName: String)
    fun logComplexEventClickPhotoReport(offerGroupName: String)

    fun logComplexEventClickCall(offerGroupName: String)

    fun logComplexEventClickVideoConstruction(offerGroupName: String)

    fun logComplexEventClick3D(offerGroupName: String)

    /**
     * The subscribe flow reports two events: a click here and, separately, the form submission.
     */
    fun logComplexSubscribeClick(offerGroup: OfferGroupModel, reason: String)
    fun logSendFormComplexSubscribe(offerGroup: OfferGroupModel, reason: String)
}
