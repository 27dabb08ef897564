/*
 * Decides, per screen, whether to prompt the user about disabled notifications, and records each
 * prompt in Preferences so prompts are throttled. MAIN prompts again once the stored date is at
 * least 6 days old by daysBetween, while DEALS prompts only once. Both return false whenever
 * notifications are already enabled.
 */
package ru.syneren.talan.interactor.popup

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.extensions.daysBetween
import ru.syneren.talan.presentation.common.extensions.isNotificationsEnabled

class NeedShowNotificationTrableUseCase(
    private val context: Context,
    private val preferences: Preferences
) : UseCase<Boolean, NeedShowNotificationTrableUseCase.NotificationControllers> {


    enum class NotificationControllers { MAIN, DEALS }

    private val formatDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * Today's date is fixed when the instance is created, so a long-lived instance keeps comparing
     * against that same day.
     */
    private val date = formatDate.format(Date().time)


    override suspend fun execute(
        params: NotificationControllers,
        scope: CoroutineScope
    ): Boolean {
        val showingTime = when {
            context.isNotificationsEnabled() -> false
            params == NotificationControllers.MAIN -> {
                with(preferences.getString("lastNotificationPopupShowing")) {
                    // An empty stored value means there was no earlier prompt. Otherwise a gap of
                    // 3 days returns false, while a gap of 6 or more stores today's date and
                    // returns true.
                    if (isNotEmpty() && formatDate.parse(this).daysBetween(formatDate.parse(date)) < 6)
                        false
                    else true.apply { preferences.editor().putString("lastNotificationPopupShowing", date).apply() }
                }
            }
            params == NotificationControllers.DEALS -> {
                with(preferences.getBoolean("dealNotificationPopupShowing", false)) {
                    // The flag is set at the same moment the prompt is allowed, so every later
                    // DEALS call returns false.
                    if (!this) true.also { preferences.editor().putBoolean("dealNotificationPopupShowing", true).apply() }
                    else false
                }
            }
            else -> false
        }

        return showingTime
    }
}
