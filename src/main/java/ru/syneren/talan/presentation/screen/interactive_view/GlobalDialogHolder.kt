package ru.syneren.talan.presentation.screen.interactive_view

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.syneren.talan.R

/**
 * The background is set on the design_bottom_sheet view. window!! throws if the dialog has no
 * window.
 */
fun BottomSheetDialog.setBackground(@DrawableRes drawable: Int) {
  window!!.decorView.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    .setBackgroundResource(drawable)
}

fun AlertDialog.Builder.okButton(callback: DialogInterface.() -> Unit) {
  setPositiveButton(R.string.ok) { dialog, _ ->
    callback(dialog)
  }
}

/**
 * The same sheet view is cast to FrameLayout. The cast throws if the view is missing or of another
 * type.
 */
val BottomSheetDialog.container: FrameLayout
  get() = window!!.decorView.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
