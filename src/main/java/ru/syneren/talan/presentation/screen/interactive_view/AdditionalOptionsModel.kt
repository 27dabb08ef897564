/*
 * Holds option sections with a price and a mode, turns the user's choices into a map for sending,
 * and passes itself between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
class AdditionalOptionsModel(
    val sections: List<AdditionalOptionSection>,
    val price: Float,
    val type: AdditionalOptionsType = AdditionalOptionsType.NORMAL,
    var selectedSection: AdditionalOptionSection? = null
) : Parcelable {

    enum class OptionType(val serverName: String) {
        SECTION("section"), CATEGORY("category"), OPTION("option");
    }

    /**
     * This is rebuilt on every read. In NORMAL mode it maps each section key to its category keys
     * and chosen option names. In COLLECTION mode it covers only selectedSection, so the value's
     * type widens to Any.
     */
    val sendingModel
        get() = when (type) {
            AdditionalOptionsType.NORMAL -> {
                sections.map { section ->
                    val key = section.key
                    // currentSelect indexes into options, so an out-of-range index throws here.
                    // With duplicate keys, the last entry wins.
                    key to section.categories.map { it.key to it.options[it.currentSelect].name }
                        .toMap()
                }.toMap()
            }

            // If a category key is also "name", it replaces the leading name entry, because plus
            // lets later pairs win.
            AdditionalOptionsType.COLLECTION -> selectedSection?.let { section ->
                mapOf("name" to listOf(section.name)) + section.categories.map { option ->
                    option.key to option.options.map { it.name }.toList()
                }
            } ?: ""
        }

    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sections.size)
        sections.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeFloat(price)
        dest.writeString(type.name)
        // The reader needs this 1 or 0 flag to know whether a section follows.
        selectedSection?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<AdditionalOptionsModel> {
        override fun createFromParcel(source: Parcel): AdditionalOptionsModel {
            val sectionCount = source.readInt()

            val sections = ArrayList<AdditionalOptionSection>(
                sectionCount
            ).also { list ->
                repeat(sectionCount) {
                    list.add(parcelableCreator<AdditionalOptionSection>().createFromParcel(source))
                }
            }

            val price = source.readFloat()

            // valueOf throws if the parcelled name matches no AdditionalOptionsType.
            val type = AdditionalOptionsType.valueOf(source.readString()!!)

            val selectedOption =
                (if (source.readInt() == 0)
                    null
                else parcelableCreator<AdditionalOptionSection>().createFromParcel(source))

            return AdditionalOptionsModel(
                sections,
                price,
                type,
                selectedOption
            )
        }

        override fun newArray(size: Int): Array<AdditionalOptionsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
