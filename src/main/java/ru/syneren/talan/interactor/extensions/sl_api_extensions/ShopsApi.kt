/*
 * Builds shop search requests for ShopsApi and turns each returned ShopWithRelations into an
 * OfferGroupModel. A request passes from getActiveShops, which adds an is_active filter, through
 * shopRequestWithMapToShops, which maps the results, to shopsRequest, which builds and posts the
 * SearchRequest. Mapping reads the shop's properties by key, putting empty strings, empty lists,
 * zero or false in place of missing values. Two readers do more work: getSlides merges videos into
 * the image gallery by position, and getBuildingProgressListByHouse parses nested maps of building
 * progress per house.
 */
package ru.syneren.talan.interactor.extensions.sl_api_extensions

import kotlinx.coroutines.coroutineScope
import ru.syneren.sl.api.ShopsApi
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.sl.model.ShopWithRelations
import ru.syneren.talan.entity.BuildingProgress
import ru.syneren.talan.entity.HouseBuildingProgress
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferGroupType
import ru.syneren.talan.entity.VideoTranslation
import ru.syneren.talan.extensions.propertyBoolean
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyObject
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.extensions.propertyStringList
import ru.syneren.talan.extensions.stringValue
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.presentation.screen.interactive_view.Media
import ru.syneren.talan.presentation.screen.interactive_view.MediaVideo
import ru.syneren.talan.presentation.screen.interactive_view.toMediaImage
import ru.syneren.talan.presentation.screen.interactive_view.toVideoModelList

suspend fun ShopsApi.shopsRequest(
    init: SearchRequest.() -> Unit = {}
) = coroutineScope {
    // A fresh SearchRequest is made on every call, and the caller's block fills it in before it is
    // posted.
    postStaticShopsRequest(
        SearchRequest().apply(init)
    )
}

/**
 * Only the results list of the response is kept, and each shop in it is mapped in the same order.
 */
suspend fun ShopsApi.shopRequestWithMapToShops(
    init: SearchRequest.() -> Unit = {}
) = shopsRequest(init).results.map { shop -> shop.toOfferGroupModel() }

suspend fun ShopsApi.getActiveShops(
    init: SearchFilter.() -> Unit = {}
) = shopRequestWithMapToShops {
    // The caller's block runs on the filter returned by propertiesFilter, so any conditions it
    // adds sit beside the is_active = "true" condition.
    propertiesFilter("is_active", "true").init()
}

fun ShopWithRelations.toOfferGroupModel(): OfferGroupModel {
    // Optional text fields fall back to "" so the model gets non-null strings, and a missing sort
    // property gives position 0.
    return OfferGroupModel(
        id = id,
        cityId = group.toString(),
        name = name,
        address = address ?: "",
        type = getType(),
        preview = getPreview() ?: "",
        commercialPreview = getCommercialPreview() ?: "",
        banner = getBanner() ?: "",
        client_banner = getClient_banner(),
        commercialBanner = getCommercialBanner() ?: "",
        slides = getSlides(),
        commercialSlides = getCommercialSlides(),
        lat = getLat(),
        lon = getLon(),
        attributes = getAttributes(),
        commercialAttributes = getCommercialAttributes(),
        district = getDistrict() ?: "",
        presentation = getPresentation(),
        commercialPresentation = getCommercialPresentation() ?: "",
        defaultImage = getDefaultImage() ?: "",
        commercialDefaultImage = getCommercialDefaultImage() ?: "",
        buildingProgressListByHouse = getBuildingProgressListByHouse(),
        videoTranslations = getVideoTranslations(),
        airTour = getAirTour(),
        preorderPhone = propertyString("preorder_phone") ?: "",
        garageDefaultImage = getGarageDefaultImage(),
        pantryDefaultImage = getPantryDefaultImage(),
        documentation = getDocumentation(),
        nopriceStub = getNopriceStub(),
        interactiveMap = getInteractiveMap(),
        subscriptionStartSales = getSubscriptionStartSales(),
        subscriptionNewSales = getSubscriptionNewSales(),
        sortPosition = propertyInt("sort") ?: 0
    )
}

/**
 * Each broadcast entry becomes a camera named by its 1-based position in the source list. An entry
 * that lacks a miniature or broadcast link is dropped, but the numbering still uses the original
 * index. For example, if entry 0 is dropped, the next entry is named "Камера 2". A missing
 * property gives an empty list.
 */
fun ShopWithRelations.getVideoTranslations() = properties.propertyObject("talan_video_broadcast")?.mapIndexedNotNull { index, data ->

    val name = "Камера ${index + 1}"
    data.stringValue("description").let { video ->
        val miniature = data.stringValue("linkToMiniature")?: return@mapIndexedNotNull null
        val broadcast = data.stringValue("linkToBroadcast")?: return@mapIndexedNotNull null
        VideoTranslation(name, video, miniature, broadcast)
    }
} ?: emptyList()

/**
 * A missing or unknown type falls back to COMPLEX.
 */
fun ShopWithRelations.getType() = when (propertyString("type")) {
    "complex" -> OfferGroupType.COMPLEX
    "district" -> OfferGroupType.DISTRICT
    "village" -> OfferGroupType.VILLAGE
    else -> OfferGroupType.COMPLEX
}

fun ShopWithRelations.getPreview() =
    propertyString("preview")

fun ShopWithRelations.getCommercialPreview() =
    propertyString("commercial_preview")

fun ShopWithRelations.getBanner() =
    propertyString("banner")

fun ShopWithRelations.getClient_banner() =
    propertyString("client_banner")

fun ShopWithRelations.getCommercialBanner() =
    propertyString("commercial_banner")

fun ShopWithRelations.getVideos() =
    properties.propertyObject("gallery_video")?.toVideoModelList() ?: emptyList()

fun ShopWithRelations.getImages() =
    propertyStringList("gallery") ?: emptyList()

/**
 * Images keep their gallery order, and videos are then inserted in ascending order, each at its
 * order index within the growing list. For example, with images [A, B, C], a video with order 1
 * gives [A, V, B, C]. A video with order 10 then exceeds lastIndex 3 and is appended. A negative
 * order puts the video at the front.
 */
fun ShopWithRelations.getSlides(): List<Media> {
    val videos = getVideos().sortedBy { it.order }
    val slides = getImages().mapTo(arrayListOf<Media>()) { it.toMediaImage() }
    videos.forEach {
        val videoOrderNumber = it.order

        val media = MediaVideo(it.link, it.preview)
        when {
            videoOrderNumber < 0 -> slides.add(0, media)
            videoOrderNumber > slides.lastIndex -> slides.add(media)
            else -> slides.add(videoOrderNumber, media)
        }
    }
    return slides
}

fun ShopWithRelations.getDocumentation() =
    propertyStringList("docs") ?: emptyList()

fun ShopWithRelations.getNopriceStub() =
    propertyString("noprice_stub") ?: ""

/**
 * The result is true only when the property is exactly the string "true".
 */
fun ShopWithRelations.getReadyForWarranty() =
    propertyString("ready_for_warranty") == "true"

/**
 * An empty string is treated the same as a missing value and gives null.
 */
fun ShopWithRelations.getDirector() =
    propertyString("director").let { if(it.isNullOrEmpty()) null else it }

fun ShopWithRelations.getDeveloperName() =
    propertyString("developer_name").let { if(it.isNullOrEmpty()) null else it }

fun ShopWithRelations.getPreorderPhone(): String =
    propertyString("preorder_phone") ?: ""

fun ShopWithRelations.getCommercialSlides() =
    propertyStringList("commercial_gallery") ?: emptyList()

/**
 * A shop without a location gets the coordinate 0f.
 */
fun ShopWithRelations.getLat() =
    location?.lat ?: 0f

fun ShopWithRelations.getLon() =
    location?.lon ?: 0f

fun ShopWithRelations.getAttributes() =
    propertyStringList("attributes") ?: emptyList()

fun ShopWithRelations.getCommercialAttributes() =
    propertyStringList("commercial_attributes") ?: emptyList()

fun ShopWithRelations.getDistrict() =
    propertyString("region")

fun ShopWithRelations.getPresentation() =
    propertyString("presentation")

fun ShopWithRelations.getCommercialPresentation() =
    propertyString("commercial_presentation")

fun ShopWithRelations.getDefaultImage() =
    propertyString("default_image").let { if(it.isNullOrEmpty()) null else it }

fun ShopWithRelations.getCommercialDefaultImage() =
    propertyString("commercial_default_image").let { if(it.isNullOrEmpty()) null else it }

fun ShopWithRelations.getBuildingProgressListByHouse() =
    properties.propertyObject("talan_progess_complex")?.mapNotNull {
        it.toHouseBuildingProgress()
    }?.sortedBy { it.sort } ?: emptyList()

private fun Map<String, Any>.toBuildingProgress(): BuildingProgress? {
    // ready and plan must be Double values, the numeric type these parsed maps hold, or the entry
    // is rejected.
    val ready = this["ready"] as? Double ?: return null
    val plan = this["plan"] as? Double ?: return null
    // An entry is rejected only when both values are negative, so one negative value is still
    // kept.
    if (ready < 0.0 && plan < 0.0) return null

    val house = this["label"] as? String ?: return null

    // This checks every value in the map, not a particular key, so "all" under any key sets the
    // flag.
    val isAll = this.containsValue("all")

    return BuildingProgress(house, isAll, null, ready, plan)
}

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any>.toHouseBuildingProgress(): HouseBuildingProgress? {
    // The date is read as a Double and truncated to a Long.
    val updatedOn = this["date"] as? Double ?: return null
    val house = this["parentHouse"] as? String ?: return null
    // A missing progress list rejects the whole house, while progress items that fail to parse are
    // only dropped.
    val buildingProgress = (this["progress"] as? List<*>)?.mapNotNull {
        (it as Map<String, Any>).toBuildingProgress()
    } ?: return null

    val sort: Int = (this["sortPosition"] as? Double)?.toInt() ?: -1
    return HouseBuildingProgress(house, updatedOn.toLong(), buildingProgress, sort)
}

fun ShopWithRelations.getAirTour(): String? =
    properties.propertyString("air_tour")

fun ShopWithRelations.getInteractiveMap(): String? =
    propertyString("interactive_map")

fun ShopWithRelations.getGarageDefaultImage(): String? =
    propertyString("garage_default_image")

fun ShopWithRelations.getPantryDefaultImage(): String? =
    propertyString("pantry_default_image")

/**
 * A missing flag counts as false.
 */
fun ShopWithRelations.getSubscriptionStartSales(): Boolean =
    propertyBoolean("subscription_start_sales") == true

fun ShopWithRelations.getSubscriptionNewSales(): Boolean =
    propertyBoolean("subscription_new_sales") == true
