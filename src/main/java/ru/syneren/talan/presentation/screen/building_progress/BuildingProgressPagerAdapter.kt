/*
 * Gives a pager one page per house, built as a list from that house's progress and titled with its
 * house name. The page view itself is the key object that instantiateItem returns. That is why
 * isViewFromObject compares the two directly and destroyItem casts the key back to a View to
 * remove it.
 */
package ru.syneren.talan.presentation.screen.building_progress

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import ru.syneren.talan.entity.HouseBuildingProgress

class BuildingProgressPagerAdapter(private val activiry: AppCompatActivity,
                                   private val buildingProgressListByHouse: List<HouseBuildingProgress>)
    : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = buildingProgressListByHouse.size

    override fun getPageTitle(position: Int) = buildingProgressListByHouse[position].houseName

    override fun instantiateItem(container: ViewGroup, position: Int): RecyclerView =
            container.createBuildingProgressList(buildingProgressListByHouse[position])

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages are removed from the container when the pager releases them
        container.removeView(obj as View)
    }

}
