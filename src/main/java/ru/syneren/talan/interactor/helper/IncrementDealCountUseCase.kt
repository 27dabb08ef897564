/*
 * Increments a deal counter kept in preferences under "DEAL_COUNT" by one. It reads the current
 * value, adds one and writes the sum back through the editor.
 */
package ru.syneren.talan.interactor.helper

import kotlinx.coroutines.CoroutineScope

import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences

class IncrementDealCountUseCase(private val preferences: Preferences) :
    UseCase<Unit, Unit> {
    override suspend fun execute(params: Unit, scope: CoroutineScope) {
        preferences
            .editor()
            .putInt(
                "DEAL_COUNT",
                preferences.getInt("DEAL_COUNT") + 1
            )
            .apply()
    }
}
