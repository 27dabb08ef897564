/*
 * Gives the expanded bottom sheet base class the same listener fan-out. Through super, init hands
 * the base one forwarder each for dismiss, cancel and show. The overridden setters append non-null
 * listeners to lists that the forwarders walk in insertion order. Nothing removes a listener, so
 * each call adds one more callback.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.Context
import android.content.DialogInterface

import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

/** Expanded bottom sheet dialog that forwards dismiss, cancel and show events to every registered listener */
open class _BottomSheetDialogExpanded(context: Context, private val isDismissing: Boolean) : BottomSheetDialogExpanded(context) {
    private val onDismissListenerList = mutableListOf<DialogInterface.OnDismissListener>()
    private val onCancelListenerList = mutableListOf<DialogInterface.OnCancelListener>()
    private val onShowListenerList = mutableListOf<DialogInterface.OnShowListener>()
    private val generalOnDismissListener = DialogInterface.OnDismissListener { di ->
        for (listener in onDismissListenerList)
            listener.onDismiss(di)
    }
    private val generalOnCancelListener = DialogInterface.OnCancelListener { di ->
        for (listener in onCancelListenerList)
            listener.onCancel(di)
    }
    private val generalOnShowListener = DialogInterface.OnShowListener { di ->
        for (listener in onShowListenerList)
            listener.onShow(di)
    }

    /**
     * super is required here, because calling the overrides would only put each forwarder into its
     * own list.
     */
    init {
        super.setOnDismissListener(generalOnDismissListener)
        super.setOnCancelListener(generalOnCancelListener)
        super.setOnShowListener(generalOnShowListener)
    }

    /**
     * isDismissing has no default in this class, so each caller must choose it; when it is true,
     * back presses are ignored and the back key can't close the sheet.
     */
    override fun onBackPressed() {
        if (!isDismissing)
            super.onBackPressed()
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        listener?.let(onDismissListenerList::add)
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        listener?.let(onCancelListenerList::add)
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        listener?.let(onShowListenerList::add)
    }
}
