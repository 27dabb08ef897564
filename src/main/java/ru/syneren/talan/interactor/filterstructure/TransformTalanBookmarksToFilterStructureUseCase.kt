/*
 * Turns a saved bookmark's filter tree into a FilterStructure on the IO dispatcher. It first
 * confirms the real estate exists and resolves the city from the first offer group. It then reads
 * price, sale status, rooms, area, floors, blocks, sections and build options from the bookmark's
 * sub-filters and packs them into BuildFilterStructureUseCase.Params. That use case runs with the
 * same scope and produces the result. A missing real estate or city makes the deferred fail with
 * IllegalStateException.
 */
package ru.syneren.talan.interactor.filterstructure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.model.TalanBookmarks
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.getFilterOption
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.getFilterOptionTags
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.getFilterString
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.getFilterWithout
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.getNewFilterRooms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.getOfferGroupIds
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.getOldFilterRooms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.getRealEstateId
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.getSeparatePropertyFiltersValues
import ru.syneren.talan.interactor.source.OfferGroupReader
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.talan.interactor.residential.DataType

class TransformTalanBookmarksToFilterStructureUseCase constructor(
        private val offerGroupReader: OfferGroupReader,
        private val realEstateReader: RealEstateReader,
        private val buildFilterStructureUseCase: BuildFilterStructureUseCase
) {

    /**
     * Errors thrown inside the async block, such as from the checks below, come out through the
     * returned Deferred rather than from this call.
     */
    fun execute(bookmark: TalanBookmarks, scope: CoroutineScope): Deferred<FilterStructure> {
        return scope.async(Dispatchers.IO) {
            val filterTB = bookmark.body.filter

            //check data
            val filters = filterTB.subFilter.toList()

            val realEstateId = filterTB.getRealEstateId()
            // One id is looked up and the first match is taken, so the call only serves to prove
            // the real estate exists.
            val realEstateRef = realEstateReader.read(listOf(realEstateId)).firstOrNull()
            checkNotNull(realEstateRef) { "real estate not found" }

            val offerGroupIds = filterTB.getOfferGroupIds()
            // The city is taken from the first offer group only, and first() throws
            // NoSuchElementException when the bookmark carries no group ids.
            val cityId = offerGroupReader.getCityIdByOfferGroupId(offerGroupIds.first())
            checkNotNull(cityId) { "shop not found" }

            //compute data for building structure
            var priceMinValue = -1f
            var priceMaxValue = -1f
            (filters.find { it?.field == "remains.price" } ?: filters.find { gr -> gr?.subFilter?.any { sub -> sub.field == "remains.price" } == true }?.subFilter?.firstOrNull())?.apply {
                (value as? List<Double>)?.apply {
                    // -1 means no bound, and 0 is folded into it as well, so [0.0, 5000000.0]
                    // gives min -1 and max 5000000.
                    priceMinValue = this.firstOrNull()?.toFloat() ?: -1f
                    if (priceMinValue == 0f) priceMinValue = -1f
                    priceMaxValue = this.getOrNull(1)?.toFloat() ?: -1f
                    if (priceMaxValue == 0f) priceMaxValue = -1f
                }
            }

            val dataType: DataType
            val filterStatusItems  = filters.getSeparatePropertyFiltersValues<String>("status").map { OfferStatus.getStatusFromServerName(it) }
            // Fewer than four statuses narrows the data: any SALE gives ONLY_SALE, otherwise
            // ONLY_PRESALE, including an empty list. For example, [SALE, PRESALE] yields
            // ONLY_SALE, while four or more statuses yield ALL.
            if (filterStatusItems.size < 4) {
                dataType = if (filterStatusItems.any { it == OfferStatus.SALE }) {
                    DataType.ONLY_SALE
                } else {
                    DataType.ONLY_PRESALE
                }
            } else {
                dataType = DataType.ALL
            }


            val bookmarksFilterFeatures = filters.getFilterOptionTags().toMutableList()
            val apartmentArea = filters.getFilterOption("area")
            val floors = filters.getFilterOption("floor")

            // Only the exact string "second" selects SECOND; a missing or different type falls
            // back to NEW.
            val realEstateType = if (filters.getFilterString("type") == "second") {
                RealEstateType.SECOND
            } else {
                RealEstateType.NEW
            }

            // old-style room filters take precedence, new-style ones are the fallback
            val oldFilterRoomIds = filters.getOldFilterRooms()
            val apartmentRoomIds = if (oldFilterRoomIds.isEmpty()) {

                filters.getNewFilterRooms()
            } else {
                oldFilterRoomIds
            }

            val blocks = filters.getSeparatePropertyFiltersValues<String>("block")
            val scopes = filters.getSeparatePropertyFiltersValues<String>("section")

            val buildStatus = filters.getSeparatePropertyFiltersValues<String>("house_status")
            val buildFirstFloor = filters.getFilterWithout("first_floor")
            val buildLastFloor = filters.getFilterWithout("last_floor")
            val termDelivery = filters.getSeparatePropertyFiltersValues<String>("termDelivery")

            // Arguments are positional, so their order must match the Params constructor; floor
            // bounds are truncated by toInt, so 3.7 becomes 3.
            val params = BuildFilterStructureUseCase.Params(
                    cityId,
                    realEstateType,
                    null,
                    dataType,
                    false,
                    offerGroupIds,
                    priceMinValue,
                    priceMaxValue,
                    apartmentRoomIds,
                    blocks,
                    scopes,
                    apartmentArea.first,
                    apartmentArea.second,
                    floors.first.toInt(),
                    floors.second.toInt(),
                    buildStatus,
                    buildFirstFloor,
                    buildLastFloor,
                    termDelivery,
                    emptyList(),
                    bookmarksFilterFeatures
            )
            // The nested use case gets the caller's scope, and its result becomes the value of
            // this deferred.
            return@async buildFilterStructureUseCase.execute(params, scope)
        }
    }
}
