/*
 * Configures a caller-supplied AlertDialog builder with the DDU-sent title and a dismiss-only
 * button.
 */
package ru.syneren.talan.presentation.screen.reserve

import androidx.appcompat.app.AlertDialog

import ru.syneren.talan.R

internal object ReserveDduSentAlert: Function1<AlertDialog.Builder, Unit> {
  override operator fun invoke(alert: AlertDialog.Builder) {
    alert.setTitle(R.string.reserve_alert_ddu_sent)
    // The button label is the fixed text "OK", not a string resource.
    alert.setPositiveButton("OK") { dialog, _ ->
      dialog.dismiss()
    }
    alert.setOnCancelListener { dialog -> dialog.dismiss() }
  }
}
