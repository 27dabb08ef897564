/*
 * Builds a vertical, white-backed RecyclerView inside any Anko view container and lists each stage
 * of a house's building progress through BuildingProgressAdapter. Two divider decorations split
 * the rows between them. Row 0 gets a 12dp munsell separator and every other row gets a 1dp one.
 */
package ru.syneren.talan.presentation.screen.building_progress

import android.view.View
import android.view.ViewManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.HouseBuildingProgress
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.screen.building_progress.list.BuildingProgressAdapter

inline fun ViewManager.createBuildingProgressList(buildingProgress: HouseBuildingProgress) = recyclerView {
    id = View.generateViewId()
    // Width fills the parent while height follows the content, so the list grows with its item
    // count.
    layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
    backgroundColorResource = R.color.white

    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    adapter = BuildingProgressAdapter(buildingProgress.progress)
    // The two visibility lambdas are complementary, so each position is handled by exactly one
    // decoration. For three rows, row 0 uses the 12dp decoration below, and rows 1 and 2 use this
    // 1dp one.
    addItemDecoration(HorizontalDividerDecoration.Builder(context)
        .colorRes(R.color.munsell)
        .size(dip(1))
        .visibilityProvider { position, _ -> position != 0 }
        .build())

    addItemDecoration(HorizontalDividerDecoration.Builder(context)
        .colorRes(R.color.munsell)
        .showFirstDivider()
        .size(dip(12))
        .visibilityProvider { position, _ -> position == 0 }
        .build())
}
