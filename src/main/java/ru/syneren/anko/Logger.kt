package ru.syneren.anko

import android.util.Log

/**
 * Logs under loggerTag: the class's simple name cut to the 23 characters a log tag may have.
 */
interface AnkoLogger {
    val loggerTag: String
}

fun AnkoLogger(clazz: Class<*>): AnkoLogger = object : AnkoLogger {
    override val loggerTag = getTag(clazz)
}

/**
 * Written only when the tag is loggable at ERROR; the throwable's stack trace goes with it.
 */
fun AnkoLogger.error(message: Any?, thr: Throwable? = null) {
    val tag = loggerTag
    if (Log.isLoggable(tag, Log.ERROR)) {
        if (thr != null) {
            Log.e(tag, message?.toString() ?: "null", thr)
        } else {
            Log.e(tag, message?.toString() ?: "null")
        }
    }
}

private fun getTag(clazz: Class<*>): String {
    val tag = clazz.simpleName
    return if (tag.length <= 23) tag else tag.substring(0, 23)
}
