/*
 * Shows construction dates for a residential complex. A horizontal list offers the available
 * queues, and release and arrival dates are shown for the selected one. setData fills the adapter
 * and shows the first queue's dates. It hides the list when there is only one queue, and hides the
 * whole view when there are none. Tapping a queue in the adapter calls back into onClickItemQueue,
 * which redraws the two date fields. The info icons open tooltips attached to the window's root
 * view.
 */
package ru.syneren.talan.view.buyer_new_offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import ru.syneren.anko.dip
import ru.syneren.talan.databinding.ResidentialComplexDeadlinesBinding
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper
import ru.syneren.talan.presentation.screen.interactive_view.GetBuildingDatesInfoByComplexIdUseCase
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.DescriptionAdapter
import android.widget.LinearLayout

class ResidentialComplexDeadlinesView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ResidentialComplexDeadlinesBinding.inflate(LayoutInflater.from(context), this, true)
    // The adapter receives onClickItemQueue as its click callback, so a tap on a queue updates the
    // date fields shown below.
    private val descriptionAdapter = DescriptionAdapter(::onClickItemQueue)

    init {
        with(binding.deadlinesQueues) {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Adds 8dp of spacing between items, converted to pixels for the screen density.
            addItemDecoration(
                SpacingItemDecoration(this.context.dip(8), 0)
            )
            adapter = descriptionAdapter
        }
        binding.deadlinesReleaseClickable.setOnClickListener {
            // The root view is cast to ViewGroup so the tooltip can be attached there. The cast
            // throws if the root is not a ViewGroup.
            TooltipHelper.tooltipReleaseDate(binding.deadlinesReleaseTooltip, this.rootView as ViewGroup)
        }

        binding.deadlinesArrivalClickable.setOnClickListener {
            TooltipHelper.tooltipArrivalDate(binding.deadlinesArrivalTooltip, this.rootView as ViewGroup)
        }
    }

    fun setData(buildingDates: List<GetBuildingDatesInfoByComplexIdUseCase.QueueDate>) {
        if (buildingDates.isNotEmpty()) {
            descriptionAdapter.data = buildingDates
            // Shows the first queue's dates before any tap, so the fields are filled as soon as
            // the view appears.
            onClickItemQueue(buildingDates.first())
            // The selector only appears with two or more queues, since a single queue offers no
            // choice.
            binding.deadlinesQueues.visible = buildingDates.size > 1
            visible = true
        } else {
            visible = false
        }
    }

    private fun onClickItemQueue(item: GetBuildingDatesInfoByComplexIdUseCase.QueueDate) {
        binding.deadlinesReleaseDate.text = item.releaseDate
        // Each date view is hidden when its string is null or empty, so a queue missing one date
        // shows only the other.
        binding.deadlinesReleaseDate.visible = item.releaseDate.isNotNullOrEmpty()
        binding.deadlinesArrivalDate.text = item.arrivalDate
        binding.deadlinesArrivalDate.visible = item.arrivalDate.isNotNullOrEmpty()
    }
}
