package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.sl.model.ShopWithRelations
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getAirTour
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getAttributes
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getBuildingProgressListByHouse
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getDefaultImage
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getDeveloperName
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getDirector
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getDocumentation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getGarageDefaultImage
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getInteractiveMap
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getLat
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getLon
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getPantryDefaultImage
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getPreorderPhone
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getPresentation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getPreview
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getReadyForWarranty
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getSlides
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getVideoTranslations

/**
 * Maps a shop to its offer group; group_id keeps the group as text. Only defaultImage gets a
 * fallback, so the other getters' results pass through unchanged, nulls included.
 */
fun ShopWithRelations.toOwnerOfferGroupModel(): OwnerOfferGroupModel {
    return OwnerOfferGroupModel(
        id = this.id,
        group_id = group.toString(),
        name = this.name,
        address = this.address,
        preview = this.getPreview(),
        slides = this.getSlides(),
        lat = this.getLat(),
        lon = this.getLon(),
        attributes = this.getAttributes(),
        presentation = this.getPresentation(),
        defaultImage = this.getDefaultImage() ?: "",
        buildingProgressListByHouse = this.getBuildingProgressListByHouse(),
        videoTranslations = this.getVideoTranslations(),
        airTour = getAirTour(),
        documentation = getDocumentation(),
        readyForWarranty = getReadyForWarranty(),
        preorderPhone = getPreorderPhone(),
        director = getDirector(),
        developerName = getDeveloperName(),
        garageDefaultImage = getGarageDefaultImage(),
        pantryDefaultImage = getPantryDefaultImage(),
        interactiveMap = getInteractiveMap()
    )
}
