/*
 * Sends the rating popup's answer as feedback and then logs the send, reading the rating and
 * comment from mutable refs that must be filled before it runs.
 */
package ru.syneren.talan.android.popup_shower

import android.content.Context
import kotlin.jvm.internal.Ref
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logSendPopupAppRating

internal suspend fun PopupShowerImpl.showAlertWithRateSendJob(sendRating: Ref.IntRef, context: Context, question: Int, slug: String, sendComment: Ref.ObjectRef<String?>) {
    // With rating 0 nothing is sent or logged; a null comment is sent as an empty string.
    if (sendRating.element != 0) {
        sendPopupFeedbackUseCase.execute(
            params = SendFeedbackUseCase.Params(
                question = context.getString(question),
                questionType = slug,
                comment = sendComment.element ?: "",
                rating = sendRating.element
            ),
            uiScope
        ).await()

        Statistic.logSendPopupAppRating(slug)
    }
}
