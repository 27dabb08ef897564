/*
 * Writes a bitmap into the app's picture directory, then registers that file with the gallery
 * through the content resolver. Returns the gallery URI for the file.
 */
package ru.syneren.talan.android.files

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import java.io.File
import ru.syneren.talan.android.utils.writeToFile
import ru.syneren.talan.extensions.getTalanPictureDir
import ru.syneren.talan.extensions.insertImageIntoGallery
import ru.syneren.talan.interactor.source.BitmapSaver

class GalleryBitmapSaver(
    private val contentResolver: ContentResolver
) : BitmapSaver {
    override fun save(
        bitmap: Bitmap,
        fileName: String
    ): Uri? {
        try {
            val picturesTalanDir = Environment().getTalanPictureDir()
            val saveFile = File(picturesTalanDir.absolutePath, fileName)

            bitmap.writeToFile(saveFile)

            return contentResolver.insertImageIntoGallery(saveFile)
        } catch (e: Throwable) {
            Log.e("BitmapSaver", "Cant save file to gallery")
            return null
        }
    }
}
