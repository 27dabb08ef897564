/*
 * Returns the user's current dynamic academy order only the first time its id is seen, remembering
 * seen ids in a local table through OperationDao. A repeated id or any exception yields null.
 */
package ru.syneren.talan.interactor.academy

import ru.syneren.talan.entity.academy.OperationData.Companion.toOperationData
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.talan.data.database.talan_db.academy.Operation
import ru.syneren.talan.data.database.talan_db.academy.OperationDao
import ru.syneren.talan.entity.academy.OperationData
import ru.syneren.talan.interactor.source.UserDataStorage

class GetLastOperationUseCase(
        private val operationDao: OperationDao,
        private val academyApi: AcademyApi,
        private val userDataStorage: UserDataStorage
): UseCase<OperationData?, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): OperationData? {
        return try {
            // The uid comes from UserDataStorage rather than from params, which carries nothing.
            val order = academyApi.getDynamicAcademyOrder(userDataStorage.uid)
            val orderId = order.id

            // only an operation not seen before is stored and returned
            when (operationDao.getOperation(orderId)) {
                null -> {
                    // Inserting before returning means the next call with the same order id finds
                    // the row and returns null.
                    operationDao.insert(Operation(orderId))
                    order.toOperationData()
                }
                else -> null
            }
        } catch (e: Exception) {
            // Network, database and mapping errors all collapse into null, so the caller cannot
            // tell them apart from an operation that was already seen.
            null
        }
    }
}
