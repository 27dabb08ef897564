/*
 * Loads on the IO dispatcher the support operators for a given reason name, as a Deferred list
 * that the caller awaits in its own scope.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.api.SupportApi
import ru.syneren.sl.model.SupportOperatorShort

class GetSupportOperators(private val supportApi: SupportApi) {

    operator fun invoke(reasonName: String, scope: CoroutineScope): Deferred<List<SupportOperatorShort>> {
        return scope.async(Dispatchers.IO) {
            // toList turns the API result into a List, matching the declared return type.
            supportApi.getSupportClientReasonByReasonnameOperator(reasonName).toList()
        }
    }
}
