/*
 * Supplies the full real estate list. It reads the list from local storage when any is stored, and
 * otherwise fetches it from the catalog API and writes it back.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.toRealEstateModel
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.talan.interactor.source.RealEstateWriter

class GetRealEstatesOrRequest(
    private val realEstateListReader: RealEstateReader,
    private val catalogsApi: CatalogsApi,
    private val realEstateListWriter: RealEstateWriter,
    override val connectionChecker: ConnectionChecker
) : ApiUseCase<List<RealEstateModel>, Unit>() {
    override suspend fun makeRequest(
        params: Unit,
        scope: CoroutineScope
    ): List<RealEstateModel> {
        // An empty stored list counts as missing and triggers a fetch. Groups whose
        // toRealEstateModel gives null are skipped, and only the filtered list is written and
        // returned.
        return realEstateListReader.read().takeIf { it.isNotEmpty() } ?: catalogsApi
            .staticCatalogGroups
            .mapNotNull { it.toRealEstateModel() }
            .also { realEstateListWriter.write(it) }
    }

}
