/*
 * Lets parameterless use cases execute in a scope without passing Unit.
 */
@file:JvmName("UseCaseKt")

package ru.syneren.app_framework.api

import kotlinx.coroutines.CoroutineScope

suspend fun <TEntity> UseCase<TEntity, Unit>.execute(scope: CoroutineScope) =
    execute(Unit, scope)
