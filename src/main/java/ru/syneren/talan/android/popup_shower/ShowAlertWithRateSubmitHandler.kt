/*
 * Handles a rating-dialog submit by storing the comment and rating in shared refs, starting the
 * send job, hiding the keyboard, showing the thanks alert and dismissing the dialog.
 */
package ru.syneren.talan.android.popup_shower

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import ru.syneren.talan.presentation.common.dialog.AppRatingDialogView
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.hideKeyboard

class ShowAlertWithRateSubmitHandler(
    private val sendRating: Ref.IntRef,
    private val sendComment: Ref.ObjectRef<String?>,
    private val sendJob: Job,
    private val context: Context,
    private val view: AppRatingDialogView,
    private val popupShower: PopupShowerImpl,
    private val dialog: BottomSheetDialogExpanded
) : (String, Int) -> Unit {
    override fun invoke(comment: String, rating: Int) {
        sendRating.element = rating
        sendComment.element = comment

        // The refs are written first so the job sees these values; start() only acts on a job not
        // yet started.
        sendJob.start()

        context.hideKeyboard(view)

        popupShower.showThanksAlert(context = context)
        dialog.dismiss()
    }
}
