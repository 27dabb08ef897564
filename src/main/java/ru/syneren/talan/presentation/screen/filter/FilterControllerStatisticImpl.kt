/*
 * Implements the filter screen's analytics by turning each filter action into a statistics event.
 * Two methods build custom events in the filter category themselves and turn the value into text.
 * Two send fixed filter events that carry no value. The rest delegate to Statistic extension
 * functions with the same argument. The class holds no fields, so it keeps no state between calls.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logClickApartmentRoomCount
import ru.syneren.talan.extensions.logClickFloorWithout
import ru.syneren.talan.extensions.logClickSaveFilter
import ru.syneren.talan.extensions.logClickShowSearchResult
import ru.syneren.talan.extensions.logCreateBookmark
import ru.syneren.talan.extensions.logSelectAreaFrom
import ru.syneren.talan.extensions.logSelectAreaTo
import ru.syneren.talan.extensions.logSelectFloorFrom
import ru.syneren.talan.extensions.logSelectFloorTo
import ru.syneren.talan.extensions.logSelectHouse
import ru.syneren.talan.extensions.logSelectHouseEntrance
import ru.syneren.talan.extensions.logSelectHouseStatus
import ru.syneren.talan.extensions.logSelectPriceFrom
import ru.syneren.talan.extensions.logSelectPriceTo
import ru.syneren.talan.extensions.logSelectResidentialComplex
import ru.syneren.talan.extensions.logSelectTDateAcceptance
import ru.syneren.talan.extensions.logSelectThermsDelivery
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.sl.statistics.logCustomEvent

internal class FilterControllerStatisticImpl : FilterControllerStatistic {

    /**
     * The apartment number is sent as its decimal text under ClickEstateNumber; for example, 42
     * becomes "42".
     */
    override fun logSelectNumberApartment(number: Int) {
        logStatisticsCustomEvent("filter", "ClickEstateNumber", number.toString())
    }

    /**
     * Packs the city and tags into one value using the list's toString; for example, city 5 with
     * tags a and b gives "city:5, tags:[a, b]".
     */
    override fun logSelectedTags(cityId: String, selected: List<String>) {
        logStatisticsCustomEvent("filter", "clickTags", "city:$cityId, tags:$selected")
    }

    override fun logClickShowSearchResult() {
        Statistic.logClickShowSearchResult()
    }

    override fun logSelectHouseStatus(selected: String) {
        Statistic.logSelectHouseStatus(selected)
    }

    /**
     * Logs the presale-only toggle as a filter event with no value, so the event does not record
     * the toggle's state.
     */
    override fun logOnlyWithPresale() {
        Statistic.logCustomEvent("filter", "ShowPresale")
    }

    override fun logOnlyWithPrice() {
        Statistic.logCustomEvent("filter", "ShowPrice")
    }

    override fun logCreateBookmark(complexName: String) {
        Statistic.logCreateBookmark(complexName)
    }

    override fun logClickSaveFilter(complexName: String) {
        Statistic.logClickSaveFilter(complexName)
    }

    override fun logClickApartmentRoomCount(label: String) {
        Statistic.logClickApartmentRoomCount(label)
    }

    override fun logSelectPriceFrom(fromPrice: Float) {
        Statistic.logSelectPriceFrom(fromPrice)
    }

    override fun logSelectPriceTo(toPrice: Float) {
        Statistic.logSelectPriceTo(toPrice)
    }

    override fun logSelectAreaFrom(areaFrom: Int) {
        Statistic.logSelectAreaFrom(areaFrom)
    }

    override fun logSelectAreaTo(areaTo: Int) {
        Statistic.logSelectAreaTo(areaTo)
    }

    override fun logSelectFloorFrom(floorFrom: Int) {
        Statistic.logSelectFloorFrom(floorFrom)
    }

    override fun logSelectFloorTo(floorTo: Int) {
        Statistic.logSelectFloorTo(floorTo)
    }

    override fun logClickFloorWithout(name: String) {
        Statistic.logClickFloorWithout(name)
    }

    /**
     * Maps onto the residential complex event, so the interface name and the extension name differ
     * here.
     */
    override fun logSelectComplex(name: String) {
        Statistic.logSelectResidentialComplex(name)
    }

    override fun logSelectHouse(selected: String) {
        Statistic.logSelectHouse(selected)
    }

    override fun logSelectHouseEntrance(selected: String) {
        Statistic.logSelectHouseEntrance(selected)
    }

    /**
     * The whole list of selected terms is logged as one event rather than one event per term.
     */
    override fun logSelectTermsDelivery(terms: List<String>) {
        Statistic.logSelectThermsDelivery(terms)
    }

    /**
     * Sends every selected date acceptance in a single event through the TDateAcceptance
     * extension.
     */
    override fun logSelectDateAcceptance(dateAcceptance: List<String>) {
        Statistic.logSelectTDateAcceptance(dateAcceptance)
    }

}
