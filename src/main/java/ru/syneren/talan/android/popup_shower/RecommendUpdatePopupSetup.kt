/*
 * Fills a bottom sheet with the update-recommendation layout and wires its three controls (close
 * icon, update button, defer button), each of which ends by dismissing the dialog.
 */
package ru.syneren.talan.android.popup_shower

import android.view.LayoutInflater
import android.widget.Toast
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.R
import ru.syneren.talan.databinding.PopupNeedUpdateBinding
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.extensions.onAppInMarket

object RecommendUpdatePopupSetup : (BottomSheetDialogExpanded) -> Unit {

    override fun invoke(dialog: BottomSheetDialogExpanded) {

        // The binding is inflated without a parent, from the dialog's own context.
        PopupNeedUpdateBinding.inflate(LayoutInflater.from(dialog.context)).apply {
            dialog.setContentView(root)
            dialog.setBackground(R.drawable.bottom_sheet_background)

            // The close icon dismisses through RecommendUpdatePopupCloseAction.
            needUpdatePopupClose.onClick(RecommendUpdatePopupCloseAction(dialog))

            needUpdatePopupTitle.setText(R.string.need_update_popup_title)
            needUpdatePopupDescription.setText(R.string.need_update_popup_description)

            needUpdatePopupMainButton.apply {
                setText(R.string.update_app)
                setOnClickListener {
                    // When onAppInMarket returns false, a short toast explains that the market is
                    // unavailable; the dialog is dismissed in either case.
                    if (!context.onAppInMarket()) {
                        Toast.makeText(context, context.getString(R.string.market_not_exists), Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }
            }

            needUpdatePopupDismissButton.apply {
                setText(R.string.defer)
                // Deferring only closes the sheet, with no other action taken here.
                setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }
}
