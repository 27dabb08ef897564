/*
 * Loads the offers for the given ids, fetches the offer groups for those offers' shops, and keeps
 * only offers whose shop id matches a returned group. It then fetches awards for the kept offers
 * by guid and pairs each offer with its award lookup result. The calls run one after another
 * because each needs the previous result. The model returned carries the paired offers together
 * with the full group list.
 */
package ru.syneren.talan.interactor.searchResult

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.talan.entity.search.OffersFromNotificationModel
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardsToOfferIdsUseCase
import ru.syneren.talan.presentation.common.extensions.contains
import ru.syneren.talan.presentation.screen.search_result.SearchResultScreenState

class GetOffersFromNotificationUseCase(
    override val connectionChecker: ConnectionChecker,
    private val getOffersByIdsUseCase: GetOffersByIdsUseCase,
    private val getOfferGroupListUseCase: GetOfferGroupsUseCase,
    private val agencyAwardsToOfferIdsUseCase: GetAgencyAwardsToOfferIdsUseCase
) : ApiUseCase<OffersFromNotificationModel, GetOffersFromNotificationUseCase.Params>() {
    class Params(val offerIds: List<String>)



    override suspend fun makeRequest(
        params: Params,
        scope: CoroutineScope
    ): OffersFromNotificationModel {
        val offers = getOffersByIdsUseCase.execute(
            GetOffersByIdsUseCase.Params(offerIds = params.offerIds),
            scope
        ).values.toList()
        /**
         * The hash set removes duplicate shop ids, so each group is requested once even when many
         * offers share a shop.
         */
        val shopIds = offers.map { it.shopId }.toHashSet()
        val offerGroups = getOfferGroupListUseCase.execute(
            GetOfferGroupsUseCase.Params(ids = shopIds.toList()),
            scope
        )

        /**
         * The match ignores case on both sides, and an offer whose shop id has no group is
         * dropped. Awards are then requested only for the offers that were kept.
         */
        val filteredOffers = offers.filter { offer ->
            offerGroups.contains { it.id.lowercase() == offer.shopId.lowercase() }
        }
        val awards = agencyAwardsToOfferIdsUseCase.execute(
            GetAgencyAwardsToOfferIdsUseCase.Params(
                filteredOffers.map { it.guid }
            ),
            scope
        )

        val filteredOffersWithAward = mutableListOf<
                SearchResultScreenState.SearchModelWithAward>()

        filteredOffers.forEach {
            // The offer is added whatever this lookup yields, so an offer without an award still
            // appears, paired with that result.
            val award = awards[it.guid]
            filteredOffersWithAward.add(
                SearchResultScreenState.SearchModelWithAward(it, award)
            )
        }

        return OffersFromNotificationModel(
            filteredOffersWithAward, offerGroups
        )
    }


}
