/*
 * Reports every phone number as registered. execute never reads the phone in Params and never
 * calls talanAuthApi; it always returns REGISTERED.
 */
package ru.syneren.talan.interactor.login

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.TalanAuthApi

class CheckRegisterStatusUseCase(private val talanAuthApi: TalanAuthApi) :
    UseCase<RegisterStatus, CheckRegisterStatusUseCase.Params> {
    class Params(val phone: String)

    override suspend fun execute(params: Params, scope: CoroutineScope): RegisterStatus {
        return RegisterStatus.REGISTERED
    }
}
