/*
 * Sets up an alert showing the no-video-translation message resource, with an OK button that only
 * dismisses it.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import androidx.appcompat.app.AlertDialog
import ru.syneren.talan.R
import ru.syneren.talan.presentation.screen.interactive_view.okButton

internal class VideoTranslationAlert : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setMessage(R.string.buyer_residential_complex_no_video_translation)
        builder.okButton {
            it.dismiss()
        }
    }
}
