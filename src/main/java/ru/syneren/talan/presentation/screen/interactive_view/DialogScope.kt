/*
 * Single-method contract through which an implementer receives a DialogInterface.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.DialogInterface

interface DialogScope {
    fun onOpenDialog(dialogInterface: DialogInterface)
}
