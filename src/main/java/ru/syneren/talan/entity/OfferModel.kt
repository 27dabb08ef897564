/*
 * Builds OfferModel, a single property offer, from either an Estate record or a
 * CatalogItemWithRemains. The catalog item's loosely typed properties are read key by key, with
 * defaults for missing values. The real estate type can come from the item's realEstateType
 * property, from an explicit argument, or from a later process call that maps a RealEstateModel
 * name; the mutable status, realEstateType and isInFavorites fields allow such later changes.
 * Computed properties and the get*Price methods turn the stored numbers into display text,
 * returning empty or stub text for statuses without a price. writeToParcel and CREATOR share one
 * positional field order for passing offers through an Android Parcel.
 */
package ru.syneren.talan.entity

import ru.syneren.sl.model.CatalogItemWithRemains
import ru.syneren.sl.model.Estate
import ru.syneren.talan.extensions.propertyBoolean
import ru.syneren.talan.extensions.propertyFloat
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyObject
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.extensions.propertyStringList
import ru.syneren.talan.extensions.setSizeUrlPictureFromYandex
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import ru.syneren.talan.extensions.containsProperty
import ru.syneren.talan.presentation.common.realEstateTypeByName
import ru.syneren.talan.presentation.screen.interactive_view.Coordinates
import ru.syneren.talan.presentation.screen.interactive_view.Plan
import ru.syneren.talan.presentation.screen.interactive_view.PlanId
import ru.syneren.talan.presentation.screen.interactive_view.toPlanLocation
import ru.syneren.talan.presentation.screen.reserve_form.ReserveOfferGroup

private fun groupByType(group: String): String {
    return when (group) {
        RealEstateType.NEW.serverName -> "b701db22-771d-43f2-9f47-dae88b6de662"
        RealEstateType.GARAGE.serverName -> "31c1f21c-f9c0-43bd-b779-2dace1d9c825"
        RealEstateType.PANTRY.serverName -> "b1f3bf1c-b2cc-4f40-86f1-76a7f52e92b6"
        RealEstateType.HOUSE.serverName -> "f13e2650-54f9-441e-8838-3a8299597a39"
        RealEstateType.COMMERCIAL.serverName -> "163fe019-90fe-4bb2-88b4-8c6b20e2c7bc"
        else -> ""
    }
}

/**
 * Maps an Estate type to the fixed group identifier stored as groupId, and any other type to empty
 * text. The String overload above returns the same identifier for each matching type, so the two
 * tables must change together.
 */
private fun groupByType(group: Estate.TypeEnum) = when (group) {
    Estate.TypeEnum.APARTMENT -> "b701db22-771d-43f2-9f47-dae88b6de662"
    Estate.TypeEnum.GARAGE -> "31c1f21c-f9c0-43bd-b779-2dace1d9c825"
    Estate.TypeEnum.PANTRY -> "b1f3bf1c-b2cc-4f40-86f1-76a7f52e92b6"
    Estate.TypeEnum.HOUSE -> "f13e2650-54f9-441e-8838-3a8299597a39"
    Estate.TypeEnum.COMMERCE -> "163fe019-90fe-4bb2-88b4-8c6b20e2c7bc"
    else -> ""
}

/**
 * Reads the tags property as a list of maps and builds one OfferTag per map; a missing tags
 * property yields an empty list. Each value goes through toString on a lookup that may be null, so
 * a missing key yields the text "null", not an empty string.
 */
private fun CatalogItemWithRemains.parseOfferTags(): List<OfferTag> = (properties.propertyObject("tags")
    ?.map { tagsMap ->
        OfferTag(
            id = tagsMap["id"].toString(),
            title = tagsMap["tag_title"].toString(),
            iconUrl = tagsMap["tag_icon_url"].toString(),
            color = tagsMap["tag_hex_color"].toString()
        )
    } ?: emptyList())


/**
 * The prefix goes in front of every formatted price only when the price is marked as not final;
 * the get*Price methods place it before the handling output.
 */
val OfferModel.pricePrefix: String
    get() {
        return if (this.isNotFinalPrice) "от " else ""
    }

/**
 * Matching is exact and case-sensitive. "pledged" is treated as SOLD, and a missing or unknown
 * status falls back to PRESALE, whereas OfferStatus.getStatusFromServerName lowercases first and
 * falls back to SOLD.
 */
private val CatalogItemWithRemains.status: OfferStatus
    get() = when(propertyString("status")) {
        OfferStatus.PRESALE.serverName -> OfferStatus.PRESALE
        OfferStatus.SALE.serverName -> OfferStatus.SALE
        OfferStatus.NOPRICE.serverName -> OfferStatus.NOPRICE
        OfferStatus.BOOKED.serverName -> OfferStatus.BOOKED
        OfferStatus.SOLD.serverName -> OfferStatus.SOLD
        "pledged" -> OfferStatus.SOLD
        else -> OfferStatus.PRESALE
    }

/**
 * These wrappers forward to the item's properties; of them, only propertyBoolean turns a missing
 * value into false.
 */
private fun CatalogItemWithRemains.propertyString(key: String): String? {
    return properties.propertyString(key)
}

private fun CatalogItemWithRemains.propertyFloat(key: String): Float? {
    return properties.propertyFloat(key)
}

private fun CatalogItemWithRemains.propertyInt(key: String): Int? {
    return properties.propertyInt(key)
}

private fun CatalogItemWithRemains.propertyBoolean(key: String): Boolean {
    return properties.propertyBoolean(key) ?: false
}

private fun CatalogItemWithRemains.propertyStringList(key: String): List<String>? {
    return properties.propertyStringList(key)
}

/**
 * Takes the offer image, or, when it is empty, a group default image chosen by realEstateType
 * (pantry, garage or general). The text is passed through setSizeUrlPictureFromYandex, and an
 * empty result becomes null. The member picture methods below follow the same steps.
 */
fun OfferModel.picture(offerGroup: OfferGroupModel? = null): String? =
        (if (image.isNotEmpty()) image
        else when (realEstateType) {
            RealEstateType.PANTRY -> offerGroup?.pantryDefaultImage
            RealEstateType.GARAGE -> offerGroup?.garageDefaultImage
            else -> offerGroup?.defaultImage
        } ?: "")
            .setSizeUrlPictureFromYandex()
            .takeIf { it.isNotEmpty() }

@Serializable
data class OfferModel(
        val id: String,
        val price: Double,
        val image: String,
        val description: String,
        val groupId: String,
        val personalPrice: Float,
        val promotionPrice: Int,
        val housingComplex: String,
        var status: OfferStatus,
        var realEstateType: RealEstateType,
        val apartmentType: ApartmentType,
        val slides: List<String>,
        val costPerSquare: Int,
        val number: Int?,
        val numberGrid: Int,
        val block: String,
        val section: String,
        val rooms: Float,
        val roomsString: String?,
        val roomsDisplay: String?,
        val area: Float,
        val floor: Int,
        val floorCount: Int,
        val termDelivery: String,
        val dateAcceptance: String,
        val lat: Float,
        val lon: Float,
        val discountPrice: Int,
        val creditPrice: Float?,
        val additionalOptionsPrice: Float?,
        val isRepairs: Boolean,
        val isIncreasedCommission: Boolean,
        val address: String,
        val plotArea: Float,
        val houseSlides: List<String>,
        var isInFavorites: Boolean,
        val shopId: String,
        val panotour: String,
        val queueSize: Int,
        val isNotFinalPrice: Boolean = false,
        val smartPrice: Float?,
        val finishing: String?,
        val nopriceDescription: String,
        val additionalDescription: String = "",
        val coordinateList: List<Coordinates>?,
        val planLocation: Plan.Location?,
        val buildingId: String?,
        val porchId: String?,
        val tourAppointment: Boolean = false,
        val guid: String,
        val tags: List<OfferTag> = emptyList()
) : Parcelable {

    // Computed once at construction from the immutable promotionPrice. Because it is declared in
    // the class body, it is neither parceled nor part of equals.
    val hasPromotionPrice: Boolean = promotionPrice != 0

    companion object {

        /**
         * Property keys for the rooms text, the building and the porch. The catalog mappers below
         * also write the building and porch keys as literals, so a rename must touch both places.
         */
        const val STR_ROOMS = "str_rooms"
        const val BUILDINGS_ID = "buildings_id"
        const val PORCH_ID = "porch_id"

        /**
         * Rebuilds an offer by passing each read positionally to the constructor, so the read
         * order must match both the constructor's parameter order and writeToParcel. A nullable
         * number is read as a flag, then as a value only if the flag is non-zero; for example, a
         * null number written as 0 gives null and consumes one int.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OfferModel> = object : Parcelable.Creator<OfferModel> {
            override fun createFromParcel(source: Parcel): OfferModel = OfferModel(
                    source.readString()!!,
                    source.readDouble(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readFloat(),
                    source.readInt(),
                    source.readString()!!,
                    OfferStatus.valueOf(source.readString()!!),
                    RealEstateType.valueOf(source.readString()!!),
                    ApartmentType.valueOf(source.readString()!!),
                    source.createStringArrayList()!!,
                    source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readFloat(),
                    source.readString(),
                    source.readString(),
                    source.readFloat(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readFloat(),
                    source.readFloat(),
                    source.readInt(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readFloat(),
                    source.createStringArrayList()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else ArrayList<Coordinates>().apply {
                        // The element count follows the presence flag, and each element must be
                        // non-null, or !! throws.
                        repeat(source.readInt()) {
                            add(source.readParcelable<Coordinates>(OfferModel::class.java.classLoader)!!)
                        }
                    },
                    if (source.readInt() == 0) null else Plan.Location.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString()!!,
                    ArrayList<OfferTag>().apply {
                        // Tags were written with OfferTag.writeToParcel directly, without class
                        // information, so they are read with OfferTag.CREATOR and not with
                        // readParcelable; changing one side requires changing the other.
                        repeat(source.readInt()) {
                            add(OfferTag.CREATOR.createFromParcel(source))
                        }
                    }
            )

            override fun newArray(size: Int): Array<OfferModel?> = arrayOfNulls(size)
        }

        /**
         * This extension on Estate is declared inside the companion, so callers need the companion
         * in scope, for example through with(OfferModel).
         */
        fun Estate.toOfferModel(getRoomDisplay: (String) -> String): OfferModel {
            val id = id.toString()
            // Uses the Estate.TypeEnum overload of groupByType; a type it does not list gives an
            // empty groupId.
            val groupId = groupByType(type)
            val price = price.toFloat().toDouble()
            val promotionPrice = promotionPrice?.toInt() ?: 0

            val description = additionalDescription ?: ""
            val housingComplex = complexId
            val status = OfferStatus.getStatusFromServerName(status)
            val realEstateType = this.type.realEstateTypeByName()
            val apartmentType = ApartmentType.NEW
            val slides = gallery ?: emptyList()
            val costPerSquare = costPerSquare?.toInt() ?: 0
            val number = number
            val numberGrid = numberGrid
            val block = block
            val section = section
            val rooms = floatRooms
            val area = area
            val floor = floor
            val floorCount = floorCount
            val termDelivery = releaseDate
            val discountPrice = clientDiscount?.toInt() ?: 0
            val creditPrice = creditPrice
            // Counts as repairs only when finishingType, lowercased, equals "repairs", so
            // "Repairs" also matches and null does not.
            val isRepairs = finishingType?.lowercase() == "repairs"
            val plotArea = this.area
            val shopId = this.complexId
            // A tour from get3dTour is used when present; otherwise panotour is empty text.
            val panotour = get3dTour() ?: ""
            val queueSize = queueSize
            val image = image ?: ""
            // Always non-null on this path: a missing finishingPrice becomes 0f, and a value such
            // as 1234.5f rounds to 1235f.
            val additionalOptionsPrice = Math.round(finishingPrice ?: 0f).toFloat()
            val isNotFinalPrice = this.NotFinalPrice()
            val smartPrice = smartPrice
            val finishing = finishingType
            val porchId = entranceId
            val buildingId = buildingId
            val roomsString = strRooms
            // roomsDisplay is derived only when strRooms is non-null; otherwise it stays null.
            val roomsDisplay = this.strRooms?.let(getRoomDisplay)
            val planLocation =
                    Plan.Location.locationByServerName(this.planLocation)
            // Each coordinate entry must be a map whose x and y values are Doubles; a missing key
            // makes getValue throw, and any other number type fails the cast.
            val coordinateList = this.coordinates?.map {
                val map = it as Map<String, Any>
                Coordinates(
                        (map.getValue("x") as Double).toFloat(),
                        (map.getValue("y") as Double).toFloat()
                )
            }
            val additionalDescription = this.additionalDescription ?: ""
            // Each server tag is converted through OfferTag's companion toTag; a null tag list
            // gives an empty list.
            val tags: List<OfferTag> = this.tags?.map { with(OfferTag) { it.toTag() } } ?: emptyList()
            val houseSlides = this.gallery ?: emptyList()
            // A null result from TourAppointment counts as false.
            val tourAppointment = this.TourAppointment() ?: false
            val guid = this.guid
            // Only a value equal to "true" sets the flag; anything else, null included, leaves it
            // false.
            val isIncreasedCommission = this.increasedCommission == "true"

            // The arguments are positional and must follow the constructor order. The literals
            // fill the fields Estate does not supply: personalPrice, lat and lon get 0f,
            // dateAcceptance, address and nopriceDescription get empty text, and isInFavorites
            // gets false.
            return OfferModel(id, price, image, description, groupId, 0f, promotionPrice, housingComplex, status, realEstateType,
                    apartmentType, slides, costPerSquare, number, numberGrid, block, section, rooms,
                    roomsString, roomsDisplay, area, floor, floorCount, termDelivery, "",
                    0f, 0f, discountPrice, creditPrice, additionalOptionsPrice, isRepairs, isIncreasedCommission, "", plotArea,
                    houseSlides, false, shopId, panotour, queueSize, isNotFinalPrice, smartPrice, finishing, "",
                    additionalDescription, coordinateList, planLocation, buildingId, porchId, tourAppointment, guid, tags
            )
        }

        /**
         * Delegates to fromCatalogItem with the rooms text shown unchanged and the real estate
         * type taken from the item's realEstateType property.
         */
        fun fromCatalogItemWithRemains(catalog: CatalogItemWithRemains): OfferModel {
            return fromCatalogItem(catalog, getRoomDisplay = {
                it
            })
        }

        /**
         * Builds the offer directly, not through fromCatalogItem, and differs from it in three
         * ways: groups.first() throws on an empty group list, isRepairs comes from
         * containsProperty("finishing") and not from the property's boolean value, and the
         * discount reads only client_discount. All other keys and defaults are the same.
         */
        fun fromCatalogItemWithRemains(
                catalog: CatalogItemWithRemains,
                getRoomDisplay: (String) -> String
        ): OfferModel {
            return catalog
                    .properties
                    .let {
                        // The rooms text is read once because it feeds both roomsString and,
                        // through getRoomDisplay, roomsDisplay; when it is absent, both stay null.
                        val strRooms = it.propertyString(STR_ROOMS)
                        val roomDisplay = strRooms?.let(getRoomDisplay)
                        // Missing properties fall back to 0, empty text, false or null, except
                        // numberGrid, rooms, floor and floorCount, which use -1 to mark a missing
                        // value. realEstateType defaults to NEW, but valueOf throws
                        // IllegalArgumentException for a name that is not a RealEstateType
                        // constant. panotour tries the panotour key first, then 3d_tour. shopId
                        // comes from the first entry in remains, so a non-null but empty remains
                        // list throws.
                        OfferModel(
                                catalog.id.toString(),
                                catalog.price,
                                catalog.image ?: "",
                                catalog.description,
                                catalog.groups.first(),
                                personalPrice = it.propertyFloat("personal_price") ?: 0f,
                                promotionPrice = it.propertyInt("promotion_price") ?: 0,
                                housingComplex = it.propertyString("housingComplex") ?: "",
                                status = catalog.status,
                                realEstateType = RealEstateType.valueOf(
                                        it.propertyString("realEstateType") ?: "NEW"
                                ),
                                apartmentType = it.propertyString("type").let {
                                    // Only the exact text "new" gives NEW; anything else, a
                                    // missing value included, gives NONE.
                                    if (it == "new") ApartmentType.NEW else ApartmentType.NONE
                                },
                                slides = it.propertyStringList("gallery") ?: emptyList(),
                                costPerSquare = it.propertyFloat("costPerSquare")?.toInt() ?: 0,
                                number = it.propertyInt("apartmentNumber"),
                                numberGrid = it.propertyInt("apartmentNumberGrid") ?: -1,
                                block = it.propertyString("block") ?: "",
                                section = it.propertyString("section") ?: "",
                                rooms = it.propertyFloat("float_rooms") ?: -1f,
                                roomsString = strRooms,
                                roomsDisplay = roomDisplay,
                                area = it.propertyFloat("area") ?: 0f,
                                floor = it.propertyInt("floor") ?: -1,
                                floorCount = it.propertyInt("floor_count") ?: -1,
                                termDelivery = it.propertyString("termDelivery") ?: "",
                                dateAcceptance = it.propertyString("date_acceptance") ?: "",
                                lat = it.propertyFloat("lat") ?: 0f,
                                lon = it.propertyFloat("lon") ?: 0f,
                                discountPrice = it.propertyFloat("client_discount")?.toInt() ?: 0,
                                creditPrice = it.propertyFloat("credit_price"),
                                additionalOptionsPrice = it.propertyFloat("finishing_price")?.let {
                                    // Rounds half up to a whole amount, so 999.5f becomes 1000f. A
                                    // missing finishing_price stays null here, whereas the Estate
                                    // path gives 0f.
                                    Math.round(it).toFloat()
                                },
                                isRepairs = catalog.containsProperty("finishing"),
                                isIncreasedCommission = it.propertyBoolean("increased_commission") ?: false,
                                address = it.propertyString("address") ?: "",
                                plotArea = it.propertyFloat("land_area") ?: 0f,
                                houseSlides = it.propertyStringList("galleryHouse") ?: emptyList(),
                                isInFavorites = it.propertyString("in_favorites") == "true",
                                shopId = catalog.remains?.first()?.shopId?.toString() ?: "",
                                panotour = it.propertyString("panotour") ?: it.propertyString("3d_tour") ?: "",
                                queueSize = it.propertyInt("queue_size") ?: 0,
                                isNotFinalPrice = it.propertyBoolean("not_final_price") ?: false,
                                smartPrice = it.propertyFloat("smart_price"),
                                finishing = it.propertyString("finishing_type"),
                                nopriceDescription = it.propertyString("noprice_description") ?: "",
                                additionalDescription = it.propertyString("additional_description") ?: "",
                                coordinateList = it.propertyObject("coordinates")?.map {
                                    // Each coordinate map needs Double values under x and y;
                                    // getValue throws when either key is missing.
                                    Coordinates(
                                            (it.getValue("x") as Double).toFloat(),
                                            (it.getValue("y") as Double).toFloat()
                                    )
                                },
                                planLocation = it.propertyString("plan_location")?.toPlanLocation(),
                                buildingId = it.propertyString("buildings_id"),
                                porchId = it.propertyString("porch_id"),
                                tourAppointment = it.propertyBoolean("tour_appointment") ?: false,
                                guid = it.propertyString("guid") ?: "",
                                tags = catalog.parseOfferTags()
                        )
                    }
        }

        /**
         * Builds through fromCatalogItem, then overwrites realEstateType with the type of the
         * RealEstateModel whose id equals the first group. Throws NoValidRealEstateType when no
         * model matches or when the match has no type. The item's own realEstateType property is
         * still parsed first, so an unknown name there throws before the list is consulted.
         */
        fun fromCatalogItemWithRemains(
                catalog: CatalogItemWithRemains,
                getRoomDisplay: (String) -> String,
                realEstateList: List<RealEstateModel>
        ): OfferModel {
            return fromCatalogItem(catalog, getRoomDisplay = getRoomDisplay).apply {
                val realEstateModel =
                        realEstateList.firstOrNull { it.id == catalog.groups.first() }

                if (realEstateModel == null) {
                    throw NoValidRealEstateType(catalog.groups.first())
                } else {
                    realEstateType = realEstateModel.type ?: throw NoValidRealEstateType(
                            catalog.groups.first()
                    )
                }
            }
        }

        /**
         * The main catalog mapper. An explicit realEstateType takes precedence over the item's
         * property. A null price, a null description or an empty group list fall back to 0.0,
         * empty text and an empty groupId instead of throwing.
         */
        fun fromCatalogItem(
                item: CatalogItemWithRemains,
                realEstateType: RealEstateType? = null,
                getRoomDisplay: (String) -> String
        ): OfferModel {
            return item
                    .properties
                    .let {
                        val strRooms = it.propertyString(STR_ROOMS)
                        val roomDisplay = strRooms?.let(getRoomDisplay)
                        // Keys and defaults match the two-argument fromCatalogItemWithRemains,
                        // except for two reads. The discount takes client_discount, then discount,
                        // truncated toward zero, so 1500.9 becomes 1500. isRepairs is the boolean
                        // value of the finishing property.
                        OfferModel(
                                item.id.toString(),
                                item.price ?: 0.0,
                                item.image ?: "",
                                item.description ?: "",
                                item.groups.firstOrNull() ?: "",
                                personalPrice = it.propertyFloat("personal_price") ?: 0f,
                                promotionPrice = it.propertyInt("promotion_price") ?: 0,
                                housingComplex = it.propertyString("housingComplex") ?: "",
                                status = item.status,
                                realEstateType = realEstateType
                                        ?: RealEstateType.valueOf(
                                                it.propertyString("realEstateType") ?: "NEW"
                                        ),
                                apartmentType = it.propertyString("type").let {
                                    if (it == "new") ApartmentType.NEW else ApartmentType.NONE
                                },
                                slides = it.propertyStringList("gallery") ?: emptyList(),
                                costPerSquare = it.propertyFloat("costPerSquare")?.toInt() ?: 0,
                                number = it.propertyInt("apartmentNumber"),
                                numberGrid = it.propertyInt("apartmentNumberGrid") ?: -1,
                                block = it.propertyString("block") ?: "",
                                section = it.propertyString("section") ?: "",
                                rooms = it.propertyFloat("float_rooms") ?: -1f,
                                roomsString = strRooms,
                                roomsDisplay = roomDisplay,
                                area = it.propertyFloat("area") ?: 0f,
                                floor = it.propertyInt("floor") ?: -1,
                                floorCount = it.propertyInt("floor_count") ?: -1,
                                termDelivery = it.propertyString("termDelivery") ?: "",
                                dateAcceptance = it.propertyString("date_acceptance") ?: "",
                                lat = it.propertyFloat("lat") ?: 0f,
                                lon = it.propertyFloat("lon") ?: 0f,
                                discountPrice = (it.propertyFloat("client_discount") ?: it.propertyFloat("discount"))?.toInt() ?: 0,
                                creditPrice = it.propertyFloat("credit_price"),
                                additionalOptionsPrice = it.propertyFloat("finishing_price")?.let {
                                    Math.round(it).toFloat()
                                },
                                isRepairs = it.propertyBoolean("finishing") ?: false,
                                isIncreasedCommission = it.propertyBoolean("increased_commission") ?: false,
                                address = it.propertyString("address") ?: "",
                                plotArea = it.propertyFloat("land_area") ?: 0f,
                                houseSlides = it.propertyStringList("galleryHouse") ?: emptyList(),
                                isInFavorites = it.propertyString("in_favorites") == "true",
                                shopId = item.remains?.first()?.shopId?.toString() ?: "",
                                panotour = it.propertyString("panotour") ?: it.propertyString("3d_tour") ?: "",
                                queueSize = it.propertyInt("queue_size") ?: 0,
                                isNotFinalPrice = it.propertyBoolean("not_final_price") ?: false,
                                smartPrice = it.propertyFloat("smart_price"),
                                finishing = it.propertyString("finishing_type"),
                                nopriceDescription = it.propertyString("noprice_description") ?: "",
                                additionalDescription = it.propertyString("additional_description") ?: "",
                                coordinateList = it.propertyObject("coordinates")?.map {
                                    Coordinates(
                                            (it.getValue("x") as Double).toFloat(),
                                            (it.getValue("y") as Double).toFloat()
                                    )
                                },
                                planLocation = it.propertyString("plan_location")?.toPlanLocation(),
                                buildingId = it.propertyString("buildings_id"),
                                porchId = it.propertyString("porch_id"),
                                tourAppointment = it.propertyBoolean("tour_appointment") ?: false,
                                guid = it.propertyString("guid") ?: "",
                                tags = item.parseOfferTags()
                        )
                    }
        }
    }

    // Thrown by the three-argument fromCatalogItemWithRemains; the message carries the unmatched
    // group id.
    class NoValidRealEstateType(realEstateId: String) : RuntimeException("RealEstateId: $realEstateId")

    val isNewType: Boolean
        get() = realEstateType == RealEstateType.NEW

    // process never assigns SECOND, so this holds only for offers whose type came from item data
    // or a parcel.
    val isSecondType: Boolean
        get() = realEstateType == RealEstateType.SECOND

    val isApartmentType: Boolean
        get() = isNewType || isSecondType

    val isHouseType: Boolean
        get() = realEstateType == RealEstateType.HOUSE

    // True when any incentive applies: a positive discount, increased commission, or repairs.
    val hasAction: Boolean
        get() = discountPrice > 0 || isIncreasedCommission || isRepairs

    val hasSaleStatus: Boolean
        get() = status == OfferStatus.SALE

    val hasBookedStatus: Boolean
        get() = status == OfferStatus.BOOKED

    val hasSoldStatus: Boolean
        get() = status == OfferStatus.SOLD

    val isDiscount: Boolean
        get() = discountPrice > 0

    // Picks the container id that matches planLocation: buildingId for BUILDING, porchId for
    // PORCH, and null for any other location or for none.
    val planContainerId: String?
        get() = when (this.planLocation) {
            Plan.Location.BUILDING -> this.buildingId
            Plan.Location.PORCH -> this.porchId
            else -> null
        }

    val planId: PlanId?
        get() {
            // Local copies are needed because planContainerId has a custom getter, and Kotlin
            // cannot smart-cast it after the null check.
            val planContainerId = planContainerId
            val planLocation = planLocation

            // Both parts must be present; for example, PORCH with a null porchId gives a null
            // PlanId.
            if (planLocation != null && planContainerId != null) {
                return PlanId(planContainerId, planLocation.infosystemName)
            } else {
                return null
            }
        }

    val hasPersonalPrice: Boolean
        get() = personalPrice > 0f

    // Sets realEstateType from the model's name, with "Apartment" mapping to NEW. An unknown name
    // throws IllegalStateException before isInFavorites is touched, so the favorite flag changes
    // only after a successful match.
    fun process(
            realEstateInfo: RealEstateModel,
            inFavorites: Boolean
    ) {
        when (realEstateInfo.name) {
            "Apartment" -> realEstateType = RealEstateType.NEW
            "Commerce" -> realEstateType = RealEstateType.COMMERCIAL
            "House" -> realEstateType = RealEstateType.HOUSE
            "Garage" -> realEstateType = RealEstateType.GARAGE
            "Pantry" -> realEstateType = RealEstateType.PANTRY
            else -> throw IllegalStateException("Real estate type '${realEstateInfo.name}' incorrect")
        }

        isInFavorites = inFavorites
    }

    // Same name mapping as the overload above, but it leaves isInFavorites unchanged.
    fun process(realEstateInfo: RealEstateModel) {
        when (realEstateInfo.name) {
            "Apartment" -> realEstateType = RealEstateType.NEW
            "Commerce" -> realEstateType = RealEstateType.COMMERCIAL
            "House" -> realEstateType = RealEstateType.HOUSE
            "Garage" -> realEstateType = RealEstateType.GARAGE
            "Pantry" -> realEstateType = RealEstateType.PANTRY
            else -> throw IllegalStateException("Real estate type '${realEstateInfo.name}' incorrect")
        }
    }

    // Finds the model by groupId and does nothing when none matches, unlike the catalog builder,
    // which throws NoValidRealEstateType.
    fun process(realEstateList: List<RealEstateModel>) {
        val realEstateInfo = realEstateList.firstOrNull { it.id == this.groupId } ?: return
        process(realEstateInfo)
    }

    // Same lookup as above; the favorite flag is set only when a model matches.
    fun process(realEstateList: List<RealEstateModel>, inFavorites: Boolean) {
        val realEstateInfo = realEstateList.firstOrNull { it.id == this.groupId } ?: return
        process(realEstateInfo, inFavorites)
    }

    fun withGroup(
            group: OfferGroupModel?
    ): OfferWithOfferGroup = OfferWithOfferGroup(this, group, null)

    // Slides take priority, then the single image, then the group's default image for this type.
    // The list is never empty: with no group, it holds one empty string.
    fun pictures(offerGroup: OfferGroupModel? = null): List<String> {
        return if (slides.isNotEmpty()) {
            slides
        } else if (image.isNotEmpty()) {
            listOf(image)
        } else {
            listOf(offerGroup?.getDefaultImageByRealEstate(realEstateType) ?: "")
        }
    }

    // NOPRICE gives empty text; otherwise the result is the prefix plus handling(price). The
    // default handling rounds to the nearest whole amount before toRuFormat, so 4999999.5 becomes
    // 5000000.
    fun getPrice(handling: (price: Double) -> String = { Math.round(it).toRuFormat() }): String {
        return when (status) {
            OfferStatus.NOPRICE -> ""
            else -> pricePrefix + handling(price)
        }
    }

    // Subtracts the stored discountPrice before formatting, so 5000000 minus 200000 gives 4800000;
    // NOPRICE still gives empty text.
    fun getPriceWithDiscount(handling: (price: Double) -> String = { Math.round(it).toRuFormat() }): String {
        return when (status) {
            OfferStatus.NOPRICE -> ""
            else -> pricePrefix + handling(price - discountPrice)
        }
    }

    // PRESALE and NOPRICE return nopriceDescription in place of a price. The default orderDiscount
    // of 0f means no discount is applied; only an explicit null falls back to discountPrice.
    // Example: price 5000000, orderDiscount null, discountPrice 100000, withOptions true and
    // additionalOptionsPrice 250000.4f give 5000000 - 100000 + 250000 = 5150000.
    fun getTotalPrice(
            withOptions: Boolean = false,
            orderDiscount: Float? = 0f,
            handling: (price: Float) -> String = { Math.round(it).toRuFormat() }
    ): String {
        return when (status) {
            OfferStatus.PRESALE, OfferStatus.NOPRICE -> nopriceDescription
            else -> {
                // orderDiscount is truncated toward zero, so 99.9f counts as 99.
                val discount = orderDiscount?.toInt() ?: discountPrice
                pricePrefix + handling(
                        (price - discount + roundOptionPrice(withOptions)).toFloat()
                )
            }
        }
    }

    // costPerSquare is already a whole number, so the default handling only formats it; NOPRICE
    // gives empty text.
    fun getCostPerSquare(handling: (costPerSquare: Float) -> String = { Math.round(it).toRuFormat() }): String {
        return when (status) {
            OfferStatus.NOPRICE -> ""
            else -> pricePrefix + handling(costPerSquare.toFloat())
        }
    }

    // A missing credit price is formatted as 0; the default handling rounds and then applies
    // roundDiv100 before toRuFormat.
    fun getCreditPrice(handling: (creditPrice: Float) -> String = { Math.round(it).roundDiv100().toRuFormat() }): String {
        return when (status) {
            OfferStatus.NOPRICE -> ""
            else -> pricePrefix + handling(creditPrice ?: 0f)
        }
    }

    // Options are added only when requested, and a null additionalOptionsPrice adds 0.
    private fun roundOptionPrice(withOptions: Boolean): Int =
            if (withOptions) {
                Math.round(additionalOptionsPrice ?: 0f)
            } else {
                0
            }
    // Uses the offer image when it is non-empty; otherwise it uses the group default for a garage,
    // a pantry or any other type. The text then goes through setSizeUrlPictureFromYandex, and an
    // empty result becomes null. With no group and no image, the text passed on is empty.
    fun picture(offerGroup: OfferGroupModel? = null): String? {
        var picture = ""
        if (image.isNotEmpty()) {
            picture = image
        } else when (realEstateType) {
            RealEstateType.GARAGE -> offerGroup?.garageDefaultImage?.let { picture = it }
            RealEstateType.PANTRY -> offerGroup?.pantryDefaultImage?.let { picture = it }
            else -> offerGroup?.defaultImage?.let { picture = it }
        }
        picture = picture.setSizeUrlPictureFromYandex()
        return if (picture.isNotEmpty()) picture else null
    }
    // Same selection as the method above, applied to a reservation group's garage, pantry and
    // default image fields.
    fun picture(offerGroup: ReserveOfferGroup?): String? {
        var picture = ""
        if (image.isNotEmpty()) {
            picture = image
        } else when (realEstateType) {
            RealEstateType.GARAGE -> offerGroup?.garageDefaultImage?.let { picture = it }
            RealEstateType.PANTRY -> offerGroup?.pantryDefaultImage?.let { picture = it }
            else -> offerGroup?.defaultImage?.let { picture = it }
        }
        picture = picture.setSizeUrlPictureFromYandex()
        return if (picture.isNotEmpty()) picture else null
    }

    override fun describeContents() = 0

    // This wire order is read back positionally by CREATOR. Nullable numbers, coordinateList and
    // planLocation are preceded by a 0 or 1 presence flag. Enums are written by constant name and
    // read back with valueOf.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeDouble(price)
        dest.writeString(image)
        dest.writeString(description)
        dest.writeString(groupId)
        dest.writeFloat(personalPrice)
        dest.writeInt(promotionPrice)
        dest.writeString(housingComplex)
        dest.writeString(status.name)
        dest.writeString(realEstateType.name)
        dest.writeString(apartmentType.name)
        dest.writeStringList(slides)
        dest.writeInt(costPerSquare)
        if (number == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(number)
        }
        dest.writeInt(numberGrid)
        dest.writeString(block)
        dest.writeString(section)
        dest.writeFloat(rooms)
        dest.writeString(roomsString)
        dest.writeString(roomsDisplay)
        dest.writeFloat(area)
        dest.writeInt(floor)
        dest.writeInt(floorCount)
        dest.writeString(termDelivery)
        dest.writeString(dateAcceptance)
        dest.writeFloat(lat)
        dest.writeFloat(lon)
        dest.writeInt(discountPrice)
        if (creditPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(creditPrice)
        }
        if (additionalOptionsPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(additionalOptionsPrice)
        }
        dest.writeInt(if (isRepairs) 1 else 0)
        dest.writeInt(if (isIncreasedCommission) 1 else 0)
        dest.writeString(address)
        dest.writeFloat(plotArea)
        dest.writeStringList(houseSlides)
        dest.writeInt(if (isInFavorites) 1 else 0)
        dest.writeString(shopId)
        dest.writeString(panotour)
        dest.writeInt(queueSize)
        dest.writeInt(if (isNotFinalPrice) 1 else 0)
        if (smartPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(smartPrice)
        }
        dest.writeString(finishing)
        dest.writeString(nopriceDescription)
        dest.writeString(additionalDescription)
        // After the flag come the element count and then each Coordinates through writeParcelable,
        // matching the repeat loop in CREATOR.
        if (coordinateList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coordinateList.size)
            coordinateList.forEach { dest.writeParcelable(it, flags) }
        }
        if (planLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(planLocation.name)
        }
        dest.writeString(buildingId)
        dest.writeString(porchId)
        dest.writeInt(if (tourAppointment) 1 else 0)
        dest.writeString(guid)
        // Writes the count, then each tag's own fields without class information; CREATOR reads
        // them back with OfferTag.CREATOR.
        dest.writeInt(tags.size)
        tags.forEach { it.writeToParcel(dest, flags) }
    }
}
