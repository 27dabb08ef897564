/*
 * Fills a bottom sheet dialog with the filter layout and wires its four dropdown adapters to the
 * presenter. Any change of selection in one dropdown reports the current selections of all four to
 * onFilterChanged. The action button sends the same four selections to onApplyFilter and then
 * dismisses the dialog. After wiring, it builds an updater over the same adapters and button,
 * fills it once from the given data, and stores it in the passed reference so whoever holds that
 * reference can refresh the sheet.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref
import ru.syneren.talan.R
import ru.syneren.talan.databinding.InteractiveFilterBinding
import ru.syneren.talan.presentation.buyer.interactive_view.FilterDialogUpdater
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.dialog.containerDesignBottomSheet
import ru.syneren.talan.presentation.common.extensions.visible

class FilterSheetInitializer(
    private val planType: Plan.Type,
    private val updater: Ref.ObjectRef<FilterDialogUpdater>,
    private val controller: InteractiveViewController,
    private val data: FilteredInteractiveViewData
) : (BottomSheetDialogExpanded) -> Unit {
    override fun invoke(dialog: BottomSheetDialogExpanded) {
        // These are kept as locals because the change listener, the apply button and the updater
        // all read these same four adapters.
        val rcDrop = InteractiveFilterFieldView.Adapter<AvailableOfferGroup>()
        val blockDrop = InteractiveFilterFieldView.Adapter<AvailableBlock>()
        val sectionDrop = InteractiveFilterFieldView.Adapter<AvailableSection>()
        val floorDrop = InteractiveFilterFieldView.Adapter<AvailableFloor>()

        val binding = InteractiveFilterBinding.inflate(LayoutInflater.from(dialog.context)).apply {

            // The root is inflated without a parent, so it has no layout params; these give it
            // full width and content height.
            root.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            interactiveFilterBtnClose.setOnClickListener {
                dialog.dismiss()
            }
            interactiveFilterRcField.adapter = rcDrop

            interactiveFilterBlockField.adapter = blockDrop

            interactiveFilterSectionField.adapter = sectionDrop

            interactiveFilterFloorField.adapter = floorDrop
        }

        dialog.setContentView(binding.root)
        dialog.containerDesignBottomSheet
            .setBackgroundResource(R.drawable.bg_white_card_top_round_corners)

        val dropChangeListener = {
            controller.presenter.onFilterChanged(
                rcDrop.selectedItem,
                blockDrop.selectedItem,
                sectionDrop.selectedItem,
                floorDrop.selectedItem
            )
        }

        rcDrop.onSelectionChange = dropChangeListener
        blockDrop.onSelectionChange = dropChangeListener
        sectionDrop.onSelectionChange = dropChangeListener
        floorDrop.onSelectionChange = dropChangeListener

        // Garage plans hide the section dropdown, but its adapter still feeds its selection into
        // both presenter calls.
        binding.interactiveFilterSectionField.visible = planType != Plan.Type.GARAGE

        binding.interactiveFilterActionBtn.setOnClickListener {
            controller.presenter.onApplyFilter(
                rcDrop.selectedItem,
                blockDrop.selectedItem,
                sectionDrop.selectedItem,
                floorDrop.selectedItem
            )
            dialog.dismiss()
        }

        // The updater is filled from data right away, so the sheet shows the current options as
        // soon as it is set up.
        updater.element = FilterDialogUpdaterImpl(rcDrop, blockDrop, sectionDrop, floorDrop, binding.interactiveFilterActionBtn)
            .also { updater -> updater.update(data) }
    }
}
