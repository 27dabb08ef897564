/*
 * Extension functions on Context that build Android intents and start them, covering maps,
 * dialing, mail, calendar events, messengers, notification settings and web links. Several
 * launches go through startActivityWithPackageManagerCheck, which resolves the intent first and
 * returns false instead of starting when nothing can handle it. The messenger helpers first
 * normalize the number or name, then call openApp. openApp looks the package up in the
 * PackageManager and, if it is absent, opens that package's Google Play page, trying the market
 * scheme before the https page. isNotificationsEnabled registers the "default" channel on Android
 * O and later before it reads that channel.
 */
package ru.syneren.talan.presentation.common.extensions

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.provider.Settings

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import ru.syneren.talan.R

/**
 * Opens the URL with ACTION_VIEW without a resolve check, so if no app handles it the platform's
 * ActivityNotFoundException reaches the caller.
 */
fun Context.toMap(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}

/**
 * ACTION_DIAL only fills in the dialer, so no call permission is needed. For "+79001234567" the
 * URI is "tel:+79001234567".
 */
fun Context.startDial(phone: String) {
    val dial = Uri.parse("tel:$phone")
    val intent = Intent(Intent.ACTION_DIAL, dial)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Every argument is optional, and an extra is added only for a non-null value.
 */
fun Context.startSendToMail(
    address: String? = null,
    subject: String? = null,
    message: CharSequence? = null,
    type: String = "text/plain"
) {
    val intent = Intent(Intent.ACTION_SENDTO)
    // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped.
    address?.let { intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
    subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
    message?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
    intent.type = type
    // The mailto: scheme together with ACTION_SENDTO limits matching to apps that handle mail.
    intent.data = "mailto:".toUri()
    startActivityWithPackageManagerCheck(intent)
}

/**
 * Times are epoch milliseconds. A null end creates an all-day event starting at begin, and
 * otherwise the event spans begin to end. A null location is still put as an extra, with a null
 * value.
 */
fun Context.addEventToCalendar(title: String, begin: Long, end: Long? = null, location: String? = null) {
    val intent = Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, title)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
    if (end == null) {
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
    } else {
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
    }
    startActivityWithPackageManagerCheck(intent)
}

const val VIBER_APP_PACKEGE = "com.viber.voip"
private const val VIBER_URL = "viber://chat?number="

fun Context.sendMessageToViber(phoneNumber: String) {
    var phone = phoneNumber

    // "+79001234567" becomes "79001234567" and "89001234567" becomes "79001234567". Because of the
    // else-if, a number such as "+8..." only loses the plus. Any other input is passed on
    // unchanged.
    if (phoneNumber.startsWith("+")) {
        phone = phoneNumber.substring(startIndex = 1, endIndex = phoneNumber.lastIndex + 1)
    } else if (phoneNumber.startsWith("8")) {
        phone = phoneNumber.replaceFirst("8", "7")
    }

    // setPackage pins the intent to the messenger, so it never resolves to another app.
    val viberIntent = Intent(Intent.ACTION_VIEW, Uri.parse(VIBER_URL + phone)).apply {
        setPackage(VIBER_APP_PACKEGE)
    }

    openApp(VIBER_APP_PACKEGE, viberIntent)
}

const val WHATSAPP_APP_PACKAGE = "com.whatsapp"
const val WHATSAPP_URL = "whatsapp://send?phone="

fun Context.sendMessageToWhatsapp(phoneNumber: String) {
    var phone = phoneNumber

    // Uses the same normalization as the Viber helper: a leading "+" is dropped, and a leading "8"
    // becomes "7".
    if (phoneNumber.startsWith("+")) {
        phone = phoneNumber.substring(startIndex = 1, endIndex = phoneNumber.lastIndex + 1)
    } else if (phoneNumber.startsWith("8")) {
        phone = phoneNumber.replaceFirst("8", "7")
    }

    val whatsappIntent = Intent(Intent.ACTION_VIEW, Uri.parse(WHATSAPP_URL + phone)).apply {
        setPackage(WHATSAPP_APP_PACKAGE)
    }

    openApp(WHATSAPP_APP_PACKAGE, whatsappIntent)
}

const val TELEGRAM_APP_PACKAGE = "org.telegram.messenger"
const val TELEGRAM_URL = "tg://resolve?domain="

fun Context.sendMessageToTelegram(tgName: String) {
    var name = tgName

    // "@somename" becomes "somename" to fit the resolve?domain= query, and a name without "@" is
    // used as is.
    if (tgName.startsWith("@")) {
        name = tgName.substring(startIndex = 1, endIndex = tgName.lastIndex + 1)
    }

    val telegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse(TELEGRAM_URL + name)).apply {
        `package` = TELEGRAM_APP_PACKAGE
    }

    openApp(TELEGRAM_APP_PACKAGE, telegramIntent)
}

/**
 * The exception callback runs instead of starting when no app can handle the geo URI. For lat
 * 55.75, lon 37.61 and name "Office", the URI is "geo:55.75,37.61?q=55.75,37.61(Office)". The
 * intent is wrapped in a chooser titled with the place name.
 */
fun Context.startGetDirections(lat: Double, lon: Double, name: String, exception: () -> Unit = { }) {
    val uri = Uri.parse("geo:$lat,$lon?q=$lat,$lon($name)")

    val mapIntent = Intent(Intent.ACTION_VIEW, uri)

    mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    if(packageManager == null || mapIntent.resolveActivity(packageManager) == null) {
        exception()
    } else {
        startActivity(Intent.createChooser(mapIntent, "Построить маршрут до $name"))
    }
}

/**
 * If the package is installed, the prepared intent is started through the resolve check, and a
 * false result is ignored. If the package is missing, its store page is opened instead.
 */
private fun Context.openApp(packageName: String, intent: Intent) {
    val isAppInstalled = isAppInstalled(packageName)

    if (isAppInstalled) {
        startActivityWithPackageManagerCheck(intent)
    }

    if (!isAppInstalled) {
        openAppInGooglePlay(packageName)
    }
}

// Проверяет установлено ли приложение
private fun Context.isAppInstalled(packageName: String): Boolean {
    // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the next
    // line means it is installed.
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

const val GOOGLEPLAY_URL = "https://play.google.com/store/apps/details?id="
const val GOOGLEPLAY_APP_URL = "market://details?id="

// Переходит в приложение из Google Play Market
private fun Context.openAppInGooglePlay(packageName: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLEPLAY_APP_URL + packageName))
        // check throws IllegalStateException when no app handles the market scheme. The catch
        // below turns that into the https fallback, which also covers any other exception from the
        // first attempt.
        check(startActivityWithPackageManagerCheck(intent))
    } catch (e: Exception) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLEPLAY_URL + packageName))
        startActivityWithPackageManagerCheck(intent)
    }
}

/**
 * Adds FLAG_ACTIVITY_NEW_TASK so the helper works from a non-Activity context. The flag is added
 * only after the intent resolves, and an unresolved intent is left unstarted and unchanged.
 */
fun Context.startActivityWithPackageManagerCheck(intent: Intent): Boolean {
    return if (packageManager != null && intent.resolveActivity(packageManager) != null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        true
    } else {
        false
    }
}

fun Context.isNotificationsEnabled(): Boolean {
    // On O and later, the result is true only if the "default" channel is not set to
    // IMPORTANCE_NONE and notifications are enabled for the whole app. On older versions, only the
    // app-wide switch counts.
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Create the NotificationChannel
        val name = getString(R.string.fcm_messages_default_channel_name)
        val mChannel = NotificationChannel("default", name, NotificationManager.IMPORTANCE_DEFAULT)

        // Registering the channel here guarantees that getNotificationChannel("default") below
        // returns it. Creating a channel that already exists leaves any importance the user has
        // set in place.
        notificationManager.createNotificationChannel(mChannel)
    }

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationChannel = notificationManager.getNotificationChannel("default")

        notificationChannel.importance != NotificationManager.IMPORTANCE_NONE && NotificationManagerCompat.from(this).areNotificationsEnabled()
    } else {
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
}

/**
 * Both branches use the same action. Before O, the package and uid are passed under the literal
 * keys "app_package" and "app_uid" instead of Settings.EXTRA_APP_PACKAGE.
 */
fun Context.toSettingNotification() {
    val intent = Intent()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    }

    startActivity(intent)
}

/**
 * Opens this app's own store page through the market scheme. It returns false, with no https
 * fallback, when nothing handles that scheme.
 */
fun Context.onAppInMarket(): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.syneren.talan"))

    return startActivityWithPackageManagerCheck(intent)
}

/**
 * Shows the URL in a Custom Tab with the toolbar tinted R.color.primary, and Instant Apps are
 * allowed to handle the link.
 */
fun Context.openLinkInCustomTab(url: String) {
    CustomTabsIntent.Builder()
        .setInstantAppsEnabled(true)
        .setToolbarColor(ContextCompat.getColor(this, R.color.primary))
        .build()
        .also {
            it.launchUrl(this, url.toUri())
        }
}

fun Context.openLink(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Outside an activity (the push history passes the application context) Android requires a new task.
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
