/*
 * Returns the day count stored in preferences under the user-deletion key, with a fixed fallback.
 */
package ru.syneren.talan.interactor.profile

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences

class GetDeleteDaysUseCase(
    private val preferences: Preferences
) : UseCase<Int, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): Int {
        // The second argument is the fallback, so an unset key yields 7.
        return preferences.getInt(DAYS_FOR_USER_DELETE_KEY, DEFAULT_DAYS_COUNT)
    }

    companion object {
        private const val DAYS_FOR_USER_DELETE_KEY = "days_for_user_deletion"
        private const val DEFAULT_DAYS_COUNT = 7
    }
}
