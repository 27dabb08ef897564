/*
 * Lets the presenter ask the controller to open notification settings.
 */
package ru.syneren.talan.presentation.screen.notification

interface NotificationTrableRouter {
    fun toSettingNotification()
}
