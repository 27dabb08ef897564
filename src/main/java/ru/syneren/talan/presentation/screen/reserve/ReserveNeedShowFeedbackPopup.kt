/*
 * When the deferred popup check resolves true, this fetches city office map links and has the view
 * show the feedback popup with both URLs.
 */
package ru.syneren.talan.presentation.screen.reserve

internal suspend fun ru.syneren.talan.presentation.screen.reserve.ReserveController.showFeedbackPopupIfNeeded(
        deferred: kotlinx.coroutines.Deferred<kotlin.Boolean>,
        params: ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase.Params
) {
    try {
        if (deferred.await()) {
            val cityOfficeMapUrls =
                getCityOfficeToMapUseCase.execute(Unit, scope)
            view.showFeedbackPopup(
                cityOfficeMapUrls.urlToDGis, cityOfficeMapUrls.urlToYandexMap
            )
        }

    } catch (ex: Exception) {
        // A failure in the check, the lookup or the view call is only printed, so the popup is
        // skipped.
        ex.printStackTrace()
    }
}
