/*
 * Turns a filter-builder choice into parameters and then into a concrete filter model. execute
 * reads the real-estate model, the city's complexes and the city itself, then branches on the
 * model's name: House, Apartment (split by real-estate type into new and secondary) or Commerce,
 * each built by its own private helper. Helpers that take selected offer-group ids check that
 * every id exists among the groups read for the city, and throw otherwise. For new apartments and
 * commerce, the data type then sets the filter status.
 */
package ru.syneren.talan.interactor.filterstructure

import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByComplexRealEstateType
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByRealEstateType
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByRoomCount
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.GetRealEstateModelByTypeUseCase
import ru.syneren.talan.interactor.residential.DataType
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.OfferGroupReader

/**
 * Maps each builder variant to Params; fields a variant does not supply keep their defaults, so
 * ByRoomCount always yields no complex and DataType.ALL, and ByRealEstateType yields no complex.
 */
fun FilterBuilder.build(): BuildFilterStructureUseCase.Params {
    return when (this) {
        is ByComplexRealEstateType -> {
            BuildFilterStructureUseCase.Params(
                cityId = cityId,
                realEstateType = realEstateType,
                complex = complex,
                dataType = dataType
            )
        }
        is ByRealEstateType -> {
            BuildFilterStructureUseCase.Params(
                cityId = cityId,
                realEstateType = realEstateType,
                dataType = dataType
            )
        }
        is ByRoomCount -> {
            BuildFilterStructureUseCase.Params(
                cityId = cityId,
                realEstateType = realEstateType
            )
        }
    }
}

/**
 * @param realEstateType - чтобы подгрузить все фильтры
 * @param selectedOfferGroupsIds - либо специальное предложение оно же complex или участок для вторички
 * @param priceFrom - -1 дефолтный параметр
 * @param priceTo - -1 дефолтный параметр
 * @param areaFrom - -1 дефолтный параметр
 * @param areaTo - -1 дефолтный параметр
 * @param floorFrom - -1 дефолтный параметр
 * @param floorTo - -1 дефолтный параметр
 * @param selectedTermsDelivery
 * @param selectedDateAcceptance
 * */
class BuildFilterStructureUseCase(
    private val citiesReader: CitiesReader,
    private val offerGroupReader: OfferGroupReader,
    private val getRealEstateModelByTypeUseCase: GetRealEstateModelByTypeUseCase
) : UseCase<FilterStructure, BuildFilterStructureUseCase.Params> {

	/**
	 * Runs on the IO dispatcher; all three reads happen before any branching, so the complex list
	 * is read even when the House branch never uses it.
	 */
	override suspend fun execute(params: Params, scope: CoroutineScope) = withContext(
        Dispatchers.IO) {
        val realEstateModel = getRealEstateModelByTypeUseCase.execute(
            GetRealEstateModelByTypeUseCase.Params(params.realEstateType), scope
        )
        // Offer groups of kind complex for the city; the new-apartment and commercial filters
        // check selections against these, while the secondary filter stores them but checks
        // against districts.
        val complexes = offerGroupReader.read("complex", params.cityId)
        // Only the first city in the result is used; an empty result throws at the index.
        val city = citiesReader.read(listOf(params.cityId))[0]

        // The branch follows the model's name string, not params.realEstateType, which only splits
        // apartments; any other name throws IllegalStateException.
        return@withContext when(realEstateModel.name){
            "House" -> {
                // Houses ignore complexes, selected offer groups, rooms, floors and data type;
                // only price, area and home statuses pass through.
                getFilterHouse(city, realEstateModel, params.cityId, params.priceFrom, params.priceTo, params.areaFrom, params.areaTo, params.homeStatuses.toMutableList())
            }
            "Apartment" -> {
                when (params.realEstateType) {
                    RealEstateType.NEW -> {
                        getFilterNew(
                            city, complexes, realEstateModel,
                            params.complex, params.dataType, params.onlyPromotion, params.selectedOfferGroupsIds,
                            params.priceFrom, params.priceTo, params.selectedRooms.toMutableList(),
                            params.selectedBlocks.toMutableList(), params.selectedSections.toMutableList(),
                            params.areaFrom, params.areaTo, params.floorFrom, params.floorTo,
                            params.withoutFistFloor, params.withoutLastFloor, params.selectedTermsDelivery.toMutableList(),
                            params.selectedDateAcceptance.toMutableList(), params.selectedTags
                        ).apply {
                            // ONLY_SALE and ONLY_PRESALE force the status, so a later clear()
                            // keeps it; ALL and other types leave the status as built.
                            when (params.dataType) {
                                DataType.ONLY_SALE -> {
                                    setForceStatus(FilterStructure.Status.ONLY_WITH_PRICE)
                                }
                                DataType.ONLY_PRESALE -> {
                                    setForceStatus(FilterStructure.Status.ONLY_WITH_PRESALE)
                                }
                                else -> {
                                }
                            }
                        }
                    }

                    else -> {
                        // Every apartment type other than NEW is treated as secondary, where the
                        // selected offer-group ids are read as district ids.
                        getFilterSecond(
                            city, complexes, realEstateModel, params.cityId,
                            params.selectedOfferGroupsIds, params.priceFrom, params.priceTo,
                            params.selectedRooms.toMutableList(), params.areaFrom,
                            params.areaTo, params.floorFrom, params.floorTo, params.withoutFistFloor,
                            params.withoutLastFloor, params.onlyPromotion
                        )
                    }
                }
            }
            "Commerce" -> {
                getFilterCommercial(
                    city, complexes, realEstateModel, params.selectedOfferGroupsIds, params.complex,
                    params.priceFrom, params.priceTo, params.areaFrom, params.areaTo, params.floorFrom,
                    params.floorTo, params.selectedTermsDelivery.toMutableList(), params.selectedDateAcceptance.toMutableList()
                ).apply {
                    // Commerce assigns the status directly without forcing it, so clear() can
                    // reset it to NULL; ALL sets NULL explicitly.
                    when (params.dataType) {
                        DataType.ONLY_SALE -> { status = FilterStructure.Status.ONLY_WITH_PRICE }
                        DataType.ONLY_PRESALE -> { status = FilterStructure.Status.ONLY_WITH_PRESALE }
                        DataType.ALL -> { status = FilterStructure.Status.NULL}
                        else -> {
                        }
                    }
                }
            }
            else -> error("realEstateTypeName not valid")
        }
    }


    /**
     * @param selectedOfferGroupsIds - выбранные комплексы; complex, если не null, выбирается вместе с ними
     * */
    private fun getFilterNew(
        cityModel: CityModel, offerGroupModels: List<OfferGroupModel>,
        realEstateModel: RealEstateModel, complex: OfferGroupModel?, dataType: DataType,
        onlyWithPromotion: Boolean, selectedOfferGroupsIds: List<String>, priceFrom: Float,
        priceTo: Float, selectedRooms: MutableList<String>,
        selectedBlocks: MutableList<String>, selectedSections: MutableList<String>,
        areaFrom: Int, areaTo: Int, floorFrom: Int,
        floorTo: Int, withoutFistFloor: Boolean,
        withoutLastFloor: Boolean, selectedTermsDelivery: MutableList<String>,
        selectedDateAcceptance: MutableList<String>, selectedTags: List<Tag>
    ): NewApartmentsFilter {

        // Builds an id-to-name map of complexes; if two groups share an id, the later name wins.
        val complexPairs = offerGroupModels.map { it.id to it.name }
        val complexes = HashMap<String, String>(complexPairs.size).apply { putAll(complexPairs) }
        // An empty complex list throws IllegalStateException even when nothing is selected.
        if (complexes.isEmpty()) error("complexes is empty")


        // Passes only when each selected id is a known complex. With complexes {a, b, c}, the
        // selection [a, c] counts 2 of 2 and passes, while [a, x] counts 1 of 2 and throws. A
        // repeated id such as [a, a] also counts 1 of 2 and throws, and an empty selection counts
        // 0 of 0 and passes.
        if (complexes.keys.count {selectedOfferGroupsIds.contains(it)} == selectedOfferGroupsIds.size) {
            return NewApartmentsFilter(
                cityModel = cityModel,
                offerGroupModels = offerGroupModels,
                priceFrom = priceFrom,
                priceTo = priceTo,
                complexes = complexes,
                selectedComplexes = complexes.keys.filter {
                    // The complex from params is selected alongside the chosen ids, but only if
                    // its id is among the city's complexes; the resulting order follows the map's
                    // keys, not the selection order.
                    it == complex?.id ||
                            selectedOfferGroupsIds.contains(it)
                }.toMutableList(),
                selectedRooms = selectedRooms.toMutableList(),
                selectedBlocks = selectedBlocks.toMutableList(),
                selectedSections = selectedSections.toMutableList(),
                selectionTags = selectedTags.toMutableList(),
                areaFrom = areaFrom,
                areaTo = areaTo,
                floorFrom = floorFrom,
                floorTo = floorTo,
                withoutFirstFloor = withoutFistFloor,
                withoutLastFloor = withoutLastFloor,
                selectedTermsDelivery = selectedTermsDelivery,
                selectedDateAcceptance = selectedDateAcceptance,
                onlyWithPromotion = onlyWithPromotion,
                realEstateModel = realEstateModel
            ).apply {
                when (dataType) {
                    DataType.ONLY_SALE -> {
                        setForceStatus(FilterStructure.Status.ONLY_WITH_PRICE)
                    }
                    DataType.ONLY_PRESALE -> {
                        setForceStatus(FilterStructure.Status.ONLY_WITH_PRESALE)
                    }
                    else -> {
                    }
                }
            }
        } else error("selected offer cityId not found")
    }

    /**
     * Builds the secondary-apartment filter; it reads the city's district groups itself, which is
     * why cityId is needed here, while offerGroupModels are the complexes passed from execute.
     */
    private fun getFilterSecond(
        cityModel: CityModel, offerGroupModels: List<OfferGroupModel>,
        realEstateModel: RealEstateModel, cityId: String,
        selectedOfferGroupsIds: List<String>,
        priceFrom: Float, priceTo: Float, selectedRooms: MutableList<String>,
        areaFrom: Int, areaTo: Int,
        floorFrom: Int, floorTo: Int,
        withoutFistFloor: Boolean, withoutLastFloor: Boolean,
        onlyPromotion: Boolean
    ): SecondApartmentsFilter {

        val districtPairs = offerGroupReader.read("district", cityId).map { it.id to it.name }
        val districts = HashMap<String, String>(districtPairs.size).apply { putAll(districtPairs) }
        // A city with no districts throws, whatever the selection.
        if (districts.isEmpty()) error("districts is empty")

        // Same check as for new apartments, that every selected id must exist, but against
        // district ids.
        if (districts.keys.count {selectedOfferGroupsIds.contains(it)} == selectedOfferGroupsIds.size) {
            return SecondApartmentsFilter(
                cityModel = cityModel,
                offerGroupModels = offerGroupModels.toMutableList(),
                priceFrom = priceFrom,
                priceTo = priceTo,
                districts = districts,
                selectedDistricts = districts.keys.filter { selectedOfferGroupsIds.contains(it) }.toMutableList(),
                selectedRooms = selectedRooms.toMutableList(),
                areaFrom = areaFrom,
                areaTo = areaTo,
                floorFrom = floorFrom,
                floorTo = floorTo,
                withoutFirstFloor = withoutFistFloor,
                withoutLastFloor = withoutLastFloor,
                onlyWithPromotion = onlyPromotion,
                realEstateModel = realEstateModel
            )
        } else error("selected offer cityId not found")
    }

	/**
	 * Commercial variant of the complex check; unlike the new-apartment path it does not throw on
	 * an empty complex list, so with no complexes and no selection it still builds a filter.
	 */
	private fun getFilterCommercial(
		cityModel: CityModel, offerGroupModels: List<OfferGroupModel>, realEstateModel: RealEstateModel,
		selectedOfferGroupsIds: List<String>, complex: OfferGroupModel?, priceFrom: Float, priceTo: Float,
		areaFrom: Int, areaTo: Int, floorFrom: Int, floorTo: Int, selectedTermsDelivery: MutableList<String>,
		selectedDateAcceptance: MutableList<String>
	): CommercialFilters {
		val complexPairs = offerGroupModels.map { it.id to it.name }
		val complexes = HashMap<String, String>(complexPairs.size).apply { putAll(complexPairs) }

		val contains = complexes.keys.count { selectedOfferGroupsIds.contains(it) }

		// Example: with complexes {a, b}, the selection [a, z] gives contains 1 against size 2 and
		// throws "Complexes not found".
		if (contains != selectedOfferGroupsIds.size) error("Complexes not found")

		return CommercialFilters(
			cityModel = cityModel,
			offerGroupModels = offerGroupModels.toMutableList(),
			priceFrom = priceFrom,
			priceTo = priceTo,
			complexes = complexes,
			selectedComplexes = complexes.keys.filter {
				// The complex from params joins the selection when its id is a known complex key.
				if (it == complex?.id) true
				else selectedOfferGroupsIds.contains(it)
			}.toMutableList(),
			areaFrom = areaFrom,
			areaTo = areaTo,
			floorFrom = floorFrom,
			floorTo = floorTo,
			selectedTermsDelivery = selectedTermsDelivery.toMutableList(),
			selectedDateAcceptance = selectedDateAcceptance.toMutableList(),
			realEstateModel = realEstateModel
		)
	}

    /**
     * House filter with no selection check: it reads the city's villages itself and marks every
     * village as selected.
     */
    private fun getFilterHouse(
        cityModel: CityModel, realEstateModel: RealEstateModel, cityId: String,
        priceFrom: Float, priceTo: Float, areaFrom: Int, areaTo: Int,
        homeStatuses: MutableList<String>,
    ): HouseFilters {
        val villagePairs = offerGroupReader.read("village", cityId).map { it.id to it.name }
        // A later duplicate village id overwrites the earlier name; an empty result yields no
        // villages and an empty selection.
        val villages = HashMap<String, String>(villagePairs.size).apply { putAll(villagePairs) }
        return HouseFilters(
            cityModel = cityModel,
            realEstateModel = realEstateModel,
            priceFrom = priceFrom,
            priceTo = priceTo,
            villages = villages,
            selectedVillages = villages.keys.toMutableList(),
            selectedStatuses = homeStatuses.toMutableList(),
            areaFrom = areaFrom,
            areaTo = areaTo
        )
    }    

    /**
     * Input for execute; -1 marks an unset price, area or floor bound and empty lists mean nothing
     * is selected, so only cityId and realEstateType are required.
     */
    class Params(
        val cityId: String,
        val realEstateType: RealEstateType,
        val complex: OfferGroupModel? = null,
        val dataType: DataType = DataType.ALL,
        val onlyPromotion: Boolean = false,
        val selectedOfferGroupsIds: List<String> = emptyList(),
        val priceFrom: Float = -1F,
        val priceTo: Float = -1F,
        val selectedRooms: List<String> = emptyList(),
        val selectedBlocks: List<String> = emptyList(),
        val selectedSections: List<String> = emptyList(),
        val areaFrom: Int = -1,
        val areaTo: Int = -1,
        val floorFrom: Int = -1,
        val floorTo: Int = -1,
        val homeStatuses: List<String> = emptyList(),
        val withoutFistFloor: Boolean = false,
        val withoutLastFloor: Boolean = false,
        val selectedTermsDelivery: List<String> = emptyList(),
        val selectedDateAcceptance: List<String> = emptyList(),
        val selectedTags: List<Tag> = emptyList()
    )
}
