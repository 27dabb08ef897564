/*
 * Builds an online-deal creation request from the form values in Params and posts it for the given
 * order and the stored user id through OrdersApi. The response's Status() flag only decides
 * whether a non-fatal exception is logged to Crashlytics, and execute returns true in both cases.
 * The optional money and bank fields are copied only when they are present and non-empty.
 */
package ru.syneren.talan.interactor.online_transaction

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.OnlineDealCreationRequest
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.interactor.source.UserDataStorage

class SendFormForTransactionUseCase(
    private val ordersApi: OrdersApi,
    private val userDataStorage: UserDataStorage
) : UseCase<Boolean, SendFormForTransactionUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): Boolean {
        val uid = userDataStorage.uid
        ordersApi.postDynamicOrderuserByUseridByOrderidDeal(
            params.orderId,
            uid,
            OnlineDealCreationRequest().apply {
                escrowBank = params.escrowName
                setHasForeignCitizens(params.hasForeignCitizen)
                setHasJuniors(params.hasJuniors)
                setHasMinors(params.hasMinors)
                // A present, non-empty value is parsed as a BigDecimal, so text such as
                // "1500000.50" becomes the amount; a non-numeric string makes the constructor
                // throw NumberFormatException before the request is sent.
                params.motherCapital?.let { if(it.isNotNullOrEmpty()) maternityCapital =
                    BigDecimal(it) }
                // When the bank name is null or empty, mortgageBank is left unset on the request.
                params.bankName?.let { if(it.isNotNullOrEmpty()) mortgageBank = it }
                ownershipForm = params.transactionVariants
                participants = params.countOfDeal
                paymentVariant = params.payVariant
            }
        ).Status().also {
            if(!it)
                FirebaseCrashlytics.getInstance().recordException(Exception("online transaction fail of sending"))
        }
        // A failed send is only reported; the form counts as sent either way
        return true
    }

    /**
     * Holds the form fields for one order; motherCapital and bankName may be left out, and every
     * other value is required.
     */
    class Params(val orderId: String, val payVariant: String,
                 val motherCapital: String? = null,
                 val bankName: String? = null,
                 val escrowName: String, val transactionVariants: List<String>,
                 val countOfDeal: Int, val hasJuniors: Boolean,
                 val hasMinors: Boolean,
                 val hasForeignCitizen: Boolean)

}
