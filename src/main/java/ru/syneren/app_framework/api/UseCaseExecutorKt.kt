/*
 * Lets executors for parameterless use cases run without passing Unit.
 */
@file:JvmName("UseCaseExecutorKt")

package ru.syneren.app_framework.api

fun <TEntity> UseCaseExecutor<TEntity, in Unit>.execute(cancelPrevious: Boolean = true) =
    execute(Unit, cancelPrevious)
