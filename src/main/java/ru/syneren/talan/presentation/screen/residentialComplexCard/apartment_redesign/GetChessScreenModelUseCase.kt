/*
 * Builds the model for the apartment chess screen of one housing complex: the buildings and
 * porches of the complex, the sale state of each, and the building to open first. makeRequest
 * starts the offer-group lookup and the building and porch loads in parallel. While those run, it
 * sends three catalog aggregation queries one after another, and each one sets flags on the loaded
 * Building and Porch objects. The order of those passes decides the final flags. After that, it
 * attaches unsold porches to buildings and picks the core building with the two list extensions at
 * the bottom.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.app_framework.api.execute
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.Aggregation
import ru.syneren.sl.model.SearchFilter
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.data.server_model_scheme.BuildingInfosystem
import ru.syneren.talan.data.server_model_scheme.PorchInfosystem
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.chess.Building
import ru.syneren.talan.entity.chess.ChessScreenModel
import ru.syneren.talan.entity.chess.Porch
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.extensions.sl_api_extensions.getStringTherms
import ru.syneren.talan.interactor.extensions.sl_api_extensions.propertyStringAggregation
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.groupsFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.statusFilter

class GetChessScreenModelUseCase(
        override val connectionChecker: ConnectionChecker,
        private val catalogsApi: CatalogsApi,
        private val infosystemsApi: InfosystemsApi,
        private val getRealEstateOrRequest: GetRealEstatesOrRequest,
        private val getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase
) : ApiUseCase<ChessScreenModel, GetChessScreenModelUseCase.Params>() {

    /**
     * presetBuildingId and presetPorchId are optional. When the building id matches no loaded
     * building, the first unsold building is chosen instead.
     */
    class Params(
            val offerGroupId: String,
            val presetBuildingId: String? = null,
            val presetPorchId: String? = null
    )

    override suspend fun makeRequest(params: Params, scope: CoroutineScope): ChessScreenModel {
        val housingId = params.offerGroupId
        /**
         * This result is awaited only at the end, so the offer-group lookup overlaps with all the
         * other requests.
         */
        val offerGroups = getOfferGroupsByIdsUseCase(scope, listOf(params.offerGroupId))
        val buildings = scope.async {
            // id инфосистемы по имени, затем её элементы для комплекса
            coroutineScope {
                // The infosystem id is looked up by name on each call, and the item search cannot
                // start until it arrives. An ApiException is logged with its response body and
                // then rethrown, so the whole makeRequest fails.
                val infosystemId = async {
                    try {
                        infosystemsApi.getStaticInfosystembynameByInfosystemname(BuildingInfosystem.infosystemName).id.toString()
                    } catch (e: ApiException) {
                        Log.e("JCD", e.responseBody, e)
                        throw e
                    }
                }
                withContext(Dispatchers.IO) {
                    infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystemId.await(), SearchRequest().apply {
                        // At most 1000 buildings are returned for the complex. Items that
                        // Building.fromInfoItem turns into null are dropped.
                        this.limit = 1000
                        propertiesFilter("complex_id", housingId)
                    })
                }
            }
                    .results
                    .mapNotNull {
                        Building.fromInfoItem(it)
                    }
        }
        /**
         * Runs the same two-step load as for buildings, but against the porch infosystem, and
         * converts items with Porch.formInfoItem.
         */
        val porches = scope.async {
            coroutineScope {
                val infosystemId = async {
                    try {
                        infosystemsApi.getStaticInfosystembynameByInfosystemname(PorchInfosystem.infosystemName).id.toString()
                    } catch (e: ApiException) {
                        Log.e("JCD", e.responseBody, e)
                        throw e
                    }
                }
                withContext(Dispatchers.IO) {
                    infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystemId.await(), SearchRequest().apply {
                        this.limit = 1000
                        propertiesFilter("complex_id", housingId)
                    })
                }
            }
                    .results
                    .mapNotNull {
                        Porch.formInfoItem(it)
                    }
        }

        /**
         * Only COMMERCIAL and NEW real-estate groups are kept. Their ids limit all three catalog
         * queries below.
         */
        val realEstate = getRealEstateOrRequest.execute(scope).filter {
            listOf(RealEstateType.COMMERCIAL, RealEstateType.NEW).contains(it.type)
        }
        val realEstateIds = realEstate.map { it.id }

        val request = SearchRequest().apply {
            // With limit 0 no offers are returned, only the porch_id and buildings_id term
            // aggregations. These list every porch and building that has at least one offer in the
            // complex.
            this.limit = 0
            this.filter = SearchFilter().apply {
                this.mode = SearchFilter.ModeEnum.AND
                this.subFilter = mutableListOf<SearchFilter>().apply {
                    propertiesFilter("housingComplex", housingId)
                    groupsFilter(realEstateIds)
                }
            }
            this.aggregations = mutableListOf<Aggregation>().apply {
                propertyStringAggregation(Aggregation.ModeEnum.TERMS, "porch_id", "porch_id")
                propertyStringAggregation(Aggregation.ModeEnum.TERMS, "buildings_id", "buildings_id")
            }
        }
        val resultRequest = catalogsApi.postStaticCatalogRequest(request)

        /**
         * sortedBy is stable and puts null keys first. Names that are not numbers therefore come
         * first in alphabetical order, followed by numeric names in number order. For example,
         * "10","2","B","A" becomes "A","B","2","10".
         */
        val resBuildings = buildings.await()
                .sortedBy { it.name }
                .sortedBy { it.name.toIntOrNull() }

        val resPorch = porches.await()
        /**
         * buildingName stays null for a porch whose buildingId matches no loaded building.
         */
        resPorch.forEach { it.buildingName = resBuildings.find { b -> b.id == it.buildingId }?.name }

        /**
         * Each porch or building that appears in the aggregation has at least one offer and is
         * marked active.
         */
        resultRequest.getStringTherms("porch_id").forEach {
            resPorch.find { p -> p.id == it }?.active = true
        }
        resultRequest.getStringTherms("buildings_id").forEach {
            resBuildings.find { b -> b.id == it }?.active = true
        }

        val presaleRequest = SearchRequest().apply {
            this.limit = 0
            this.filter = SearchFilter().apply {
                this.mode = SearchFilter.ModeEnum.AND
                this.subFilter = mutableListOf<SearchFilter>().apply {
                    propertiesFilter("housingComplex", housingId)
                    groupsFilter(realEstateIds)
                    // This pass marks as presale every porch and building that has NOPRICE or
                    // PRESALE offers, and clears sold on them.
                    statusFilter(listOf(OfferStatus.NOPRICE, OfferStatus.PRESALE))
                }
            }
            this.aggregations = mutableListOf<Aggregation>().apply {
                propertyStringAggregation(Aggregation.ModeEnum.TERMS, "porch_id", "porch_id")
                propertyStringAggregation(Aggregation.ModeEnum.TERMS, "buildings_id", "buildings_id")
            }
        }
        val presaleResultRequest = catalogsApi.postStaticCatalogRequest(presaleRequest)
        presaleResultRequest.getStringTherms("porch_id").forEach {
            resPorch.find { p -> p.id == it }?.apply {
                this.isPresale = true
                this.sold = false
            }
        }
        presaleResultRequest.getStringTherms("buildings_id").forEach {
            resBuildings.find { b -> b.id == it }?.apply {
                this.isPresale = true
                this.sold = false
            }
        }

        // предложения в продаже или забронированные: не предпродажа и не продано
        val soldRequest = SearchRequest().apply {
            this.limit = 0
            this.filter = SearchFilter().apply {
                this.mode = SearchFilter.ModeEnum.AND
                this.subFilter = mutableListOf<SearchFilter>().apply {
                    propertiesFilter("housingComplex", housingId)
                    groupsFilter(realEstateIds)
                    // This pass runs after the presale pass and overrides it. A porch that has
                    // both presale offers and SALE or BOOKED offers ends up with isPresale =
                    // false. Items found in neither pass keep the sold value they were created
                    // with.
                    statusFilter(listOf(OfferStatus.SALE, OfferStatus.BOOKED))
                }
            }
            this.aggregations = mutableListOf<Aggregation>().apply {
                propertyStringAggregation(Aggregation.ModeEnum.TERMS, "porch_id", "porch_id")
                propertyStringAggregation(Aggregation.ModeEnum.TERMS, "buildings_id", "buildings_id")
            }
        }

        val soldResultRequest = catalogsApi.postStaticCatalogRequest(soldRequest)
        soldResultRequest.getStringTherms("porch_id").forEach {
            resPorch.find { p -> p.id == it }?.apply {
                this.isPresale = false
                this.sold = false
            }
        }
        soldResultRequest.getStringTherms("buildings_id").forEach {
            resBuildings.find { b -> b.id == it }?.apply {
                this.isPresale = false
                this.sold = false
            }
        }

        /**
         * This has to run after all flag passes, because the !sold filter reads their result. Each
         * building gets its own unsold porches, sorted the same way as the buildings.
         */
        resBuildings.forEach { building ->
            building.porches = resPorch.filter { it.buildingId == building.id }.filter { !it.sold }
                    .sortedBy { it.name }
                    .sortedBy { it.name.toIntOrNull() }
        }

        /**
         * first() throws if the offer-group lookup returned an empty list.
         */
        val offerGroup = offerGroups.await().first()
        /**
         * The core building can be null if there are no buildings or every building is sold.
         */
        val coreBuilding = resBuildings.presetBuilding(params.presetBuildingId, params.presetPorchId)
                ?: resBuildings.firstvalidBuilding()

        return ChessScreenModel(
                resBuildings,
                offerGroup,
                coreBuilding
        )
    }

    /**
     * presetPorch is searched only among building.porches, which has already been filtered to
     * unsold porches. A sold or unknown porch id therefore leaves presetPorch null, even when the
     * building itself is found.
     */
    fun List<Building>.presetBuilding(presetBuildingId: String?, presetPorchId: String?): Building? {
        return this.find {
            it.id == presetBuildingId
        }?.also { building ->
            building.presetPorch = building.porches.find { it.id == presetPorchId }
        }
    }

    /**
     * Returns the first unsold building in the current sort order, or null.
     */
    fun List<Building>.firstvalidBuilding(): Building? {
        return this.find { !it.sold }
    }
}
