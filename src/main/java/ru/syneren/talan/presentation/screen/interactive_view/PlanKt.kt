/*
 * Converts Plan.Type to and from server name strings, RealEstateType and InteractiveOffer.Type,
 * and looks up Plan.Location by server name.
 */
@file:JvmName("PlanKt")

package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.entity.RealEstateType

/**
 * The match is exact and case-sensitive: "Pantry" gives PANTRY, but "pantry" gives null.
 */
fun String.toPlanType(): Plan.Type? = Plan.Type.values().firstOrNull { it.serverName == this }

fun Plan.Type.toRealEstateType(): RealEstateType {
    return when (this) {
        Plan.Type.PANTRY -> RealEstateType.PANTRY
        Plan.Type.GARAGE -> RealEstateType.GARAGE
    }
}

fun InteractiveOffer.Type.toPlanType(): Plan.Type {
    return when (this) {
        InteractiveOffer.Type.PANTRY -> Plan.Type.PANTRY
        InteractiveOffer.Type.GARAGE -> Plan.Type.GARAGE
    }
}

fun String.toPlanLocation(): Plan.Location? = Plan.Location.values().firstOrNull { it.serverName == this }

/**
 * Only PANTRY and GARAGE have a plan type; every other real estate type gives null.
 */
fun RealEstateType.toPlanType(): Plan.Type? {
    return when (this) {
        RealEstateType.PANTRY -> Plan.Type.PANTRY
        RealEstateType.GARAGE -> Plan.Type.GARAGE
        else -> null
    }
}
