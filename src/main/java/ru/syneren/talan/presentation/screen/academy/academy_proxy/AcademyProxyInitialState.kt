package ru.syneren.talan.presentation.screen.academy.academy_proxy

/**
 * Holds the operation the academy proxy screen starts with, for its initial state.
 */
class AcademyProxyInitialState(
    val operation: AcademyProxyState.Operation,
)
