/*
 * Builds and shows a confirmation dialog for deleting the selected favorites, with an optional
 * checkbox that extends the deletion to all folders. show() first closes any dialog it still
 * holds. It then builds the layout in code, but only while the activity behind the weak reference
 * is alive; otherwise nothing appears. The positive button passes the checkbox state to the
 * caller. The negative button and cancelling both go to the same negative callback.
 */
package ru.syneren.talan.presentation.screen.favorites.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import ru.syneren.anko.alignParentLeft
import ru.syneren.anko.centerVertically
import ru.syneren.anko.checkBox
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.relativeLayout
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.hideKeyboard

/**
 * The weak reference keeps this object from holding the activity alive.
 */
class ConfirmDeleteSelectedFavoritesDialog(private val weakActivity: WeakReference<AppCompatActivity>) {

    /**
     * Holds the last shown dialog so a repeated show() or dismiss() can close it. It is null
     * before the first show and after dismiss().
     */
    private var dialog: AlertDialog? = null

    fun show(
        showDeleteFromAllFolders: Boolean,
        onConfirmDeleteSelectedPositivePressed: (deleteFromAllFolders: Boolean) -> Unit,
        onConfirmDeleteSelectedNegativePressed: () -> Unit
    ) {
        // Closes a dialog that is still open so two confirmations never stack.
        dialog?.dismiss()
        weakActivity.get()?.let { activity ->
            val alertBuilder = AlertDialog.Builder(activity)
            // Stays null when showDeleteFromAllFolders is false, so the positive button then
            // reports false through the `== true` check.
            var deleteFromAllFoldersCheck: CheckBox? = null
            val linearLayout = alertBuilder.context.verticalLayout {
                horizontalPadding = dimen(R.dimen.dialog_padding_horizontal)
                topPadding = dimen(R.dimen.dialog_padding_vertical)

                textView(R.string.favorites_delete_selected) {
                    textColorResource = R.color.old_lavender
                    textSize = 14f
                }

                if (showDeleteFromAllFolders)
                    relativeLayout {

                        val label = textView {
                            verticalPadding = dip(10)
                            rightPadding = dimen(R.dimen.padding_horizontal)
                            gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            isClickable = true
                            textColorResource = R.color.text_black
                            textSize = 14f
                            textResource = R.string.favorites_delete_from_all_folders
                            // The checkbox is created after the label, so the reference is read at
                            // click time rather than when the listener is set. Tapping the text
                            // toggles the box.
                            setOnClickListener {
                                deleteFromAllFoldersCheck?.toggle()
                            }
                        }.lparams(width = matchParent, height = wrapContent) {
                            centerVertically()
                        }

                        checkBox {
                            deleteFromAllFoldersCheck = this
                            id = View.generateViewId()
                            verticalPadding = dip(10)
                            // Indents the label past the checkbox once the checkbox has been measured
                            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // Early layout passes can report a zero size. Waiting avoids
                                    // an indent of 0, and removing the listener stops it firing on
                                    // later passes. For example, a 48px checkbox plus a 16px
                                    // padding_horizontal gives a 64px left padding.
                                    if (measuredWidth > 0 && measuredHeight > 0) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                                        label.leftPadding = width + dimen(R.dimen.padding_horizontal)
                                    }
                                }
                            })
                        }.lparams(width = wrapContent, height = wrapContent) {
                            alignParentLeft()
                            centerVertically()
                            // The negative margin pulls the checkbox 7dp left, into the outer
                            // layout's horizontal padding.
                            leftMargin = -dip(7)
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = dip(20)
                    }

                // Hides the keyboard whenever the dialog closes, whether by a button, by
                // cancelling or by dismiss().
                alertBuilder.setOnDismissListener {
                    hideKeyboard()
                }
            }

            alertBuilder.setView(linearLayout)

            alertBuilder.setPositiveButton(R.string.delete) { _, _ ->
                onConfirmDeleteSelectedPositivePressed.invoke(
                    deleteFromAllFoldersCheck?.isChecked == true
                )
            }
            alertBuilder.setNegativeButton(R.string.cancel) { _, _ ->
                onConfirmDeleteSelectedNegativePressed.invoke()
            }
            // Back press or an outside tap fires no button, so without this listener the caller
            // would get no answer.
            alertBuilder.setOnCancelListener {
                onConfirmDeleteSelectedNegativePressed.invoke()
            }
            dialog = alertBuilder.show()
        }
    }

    /**
     * Does nothing when no dialog is held. Closing it this way runs the dismiss listener but not
     * the cancel listener, so neither callback is invoked.
     */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
