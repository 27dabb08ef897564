/*
 * Reserves a market product. It posts an order with the user id, the user's remote id and the
 * reward to the server, and then records the reservation locally. The local step stores the
 * reservation time under the product id, which IsReservedUseCase reads. It also adds the product
 * price to the cached reserved total.
 */
package ru.syneren.talan.interactor.academy

import ru.syneren.talan.entity.academy.TalanMarketProduct.Companion.toReward
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.sl.api.UsersApi
import ru.syneren.sl.model.RewardApplication
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.interactor.source.UserDataStorage

class ReserveTalanProductUseCase(
    private val preferences: Preferences,
    private val academyApi: AcademyApi,
    private val userDataStorage: UserDataStorage,
    private val usersApi: UsersApi,
) : UseCase<Boolean, ReserveTalanProductUseCase.Params> {
    override suspend fun execute(
        params: Params,
        scope: CoroutineScope
    ): Boolean {
        val userId = userDataStorage.uid

        // The order is posted before any local change. If the request throws, reserveLocal does
        // not run and nothing is cached.
        academyApi.postDynamicAcademyOrder(
            RewardApplication().apply {
                this.userId = userId
                // The remote id comes from a separate UsersApi call, made while the request body
                // is being built.
                this.remoteId = usersApi.getDynamicUserByUserid(userId).remoteId
                this.reward = params.talanMarketProduct.toReward()
            }
        ).message

        reserveLocal(params.talanMarketProduct)
        return true
    }

    /**
     * The reserved total is a running sum. For example, a stored reserved value of 100 and a
     * product price of 50 give 150.
     */
    private fun reserveLocal(talanMarketProduct: TalanMarketProduct) {
        val reserveDate = Date().toString()

        // The previous reservation date for this product is cleared, and then the new date is
        // written in a separate edit.
        preferences.editor().delete(talanMarketProduct.id).apply()
        preferences.editor().putString(talanMarketProduct.id, reserveDate).apply()

        val reserved = preferences.getInt("reserved")
        val updatedPrice = reserved + talanMarketProduct.price

        preferences.editor().delete("reserved").putInt("reserved", updatedPrice).apply()
    }

    class Params(
        val talanMarketProduct: TalanMarketProduct,
        val realtorName: String,
        val realtorSurname: String,
        val realtorPhone: String
    )
}
