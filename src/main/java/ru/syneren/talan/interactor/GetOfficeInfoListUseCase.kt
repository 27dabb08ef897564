/*
 * Builds the office list for one city on the IO dispatcher and returns it as a Deferred. The city
 * id from the bundle selects rows in the "offices" collection, and every resulting OfficeInfo gets
 * the city's website.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.CollectionsApi
import ru.syneren.sl.model.CollectionRow
import ru.syneren.talan.entity.OfficeInfo
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.source.CitiesReader

class GetOfficeInfoListUseCase @Inject constructor(
    private val citiesReader: CitiesReader,
    private val collectionsApi: CollectionsApi
) : DeferredUseCase<List<OfficeInfo>> {
    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<OfficeInfo>> =
        scope.async(Dispatchers.IO) {
            val cityId = params.getOrExcept<String>("city_id")
            // first() throws NoSuchElementException when the reader returns no city for this id.
            val site = citiesReader.read(listOf(cityId)).first().site
            val cityIdTuple = CollectionRow()
                .key("city_id")
                .value(cityId)
            // Each element of the response becomes one OfficeInfo, and all of them share the same
            // site value.
            collectionsApi.postStaticCollectionByCollectionkeyTupleSelect("offices", cityIdTuple)
                .map { OfficeInfo.fromCollectionRowList(it).also {info -> info.website = site }}
        }
}
