/*
 * Resolves an apartment offer id into the data a chess-grid view shows: its city, offer group, and
 * building and porch names. makeRequest runs in sequence: it loads the offer, then uses the
 * offer's shopId to fetch the city and the offer group, and to query the building and porch
 * infosystems filtered by complex_id. Finally it matches the offer's buildingId and porchId
 * against those results. A missing offer, city or group throws, while an unmatched building or
 * porch only leaves its name null.
 */
package ru.syneren.talan.interactor

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.ApiException
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.data.server_model_scheme.BuildingInfosystem
import ru.syneren.talan.data.server_model_scheme.PorchInfosystem
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.chess.Building
import ru.syneren.talan.entity.chess.Porch
import ru.syneren.talan.interactor.extensions.sl_api_extensions.filters.propertiesFilter
import ru.syneren.talan.interactor.offerCard.GetOfferCardModelUseCase
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

class GetOfferStateChessUseCase(
	override val connectionChecker: ConnectionChecker,
	private val getOffersByIdsUseCase: GetOffersByIdsUseCase,
	private val getCityByGroupIdUseCase: GetCityByGroupIdUseCase,
	private val getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase,
	private val infosystemsApi: InfosystemsApi
) : ApiUseCase<GetOfferStateChessUseCase.OfferForChessState, GetOfferStateChessUseCase.Params>() {

	override suspend fun makeRequest(
		params: Params,
		scope: CoroutineScope
	): OfferForChessState {

		// apartmentId is nullable in Params but required here, so a null id throws
		// IllegalArgumentException before any request is made.
		val offerInfo = requireNotNull(params.apartmentId).let {
			getOffersByIdsUseCase.execute(
				GetOffersByIdsUseCase.Params(listOf(it)),
				scope
			)[params.apartmentId]
				?: throw GetOfferCardModelUseCase.OfferNotFoundException(requireNotNull(params.apartmentId))
		}

		val city = getCityByGroupIdUseCase.execute(
			GetCityByGroupIdUseCase.Params(offerInfo.shopId),
			scope
		) ?: throw GetOfferCardModelUseCase.CityNotFoundException()

		// Only the first returned group is used, and an empty result throws
		// OfferGroupNotFoundException.
		val offerGroup = getOfferGroupsByIdsUseCase(
			scope,
			listOf(offerInfo.shopId)
		).await().firstOrNull()
			?: throw GetOfferCardModelUseCase.OfferGroupNotFoundException(offerInfo.shopId)

		// Looks up the infosystem id by name, then searches its items of the offer's complex
		val buildingsResponse = coroutineScope {
			val infosystemId = async {
				try {
					infosystemsApi.getStaticInfosystembynameByInfosystemname(BuildingInfosystem.infosystemName).id.toString()
				} catch (resp: ApiException) {
					// The error is logged with its response body and rethrown, so the await below
					// fails and the whole use case fails instead of searching with no id.
					Log.e("JCD", resp.responseBody, resp)
					throw resp
				}
			}
			withContext(Dispatchers.IO) {
				infosystemsApi.postStaticInfosystemsByInfosystemidRequest(
					infosystemId.await(), SearchRequest().apply {
						// Only up to 1000 items are requested, so an offer whose building lies
						// beyond that page gets a null buildingNum.
						limit = 1000
						propertiesFilter("complex_id", offerInfo.shopId)
					}
				)
			}
		}

		// Items that fromInfoItem cannot convert return null and are dropped.
		val buildings = buildingsResponse.results.mapNotNull { Building.fromInfoItem(it) }

		// Repeats the building lookup against the porch infosystem, and starts only after the
		// building search has finished.
		val porchesResponse = coroutineScope {
			val infosystemId = async {
				try {
					infosystemsApi.getStaticInfosystembynameByInfosystemname(PorchInfosystem.infosystemName).id.toString()
				} catch (resp: ApiException) {
					Log.e("JCD", resp.responseBody, resp)
					throw resp
				}
			}
			withContext(Dispatchers.IO) {
				infosystemsApi.postStaticInfosystemsByInfosystemidRequest(
					infosystemId.await(), SearchRequest().apply {
						limit = 1000
						propertiesFilter("complex_id", offerInfo.shopId)
					}
				)
			}
		}

		val porches = porchesResponse.results.mapNotNull { Porch.formInfoItem(it) }

		// singleOrNull yields null both when nothing matches and when two items share the id, so
		// duplicates give a null name rather than an exception.
		val rawBuildingNumber = buildings.singleOrNull { it.id == offerInfo.buildingId }
		val rawPorchNumber = porches.singleOrNull { it.id == offerInfo.porchId }

		return OfferForChessState(
			city,
			offerGroup,
			rawBuildingNumber?.name,
			rawPorchNumber?.name
		)
	}


	@Serializable
	class OfferForChessState(
		val cityModel: CityModel,
		val offerGroupModel: OfferGroupModel,
		val buildingNum: String?,
		val porchNum: String?,
	)

	class Params(
		val apartmentId: String?
	)
}
