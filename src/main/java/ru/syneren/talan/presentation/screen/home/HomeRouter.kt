/*
 * Navigation contract for the home screen, with one method per destination. Each method takes the
 * models that the target screen is opened with.
 */
package ru.syneren.talan.presentation.screen.home

import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.partnerProgram.ParnerProgramModel
import ru.syneren.talan.entity.partnerProgram.PartnerProgramState

interface HomeRouter {
    fun toMain()
    fun toGarage(offerModel: OfferModel)
    fun toPantry(offerModel: OfferModel)
    fun toComplex(offerGroupModel: OfferGroupModel, cityModel: CityModel)
    fun toPartnerProgram(parnerProgramModel: ParnerProgramModel, partnerProgramState: PartnerProgramState)

    /**
     * Both the block number and the section number may be passed as null.
     */
    fun toChessBoard(
            offerGroupModel: OfferGroupModel,
            cityModel: CityModel,
            blockNum: String?,
            sectionNum: String?)
}
