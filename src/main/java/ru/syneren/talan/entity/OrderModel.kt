/*
 * Turns a server-side OrderWithRelations into a flat order model for screens, and derives price
 * and status flags from it. Both factories read the order's properties by string key, take offerId
 * and price from the first item, and parse the last previous deal stage into dealStage. The second
 * factory also copies deal number, status and document availability from a DealInformation. The
 * model is parcelled by hand: writeToParcel and CREATOR must handle the fields in exactly the same
 * order, and each nullable float, enum or stage is preceded by an int presence flag.
 */
package ru.syneren.talan.entity

import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.talan.presentation.common.extensions.contains
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator
import ru.syneren.talan.entity.online_transaction.DealInformation
import ru.syneren.talan.extensions.propertyFloat
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyObject
import ru.syneren.talan.extensions.propertyString

/**
 * True when any property has the key is_excursion, whatever that property's value is.
 */
fun OrderWithRelations.isExcursion(): Boolean {
    return properties.contains { it.key == "is_excursion" }
}

/**
 * Declared both Serializable and Parcelable. The parcel form is hand-written below, so adding,
 * removing or reordering a constructor parameter needs matching edits in CREATOR and
 * writeToParcel.
 */
@Serializable
class OrderModel(
    val id: String,
    val status: OrderWithRelations.StatusEnum,
    var viewed: Boolean,
    val offerId: String?,
    val numberInQueue: Int,
    val customerFirstName: String,
    val customerLastName: String,
    val customerMiddleName: String,
    val expiresDate: String,
    val image: String,
    val rooms: String,
    val area: String,
    val floor: String,
    val shopName: String,
    val floorCount: String,
    val updatedAt: Long,
    val realtorFirstName: String,
    val realtorSecondName: String,
    val realtorAgency: String,
    val reserve_date: Long,
    val dduStatus: String? = null,
    val customerPhone: String = "",
    val wasDecorationOptionsSelected: Boolean,
    val price: Float?,
    val discountPrice: Float?,
    val personalPrice: Float,
    val dealNumber: String? = null,
    val dealStatus: DealStatus? = null,
    val dealsHasDocument: Boolean = false,
    val dealStage: DealStage? = null,
    val chatId: String,
    val crmId: String,
) : Parcelable {

    /**
     * Written to the parcel by name and restored with valueOf, so renaming a constant breaks
     * reading parcels that hold the old name.
     */
    enum class DealStatus {
        Started,
        Finished,
        Canceled,
    }

    /**
     * Picks the first usable price in the order personal, then discount, then list price. For
     * example, personalPrice 0, discountPrice 4500000 and price 5000000 give 4500000. The result
     * can be null when the personal price is 0, there is no nonzero discount and price is null.
     */
    val truePrice get() = when {
        personalPrice != 0F -> personalPrice
        discountPrice != null && discountPrice != 0F -> discountPrice
        else -> price
    }

    /**
     * Only a strictly positive personal price counts here.
     */
    val hasPersonalPrice get() = personalPrice > 0

    /**
     * Null or non-positive discounts are not treated as discounts.
     */
    fun isDiscount() = discountPrice != null && discountPrice > 0

    val isCreated: Boolean
        get() = status == OrderWithRelations.StatusEnum.CREATE

    val isAwaited: Boolean
        get() = status == OrderWithRelations.StatusEnum.AWAIT

    val isComplete: Boolean
        get() = status == OrderWithRelations.StatusEnum.COMPLETE

    /**
     * Covers both states before payment approval: CREATE and AWAIT.
     */
    val isPending: Boolean
        get() = isAwaited || isCreated

    val isApproved: Boolean
        get() = status == OrderWithRelations.StatusEnum.PAY

    val isCanceled: Boolean
        get() = status == OrderWithRelations.StatusEnum.CANCELLED

    /**
     * Among PAY orders, this is true only when a deal stage was parsed. A stage that failed to
     * parse counts as absent.
     */
    val inProcessRegistration: Boolean
        get() = isApproved && dealStage != null

    /**
     * The counterpart to inProcessRegistration: PAY orders with no parsed deal stage.
     */
    val isAwaitingRegistration: Boolean
        get() = isApproved && dealStage == null && !isComplete

    companion object {

        const val DDU_STATUS_CREATED = "created"

        const val DDU_STATUS_SENT = "request_sent"

        /**
         * Reads fields in the same order writeToParcel writes them. Strings in non-null fields use
         * !!, so a null there throws. offerId, dduStatus and dealNumber are read without a flag
         * because writeString and readString carry null themselves.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderModel> = object : Parcelable.Creator<OrderModel> {
            override fun createFromParcel(parcel: Parcel): OrderModel {
                // Arguments are positional and follow the constructor's parameter order, so the
                // read order and the parameter order must match.
                return OrderModel(
                    parcel.readString()!!,
                    OrderWithRelations.StatusEnum.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readFloat(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) DealStatus.valueOf(parcel.readString()!!) else null,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcelableCreator<DealStage>().createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Required by Parcelable.Creator for typed arrays. Slots start as null.
            override fun newArray(size: Int): Array<OrderModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shared day.month.year formatter that uses the device's default locale.
         */
        val expiresDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        /**
         * The viewed flag is true only when the viewed property equals 0, and a missing property
         * yields false. A non-numeric bron_date makes toLong throw, while a missing one gives 0.
         * wasDecorationOptionsSelected only checks that options_price is present. dealNumber,
         * dealStatus and dealsHasDocument keep their defaults.
         */
        fun fromOrderWithRelations(orderWithRelations: OrderWithRelations): OrderModel {
            return OrderModel(
                orderWithRelations.id.toString(),
                orderWithRelations.status,
                orderWithRelations.propertyInt("viewed") == 0,
                orderWithRelations.items?.getOrNull(0)?.catalogItemId,
                orderWithRelations.propertyInt("number_in_queue") ?: 0,
                orderWithRelations.propertyString("first_name") ?: "",
                orderWithRelations.propertyString("last_name") ?: "",
                orderWithRelations.propertyString("middle_name") ?: "",
                orderWithRelations.propertyString("expires") ?: "",
                orderWithRelations.propertyString("image") ?: "",
                orderWithRelations.propertyString("rooms") ?: "",
                orderWithRelations.propertyString("area") ?: "",
                orderWithRelations.propertyString("floor") ?: "",
                orderWithRelations.propertyString("shop_name") ?: "",
                orderWithRelations.propertyString("floor_count") ?: "",
                orderWithRelations.updatedAt,
                orderWithRelations.propertyString("realtor_name") ?: "",
                orderWithRelations.propertyString("realtor_surname") ?: "",
                orderWithRelations.propertyString("realtor_agency") ?: "",
                orderWithRelations.propertyString("bron_date")?.toLong() ?: 0L,
                orderWithRelations.propertyString("ddu_status"),
                orderWithRelations.propertyString("phone") ?: "",
                orderWithRelations.properties.propertyFloat("options_price") != null,
                orderWithRelations.items?.getOrNull(0)?.price?.toFloat(),
                orderWithRelations.properties.propertyFloat("discount"),
                orderWithRelations.properties.propertyFloat("personal_price") ?: 0F,
                dealStage = try {
                    // Only the last entry of previous_deal_stages is used. SORT must be a Double,
                    // which is truncated to Int (3.0 becomes 3). NAME and STATUS_ID must be
                    // strings. FINISHED must be numeric text that is parsed to Long.
                    orderWithRelations.properties.propertyObject("previous_deal_stages")?.lastOrNull()?.let {
                        DealStage(
                            (it["SORT"] as Double).toInt(),
                            it["NAME"] as String,
                            it["STATUS_ID"] as String,
                            (it["FINISHED"] as String).toLong(),
                        )
                    }
                } catch (ex: Exception) {
                    // Any missing key, wrong type or unparsable FINISHED ends up here. The stack
                    // trace is printed and the order has no deal stage, so it is treated as
                    // awaiting registration when its status is PAY.
                    ex.printStackTrace()
                    null
                },
                chatId = orderWithRelations.propertyString("chat_id") ?: "",
                crmId = orderWithRelations.propertyString("crm_id") ?: "",
            )
        }

        /**
         * Uses the same property mapping as the single-argument factory, except that dduStatus and
         * customerPhone are not passed and take their defaults, null and "". The deal fields come
         * from dealInformation.
         */
        fun fromOrderWithRelations(orderWithRelations: OrderWithRelations, dealInformation: DealInformation): OrderModel {
            return OrderModel(
                orderWithRelations.id.toString(),
                orderWithRelations.status,
                orderWithRelations.propertyInt("viewed") == 0,
                orderWithRelations.items?.getOrNull(0)?.catalogItemId,
                orderWithRelations.propertyInt("number_in_queue") ?: 0,
                orderWithRelations.propertyString("first_name") ?: "",
                orderWithRelations.propertyString("last_name") ?: "",
                orderWithRelations.propertyString("middle_name") ?: "",
                orderWithRelations.propertyString("expires") ?: "",
                orderWithRelations.propertyString("image") ?: "",
                orderWithRelations.propertyString("rooms") ?: "",
                orderWithRelations.propertyString("area") ?: "",
                orderWithRelations.propertyString("floor") ?: "",
                orderWithRelations.propertyString("shop_name") ?: "",
                orderWithRelations.propertyString("floor_count") ?: "",
                orderWithRelations.updatedAt,
                orderWithRelations.propertyString("realtor_name") ?: "",
                orderWithRelations.propertyString("realtor_surname") ?: "",
                orderWithRelations.propertyString("realtor_agency") ?: "",
                orderWithRelations.propertyString("bron_date")?.toLong() ?: 0L,
                wasDecorationOptionsSelected = orderWithRelations.properties.propertyFloat("options_price") != null,
                price = orderWithRelations.items?.getOrNull(0)?.price?.toFloat(),
                discountPrice = orderWithRelations.properties.propertyFloat("discount"),
                personalPrice = orderWithRelations.properties.propertyFloat("personal_price") ?: 0F,
                dealNumber = dealInformation.dealNumber,
                dealStatus = dealInformation.status,
                dealsHasDocument = dealInformation.documentAvailable,
                dealStage = try {
                    // Same stage parsing and failure handling as in the single-argument factory.
                    orderWithRelations.properties.propertyObject("previous_deal_stages")?.lastOrNull()?.let {
                        DealStage(
                            (it["SORT"] as Double).toInt(),
                            it["NAME"] as String,
                            it["STATUS_ID"] as String,
                            (it["FINISHED"] as String).toLong(),
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                },
                chatId = orderWithRelations.propertyString("chat_id") ?: "",
                crmId = orderWithRelations.propertyString("crm_id") ?: "",
            )
        }
    }

    /**
     * 0 because the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here must stay in step with the corresponding read in CREATOR.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            // Stored by enum name so that CREATOR can restore it with valueOf.
            writeString(status.name)
            // Booleans are stored as 1 or 0. CREATOR treats any nonzero value as true.
            writeInt(if (viewed) 1 else 0)
            writeString(offerId)
            writeInt(numberInQueue)
            writeString(customerFirstName)
            writeString(customerLastName)
            writeString(customerMiddleName)
            writeString(expiresDate)
            writeString(image)
            writeString(rooms)
            writeString(area)
            writeString(floor)
            writeString(shopName)
            writeString(floorCount)
            writeLong(updatedAt)
            writeString(realtorFirstName)
            writeString(realtorSecondName)
            writeString(realtorAgency)
            writeLong(reserve_date)
            writeString(dduStatus)
            writeString(customerPhone)
            writeInt(if (wasDecorationOptionsSelected) 1 else 0)
            // A 1 flag followed by the value, or a lone 0 when price is null. This matches the
            // conditional read in CREATOR.
            price?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }

            discountPrice?.let {
                writeInt(1)
                writeFloat(it)
            } ?: run {
                writeInt(0)
            }

            // Written without a flag because personalPrice is never null.
            writeFloat(personalPrice)

            // Nullable, but written without a flag because writeString stores null directly.
            writeString(dealNumber)

            // The flag is followed by the enum name. CREATOR reads the name only when the flag is
            // nonzero.
            dealStatus?.let {
                writeInt(1)
                writeString(it.name)
            } ?: run {
                writeInt(0)
            }

            writeInt(if (dealsHasDocument) 1 else 0)

            // The stage writes its own fields after the flag. CREATOR reads them back with
            // parcelableCreator for DealStage.
            dealStage?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            // Written last and read with !! in CREATOR, so both must stay non-null strings.
            writeString(chatId)
            writeString(crmId)
        }
    }
}
