/*
 * Returns the real estates whose ids appear in the given list. It loads the full list through
 * getRealEstatesOrRequest and filters it on the IO dispatcher. Results follow the order of the
 * loaded list, not the order of the ids, and ids with no match are dropped without an error.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.app_framework.api.execute
import ru.syneren.talan.entity.RealEstateModel

class GetRealEstateListByIdsUseCase(private val getRealEstatesOrRequest: GetRealEstatesOrRequest) {


    class Params(val realEstateIds: List<String>)

    fun execute(params: Params, scope: CoroutineScope) : Deferred<List<RealEstateModel>> {
        return scope.async(Dispatchers.IO) {
            val realEstates = getRealEstatesOrRequest.execute(scope)
            // contains scans the id list for each estate, so the cost grows with both list sizes.
            // Duplicate ids do not duplicate results.
            realEstates.filter { params.realEstateIds.contains(it.id) }
        }
    }
}
