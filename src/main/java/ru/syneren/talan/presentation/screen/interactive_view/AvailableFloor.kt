/*
 * Pairs a floor number with the offers, and their orders, available on it.
 */
package ru.syneren.talan.presentation.screen.interactive_view

class AvailableFloor(
    val floor: Int,
    val offersWithOrders: List<OfferWithOrder>
)
