/*
 * Decides whether to show a feedback popup for the current action, using a counter, a flag and a
 * timestamp in seconds kept in Preferences, and records each showing through
 * SetShowedPopupMapUseCase. A reserve-approval popup is offered only while the approval count is
 * 0. Recording it raises the count to 1, so every later approval returns false.
 */
package ru.syneren.talan.interactor.popup

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences

class GetNeedShowPopupMapUseCase(
    private val preferences: Preferences,
    private val setShowedPopupMapUseCase: SetShowedPopupMapUseCase
) : UseCase<Boolean, GetNeedShowPopupMapUseCase.Params> {

    companion object {
        private const val COUNT_OF_RESERVE: Int = 10
    }

    override suspend fun execute(params: Params, scope: CoroutineScope): Boolean {
        val countOfApprovedReserve =
            preferences.getInt("SHOWED_APPROVED_RESERVE_FEEDBACK_OFFICE_POPUP", 0)

        val isFirstApproved = countOfApprovedReserve == 0

        val isFirstEnter = !preferences.getBoolean("SHOWED_ENTER_FEEDBACK_OFFICE_POPUP", false)

        val timeOfLastAttempt = preferences.getLong("LAST_SHOWED_FEEDBACK_OFFICE_POPUP", 0)

        // This is in seconds, the same unit that SetShowedPopupMapUseCase stores under
        // LAST_SHOWED_FEEDBACK_OFFICE_POPUP.
        val now = System.currentTimeMillis()/1000

        return when {
            isFirstApproved && params.action == Params.Action.RESERVE_APPROVE -> {
                (countOfApprovedReserve / COUNT_OF_RESERVE == 0).also {
                    setShowedPopupMapUseCase.execute(
                        SetShowedPopupMapUseCase.Params(approvedReserve = it),
                        scope
                    )
                }

            }
            // The stored timestamp is written only after an approved-reserve showing, and it must
            // be more than 2678400 seconds old. For example, now 5000000 and last 2000000 gives
            // 2321600 > 2000000, so the check passes.
            isFirstEnter && params.action == Params.Action.ENTER
                    && timeOfLastAttempt != 0L && now-2678400 > timeOfLastAttempt -> {
                setShowedPopupMapUseCase.execute(
                    SetShowedPopupMapUseCase.Params(enter = true),
                    scope
                )


                true
            }
            else -> false
        }
    }

    class Params(val action: Action) {
        enum class Action {
            RESERVE_APPROVE,
            ENTER
        }
    }


}
