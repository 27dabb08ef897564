/*
 * Room converter that stores an OfferGroupType as its label and reads it back as the enum constant
 * whose name is the upper-cased label.
 */
package ru.syneren.talan.data.database.talan_cache.converters

import androidx.room.TypeConverter
import java.util.Locale
import ru.syneren.talan.entity.OfferGroupType

class OfferGroupTypeConverter {

    @TypeConverter
    fun fromOfferGroupType(offerGroupType: OfferGroupType) = offerGroupType.label
    /**
     * valueOf throws IllegalArgumentException when the upper-cased text names no constant.
     */
    @TypeConverter
    fun toOfferGroupType(label: String) = OfferGroupType.valueOf(label.uppercase(Locale.getDefault()))

}
