/*
 * Decides whether a notification is due for the user's latest academy reward order. It fetches
 * that order for the stored uid and looks up its id in OperationDao. It returns the order as
 * OperationData only when the order is not stored locally and its status is none of CREATED, AWAIT
 * or CANCELLED.
 */
package ru.syneren.talan.interactor.academy

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.sl.model.LastRewardOrderInformation
import ru.syneren.talan.data.database.talan_db.academy.OperationDao
import ru.syneren.talan.entity.academy.OperationData
import ru.syneren.talan.entity.academy.OperationData.Companion.toOperationData
import ru.syneren.talan.interactor.source.UserDataStorage

class GetAcademyNotificationUseCase (
    private val operationDao: OperationDao,
    private val academyApi: AcademyApi,
    private val userDataStorage: UserDataStorage
) : UseCase<OperationData?, GetAcademyNotificationUseCase.Params>{
    override suspend fun execute(params: Params, scope: CoroutineScope): OperationData? {
        return try {
            val lastOperation = academyApi.getDynamicAcademyOrder(userDataStorage.uid)
            val operationInStorage = operationDao.getOperation(lastOperation.id)

            // For example, an order with any other status and no stored row yields OperationData,
            // while the same order once stored locally yields null.
            if (lastOperation.status != LastRewardOrderInformation.StatusEnum.CREATED && lastOperation.status != LastRewardOrderInformation.StatusEnum.AWAIT && lastOperation.status != LastRewardOrderInformation.StatusEnum.CANCELLED && operationInStorage == null){
                lastOperation.toOperationData()
            } else {
                null
            }
        } catch (e: Exception){
            null
        }
    }

    class Params(val uid: String? = null)
}
