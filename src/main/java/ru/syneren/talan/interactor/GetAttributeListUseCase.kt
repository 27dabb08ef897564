/*
 * Reads attribute models for the ids stored under the "ids" key of the Bundle, on the IO
 * dispatcher, and returns them reordered to match the requested ids.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.source.AttributesReader

class GetAttributeListUseCase(private val attributesReader: AttributesReader) : DeferredUseCase<List<AttributeModel>> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<AttributeModel>> = scope.async(Dispatchers.IO) {
        // The ids come from the Bundle key "ids"; what happens when the key is absent is decided
        // by getOrExcept.
        val ids = params.getOrExcept<Array<String>>("ids")

        val models = attributesReader.read(ids).toMutableList()
        // Result follows the order of the requested ids; ids without a model are skipped
        val result = mutableListOf<AttributeModel>()
        for (id in ids) {
            // Each id triggers a linear scan of the remaining models, so the cost grows with ids
            // times models.
            val index = models.indexOfFirst { it.id == id }
            if (index != -1) {
                // Removing the matched model means a repeated id needs a second model with that
                // id. For ids [a, a] and one model a, the result is [a].
                result.add(models.removeAt(index))
            }
        }
        result
    }
}
