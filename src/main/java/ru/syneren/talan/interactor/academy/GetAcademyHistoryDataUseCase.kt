/*
 * Loads the current user's academy history from AcademyApi, using the uid held in UserDataStorage,
 * and converts it to HistoryPageData. Before returning, it writes every accrual and write-off to
 * OperationDao as operations.
 */
package ru.syneren.talan.interactor.academy

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.talan.data.database.talan_db.academy.OperationDao
import ru.syneren.talan.entity.academy.HistoryData.Companion.toOperation
import ru.syneren.talan.entity.academy.HistoryPageData
import ru.syneren.talan.entity.academy.HistoryPageData.Companion.toHistoryPageData
import ru.syneren.talan.interactor.source.UserDataStorage

class GetAcademyHistoryDataUseCase (
    private val academyApi: AcademyApi,
    private val userDataStorage: UserDataStorage,
    private val operationDao: OperationDao
) : UseCase<HistoryPageData, GetAcademyHistoryDataUseCase.Params>{

    override suspend fun execute(params: Params, scope: CoroutineScope): HistoryPageData {
        // apply runs the save on the converted page and still returns that page, so the caller
        // gets its result only after insertAll has returned.
        return academyApi.getDynamicAcademyByUserid(userDataStorage.uid).toHistoryPageData().apply {
            saveHistoryData(this)
        }
    }

    private fun saveHistoryData(historyPageData: HistoryPageData){
        // Accruals come first and write-offs follow, joined into one list so a single insertAll
        // call stores both.
        val newOperations = historyPageData.accrualList.map {
            it.toOperation()
        } + historyPageData.writeOffList.map {
            it.toOperation()
        }

        operationDao.insertAll(newOperations)
    }


    class Params (val cityId: String? = null, val uid: String? = null)
}
