/*
 * Builds the buyer-facing data for one residential complex screen from a single offer group. Four
 * lookups (attributes, real estate types, minimum price update and building dates) start
 * concurrently in the given scope. Meanwhile the chess model and 3D tours load one after the other
 * on the calling coroutine. Everything is then joined into one BuyerResidentialComplexScreenData.
 * A failure in the chess or tour step degrades to null or an empty list instead of failing the
 * screen.
 */
package ru.syneren.talan.interactor.residential

import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.GetAttributeListUseCase
import ru.syneren.talan.interactor.offer.GetTour3DUseCase
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase
import ru.syneren.talan.presentation.screen.interactive_view.GetBuildingDatesInfoByComplexIdUseCase
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveInfoDialogDao
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetChessScreenModelUseCase

class GetBuyerResidentialComplexScreenDataUseCase(
    private val interactiveInfoDialogDao: InteractiveInfoDialogDao,
    private val getAttributeListUseCase: GetAttributeListUseCase,
    private val getRealEstateTypeInComplex: GetRealEstateTypeDataInComplexUseCase,
    private val updateOfferGroupMinPriceUseCase: UpdateOfferGroupMinPriceUseCase,
    private val getBuildingDatesInfoByComplexId: GetBuildingDatesInfoByComplexIdUseCase,
    private val getChessScreenModelUseCase: GetChessScreenModelUseCase,
    private val getTour3DUseCase: GetTour3DUseCase
) : UseCase<BuyerResidentialComplexScreenData, GetBuyerResidentialComplexScreenDataUseCase.Params> {

    data class Params(
        val offerGroup: OfferGroupModel
    )

    override suspend fun execute(params: Params, scope: CoroutineScope): BuyerResidentialComplexScreenData {
        /**
         * The attribute ids travel as a Bundle string array under the key "ids". The inner use
         * case returns something awaitable, so it is awaited inside this async and
         * attributesDeferred resolves to the finished list.
         */
        val attributesDeferred = scope.async {
            getAttributeListUseCase.execute(
                Bundle().apply { putStringArray("ids", params.offerGroup.attributes.toTypedArray()) },
                scope
            ).await()
        }

        val realEstateInfo = scope.async {
            getRealEstateTypeInComplex
                .execute(GetRealEstateTypeDataInComplexUseCase.Params(params.offerGroup.id), scope)
        }

        val updateOfferGroupModel = scope.async {
            updateOfferGroupMinPriceUseCase
                .execute(UpdateOfferGroupMinPriceUseCase.Params(listOf(params.offerGroup)), scope)
        }
        val buildingDates = scope.async {
            getBuildingDatesInfoByComplexId
                .execute(GetBuildingDatesInfoByComplexIdUseCase.Params(params.offerGroup.id), scope)
        }

        /**
         * This runs while the four async jobs are still in flight, so its time overlaps theirs. An
         * exception is reported to Crashlytics and becomes null, and the screen is still built.
         */
        val chessModel = try {
            getChessScreenModelUseCase.execute(GetChessScreenModelUseCase.Params(params.offerGroup.id), scope)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

        /**
         * A tour failure is swallowed without logging, unlike the chess step, and the screen shows
         * no tours.
         */
        val tours = try {
            getTour3DUseCase.execute(GetTour3DUseCase.Params(offerGroupModel = params.offerGroup), scope)
        } catch (e: Exception) {
            listOf()
        }

        // The min price update mutates the offer group, so wait for it before returning the group
        updateOfferGroupModel.await()
        /**
         * An exception thrown inside any async job surfaces at its await here. The dialog flag is
         * read once, at assembly time.
         */
        return BuyerResidentialComplexScreenData(
            params.offerGroup,
            attributesDeferred.await(),
            realEstateInfo.await(),
            buildingDates.await(),
            interactiveInfoDialogDao.isNeedShowInteractiveInfoDialog,
            chessModel,
            tours
        )
    }
}
