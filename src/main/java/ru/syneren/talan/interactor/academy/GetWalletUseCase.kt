/*
 * Downloads the current user's academy wallet and converts it to a Wallet. It caches the balance,
 * reserve and spend-from values in Preferences, where GetWalletBalanceUseCase and
 * ReserveTalanProductUseCase read them. The cache is written only after the fetch succeeds, so a
 * failed request leaves the previously stored values unchanged.
 */
package ru.syneren.talan.interactor.academy

import ru.syneren.talan.entity.academy.Wallet.Companion.toClientWallet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.AcademyApi
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.academy.Wallet
import ru.syneren.talan.interactor.source.UserDataStorage

class GetWalletUseCase(
    private val preferences: Preferences,
    private val academyApi: AcademyApi,
    private val userDataStorage: UserDataStorage
) : UseCase<Wallet, GetWalletUseCase.Params> {
    override suspend fun execute(
        params: Params,
        scope: CoroutineScope
    ): Wallet {
        val uid: String = userDataStorage.uid

        // On any failure the error goes to Crashlytics and is rethrown to the caller.
        val wallet = try {
            academyApi.getDynamicAcademyByUserid(uid).toClientWallet()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }

        // The fetched wallet is cached, which replaces the stored
        // balance.
        putWallet(wallet)
        return wallet
    }

    /**
     * The balance key is always overwritten. The reserved and spendFrom keys are written only when
     * the wallet has non-null values, so an older cached value stays in place when the new one is
     * null.
     */
    private fun putWallet(wallet: Wallet) {
        // The key is deleted and then put again on the same editor chain.
        preferences.editor().delete("balance").putInt("balance", wallet.balance)
        wallet.reserved?.let { preferences.editor().delete("reserved").putInt("reserved", it) }
        wallet.spendFrom?.let {
            preferences.editor().delete("spendFrom").putString("spendFrom", it)
        }
    }

    class Params(val cityId: String? = null, val uid: String? = null)
}
