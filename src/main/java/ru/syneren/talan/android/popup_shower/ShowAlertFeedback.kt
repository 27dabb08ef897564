/*
 * Sends a popup comment as feedback, resolving the question string resource and using the slug as
 * question type, awaits the request, then logs the rating popup as shown.
 */
package ru.syneren.talan.android.popup_shower

import android.content.Context
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logAppRatingWasShowing

internal suspend fun PopupShowerImpl.showAlertFeedback(context: Context, question: Int, slug: String, comment: String) {
    sendPopupFeedbackUseCase.execute(
        params = SendFeedbackUseCase.Params(
                question = context.getString(question),
                questionType = slug,
                comment = comment
        ),
        uiScope
    ).await()
    Statistic.logAppRatingWasShowing(slug)
}
