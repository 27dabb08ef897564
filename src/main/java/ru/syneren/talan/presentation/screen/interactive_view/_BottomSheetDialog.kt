/*
 * Adds multi-listener support to a BottomSheetDialog and can stop the back key from closing it.
 * The init block gives the base dialog one forwarder each for dismiss, cancel and show. Later
 * setter calls append to lists, and each forwarder walks its list in insertion order. Null
 * arguments are ignored, and no listener can be removed.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * isDismissing defaults to false, which keeps the normal back-press behaviour.
 */
open class _BottomSheetDialog(context: Context, private val isDismissing: Boolean=false) : BottomSheetDialog(context) {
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

    init {
        super.setOnDismissListener(generalOnDismissListener)
        super.setOnCancelListener(generalOnCancelListener)
        super.setOnShowListener(generalOnShowListener)
    }

    /**
     * With isDismissing true, back presses are swallowed, so the sheet stays open and the back key
     * sends no cancel event.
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
