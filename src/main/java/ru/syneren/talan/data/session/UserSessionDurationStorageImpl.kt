package ru.syneren.talan.data.session

import java.util.Date

import ru.syneren.talan.data.preference.HawkDelegate
import ru.syneren.talan.interactor.source.UserSessionDurationStorage

class UserSessionDurationStorageImpl(private val hawkDelegate: HawkDelegate) : UserSessionDurationStorage {

  private companion object {
    private const val SESSION_START = "current_session"
    private const val SESSION_DURATION = "session_key"
    private const val APP_INSTALLATION = "app_installation"
    private const val POPUP_DELAY = "popup_delay"
    private const val POPUP_RESERVE_DELAY = "popup_reserve_delay"
    private const val POPUP_APP_RATING_DELAY = "popup_app_rating_delay"
    private const val LAUNCH_COUNTER = "launch_counter"
  }

  override fun setSessionStartTime(currentSessionStartTimeStamp: Long) {
    hawkDelegate.put(SESSION_START, currentSessionStartTimeStamp)
  }

  override fun setSessionEndTime(currentSessionEndTimeStamp: Long): Long {
    // Elapsed time is end minus the stored start, e.g. 4000 - 1000 = 3000, which is added to the
    // running total. With no stored start, the elapsed time is the whole end timestamp.
    val currentSessionDurationStamp = currentSessionEndTimeStamp - (hawkDelegate[SESSION_START, 0L] as Number).toLong()
    hawkDelegate.put(SESSION_DURATION, getSessionDuration() + currentSessionDurationStamp)
    return currentSessionDurationStamp
  }

  override fun resetSessionDuration() {
    hawkDelegate.put(SESSION_DURATION, 0L)
  }

  override fun getSessionDuration(update: Boolean): Long {
    if (update) updateSessionDurationAndDelays()
    return (hawkDelegate[SESSION_DURATION, 0L] as Number).toLong()
  }

  override fun updateSessionDurationAndDelays() {
    // Close the session to add the elapsed time, then restart the clock. Without the restart, the
    // same span would be counted again on the next call. The popup delays are stored as absolute
    // deadlines, so wall time already counts them down and they need no change here.
    setSessionEndTime(Date().time)
    setSessionStartTime(Date().time)
  }

  override fun putAppInstallationTime(timeStamp: Long) {
    hawkDelegate.put(APP_INSTALLATION, timeStamp)
  }

  override val appInstallationTime: Long get() {
    // The first call stores the current time, so later calls return that same value.
    if (!hawkDelegate.contains(APP_INSTALLATION)) putAppInstallationTime(Date().time)
    return (hawkDelegate[APP_INSTALLATION, Date().time] as Number).toLong()
  }

  // Stored as an absolute deadline; exposed as the time remaining until it
  override var popupDelay: Long
    get() {
      val delay = (hawkDelegate.get(POPUP_DELAY, 0) as Number).toLong() - Date().time
      return if (delay < 0) 0L else delay
    }
    set(value) {
      hawkDelegate.put(POPUP_DELAY, Date().time + value)
    }

  override var popupReserveDelay: Long
    get() {
      val delay = (hawkDelegate.get(POPUP_RESERVE_DELAY, 0) as Number).toLong() - Date().time
      return if (delay < 0) 0L else delay
    }
    set(value) {
      hawkDelegate.put(POPUP_RESERVE_DELAY, Date().time + value)
    }

  override val launchCounter: Int get() =
      (hawkDelegate[LAUNCH_COUNTER, 0] as Number).toInt()

  override var popupAppRatingDelay: Long
    get() {
      val delay = (hawkDelegate.get(POPUP_APP_RATING_DELAY, 0) as Number).toLong() - Date().time
      return if (delay < 0) 0L else delay
    }
    set(value) {
      hawkDelegate.put(POPUP_APP_RATING_DELAY, Date().time + value)
    }
}
