/*
 * Carries the real estate, city and offer group for the residential complex screen, plus mutable
 * screen extras, and parcels itself by hand. Only the three constructor values go into the parcel,
 * and createFromParcel reads them back in the order they were written.
 */
package ru.syneren.talan.entity.residentialComplex

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.RealEstateType

class ResidentialComplexScreenModel(
    val realEstate: RealEstateModel,
    val city: CityModel,
    val offerGroup: OfferGroupModel
) : Parcelable {

    /**
     * These vars are not parcelled, so after a round trip through a Parcel they return to these
     * defaults.
     */
    var needShowInteractiveInfoDialog = false

    var price: Int? = null
    var buildingDates: List<String> = emptyList()
    var attributes: List<AttributeModel> = emptyList()
    var realEstateTypes: List<RealEstateType> = emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        this.realEstate.writeToParcel(out, flags)
        this.city.writeToParcel(out, flags)
        this.offerGroup.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ResidentialComplexScreenModel> {
        /**
         * Reads must follow the order used in writeToParcel (real estate, city, offer group),
         * because a Parcel is read sequentially.
         */
        override fun createFromParcel(source: Parcel): ResidentialComplexScreenModel {
            return ResidentialComplexScreenModel(
                realEstate = parcelableCreator<RealEstateModel>().createFromParcel(source),
                city = CityModel.CREATOR.createFromParcel(source),
                offerGroup = OfferGroupModel.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<out ResidentialComplexScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
