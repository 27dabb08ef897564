package ru.syneren.talan.presentation.screen.interactive_view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.HouseBuildingProgress
import ru.syneren.talan.entity.VideoTranslation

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
