/*
 * Maps between RealEstateType and InteractiveOffer.Type. The reverse mapping is an exhaustive
 * when, so adding a Type constant forces an update there. @file:JvmName fixes the Java class name
 * for these extensions.
 */
@file:JvmName("InteractiveOfferKt")

package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.entity.RealEstateType

/**
 * The receiver is ignored and only the argument decides the result. Any RealEstateType other than
 * GARAGE or PANTRY throws IllegalArgumentException.
 */
fun InteractiveOffer.Type.fromRealEstateType(type: RealEstateType): InteractiveOffer.Type {
    return when(type) {
        RealEstateType.GARAGE -> InteractiveOffer.Type.GARAGE
        RealEstateType.PANTRY -> InteractiveOffer.Type.PANTRY
        else -> throw IllegalArgumentException("Illegal type. Need GARAGE or PANTRY!")
    }
}

fun InteractiveOffer.Type.toRealEstateType(): RealEstateType {
    return when(this) {
        InteractiveOffer.Type.GARAGE -> RealEstateType.GARAGE
        InteractiveOffer.Type.PANTRY -> RealEstateType.PANTRY
    }
}
