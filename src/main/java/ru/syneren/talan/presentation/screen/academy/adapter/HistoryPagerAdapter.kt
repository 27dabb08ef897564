/*
 * Pager adapter for two pages titled from string resources, the first for receiveds and the second
 * for accruals. Pages are not created here: instantiateItem hands back the pager's existing child
 * at that index, and isViewFromObject matches a view to itself. Each instantiation also logs a
 * statistic event for that page.
 */
package ru.syneren.talan.presentation.screen.academy.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ru.syneren.talan.R
import ru.syneren.talan.presentation.screen.academy.history.HistoryStatistic

class HistoryPagerAdapter(
    private val pager: ViewPager,
    private val statistic: HistoryStatistic
): PagerAdapter() {

    private val items = arrayListOf(
        pager.context.getString(R.string.receiveds),
        pager.context.getString(R.string.accruals)
    )

    override fun getCount() = items.size

    /**
     * The event is logged whenever the pager instantiates the page, so it can fire again when a
     * page is recreated; positions past 1 log nothing.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any = position.let {
        when(it) {
            0 -> statistic.logClickWriteOff()
            1 -> statistic.logClickAccrual()
            else -> Unit
        }

        // Returns the existing child rather than adding a view to container, so the pager must
        // already hold its pages as children in tab order.
        pager.getChildAt(it)
    }

    override fun getPageTitle(position: Int): CharSequence = items[position]

    override fun isViewFromObject(view: View, obj: Any) = view == obj
}
