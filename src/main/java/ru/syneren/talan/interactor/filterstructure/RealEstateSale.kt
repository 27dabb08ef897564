/*
 * Turns an info item into a sale record holding description text and an image link; the companion
 * object also holds fixed string constants, one of them an infosystem name.
 */
package ru.syneren.talan.interactor.filterstructure

import ru.syneren.sl.model.InfoItemWithRelations

data class RealEstateSale(
    val description: String,
    val image: String
) {
    companion object {

        fun fromInfoItem(infoItem: InfoItemWithRelations): RealEstateSale {
            // A null body or image becomes an empty string, so both fields of the result are never
            // null.
            val description = infoItem.body ?: ""
            val imageLink = infoItem.image ?: ""

            return RealEstateSale(
                description = description,
                image = imageLink
            )
        }

        const val INFOSYSTEM_NAME = "talan_sales"
        const val CITY_ID = "city_id"
        const val REAL_ESTATE_TYPE = "realEstateType"
        const val IS_ACTIVE = "isActive"
    }
}
