/*
 * A closed set of seven buyer main-screen variants, each carrying a caller-supplied integer
 * weight.
 */
package ru.syneren.talan.presentation.screen.main_screen

sealed class BuyerMainRealEstateType {
    abstract val weight: Int

    /**
     * Weight takes part in data-class equality, so Apartment(1) and Apartment(2) are unequal.
     */
    data class Apartment(override val weight: Int) : BuyerMainRealEstateType()
    data class ApartmentPresale(override val weight: Int) : BuyerMainRealEstateType()
    data class Pantry(override val weight: Int) : BuyerMainRealEstateType()
    data class Garage(override val weight: Int) : BuyerMainRealEstateType()
    data class Commercial(override val weight: Int) : BuyerMainRealEstateType()
    data class House(override val weight: Int) : BuyerMainRealEstateType()
    data class Favorites(override val weight: Int) : BuyerMainRealEstateType()
}
