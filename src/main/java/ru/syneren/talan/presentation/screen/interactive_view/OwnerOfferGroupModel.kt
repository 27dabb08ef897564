/*
 * Turns a ShopWithRelations into an OwnerOfferGroupModel by reading each field through the sl_api
 * extension getters and passing it by name to the constructor. The model is both Parcelable and
 * kotlinx Serializable. All of its fields are read-only except minApartmentPrice, which the mapper
 * leaves null. hasCoordinates counts a point as present only when lat and lon are both non-null
 * and both above 0.001. So lat 55.75 with lon 37.62 passes, while 0.0 or any negative value fails.
 * containsAllRequireFields also needs at least one slide.
 */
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
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.HouseBuildingProgress
import ru.syneren.talan.entity.VideoTranslation

/**
 * cityId is the text form of the shop's group, and the extension getters decide how each other
 * value is found in the shop's relations. defaultImage falls back to an empty string when
 * getDefaultImage returns null, so models built here never carry a null defaultImage even though
 * the field allows it.
 */
fun ShopWithRelations.toOwnerOfferGroupModel(): OwnerOfferGroupModel {
    // Arguments are passed by name, so their order here need not follow the constructor, where
    // interactiveMap comes before garageDefaultImage and pantryDefaultImage. minApartmentPrice is
    // left out and takes its default null. airTour is given explicitly, so its null default is not
    // used on this path.
    return OwnerOfferGroupModel(
        id = this.id,
        cityId = group.toString(),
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

/**
 * Данные группы собственника
 */
@Parcelize
@Serializable
data class OwnerOfferGroupModel(
    /** Идентификатор */
    val id: String,
    /** Идентификатор гоода, там расположена группа */
    val cityId: String,
    /** Название */
    val name: String,
    /** Адрес */
    val address: String?,
    /** Ссылка на через изображение */
    val preview: String?,
    /** Список слайдов */
    val slides: List<Media>,
    /** Минимальная цена квартиры */
    var minApartmentPrice: Int? = null,
    /** Широта */
    val lat: Float?,
    /** Долгота */
    val lon: Float?,
    /** Набор аттрибутов */
    val attributes: List<String>,
    /** Документ с описанием */
    val presentation: String?,
    /** Стандартное изображение квартиры */
    val defaultImage: String?,
    /** Список данных прогреса по строительству по каждуму дому */
    val buildingProgressListByHouse: List<HouseBuildingProgress>,
    /** Видео-ролики стройки */
    val videoTranslations: List<VideoTranslation>,
    /** Ссылка на air-3d. тур */
    val airTour: String? = null,
    /** Набор Ссылок на скачивание файлов */
    val documentation: List<String>,
    /** Готово к гарантийному обслуживанию */
    val readyForWarranty: Boolean,
    /** Номер телефона для бронирования квартир у застройщика */
    val preorderPhone: String?,
    /** Директор компании, продающей недвижимость*/
    val director: String?,
    /** Наименование компании-продавца*/
    val developerName: String?,
    /** Ссылка на инт. карту */
    val interactiveMap: String?,
    /** Стандартное изображение гаража */
    val garageDefaultImage: String?,
    /** Стандартное изображение кладовой */
    val pantryDefaultImage: String?
) : Parcelable {

    /**
     * Имеются ли координаты
     */
    fun hasCoordinates(): Boolean =
        (lat != null) && (lon != null) && (lat > 0.001f) && (lon > 0.001f)

    /**
     * Все данные имеются
     */
    val containsAllRequireFields: Boolean
        get() = slides.isNotEmpty() && hasCoordinates()
}
