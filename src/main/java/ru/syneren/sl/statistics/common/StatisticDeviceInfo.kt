/*
 * Reports device, platform and app details from Android Build fields and the given Context.
 * getAppVersion handles a failed package lookup by logging it and returning an empty string.
 */
@file:JvmName("StatisticDeviceInfo")

package ru.syneren.sl.statistics.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import ru.syneren.sl.statistics.Statistic

fun Statistic.getDeviceModel(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Avoids repeating the maker: manufacturer abc with model abc 5 gives Abc 5, while model Z5
    // gives Abc Z5. The prefix check is case-sensitive.
    return if (model.startsWith(manufacturer)) {
        capitalize(model)
    } else {
        "${capitalize(manufacturer)} $model"
    }
}

fun Statistic.getPlatformName(): String {
    return "Android"
}

fun Statistic.getPlatformVersion(): String {
    return Build.VERSION.RELEASE
}

fun Statistic.getAppName(context: Context): String {
    return context.packageName
}

fun Statistic.getAppVersion(context: Context): String {
    var version = ""
    try {
        // A null versionName also yields an empty string.
        version = context.packageManager.getPackageInfo(context.packageName, 0)?.versionName.orEmpty()
    } catch (exception: PackageManager.NameNotFoundException) {
        Log.e("Statistic", Log.getStackTraceString(exception))
    }
    return version
}

private fun capitalize(s: String): String {
    val first = s[0]
    return if (Character.isUpperCase(first)) s else "${Character.toUpperCase(first)}${s.substring(1)}"
}
