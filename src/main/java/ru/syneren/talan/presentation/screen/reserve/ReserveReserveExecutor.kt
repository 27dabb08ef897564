/*
 * Refreshes reserve screen data: it starts the chats executor, awaits the reserve result, may
 * start the feedback popup check, then always updates the view.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.util.Log
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.ApiException
import ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase

internal suspend fun ru.syneren.talan.presentation.screen.reserve.ReserveController.reloadReserve(
        deferred: kotlinx.coroutines.Deferred<ru.syneren.talan.interactor.ReserveScreenData>,
        _unit: kotlin.Unit
) {
    chatsExecutor.execute()

    when {
        else -> try {
            val result = deferred.await()

            // The popup check starts only when at least one approved reserve has a viewed order.
            if (result.approved.filter { it.order.viewed }.isNotEmpty()) {
                needShowFeedbackPopupExecutor.execute(
                    GetNeedShowPopupMapUseCase.Params(GetNeedShowPopupMapUseCase.Params.Action.RESERVE_APPROVE)
                )
            }

            // If the await throws, reserve keeps its previous value.
            reserve = result
        } catch (ex: ApiException) {
            Log.e("JCD", "RESERVE " + ex.message, ex)
        } catch (ex: Throwable) {
            Log.e("JCD", "RESERVE", ex)
        } finally {
            // This runs after success or failure, so the screen redraws from the current reserve
            // and both indicators are hidden even after an error.
            setReserve()
            view.hideLoadingIndicator()
            view.hideRefresh()
        }
    }
}
