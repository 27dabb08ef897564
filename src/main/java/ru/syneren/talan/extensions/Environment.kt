/*
 * Returns a "Talan" folder inside the public Pictures directory and creates it when absent. Throws
 * if external storage is not mounted.
 */
package ru.syneren.talan.extensions

import android.os.Environment
import java.io.File

@Throws(Exception::class)
fun Environment.getTalanPictureDir(): File {
    return if (isExternalStorageAvailable()) {
        val mediaStorageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath,
            "Talan")
        // The result of mkdir is ignored, so an existing folder is returned as it is.
        mediaStorageDir.mkdir()
        return mediaStorageDir
    } else {
        throw Exception("External storage is not available")
    }
}

fun Environment.isExternalStorageAvailable(): Boolean {
    return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
