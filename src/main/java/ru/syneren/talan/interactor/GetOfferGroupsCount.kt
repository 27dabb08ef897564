/*
 * Counts the cached offer groups of one type in one city, running the reader's count on the IO
 * dispatcher inside the caller's scope and handing back the pending Int.
 */
package ru.syneren.talan.interactor

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.entity.OfferGroupType
import ru.syneren.talan.interactor.source.OfferGroupReader

class GetOfferGroupsCount @Inject constructor(
    @Named("cache") private val offerGroupsReader: OfferGroupReader
) {
    operator fun invoke(
        type: OfferGroupType,
        cityId: String,
        scope: CoroutineScope
    ): Deferred<Int> {
        return scope.async(Dispatchers.IO) {
            // The reader receives the type's label, not the enum itself.
            offerGroupsReader.countBy(type.label, cityId)
        }
    }
}
