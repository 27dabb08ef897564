/*
 * Reports whether a product reservation recorded in Preferences is still less than one day old,
 * and removes the record once it has aged out. ReserveTalanProductUseCase writes the record under
 * the product id, as a Date.toString() value.
 */
package ru.syneren.talan.interactor.academy

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.extensions.getDayCountTo

class IsReservedUseCase(
    private val preferences: Preferences
) : UseCase<Boolean, IsReservedUseCase.Params> {
    override suspend fun execute(
        params: Params,
        scope: CoroutineScope
    ): Boolean {
        // The stored value is the date string saved when the product was reserved.
        val dateString = preferences.getString(params.id)

        if (dateString.isNullOrEmpty()) {
            return false
        } else {
            val curDate = Date()

            // For a product reserved earlier the same day, the day count is 0, so the product is
            // still reserved.
            return if (Date(dateString).getDayCountTo(curDate) < 1) {
                true
            } else {
                // Once the record has expired it is removed, so later calls take the empty branch
                // and return false.
                preferences.editor().delete(params.id)
                false
            }
        }
    }

    class Params(val id: String)
}
