package ru.syneren.shot_watcher.implimentation

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore

/**
 * Observes the shared images collection. On a change it reads the newest image row and, when its path or
 * name says it is a screenshot, reports it once: while the file is still pending to the "before"
 * listener, once it is written to the "after" listener (both on the main thread).
 */
class ScreenShotObserver(
    context: Context,
    handler: Handler,
    private val contentResolver: ContentResolver
) : ContentObserver(handler) {

    class Data(val path: String?, val fileName: String?)

    private var afterListener: ((Data?) -> Unit)? = null
    private var beforeListener: ((Data?) -> Unit)? = null
    private var lastBefore: String? = null
    private var lastAfter: String? = null
    // The rows are read on the watcher's own thread; the listeners open screens, so they are called on the main one.
    private val mainHandler = Handler(context.mainLooper)

    fun onScreenShotAfter(listener: (Data?) -> Unit) {
        afterListener = listener
    }

    fun onScreenShowBefore(listener: (Data?) -> Unit) {
        beforeListener = listener
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
        ) ?: return
        cursor.use {
            if (!it.moveToFirst()) return
            val path = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA).let { i -> if (i >= 0) it.getString(i) else null }
            val name = it.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME).let { i -> if (i >= 0) it.getString(i) else null }
            val pendingIndex = it.getColumnIndex(MediaStore.MediaColumns.IS_PENDING)
            val pending = pendingIndex >= 0 && it.getInt(pendingIndex) == 1
            if (!isScreenShot(path) && !isScreenShot(name)) return
            val key = path ?: name
            if (pending) {
                if (key != lastBefore) {
                    lastBefore = key
                    mainHandler.post { beforeListener?.invoke(Data(path, name)) }
                }
            } else if (key != lastAfter) {
                lastAfter = key
                mainHandler.post { afterListener?.invoke(Data(path, name)) }
            }
        }
    }

    private fun isScreenShot(value: String?): Boolean =
        value != null && value.contains("screenshot", ignoreCase = true)
}
