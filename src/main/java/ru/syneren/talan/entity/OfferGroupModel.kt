/*
 * Describes one offer group of a given OfferGroupType, with its media, coordinates and images for
 * each real estate type, and passes it between components through an Android Parcel. The getBy
 * methods pick the commercial variant only for RealEstateType.COMMERCIAL, and fall back to the
 * general field when the commercial one is empty. equals, hashCode and toString are written out by
 * hand over every constructor property. writeToParcel and Creator.createFromParcel share one fixed
 * positional field order, so a new property must be added to all five in step. The two
 * ShopWithRelations extensions read default image properties from a shop.
 */
package ru.syneren.talan.entity

import ru.syneren.sl.model.ShopWithRelations
import ru.syneren.talan.extensions.propertyString
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable
import ru.syneren.talan.presentation.screen.interactive_view.Media
import ru.syneren.talan.presentation.screen.main_screen.INameModel
import ru.syneren.talan.presentation.screen.main_screen.IOfferGroupModel

/**
 * Reads the shop's garage_default_image property, and the next line reads pantry_default_image the
 * same way; both results are nullable text.
 */
val ShopWithRelations.garageDefaultImage: String? get() = this.propertyString("garage_default_image")
val ShopWithRelations.pantryDefaultImage: String? get() = this.propertyString("pantry_default_image")

@Serializable
data class OfferGroupModel(
    override val id: String,
    val cityId: String,
    override val name: String,
    val address: String?,
    val type: OfferGroupType,
    val preview: String,
    val commercialPreview: String,
    val banner: String,
    override val client_banner: String?,
    val commercialBanner: String,
    val slides: List<Media>,
    val commercialSlides: List<String>,
    var minApartmentPrice: Int? = null,
    val lat: Float,
    val lon: Float,
    val attributes: List<String>,
    val commercialAttributes: List<String>,
    val district: String,
    val presentation: String?,
    val commercialPresentation: String,
    val defaultImage: String,
    val commercialDefaultImage: String,
    val buildingProgressListByHouse: List<HouseBuildingProgress>,
    val videoTranslations: List<VideoTranslation>,
    val airTour: String? = null,
    val preorderPhone: String = "",
    val garageDefaultImage: String?,
    val pantryDefaultImage: String?,
    val documentation: List<String>,
    val nopriceStub: String?,
    val interactiveMap: String?,
    val subscriptionStartSales: Boolean,
    val subscriptionNewSales: Boolean,
    override val sortPosition: Int,
    var realEstateIsEmpty: Boolean = false
) : IOfferGroupModel, Parcelable, INameModel {

    // For COMMERCIAL, an empty commercialBanner is turned into null, so banner is returned
    // instead; any other type always gets banner, and the commercial banner is never used for it.
    fun getBannerByRealEstate(realEstateType: RealEstateType): String {
        return if (realEstateType == RealEstateType.COMMERCIAL) {
            commercialBanner.ifEmpty { null } ?: banner
        } else {
            banner
        }
    }

    // Same fallback as the banner: a COMMERCIAL request with an empty commercialDefaultImage gets
    // defaultImage.
    fun getDefaultImageByRealEstate(realEstateType: RealEstateType): String {
        return if (realEstateType == RealEstateType.COMMERCIAL) {
            commercialDefaultImage.ifEmpty { null } ?: defaultImage
        } else {
            defaultImage
        }
    }

    // Both coordinates must exceed 0.001, so a zero or negative value on either axis counts as no
    // coordinates; for example, lat 55.75 with lon 0 gives false.
    fun hasCoordinates() = lat > 0.001f && lon > 0.001f

    override fun describeContents(): Int = 0

    // Compares every constructor property, including the mutable minApartmentPrice and
    // realEstateIsEmpty. The floats use compareTo, so NaN equals NaN, while 0.0 and -0.0 count as
    // different.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferGroupModel) return false

        if (id != other.id) return false
        if (cityId != other.cityId) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (type != other.type) return false
        if (preview != other.preview) return false
        if (commercialPreview != other.commercialPreview) return false
        if (banner != other.banner) return false
        if (client_banner != other.client_banner) return false
        if (commercialBanner != other.commercialBanner) return false
        if (slides != other.slides) return false
        if (commercialSlides != other.commercialSlides) return false
        if (minApartmentPrice != other.minApartmentPrice) return false
        if (lat.compareTo(other.lat) != 0) return false
        if (lon.compareTo(other.lon) != 0) return false
        if (attributes != other.attributes) return false
        if (commercialAttributes != other.commercialAttributes) return false
        if (district != other.district) return false
        if (presentation != other.presentation) return false
        if (commercialPresentation != other.commercialPresentation) return false
        if (defaultImage != other.defaultImage) return false
        if (commercialDefaultImage != other.commercialDefaultImage) return false
        if (buildingProgressListByHouse != other.buildingProgressListByHouse) return false
        if (videoTranslations != other.videoTranslations) return false
        if (airTour != other.airTour) return false
        if (preorderPhone != other.preorderPhone) return false
        if (garageDefaultImage != other.garageDefaultImage) return false
        if (pantryDefaultImage != other.pantryDefaultImage) return false
        if (documentation != other.documentation) return false
        if (nopriceStub != other.nopriceStub) return false
        if (interactiveMap != other.interactiveMap) return false
        if (subscriptionStartSales != other.subscriptionStartSales) return false
        if (subscriptionNewSales != other.subscriptionNewSales) return false
        if (sortPosition != other.sortPosition) return false
        if (realEstateIsEmpty != other.realEstateIsEmpty) return false

        return true
    }

    // Folds the same properties that equals checks with the multiplier 31, counting null as 0 and
    // booleans as 1 or 0, so objects that are equal also hash alike. Changing a var property
    // changes the hash, so an instance should not be mutated while it is a key in a hashed
    // collection.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cityId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + preview.hashCode()
        result = 31 * result + commercialPreview.hashCode()
        result = 31 * result + banner.hashCode()
        result = 31 * result + (client_banner?.hashCode() ?: 0)
        result = 31 * result + commercialBanner.hashCode()
        result = 31 * result + slides.hashCode()
        result = 31 * result + commercialSlides.hashCode()
        result = 31 * result + (minApartmentPrice?.hashCode() ?: 0)
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + commercialAttributes.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + (presentation?.hashCode() ?: 0)
        result = 31 * result + commercialPresentation.hashCode()
        result = 31 * result + defaultImage.hashCode()
        result = 31 * result + commercialDefaultImage.hashCode()
        result = 31 * result + buildingProgressListByHouse.hashCode()
        result = 31 * result + videoTranslations.hashCode()
        result = 31 * result + (airTour?.hashCode() ?: 0)
        result = 31 * result + preorderPhone.hashCode()
        result = 31 * result + (garageDefaultImage?.hashCode() ?: 0)
        result = 31 * result + (pantryDefaultImage?.hashCode() ?: 0)
        result = 31 * result + documentation.hashCode()
        result = 31 * result + (nopriceStub?.hashCode() ?: 0)
        result = 31 * result + (interactiveMap?.hashCode() ?: 0)
        result = 31 * result + (if (subscriptionStartSales) 1 else 0)
        result = 31 * result + (if (subscriptionNewSales) 1 else 0)
        result = 31 * result + sortPosition.hashCode()
        result = 31 * result + (if (realEstateIsEmpty) 1 else 0)
        return result
    }

    // Prints every constructor property in declaration order; the lists print through their own
    // toString.
    override fun toString(): String {
        return "OfferGroupModel(" +
                "id=$id, " +
                "cityId=$cityId, " +
                "name=$name, " +
                "address=$address, " +
                "type=$type, " +
                "preview=$preview, " +
                "commercialPreview=$commercialPreview, " +
                "banner=$banner, " +
                "client_banner=$client_banner, " +
                "commercialBanner=$commercialBanner, " +
                "slides=$slides, " +
                "commercialSlides=$commercialSlides, " +
                "minApartmentPrice=$minApartmentPrice, " +
                "lat=$lat, " +
                "lon=$lon, " +
                "attributes=$attributes, " +
                "commercialAttributes=$commercialAttributes, " +
                "district=$district, " +
                "presentation=$presentation, " +
                "commercialPresentation=$commercialPresentation, " +
                "defaultImage=$defaultImage, " +
                "commercialDefaultImage=$commercialDefaultImage, " +
                "buildingProgressListByHouse=$buildingProgressListByHouse, " +
                "videoTranslations=$videoTranslations, " +
                "airTour=$airTour, " +
                "preorderPhone=$preorderPhone, " +
                "garageDefaultImage=$garageDefaultImage, " +
                "pantryDefaultImage=$pantryDefaultImage, " +
                "documentation=$documentation, " +
                "nopriceStub=$nopriceStub, " +
                "interactiveMap=$interactiveMap, " +
                "subscriptionStartSales=$subscriptionStartSales, " +
                "subscriptionNewSales=$subscriptionNewSales, " +
                "sortPosition=$sortPosition, " +
                "realEstateIsEmpty=$realEstateIsEmpty" +
                ")"
    }

    // This field order is the wire format that Creator.createFromParcel reads back positionally.
    // Each write needs a read of the same type at the same position, or every later field is
    // misread.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cityId)
        parcel.writeString(name)
        parcel.writeString(address)
        // The enum is stored by its constant name and read back with valueOf, which throws for a
        // name it does not know.
        parcel.writeString(type.name)
        parcel.writeString(preview)
        parcel.writeString(commercialPreview)
        parcel.writeString(banner)
        parcel.writeString(client_banner)
        parcel.writeString(commercialBanner)
        // A list of Parcelables is written as a count followed by each element through
        // writeParcelable; the reader mirrors this with List(count) and readParcelable.
        parcel.writeInt(slides.size)
        for (media in slides) {
            parcel.writeParcelable(media, flags)
        }
        parcel.writeStringList(commercialSlides)
        // Presence flag first, then the value itself
        val price = minApartmentPrice
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeFloat(lat)
        parcel.writeFloat(lon)
        parcel.writeStringList(attributes)
        parcel.writeStringList(commercialAttributes)
        parcel.writeString(district)
        parcel.writeString(presentation)
        parcel.writeString(commercialPresentation)
        parcel.writeString(defaultImage)
        parcel.writeString(commercialDefaultImage)
        parcel.writeInt(buildingProgressListByHouse.size)
        for (house in buildingProgressListByHouse) {
            parcel.writeParcelable(house, flags)
        }
        parcel.writeInt(videoTranslations.size)
        for (video in videoTranslations) {
            parcel.writeParcelable(video, flags)
        }
        parcel.writeString(airTour)
        parcel.writeString(preorderPhone)
        parcel.writeString(garageDefaultImage)
        parcel.writeString(pantryDefaultImage)
        parcel.writeStringList(documentation)
        parcel.writeString(nopriceStub)
        parcel.writeString(interactiveMap)
        // Booleans travel as the ints 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (subscriptionStartSales) 1 else 0)
        parcel.writeInt(if (subscriptionNewSales) 1 else 0)
        parcel.writeInt(sortPosition)
        parcel.writeInt(if (realEstateIsEmpty) 1 else 0)
    }

    // Android looks up this static CREATOR field to rebuild instances; @JvmField exposes it as a
    // plain static field instead of a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferGroupModel> = Creator()
    }

    // Reads the fields positionally, in exactly the order writeToParcel wrote them. Each !!
    // asserts that a non-null property was written as a non-null string; a null there throws
    // NullPointerException.
    class Creator : Parcelable.Creator<OfferGroupModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OfferGroupModel {
            return OfferGroupModel(
                id = parcel.readString()!!,
                cityId = parcel.readString()!!,
                name = parcel.readString()!!,
                address = parcel.readString(),
                type = OfferGroupType.valueOf(parcel.readString()!!),
                preview = parcel.readString()!!,
                commercialPreview = parcel.readString()!!,
                banner = parcel.readString()!!,
                client_banner = parcel.readString(),
                commercialBanner = parcel.readString()!!,
                slides = List(parcel.readInt()) {
                    // readParcelable returns a nullable Media, so the list is built as
                    // List<Media?> and then cast unchecked to List<Media>. The OfferGroupModel
                    // class loader resolves the element class.
                    parcel.readParcelable<Media>(OfferGroupModel::class.java.classLoader)
                } as List<Media>,
                commercialSlides = parcel.createStringArrayList()!!,
                minApartmentPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                lat = parcel.readFloat(),
                lon = parcel.readFloat(),
                attributes = parcel.createStringArrayList()!!,
                commercialAttributes = parcel.createStringArrayList()!!,
                district = parcel.readString()!!,
                presentation = parcel.readString(),
                commercialPresentation = parcel.readString()!!,
                defaultImage = parcel.readString()!!,
                commercialDefaultImage = parcel.readString()!!,
                buildingProgressListByHouse = List(parcel.readInt()) {
                    parcel.readParcelable<HouseBuildingProgress>(OfferGroupModel::class.java.classLoader)
                } as List<HouseBuildingProgress>,
                videoTranslations = List(parcel.readInt()) {
                    parcel.readParcelable<VideoTranslation>(OfferGroupModel::class.java.classLoader)
                } as List<VideoTranslation>,
                airTour = parcel.readString(),
                preorderPhone = parcel.readString()!!,
                garageDefaultImage = parcel.readString(),
                pantryDefaultImage = parcel.readString(),
                documentation = parcel.createStringArrayList()!!,
                nopriceStub = parcel.readString(),
                interactiveMap = parcel.readString(),
                subscriptionStartSales = parcel.readInt() != 0,
                subscriptionNewSales = parcel.readInt() != 0,
                sortPosition = parcel.readInt(),
                realEstateIsEmpty = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OfferGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
