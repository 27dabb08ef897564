/*
 * Reads the skippable flag under the same preference key that LoadOnBoardSlidesUseCase writes, so
 * it reflects the last successful load.
 */
package ru.syneren.talan.interactor.onboard

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences

class GetSkippableStatusOnBoardUseCase (
    private val preferences: Preferences
) : UseCase <Boolean, Unit> {
    override suspend fun execute(params: Unit, scope: CoroutineScope): Boolean =
        preferences.getBoolean("SKIPPABLE_ONBOARD_KAY")
}
