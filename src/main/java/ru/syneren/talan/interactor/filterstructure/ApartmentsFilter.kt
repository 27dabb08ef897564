/*
 * Adds apartment floor bounds, room selection and floor and promotion flags to the base filter,
 * and reports onlyWithPromotion as the promotion-price check.
 */
package ru.syneren.talan.interactor.filterstructure

sealed class ApartmentsFilter : FilterStructure() {

    abstract var floorMin: Int
    abstract var floorMax: Int
    abstract var floorTo: Int
    abstract var floorFrom: Int
    abstract val selectedRooms: MutableList<String>
    abstract var withoutLastFloor: Boolean
    abstract var withoutFirstFloor: Boolean
    abstract var onlyWithPromotion: Boolean
    abstract override var onlyWithAward: Boolean

    var rooms: List<String> = emptyList()

    override fun hasPromotionPrice(): Boolean {
        return onlyWithPromotion
    }

    /**
     * Extends the base reset with -1 as the unset floor bound; floorMin, floorMax, rooms and
     * onlyWithPromotion keep their values.
     */
    override fun clear() {
        super.clear()
        floorTo = -1
        floorFrom = -1
        selectedRooms.clear()
        withoutLastFloor = false
        withoutFirstFloor = false
    }
}
