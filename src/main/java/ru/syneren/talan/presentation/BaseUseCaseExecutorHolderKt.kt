/*
 * Builds the executor holder that BaseController delegates to. Use cases run on Dispatchers.IO,
 * and their errors go to onError.
 */
package ru.syneren.talan.presentation

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import ru.syneren.app_framework.api.UseCaseExecutorsFactoryImpl
import ru.syneren.app_framework.api.UseCaseExecutorsHolder
import ru.syneren.sl.ApiException
import ru.syneren.talan.interactor.resolution.accessIsDenied
import ru.syneren.talan.interactor.resolution.notAuthorized

fun BaseUseCaseExecutorHolder(): UseCaseExecutorsHolder = object : UseCaseExecutorsHolder {
    fun onError(throwable: Throwable) {
        if (throwable is ApiException) {
            // An ApiException meaning not-authorized or access-denied is passed to the current
            // MainActivity, if there is one; other errors are ignored here.
            if (throwable.notAuthorized() || throwable.accessIsDenied()) {
                MainActivity.instance?.runIfNonAuthorized()
            }
        }
    }

    override val workContext: CoroutineContext
        get() = Dispatchers.IO

    override val executorFactory: UseCaseExecutorsFactoryImpl =
        UseCaseExecutorsFactoryImpl(::onError, workContext)
}
