package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.presentation.buyer.interactive_view.InteractiveViewStatistic

/**
 * Every event goes to the "parking" category. City-level events are labelled with city and
 * complex; the others with the complex plus the filter fields.
 */
class InteractiveViewStatisticImpl : InteractiveViewStatistic {
    override fun logAddToFavorite(cityName: String?, complexName: String?) {
        logStatisticsCustomEvent(
            INTERACTIVE_VIEW_CATEGORY,
            "addParkingToFavorites",
            "$cityName, $complexName"
        )
    }

    override fun logClickFilter(cityName: String?, complexName: String?) {
        logStatisticsCustomEvent(
            INTERACTIVE_VIEW_CATEGORY,
            "ClickParkingFilter",
            "$cityName, $complexName"
        )
    }

    override fun logClickApplyFilter(complexName: String?, filter: InteractiveViewFilter?) {
        logStatisticsCustomEvent(
            INTERACTIVE_VIEW_CATEGORY,
            "ApplyParkingFilter",
            filter.toStatisticFormat(complexName)
        )
    }

    override fun logClickOfferInfo(complexName: String?, filter: InteractiveViewFilter?) {
        logStatisticsCustomEvent(
            INTERACTIVE_VIEW_CATEGORY,
            "SelectParking",
            filter.toStatisticFormat(complexName)
        )
    }

    override fun logClickReserve(complexName: String?, filter: InteractiveViewFilter?) {
        logStatisticsCustomEvent(
            INTERACTIVE_VIEW_CATEGORY,
            "ReservationParking",
            filter.toStatisticFormat(complexName)
        )
    }

    /**
     * The label for filter-based events holds the complex, block, section and floor in that order.
     * offerGroupId never appears in it.
     */
    private fun InteractiveViewFilter.toStatisticFormat(complexName: String): String =
        "$complexName, дом №$block, $section подъезд, $floor этаж."

    companion object {
        const val INTERACTIVE_VIEW_CATEGORY = "parking"
    }
}
