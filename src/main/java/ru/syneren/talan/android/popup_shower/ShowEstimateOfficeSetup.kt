/*
 * Builds a bottom sheet that offers to open an office in Yandex Maps or 2GIS, adding one button
 * for each non-empty URL. Each button logs a custom statistics event before opening its URL
 * through toMap. If both URLs are empty, no button is added and the sheet dismisses itself right
 * away. Otherwise the button widths are derived from the display width and the buttons are added
 * to the linear layout, Yandex first.
 */
package ru.syneren.talan.android.popup_shower

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.windowManager
import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.talan.R
import ru.syneren.talan.databinding.BottomSheetToMapsDgisYmapBinding
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.extensions.toMap

class ShowEstimateOfficeSetup(
        private val ymapUrl: String,
        private val dgisUrl: String
) : (BottomSheetDialogExpanded) -> Unit {

    override fun invoke(dialog: BottomSheetDialogExpanded) {
        BottomSheetToMapsDgisYmapBinding.inflate(LayoutInflater.from(dialog.context)).apply {
            dialog.setContentView(root)
            dialog.setBackground(R.drawable.bottom_sheet_background)

            bottomSheetToMapsDgisYmapClose.setOnClickListener {
                dialog.dismiss()
            }

            bottomSheetToMapsDgisYmapLinear.apply {
                // Yandex is added before 2GIS, so when both exist Yandex comes first and only 2GIS
                // gets the end margin.
                var buttons = mutableListOf<TextView>()

                if (ymapUrl.isNotNullOrEmpty()) {
                    buttons.add(createButton(context).apply {
                        textResource = R.string.into_yandex
                        setOnClickListener {
                            Statistic.logCustomEvent("reviewOfficePopup", "clickService", "yandexMap")
                            context.toMap(ymapUrl)
                        }
                    })
                }
                if (dgisUrl.isNotNullOrEmpty()) {
                    buttons.add(createButton(context).apply {
                        textResource = R.string.into_dgis
                        setOnClickListener {
                            Statistic.logCustomEvent("reviewOfficePopup", "clickService", "2gis")
                            context.toMap(dgisUrl)
                        }
                    })
                }
                if (buttons.size > 0) {
                    // Screen width is shared evenly between the buttons
                    val buttonWidth = bottomSheetToMapsDgisYmapLinear.context.windowManager.defaultDisplay.width / buttons.size - context.dip(8) * 3
                    buttons.forEachIndexed { index, textView ->
                        textView.layoutParams = ViewGroup.MarginLayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            // Every button gets a 16 dp start margin and the last one also gets an
                            // end margin, so a single button gets both.
                            context.dip(16).also {
                                this.marginStart = it
                                if (index == buttons.size - 1) {
                                    this.marginEnd = it
                                }
                            }
                        }
                        // Views are added in list order, so the row follows the order in which the
                        // buttons were created.
                        addView(textView)
                    }
                } else {
                    // With no map URL there is nothing to offer, so the sheet closes at once.
                    dialog.dismiss()
                }
            }
        }
    }

    private fun createButton(context: Context) =
            TextView(context).apply {
                // A generated id gives each button created in code a unique view id.
                id = View.generateViewId()
                textColorResource = R.color.white
                textSizeDimen = R.dimen.text_large
                backgroundResource = R.drawable.bg_button_green_enter
                gravity = Gravity.CENTER
                // dip converts 15 dp to pixels for the display density, padding the top and bottom
                // of the button.
                verticalPadding = context.dip(15)
            }
}
