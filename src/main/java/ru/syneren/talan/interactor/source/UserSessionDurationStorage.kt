/*
 * Tracks launch count, install time and session start and end times. It derives session duration
 * from them, and keeps popup, reserve and rating delays that updateSessionDurationAndDelays
 * refreshes.
 */
package ru.syneren.talan.interactor.source

interface UserSessionDurationStorage {
    val launchCounter: Int
    val appInstallationTime: Long
    var popupDelay: Long
    var popupReserveDelay: Long
    var popupAppRatingDelay: Long

    fun putAppInstallationTime(timeStamp: Long)
    fun setSessionStartTime(currentSessionStartTimeStamp: Long)
    fun setSessionEndTime(currentSessionEndTimeStamp: Long) : Long
    fun getSessionDuration(update: Boolean = false): Long
    fun updateSessionDurationAndDelays()
    fun resetSessionDuration()
}
