/*
 * Declares the analytics events the filter screen reports: one method per filter choice, plus
 * bookmark creation, filter saving and showing results; implementers decide where each event goes.
 */
package ru.syneren.talan.presentation.screen.filter

interface FilterControllerStatistic {
    /**
     * Takes the whole current tag selection, not just the tag picked; SelectTagUpdate passes the
     * filter's city name as cityId.
     */
    fun logSelectedTags(cityId: String, selected: List<String>)
    fun logSelectHouseStatus(selected: String)
    fun logSelectNumberApartment(number: Int)
    fun logSelectAreaFrom(areaFrom: Int)
    fun logSelectAreaTo(areaTo: Int)
    /**
     * Prices arrive as Float, unlike the Int areas and floors.
     */
    fun logSelectPriceTo(toPrice: Float)
    fun logSelectPriceFrom(fromPrice: Float)
    fun logSelectFloorTo(floorTo: Int)
    fun logSelectFloorFrom(floorFrom: Int)
    fun logClickApartmentRoomCount(label: String)
    fun logSelectDateAcceptance(dateAcceptance: List<String>)
    fun logSelectHouseEntrance(selected: String)
    fun logSelectHouse(selected: String)
    fun logSelectTermsDelivery(terms: List<String>)
    fun logSelectComplex(name: String)
    fun logClickFloorWithout(name: String)
    fun logOnlyWithPresale()
    fun logOnlyWithPrice()

    fun logCreateBookmark(complexName: String)

    fun logClickSaveFilter(complexName: String)

    fun logClickShowSearchResult()
}
