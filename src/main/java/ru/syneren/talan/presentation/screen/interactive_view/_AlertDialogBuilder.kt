/*
 * Lets an AlertDialog builder hold any number of dismiss and cancel listeners instead of one of
 * each. Both constructors give the base builder a single forwarding listener, and the overridden
 * setters then append to private lists, so the forwarder calls every listener in the order it was
 * added. Null arguments are skipped, and no listener can be removed.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

open class _AlertDialogBuilder : AlertDialog.Builder {
    private val onDismissListenerList = mutableListOf<DialogInterface.OnDismissListener>()
    private val onCancelListenerList = mutableListOf<DialogInterface.OnCancelListener>()
    private val generalOnDismissListener = DialogInterface.OnDismissListener { di ->
        for (listener in onDismissListenerList)
            listener.onDismiss(di)
    }
    private val generalOnCancelListener = DialogInterface.OnCancelListener { di ->
        for (listener in onCancelListenerList)
            listener.onCancel(di)
    }

    constructor(context: Context): super(context) {
        // The calls go through super because the overrides would only add the forwarder to its own
        // list and leave the base builder without it.
        super.setOnDismissListener(generalOnDismissListener)
        super.setOnCancelListener(generalOnCancelListener)
    }

    constructor(context: Context, themeId: Int): super(context, themeId) {
        super.setOnDismissListener(generalOnDismissListener)
        super.setOnCancelListener(generalOnCancelListener)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): AlertDialog.Builder {
        listener?.let(onDismissListenerList::add)
        return this
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): AlertDialog.Builder {
        listener?.let(onCancelListenerList::add)
        return this
    }
}
