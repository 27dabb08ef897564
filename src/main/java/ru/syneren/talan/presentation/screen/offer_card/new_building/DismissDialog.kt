/*
 * Stateless singleton that dismisses whichever dialog it is handed, so one instance can serve any
 * button.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.content.DialogInterface

internal object DismissDialog : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface): Unit = dialogInterface.dismiss()
}
