/*
 * Use cases that start work in a given scope and return a Deferred result, with Bundle parameters
 * defaulting to null.
 */
package ru.syneren.talan.interactor.common

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

interface DeferredUseCase<out R> {
    suspend fun execute(params: Bundle? = null, scope: CoroutineScope) : Deferred<R>
}
