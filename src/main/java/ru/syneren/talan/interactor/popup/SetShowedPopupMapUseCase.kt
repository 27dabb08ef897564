/*
 * Records in Preferences that a feedback popup was shown. An approvedReserve of true adds one to
 * the approval counter, and an enter of true sets the enter flag. The timestamp in seconds is
 * written only when approvedReserve is true and enter is null, so a Params with both set leaves it
 * unchanged.
 */
package ru.syneren.talan.interactor.popup

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences

class SetShowedPopupMapUseCase(
    private val preferences: Preferences
) : UseCase<Unit, SetShowedPopupMapUseCase.Params> {


    override suspend fun execute(params: Params, scope: CoroutineScope) {
        params.approvedReserve?.let {
            if(it) {
                val scores = preferences.getInt(
                    "SHOWED_APPROVED_RESERVE_FEEDBACK_OFFICE_POPUP",
                    0
                )
                preferences.editor().putInt(
                    "SHOWED_APPROVED_RESERVE_FEEDBACK_OFFICE_POPUP",
                    scores+1
                ).apply()
            }
        }

        params.enter?.let {
            // A false value is ignored, so this call can set the flag but never clear it.
            if(it) preferences.editor().putBoolean("SHOWED_ENTER_FEEDBACK_OFFICE_POPUP", it).apply()
        }

        if(params.enter == null && params.approvedReserve != null) {
            if(params.approvedReserve)
            preferences.editor().putLong("LAST_SHOWED_FEEDBACK_OFFICE_POPUP", System.currentTimeMillis()/1000).apply()
        }

    }

    class Params(val approvedReserve: Boolean? = null,
                 val enter: Boolean? = null)


}
