/*
 * Saves a bitmap under a millisecond-timestamped .jpg name by default, returning a nullable Uri.
 */
package ru.syneren.talan.interactor.source

import android.graphics.Bitmap
import android.net.Uri

interface BitmapSaver {
    fun save(bitmap: Bitmap, fileName: String = "${System.currentTimeMillis()}.jpg"): Uri?
}
