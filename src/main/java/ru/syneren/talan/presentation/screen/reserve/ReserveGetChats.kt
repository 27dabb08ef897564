/*
 * Suspends until the deferred list of chat ids arrives, then stores it in the controller's
 * chatsIds.
 */
package ru.syneren.talan.presentation.screen.reserve

internal suspend fun ru.syneren.talan.presentation.screen.reserve.ReserveController.fetchChatsIds(
        deferred: kotlinx.coroutines.Deferred<kotlin.collections.List<kotlin.String>>,
        _unit: kotlin.Unit
) {
    chatsIds = deferred.await()
}
