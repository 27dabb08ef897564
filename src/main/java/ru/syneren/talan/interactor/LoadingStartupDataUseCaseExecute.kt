/*
 * Runs every startup loader at once in internalScope and suspends until all of them finish,
 * reporting progress through params.onProgressChange. Seven loaders go through asyncWithProgress
 * and share the addToProgress callback. The props collection loader uses plain async, and the
 * attributes loader runs in externalScope on Dispatchers.IO, so neither of them moves the progress
 * counter.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun LoadingStartupDataUseCase.loadStartupData(
    externalScope: CoroutineScope,
    params: LoadingStartupDataUseCase.Params,
    internalScope: CoroutineScope
) = with(internalScope) {
    // Progress accumulates across loaders; since completeBar is 1f, the reported fraction equals
    // progress itself, e.g. 0.25 is reported as 0.25.
    var progress = 0f
    val completeBar = 1f
    // Shared progress counter, advanced by every batch that reports progress
    val addToProgress: suspend (Float) -> Unit = { value ->
        progress += value
        params.onProgressChange(progress / completeBar)
    }

    // awaitAll waits for all nine deferreds and throws as soon as any one of them fails.
    listOf(
        async {
            loadPropsCollection(
                externalScope
            )
        },
        asyncWithProgress(
            addToProgress
        ) {
            loadConstants(externalScope)
        },
        asyncWithProgress(
            addToProgress
        ) {
            collections(externalScope)
        },
        asyncWithProgress(
            addToProgress
        ) {
            images()
        },
        asyncWithProgress(
            addToProgress
        ) {
            shops()
        },
        asyncWithProgress(
            addToProgress
        ) {
            cities()
        },
        asyncWithProgress(
            addToProgress
        ) {
            shopGroups()
        },
        asyncWithProgress(
            addToProgress
        ) {
            shopRooms()
        },
        externalScope.async(Dispatchers.IO) { loadAndSaveAttributesInfoSystem(externalScope) },
    ).awaitAll()
}
