/*
 * Watches the external images collection in MediaStore through a content observer and passes
 * screenshot callbacks to caller listeners as a path and a file name. Observer callbacks run on a
 * dedicated background looper thread. That thread is started in init and stopped by release, so
 * release belongs after unregister.
 */
package ru.syneren.shot_watcher.implimentation

import android.content.ContentResolver
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import ru.syneren.shot_watcher.ShotWatcher

class ShotWatcherImpl(context: Context) : ShotWatcher {

    private val mHandlerThread: HandlerThread = HandlerThread("ShotWatch")
    private val mHandler: Handler
    private val mContentResolver: ContentResolver
    private val mContentObserver: ScreenShotObserver

    init {
        // The thread must be started before its looper is read below, because a HandlerThread that
        // has not started has no looper to hand out.
        mHandlerThread.start()
        mHandler = Handler(mHandlerThread.looper)
        mContentResolver = context.contentResolver
        mContentObserver = ScreenShotObserver(context, mHandler, mContentResolver)
    }

    override fun register() {
        // Passing true also delivers changes for URIs under the external images URI, not just the
        // collection URI itself.
        mContentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mContentObserver)
    }

    override fun unregister() {
        mContentResolver.unregisterContentObserver(mContentObserver)
    }

    override fun release() {
        mHandlerThread.quitSafely()
    }

    override fun onScreenShotAfter(listener: (path: String?, fileName: String?) -> Unit) {
        // This unpacks the observer's data object into two arguments; a null data reaches the
        // listener as two nulls.
        mContentObserver.onScreenShotAfter { data ->
            listener(data?.path, data?.fileName)
        }
    }

    override fun onScreenShowBefore(listener: (path: String?, fileName: String?) -> Unit) {
        mContentObserver.onScreenShowBefore { data ->
            listener(data?.path, data?.fileName)
        }
    }
}
