/*
 * Builds a BalanceData only from wallet values cached in Preferences, with no network call.
 * GetWalletUseCase writes these values under the same keys.
 */
package ru.syneren.talan.interactor.academy

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.academy.BalanceData

class GetWalletBalanceUseCase(
    private val preferences: Preferences
) : UseCase<BalanceData, Unit> {
    override suspend fun execute(
        params: Unit,
        scope: CoroutineScope
    ): BalanceData {
        val balance = preferences.getInt("balance")
        val reserved = preferences.getInt("reserved")
        val spentFrom = preferences.getString("spendFrom")

        // A stored reserve of 0 is reported as null. A missing or empty spendFrom string is also
        // reported as null.
        return BalanceData(
            balance = balance,
            reserve = if (reserved == 0) null else reserved,
            spendFrom = if (spentFrom.isNullOrEmpty()) null else spentFrom
        )
    }
}
