/*
 * Shows an icon and a title for one kind of real estate, inflated from a binding into this
 * LinearLayout. Assigning realEstateType picks the icon and title string from the real estate
 * type. For new apartments it also uses the sale data type to choose between sale, presale and
 * all. withData sets the type, attaches a click listener that hands the same data back, and
 * returns the view for chaining.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemRealEstateButtonBinding
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.residential.DataType
import ru.syneren.talan.interactor.residential.RealEstateData

class RealEstateButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated icon and title become children of this layout itself.
     */
    private val binding = ItemRealEstateButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null value, or a type no branch handles, leaves the current icon and title unchanged, but
     * the value is still stored.
     */
    var realEstateType: RealEstateData? = null
        set(type) {
            type?.let {
                when (it.realEstateType) {
                    RealEstateType.NEW -> {
                        // For new apartments only the presale case switches to the decor icon; ALL
                        // keeps the apartment icon with the general apartment title.
                        when (type.type) {
                            DataType.ONLY_SALE -> setData(
                                R.drawable.ic_rc_apartment,
                                R.string.apartment_sale,
                            )
                            DataType.ONLY_PRESALE -> setData(
                                R.drawable.ic_decor,
                                R.string.apartment_presale,
                            )
                            DataType.ALL -> setData(
                                R.drawable.ic_rc_apartment,
                                R.string.buyer_main_apartment_title,
                            )
                        }
                    }
                    RealEstateType.PANTRY -> setData(
                        R.drawable.ic_rc_storerooms,
                        R.string.buyer_residential_complex_stores,
                    )
                    RealEstateType.GARAGE -> setData(
                        R.drawable.ic_rc_parking,
                        R.string.buyer_residential_complex_parkings,
                    )
                    RealEstateType.COMMERCIAL -> setData(
                        R.drawable.ic_rc_commerce,
                        R.string.buyer_residential_complex_commerce,
                    )
                    else -> {}
                }
            }

            // Stored after the views are updated, whether or not any branch matched.
            field = type
        }

    /**
     * Both arguments are resource ids; only the icon image and title text are changed.
     */
    private fun setData(
        iconRes: Int,
        stringRes: Int
    ) {
        binding.icon.setImageResource(iconRes)
        binding.title.setText(stringRes)
    }

    /**
     * The listener captures this type argument, so a later change to realEstateType does not
     * change what a click passes back.
     */
    fun withData(type: RealEstateData, clickListener: (RealEstateData) -> Unit) = this.apply {
        realEstateType = type
        setOnClickListener { clickListener.invoke(type) }
    }
}
