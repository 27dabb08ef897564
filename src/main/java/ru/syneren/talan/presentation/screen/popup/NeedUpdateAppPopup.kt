/*
 * Builds a non-cancelable update dialog from an inflated layout. The init block sets the title,
 * description and button texts, and hides the close and defer controls. The main button hands off
 * to the market and then finishes the given activity.
 */
package ru.syneren.talan.presentation.screen.popup

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import ru.syneren.talan.R
import ru.syneren.talan.databinding.PopupNeedUpdateBinding
import ru.syneren.talan.presentation.common.extensions.onAppInMarket
import ru.syneren.talan.presentation.common.extensions.visible

class NeedUpdateAppPopup(
    context: Context,
    parent: ViewGroup,
    activity: Activity
) : AlertDialog(context) {

    private val binding = PopupNeedUpdateBinding.inflate(LayoutInflater.from(context))

    init {
        val popupView = binding.root
        // With cancel disabled and both dismiss controls hidden, back press does not close the
        // dialog, so the user is left with the main button.
        setCancelable(false)


        binding.needUpdatePopupClose.apply {
            visible = false
            setOnClickListener { dismiss() }
        }

        binding.needUpdatePopupTitle.apply {
            setText(R.string.recommend_update_popup_title)
            gravity = Gravity.CENTER
        }
        binding.needUpdatePopupDescription.apply {
            setText(R.string.recommend_update_popup_description)
        }
        binding.needUpdatePopupMainButton.apply {
            setText(R.string.update_app)
            setOnClickListener {
                // A false result from onAppInMarket is treated as the market being unavailable,
                // and the toast reports it. The activity is finished in both cases.
                if (!context.onAppInMarket()) {
                    val text: String = this@apply.context.getString(R.string.market_not_exists)
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                }
                activity.finish()
            }
        }

        binding.needUpdatePopupDismissButton.apply {
            visible = false
            setText(R.string.defer)
            setOnClickListener { dismiss() }
        }

        popupView.setBackgroundResource(R.drawable.bottom_sheet_background)
        setView(popupView)
        // A transparent window background lets the rounded bottom sheet drawable on the root show
        // its shape instead of the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(0))
    }
}
