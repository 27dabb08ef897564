/*
 * Loads the real estate models on the IO dispatcher as a Deferred in the caller's scope, keeps
 * those named in the keys and sorts them by weight, highest first.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.app_framework.api.execute
import ru.syneren.talan.entity.RealEstateModel

class GetRealEstateListUseCase(
    private val getRealEstatesOrRequest: GetRealEstatesOrRequest
) {
    operator fun invoke(realEstateKeys: List<String>?, scope: CoroutineScope) = scope.async(Dispatchers.IO) {
        getRealEstatesOrRequest.execute(scope).let {
            // Null keys keep every model; an empty list keeps none.
            val filteredCollection = realEstateKeys?.let { keys -> it.filter { keys.contains(it.name) } } ?: it
            filteredCollection.sortedByDescending { it.weight }
        }
    }
}
