/*
 * Run a UseCaseExecutor only when the condition lambda returns true when called; the second
 * overload passes Unit as the parameters, and cancelPrevious is forwarded unchanged.
 */
package ru.syneren.talan.interactor.extensions

import ru.syneren.app_framework.api.UseCaseExecutor

fun <TParams> UseCaseExecutor<*,  in TParams> .executeIf(
    params: TParams,
    cancelPrevious: Boolean = true,
    executeCondition: () -> Boolean
) {
    if (executeCondition()) {
        execute(params, cancelPrevious)
    }
}

fun UseCaseExecutor<*,  in Unit> .executeIf(
    cancelPrevious: Boolean = true,
    executeCondition: () -> Boolean
) {
    if (executeCondition()) {
        execute(Unit, cancelPrevious)
    }
}
