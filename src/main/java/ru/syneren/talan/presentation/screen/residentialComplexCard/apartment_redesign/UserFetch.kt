/*
 * Awaits a pending user load and stores the result in controller.userModel; on any exception it
 * logs the error and leaves userModel unchanged.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.util.Log
import kotlinx.coroutines.Deferred
import ru.syneren.talan.entity.UserServerModel

private suspend fun Deferred<UserServerModel>.fetchUserInto(controller: BuyerResidentialComplexController) {
    try {
        controller.userModel = await()
    } catch (e: Exception) {
        Log.e("ReserveFormController", "", e)
    }
}
