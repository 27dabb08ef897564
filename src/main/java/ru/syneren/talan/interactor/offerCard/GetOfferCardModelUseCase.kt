/*
 * Builds everything an offer card screen shows. It takes the offer from the caller or loads it by
 * id, enriches it with its real estate record, and then starts the remaining lookups in the
 * caller's coroutine scope. The group, city, similar-listings and view-count lookups run as async
 * jobs. Payment ways wait for the city, and the 3D tour waits for the group. A missing offer,
 * group or city throws one of the nested exceptions. View count, award and tour failures fall back
 * to 0, null or an empty list.
 */
package ru.syneren.talan.interactor.offerCard

import android.os.Bundle
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.AnalyticsApi
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.GetCityByGroupIdUseCase
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase
import ru.syneren.talan.interactor.GetSameApartmentListUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardToOfferUseCase
import ru.syneren.talan.interactor.offer.GetTour3DUseCase

class GetOfferCardModelUseCase(
    override val connectionChecker: ConnectionChecker,
    private val getOffersByIdsUseCase: GetOffersByIdsUseCase,
    private val getOfferGroupListUseCase: GetOfferGroupsUseCase,
    private val getCityByGroupIdUseCase: GetCityByGroupIdUseCase,
    private val getPaymentWaysListUseCase: GetPaymentWaysUseCase,
    private val getSameApartmentListUseCase: GetSameApartmentListUseCase,
    private val getRealEstateListByIdsUseCase: GetRealEstateListByIdsUseCase,
    private val analyticsApi: AnalyticsApi,
    private val preferences: Preferences,
    private val getAgencyAwardToOfferUseCase: GetAgencyAwardToOfferUseCase,
    private val getTour3DUseCase: GetTour3DUseCase
): ApiUseCase<OfferCardModel, GetOfferCardModelUseCase.Params>() {

    override suspend fun makeRequest(params: Params, scope: CoroutineScope): OfferCardModel {
        val offerModel = when(params){
            is Params.GetByIdsParams -> {
                // Only one id is requested, so the first returned value is the offer. An empty
                // result throws OfferNotFoundException.
                getOffersByIdsUseCase.execute(
                    GetOffersByIdsUseCase.Params(
                        listOf(params.offerId)
                    ), scope).values.firstOrNull()
                    ?: throw OfferNotFoundException(params.offerId)
            }
            is Params.GetByOfferModelParams -> {
                params.offerModel
            }
        }
        // The real estate lookup is awaited here, before any parallel job starts. It is keyed by
        // groupId, while the group and city lookups use shopId. An empty list makes first() throw.
        offerModel.process(
            getRealEstateListByIdsUseCase.execute(
                GetRealEstateListByIdsUseCase.Params(
                    listOf(offerModel.groupId)
                ), scope
            ).await().first()
        )
        val offerGroupModelReq = scope.async {
            // A group model passed in through Params skips the group lookup entirely.
            params.offerGroupModel ?: getOfferGroupListUseCase.execute(
                GetOfferGroupsUseCase.Params(
                    ids = listOf(
                        offerModel.shopId
                    )
                ), this).firstOrNull() ?: throw OfferGroupNotFoundException(
                    offerModel.shopId
                )
        }
        val cityReq = scope.async {
            getCityByGroupIdUseCase.execute(
                GetCityByGroupIdUseCase.Params(
                    offerGroupId = offerModel.shopId
                ), this
            ) ?: throw CityNotFoundException()
        }
        // Awaiting the city here holds back the payment-ways request until the city id is known. A
        // CityNotFoundException surfaces at this point, even though the other async jobs are
        // already running.
        val paymentWaysListReq = getPaymentWaysListUseCase(
            offerModel.realEstateType, cityReq.await().id, scope, offerModel.apartmentType)
        val sameApartmentListReq = scope.async {
            // Only RealEstateType.NEW offers get similar listings; every other type yields an
            // empty list.
            if(offerModel.realEstateType == RealEstateType.NEW) getSameApartmentListUseCase.execute(Bundle().apply {
                putParcelable("item", offerModel)
            }, scope).await() else listOf()
        }
        // Views of the offer over the last "days_for_views" days; 0 on any failure
        val daysForViews = scope.async {
            try {
                val periodDays =  preferences.getInt("days_for_views").toLong()
                val until = Date().time/1000
                // Times are in epoch seconds. For example, with days_for_views = 7, since = until
                // − 604800.
                val since = until - TimeUnit.SECONDS.convert(periodDays, TimeUnit.DAYS)
                    analyticsApi.getAnalyticsCatalogShowItemByItemid(
                    offerModel.id,
                    since,
                    until
                ).result.toInt()
            } catch (e: Exception) {
                0
            }
        }

        // An exception thrown while starting the award request leaves the card without an award
        // (null) instead of failing the whole card.
        val awardToOfferReq = try {
            getAgencyAwardToOfferUseCase.execute(
                GetAgencyAwardToOfferUseCase.Params(
                    offerId = offerModel.id
                ), scope)
        } catch (e: Exception) {
            null
        }
        // The tour request needs the resolved group, so the group is awaited first.
        // OfferGroupNotFoundException surfaces here.
        val offerGroupModel = offerGroupModelReq.await()
        // Any exception from the tour request yields an empty tour list.
        val tour3DReq = try {
            getTour3DUseCase.execute(GetTour3DUseCase.Params(offerModel, offerGroupModel), scope)
        } catch (e: Exception) {
            listOf()
        }

        return OfferCardModel(
            offerModel = offerModel,
            offerGroupModel = offerGroupModel,
            city = cityReq.await(),
            paymentWays = paymentWaysListReq.await(),
            sameItems = sameApartmentListReq.await(),
            viewsCount= daysForViews.await(),
            award = awardToOfferReq,
            tour3DList = tour3DReq
        )
    }

    /**
     * Both variants accept an optional known group, which saves one lookup in makeRequest.
     */
    sealed class Params(val offerGroupModel: OfferGroupModel?){
        class GetByOfferModelParams(
            val offerModel: OfferModel,
            offerGroupModel: OfferGroupModel? = null
        ): Params(offerGroupModel)

        class GetByIdsParams(
            val offerId: String,
            offerGroupModel: OfferGroupModel? = null
        ): Params(offerGroupModel)
    }

    /**
     * The shared base class lets callers catch the offer, group and city not-found cases together.
     */
    open class GetOfferCardModelUseCaseException(message: String? = null): RuntimeException(message)

    class OfferNotFoundException(offerId: String): GetOfferCardModelUseCaseException(
        message = "Offer with id = $offerId is not found"
    )
    class CityNotFoundException: GetOfferCardModelUseCaseException()
    class OfferGroupNotFoundException(offerGroupId: String): GetOfferCardModelUseCaseException(
        message = "OfferGroup with id = $offerGroupId is not found"
    )
}
