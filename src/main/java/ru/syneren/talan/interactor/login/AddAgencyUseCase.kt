/*
 * Adds a locally built agency to the front of the agency list unless an agency with the same INN
 * or name is already in it. The Boolean in the result is true only when the agency was added. The
 * list is returned either way.
 */
package ru.syneren.talan.interactor.login

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.app_framework.api.execute
import ru.syneren.talan.entity.agency.AgencyInfo
import ru.syneren.talan.entity.agency.NonComplexAgencyInfo

class AddAgencyUseCase(private val getAgencyListUseCase: GetAgencyListUseCase) :
    UseCase<Pair<Boolean, List<AgencyInfo>>, AddAgencyUseCase.Params> {
    class Params(val agencyName: String, val agencyInn: String, val listAgency: List<AgencyInfo> = emptyList())

    override suspend fun execute(
        params: Params, scope: CoroutineScope
    ): Pair<Boolean, List<AgencyInfo>> {
        /**
         * An empty listAgency counts as not supplied, so the list is loaded through
         * getAgencyListUseCase instead.
         */
        val listAgency = if(params.listAgency.isEmpty()){
            getAgencyListUseCase.execute(scope)
        }else{
            params.listAgency
        }
        /**
         * A match on either field blocks the add: an entry with the same INN but a different name
         * still yields false.
         */
        val booleanStartWith = listAgency.find { it.inn == params.agencyInn || it.agencyName == params.agencyName }
        return if(booleanStartWith == null){
            val currentAgency = NonComplexAgencyInfo(
                agencyName = params.agencyName,
                id = "-1",
                inn = params.agencyInn,
                rewardType = AgencyInfo.RewardType.Fixed,
                rewardValues = listOf(AgencyInfo.RewardValue(1, 1f)),
                currentSellingCount = 0,
                file = "",
                isNeedToShowCongratulation = false,
                rewardOffers = emptyList()
            )
            // The new agency goes first and the existing agencies keep their order.
            true to listOf(currentAgency) + listAgency
        }else{
            return false to listAgency
        }
    }
}
